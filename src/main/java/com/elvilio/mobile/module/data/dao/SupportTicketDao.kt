/*
 * Reads and writes stored support tickets. Full reads come newest first, and paged reads are
 * filtered by state string. The upsert inserts new tickets, and for tickets already stored it
 * rewrites only the summary columns. The short update passes reporter, account and state in the
 * text forms the converters write, so the rows stay readable through ApiSupportTicketConverter.
 */
package com.elvilio.mobile.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import java.util.Date

@Dao
abstract class SupportTicketDao {

    /**
     * Sorting by created_at descending puts the newest ticket first.
     */
    @Query("SELECT * FROM support_tickets ORDER BY created_at DESC")
    abstract fun getAll(): List<SupportTicketEntity>

    /**
     * Returns null when no ticket has that id.
     */
    @Query("SELECT * FROM support_tickets WHERE id = :ticketId")
    abstract fun getTicket(ticketId: Long): SupportTicketEntity?

    @Query(
        "SELECT * FROM support_tickets " +
                "WHERE (ticketState = :ticketStatus)" +
                "ORDER BY created_at LIMIT :startPosition," +
                " :loadCount"
    )
    /**
     * LIMIT takes the offset, then the count. For example, 20 and 10 return rows 21 to 30 in
     * ascending created_at order. ticketStatus must be the stored state type string.
     */
    abstract fun getTickets(
        startPosition: Int,
        loadCount: Int,
        ticketStatus: String
    ): MutableList<SupportTicketEntity>

    /**
     * IGNORE returns -1 when a ticket with the same id already exists, and upsert uses that to
     * switch to updateShort.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertShort(supportTicketEntity: SupportTicketEntity): Long?

    @Query(
        "UPDATE support_tickets SET created_at = :created_at, summary = :summary, due_date = :due_date, " +
                "answers = :answers, new_answer = :new_answer, reporter = :reporter, account = :account, " +
                "ticketState = :ticketState WHERE id = :id"
    )
    /**
     * Columns outside the SET list keep their stored values, and the Date parameters are bound as
     * epoch milliseconds through RoomConverters.toLong.
     */
    abstract fun updateShort(
        id: Long,
        created_at: Date?,
        summary: String,
        due_date: Date?,
        answers: Int,
        new_answer: Int,
        reporter: String,
        account: String,
        ticketState: String
    )


    /**
     * With IGNORE, an update that would break a constraint is skipped instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(ticketEntity: SupportTicketEntity?)

    // Inserts new tickets; existing ones only get their short fields updated
    open fun upsert(items: MutableList<SupportTicketEntity>) {
        items.forEach { entity ->
            val id = insertShort(entity)
            // -1 marks a ticket that is already stored; for example, if ticket 42 exists, its
            // insert returns -1 and it gets updateShort, while any other value is the row id of a
            // new insert.
            if (id != null) {
                if (id == -1L) {
                    updateShort(
                        entity.id,
                        entity.created_at,
                        entity.summary,
                        entity.due_date,
                        entity.answers,
                        entity.new_answer,
                        Constants.gson.toJson(entity.reporter),
                        Constants.gson.toJson(entity.account),
                        entity.ticketState.type
                    )
                }
            }

        }
    }
}
