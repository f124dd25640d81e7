/*
 * Stores a support ticket's nested values as text columns in Room and reads them back. Objects and
 * lists go to JSON through the shared Constants.gson, and the ticket state is stored as its type
 * string. Room matches a converter by its parameter and return types, so each serialize method
 * pairs with a deserialize method for the same type. The list converters use a TypeToken so that
 * Gson rebuilds the element class rather than generic maps.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiTypeStatus
import com.elvilio.mobile.module.data.entity.supportTicket.ShortAccount
import com.elvilio.mobile.module.data.entity.supportTicket.ShortEquipment
import com.elvilio.mobile.module.data.entity.supportTicket.ShortUser
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.entity.supportTicket.TicketComment

object ApiSupportTicketConverter {

    @TypeConverter
    @JvmStatic
    fun serializeShortUser(item: ShortUser?): String {
        // Gson writes a null item as the text null, and deserializeShortUser reads that text back
        // as null.
        return Constants.gson.toJson(item)
    }

    @TypeConverter
    @JvmStatic
    fun deserializeShortUser(value: String?): ShortUser? {
        return Constants.gson.fromJson(value, ShortUser::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun serializeShortAccount(item: ShortAccount?): String {
        return Constants.gson.toJson(item)
    }

    @TypeConverter
    @JvmStatic
    fun deserializeShortAccount(value: String?): ShortAccount {
        return Constants.gson.fromJson(value, ShortAccount::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun deserializeTicketState(value: String): SupportTicketEntity.TicketState {
        // When no state's type equals the stored string, find returns null and the Elvis operator
        // falls back to Undefined instead of throwing.
        return SupportTicketEntity.TicketState.values().find { state -> state.type == value } ?: SupportTicketEntity.TicketState.Undefined
    }

    @TypeConverter
    @JvmStatic
    fun serializeTicketState(ticketState: SupportTicketEntity.TicketState): String {
        return ticketState.type
    }

    @TypeConverter
    @JvmStatic
    fun deserializeTicketComments(value: String?): MutableList<TicketComment> {
        // Without the TypeToken, Gson would know only ArrayList and would fill it with generic
        // maps instead of TicketComment objects, because the element type is erased at runtime.
        val type = object : TypeToken<ArrayList<TicketComment>>() {}.type
        return Constants.gson.fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun serializeTicketComments(commentList: MutableList<TicketComment>?): String {
        val type = object : TypeToken<ArrayList<TicketComment>>() {}.type
        // The write side uses the same token, so the JSON shape stays in step with
        // deserializeTicketComments.
        return Constants.gson.toJson(commentList, type)
    }

    @TypeConverter
    @JvmStatic
    fun deserializeTicketEquipments(value: String?): MutableList<ShortEquipment> {
        val type = object : TypeToken<ArrayList<ShortEquipment>>() {}.type
        return Constants.gson.fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun serializeTicketEquipments(equipments: MutableList<ShortEquipment>?): String {
        val type = object : TypeToken<ArrayList<ShortEquipment>>() {}.type
        return Constants.gson.toJson(equipments, type)
    }

    @TypeConverter
    @JvmStatic
    fun deserializeSubscriptionEmails(value: String?): List<SubscriptionEmail> {
        val type = object : TypeToken<ArrayList<SubscriptionEmail>>() {}.type
        // Gson builds an ArrayList here, which is returned as the read-only List type.
        return Constants.gson.fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun serializeSubscriptionEmails(subscriptionEmails: List<SubscriptionEmail>?): String {
        val type = object : TypeToken<ArrayList<SubscriptionEmail>>() {}.type
        return Constants.gson.toJson(subscriptionEmails, type)
    }

    @TypeConverter
    fun deserializeApiTypeStatus(value: String?): ApiTypeStatus {
        // ApiTypeStatus has no type parameters, so this token resolves to the plain class and Gson
        // reads a single JSON object.
        val type = object : TypeToken<ApiTypeStatus>() {}.type
        return Constants.gson.fromJson(value, type)
    }

    @TypeConverter
    fun serializeApiTypeStatus(typeStatus: ApiTypeStatus?): String {
        val type = object : TypeToken<ApiTypeStatus>() {}.type
        return Constants.gson.toJson(typeStatus, type)
    }
}
