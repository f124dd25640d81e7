/*
 * Parses sample server JSON into the ApiService response types with Gson and then checks the
 * entity factories that repositories store: users, display settings, accounts, date formats,
 * equipment, support tickets, geofences and landmarks. Each test builds one or two payloads, some
 * complete and some with fields null or missing, so the assertions pin both the field mapping and
 * the defaults the factories pick. Flattening of nested objects into plain entity columns,
 * conversion of symbol strings to enums, and parsing of ISO time strings to Date are checked
 * against the fixed instant.
 */
package com.elvilio.mobile.module.data.api

import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity.TicketState
import com.elvilio.mobile.module.data.server.ApiService
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Server JSON shapes parsed with the Gson that Retrofit uses (RemoteModule.provideGson), then
 * turned into the entities the repositories store.
 */
class ApiModelsParsingTest {

    /**
     * serializeNulls changes only how nulls are written, so reading here depends only on field
     * names and types.
     */
    private val gson = GsonBuilder().serializeNulls().create()
    /**
     * The reified type gives Gson the concrete class; this works for these non-generic response
     * types.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, T::class.java)

    // 2024-01-02T03:04:05.000Z
    private val instant = 1704164645000L

    @Test
    fun signInUserAccountsAndDateFormats() {
        val user = parse<ApiService.SignInResponse>(
            """{"user":{"id":7,"email":"ann@example.com","token":"user-token","first_name":null,"last_name":"Lee",
            "middle_name":null,"avatar":{"url":"https://img/a.png","versions":[]},"oauth_credentials":[],
            "displaying_setting":{"id":3,"time_zone":"America/Chicago","use_24_hours_clock":false,
              "use_imperial_measurement":true,"date_format":{"id":2,"long":"%m/%d/%Y","short":"%m/%d","name":"us"},
              "displaying_currency":{"id":1,"code":"USD","exchange_rate":1.0,"name":"Dollar"}},
            "frontend_role":{"id":1,"name":"Admin","symbol":"admin"}}}"""
        ).user
        val userEntity = UserEntity.fromApiModel(user)
        // A null first_name becomes an empty string, while avatar.url and the role symbol are
        // lifted into flat fields.
        assertEquals(listOf("ann@example.com", "", "Lee", "user-token", "https://img/a.png", "admin"),
            with(userEntity) { listOf(email, firstName, lastName, token, avatarUrl, frontendRole?.symbol) })
        // The settings id comes from the nested displaying_setting object.
        assertEquals(3, userEntity.displaySettingId)
        val settings = DisplayingSettingEntity.fromApiModel(user.displayingSetting)
        assertEquals("America/Chicago", settings.timeZone)
        // use_celsius is absent from the JSON, so it stays null rather than defaulting.
        assertEquals(listOf(false, true, null), listOf(settings.use24hoursClock, settings.useImperialMeasurement, settings.useCelsiusTemperature))
        // The nested date_format and displaying_currency objects are reduced to their ids.
        assertEquals(listOf(2, 1), listOf(settings.dateFormatId, settings.displayingCurrencyId))

        // accounts is nullable in ApiResponse, hence the !! on a payload that has it.
        val accounts = AccountEntity.fromApiModels(parse<ApiService.ApiResponse>(
            """{"accounts":[{"id":1,"name":"Fleet","token":"account-token","default":true,"locked":true,
              "industry":{"id":4,"name":"Logistics"},"external_voltage_threshold":11500.0,"speeding_threshold":null,
              "frontend_role":{"id":1,"name":"Admin","symbol":"admin"},"displaying_setting":{"id":11},"outage_notifications_count":2},
            {"id":2,"name":"Other","token":"t2","default":false,"locked":false,"industry":null}]}"""
        ).accounts!!)
        // Destructuring relies on fromApiModels keeping the JSON order.
        val (fleet, other) = accounts
        // The default and locked flags map straight through; the second account has them false.
        assertEquals(listOf(true, true, false, false), listOf(fleet.isDefault, fleet.isLocked, other.isDefault, other.isLocked))
        // The field is spelled indastry in the entity; a null industry stays null.
        assertEquals("Logistics", fleet.indastry?.name)
        assertNull(other.indastry)
        // A null speeding_threshold is stored as 0.0, not null.
        assertEquals(listOf(11500.0, 0.0), listOf(fleet.externalVoltageThreshold, fleet.speedingThreshold))
        // displayingSettingId comes from the nested object id (11) and the outage count from
        // outage_notifications_count (2).
        assertEquals(listOf<Any?>("account-token", "admin", 11, 2),
            listOf(fleet.token, fleet.frontendRoleSymbol, fleet.displayingSettingId, fleet.outageNotificationsCount))

        // date_formats come as strftime patterns and are stored as SimpleDateFormat patterns.
        val format = DateFormatEntity.fromApiModels(parse<ApiService.DateFormatsResponse>(
            """{"date_formats":[{"id":2,"long":"%d.%m.%Y","short":"%e %b %y","name":"eu"}]}"""
        ).date_formats).single()
        // Each strftime token is swapped for its SimpleDateFormat form: %d.%m.%Y gives dd.MM.yyyy,
        // and %e %b %y gives d MMM yy.
        assertEquals(listOf("dd.MM.yyyy", "d MMM yy"), listOf(format.longFormat, format.shortFormat))
    }

    @Test
    fun equipmentWithStateCache() {
        val list = parse<ApiService.EquipmentResponse>(
            """{"equipment":[{"id":10,"name":"Truck 1","license_plate":"AA1234","show_on_map":true,
              "equipment_group":{"id":3,"name":"North"},"equipment_type":{"id":6,"name":"Tow truck","symbol":"tow_truck"},
              "features":[{"code":"tripable"}],"equipment_inputs":[],"equipment_temperature_sensors":[],"property_additions":[],
              "speeding_buffer_measurement":"percent","hex_color":"#112233",
              "immobilizer":{"id":4,"enabled":true,"immobilizer_state":{"id":2,"name":"Armed","symbol":"armed"}},
              "device":{"id":8,"unique_id":"356000","device_status":{"id":1,"name":"Active","symbol":"active"}},
              "equipment_state_cache":{"id":1,"equipment_id":10,"device_id":8,"ignition":true,"idling":1,"battery_level":14.9,
                "time":"2024-01-02T03:04:05.000Z",
                "gps":{"position":{"latitude":50.4501,"longitude":30.5234},"heading":90.0,"speed":12.5,"validity":"Valid",
                  "timestamp":"2024-01-02T03:04:05.000Z"}}},
            {"id":11,"name":"Boat","equipment_type":{"id":99,"name":"Hovercraft","symbol":"hovercraft"},"features":[],
              "equipment_inputs":[],"equipment_temperature_sensors":[],"property_additions":[],"speeding_buffer_measurement":"value",
              "device":{"id":9,"unique_id":"356001","device_status":{"id":3,"name":"Suspended","symbol":"suspended"}}}]}"""
        ).equipment
        // The caller's account id, 5, is stamped on every item, since the JSON has none.
        val (truck, boat) = EquipmentEntity.fromApi(5, list)

        assertEquals(listOf(5, 5), listOf(truck.accountId, boat.accountId))
        // The group is flattened into groupId and groupName, and hex_color is kept as given.
        assertEquals(listOf<Any?>(3, "North", "#112233"), listOf(truck.groupId, truck.groupName, truck.hexColor))
        // The type symbol tow_truck maps to the TowTruck enum; the unknown hovercraft symbol gives
        // null instead of failing.
        assertEquals(EquipmentEntity.EquipmentType.TowTruck, truck.equipmentType)
        assertNull(boat.equipmentType)
        // isTripable reads the features codes: the truck lists tripable, the boat lists nothing.
        assertEquals(listOf(true, false), listOf(truck.isTripable(), boat.isTripable()))
        // isActive checks the device_status symbol: active versus suspended.
        assertEquals(listOf(true, false), listOf(truck.device!!.isActive(), boat.device!!.isActive()))
        // The immobilizer state symbol armed makes isArmed true.
        assertTrue(truck.immobilizer!!.immobilizer_state!!.isArmed())

        val cache = truck.stateCache!!
        val gps = cache.gps!!
        assertEquals(listOf(50.4501, 30.5234), listOf(gps.position.latitude, gps.position.longitude))
        // validity "Valid" makes isValid true.
        assertTrue(gps.isValid())
        // Both ISO strings parse to the same millisecond instant as the fixed value.
        assertEquals(listOf(instant, instant), listOf(cache.time!!.time, gps.timestamp!!.time))
        // The numeric idling value 1 reads as true, alongside the boolean ignition.
        assertTrue(cache.isIgnition && cache.isIdling)
        // A missing equipment_state_cache leaves stateCache null.
        assertNull(boat.stateCache)

        // Battery badge: below 15 important, up to 40 warning, above success.
        assertEquals(listOf("important", "warning", "warning", "success"),
            listOf(14.9, 15.0, 40.0, 40.1).map { ApiEquipmentStateCache(battery_level = it).getBatteryLevelType() })
    }

    @Test
    fun supportTicketsWithSubscription() {
        // A full ticket wraps the nested reporter, account, status, equipment, comments and
        // subscription in one object.
        val ticket = SupportTicketEntity.createFromApi(parse<ApiService.ApiSupportTicketResponse>(
            """{"support_ticket":{"id":42,"summary":"Lost GPS","description":"No fix","answers":2,
              "reporter":{"id":7,"email":"ann@example.com","first_name":"Ann","last_name":"Lee"},
              "account":{"id":1,"name":"Fleet"},"support_ticket_status":{"id":2,"name":"Resolved","symbol":"resolved"},
              "due_date":"2024-01-05T00:00:00.000Z","created_at":"2024-01-02T03:04:05.000Z",
              "additional_data":{"new_answer_count":1},"waiting_for_customer_response":true,"call_required":false,"resolver":null,
              "equipment":[{"id":10,"name":"Truck 1","hex_color":"#112233"}],
              "support_ticket_comments":[{"id":5,"text":"Checking","created_at":"2024-01-03T00:00:00.000Z",
                "is_public":true,"from_client":false,"creator":{"id":9,"first_name":"Sam"}}],
              "subscription":{"subscription_id":77,"subscriber_emails":[
                {"id":3,"email":"ops@example.com","full_name":"Ops","confirmed":true,"active":true,"subscribed":true}]}}}"""
        ).support_ticket)

        // The status symbol resolved maps to TicketState.Resolved.
        assertEquals(TicketState.Resolved, ticket.ticketState)
        // new_answer comes from additional_data.new_answer_count (1), not from answers (2); the id
        // becomes a Long.
        assertEquals(listOf<Any?>(42L, "Lost GPS", "No fix", "Fleet", "Ann", 1, instant),
            with(ticket) { listOf(id, summary, description, account.name, reporter?.first_name, new_answer, created_at.time) })
        // A null resolver stays null.
        assertNull(ticket.resolver)
        assertEquals(listOf("Truck 1"), ticket.equipments.map { it.name })
        // Each comment keeps its text and its creator's first name.
        assertEquals(listOf("Checking" to "Sam"), ticket.comments.map { it.text to it.creator.first_name })
        // subscription_id and subscriber_emails are lifted out of the nested subscription object.
        assertEquals(77L, ticket.subscription_id)
        assertEquals(listOf("ops@example.com"), ticket.subscriptionEmails.map { it.email })

        // A minimal ticket; extra is appended after answers, so a case can add or leave out
        // additional_data.
        fun short(id: Int, status: String, extra: String) =
            """{"id":$id,"summary":"s","account":{"id":1,"name":"Fleet"},"support_ticket_status":{"symbol":"$status"},
            "due_date":"2024-01-05T00:00:00.000Z","created_at":"2024-01-02T03:04:05.000Z","answers":0$extra}"""
        val list = parse<ApiService.ApiSupportTicketsResponse>(
            """{"support_tickets":[${short(1, "open", ",\"additional_data\":null")},${short(2, "closed", "")}]}"""
        ).support_tickets.map { SupportTicketEntity.createFromApi(it) }
        // Only known symbols map to states: open becomes Open, and closed falls back to Undefined.
        assertEquals(listOf(TicketState.Open, TicketState.Undefined), list.map { it.ticketState })
        // Both a null and a missing additional_data give new_answer 0.
        assertEquals(listOf(0, 0), list.map { it.new_answer })
        // Without a subscription, the emails list is empty and the id is null.
        assertTrue(list.all { it.subscriptionEmails.isEmpty() && it.subscription_id == null })
    }

    @Test
    fun geofencesAndLandmarks() {
        // The polygon string and nested group are copied as they are, with the account id taken
        // from the first argument (9).
        val geofence = GeofenceEntity.fromApi(9, parse<ApiService.GeofenceResponse>(
            """{"geofences":[{"id":5,"account_id":1,"name":"Yard","description":null,"polygon":"50.1 30.1,50.2 30.2,50.1 30.3",
              "show_on_map":true,"hex_color":"#00ff00","geocolor":{"id":1,"name":"Green"},"group":{"id":3,"name":"Depots"}}]}"""
        ).geofences).single()
        // The account id is the caller's, not the geofence's account_id.
        assertEquals(listOf<Any?>(5, 9, "Yard", "50.1 30.1,50.2 30.2,50.1 30.3", true, "#00ff00", 3, "Depots"),
            with(geofence) { listOf(id, accountId, name, polygon, isShowOnMap, hexColor, groupId, groupName) })

        // The landmark is built the same way, with its own coordinates, radius and colour.
        val landmark = LandmarkEntity.fromApi(9, parse<ApiService.LandmarksResponse>(
            """{"landmarks":[{"id":1,"name":"Main depot","address":"1 Main st","description":null,"show_on_map":false,
              "radius":250.5,"latitude":50.45,"longitude":30.52,"hex_color":"#ff0000",
              "landmark_image":{"id":1,"name":"pin"},"group":null}]}"""
        ).landmarks).single()
        // A null group leaves both groupId and groupName null; radius keeps its fraction, 250.5.
        assertEquals(listOf<Any?>(1, 9, "Main depot", "1 Main st", false, 250.5, 50.45, 30.52, "#ff0000", null, null),
            with(landmark) { listOf(id, accountId, name, address, showOnMap, radius, latitude, longitude, hexColor, groupId, groupName) })
    }
}
