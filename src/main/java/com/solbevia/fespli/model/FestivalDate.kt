package com.solbevia.fespli.model

import android.os.Parcelable
import app.api.DateSerializer
import util.TimeProvider
import com.solbevia.fespli.api.TicketIncludedData
import com.solbevia.fespli.api.TicketTypeFestivalDateData
import entity.FestivalDateEntity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Representing each date of [Festival]
 */
@Parcelize
@Serializable
data class FestivalDate(
    val id: Int,
    val title: String,
    val subtitle: String?,
    @Serializable(with = DateSerializer::class)
    val startAt: Date?,
    @Serializable(with = DateSerializer::class)
    val finishAt: Date?,
    val stages: ArrayList<Stage>
) : Parcelable {
    /**
     * Stages start empty; the entity supplies only the date fields.
     */
    constructor(entity: FestivalDateEntity) : this(entity.id, entity.title, entity.subtitle, entity.startAt, entity.finishAt, ArrayList())

    /**
     * Minutes elapsed since midnight at [startAt].
     */
    val minuteOfDay: Int
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = startAt
            return calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
        }

    /**
     * Minute within the hour at [startAt].
     */
    val minuteOfHour: Int
        get() {
            // For example, 19:45 gives minuteOfDay 1185 and minuteOfHour 45.
            return minuteOfDay % 60
        }

    /**
     * Return the date title that combine title + subtitle if it is not null
     */
    val fullTitle: String
        get() {
            return if (subtitle != null) "$title $subtitle" else title
        }

    /**
     * Uses TimeProvider for the current time, unlike isStartToday, which reads the device clock
     * through Calendar.
     */
    val isOngoing: Boolean
        get() {
            // Without both bounds there is no interval, so the date is treated as not ongoing.
            val start = startAt ?: return false
            val finish = finishAt ?: return false
            val current = TimeProvider.currentTimeMillis()
            // Both bounds are exclusive: at exactly startAt or finishAt the date is not ongoing.
            return start.time < current && current < finish.time
        }

    val isStartToday: Boolean
        get() {
            val startAt = startAt ?: return false
            val today = Calendar.getInstance().let {
                Triple(
                    it[Calendar.YEAR],
                    it[Calendar.MONTH],
                    it[Calendar.DATE]
                )
            }
            val startDate = Calendar.getInstance().also { it.time = startAt }.let {
                Triple(
                    it[Calendar.YEAR],
                    it[Calendar.MONTH],
                    it[Calendar.DATE]
                )
            }
            // Compares calendar day fields only, so any start time on the same local day counts,
            // whatever the hour.
            return today == startDate
        }

    companion object {
        fun fromTicketData(date: TicketTypeFestivalDateData): FestivalDate? {
            // A non-numeric id yields null, which fromTicketDataList drops.
            val id = date.id.toIntOrNull() ?: return null
            val attributes = date.attributes
            return FestivalDate(id, attributes.title, attributes.subtitle, attributes.startAt, attributes.finishAt, ArrayList())
        }

        fun fromTicketDataList(dates: List<TicketIncludedData>): List<FestivalDate> {
            // Included items of other types are skipped, so the result can be shorter than the
            // input or empty.
            return dates.mapNotNull { if (it is TicketTypeFestivalDateData) fromTicketData(it) else null }
        }
    }
}
