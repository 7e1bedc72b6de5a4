/*
 * FestivalDate models one day of a festival, with optional start and finish times and a list of
 * stages. It can be built from a stored entity or from ticket API data (both with an empty stage
 * list), serialized with kotlinx, and passed through Android Parcels. writeToParcel and CREATOR
 * must read and write the fields in the same order. The derived properties check startAt and
 * finishAt against the current time and calendar.
 */
package com.solbevia.fespli.model

import android.os.Parcelable
import app.api.DateSerializer
import util.TimeProvider
import com.solbevia.fespli.api.TicketIncludedData
import com.solbevia.fespli.api.TicketTypeFestivalDateData
import entity.FestivalDateEntity
import android.os.Parcel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Representing each date of [Festival]
 */
@Serializable
data class FestivalDate(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @Serializable(with = DateSerializer::class)
    @JvmField val startAt: Date?,
    @Serializable(with = DateSerializer::class)
    @JvmField val finishAt: Date?,
    @JvmField val stages: ArrayList<Stage>
) : Parcelable {
    /**
     * The serialization plugin takes a Kotlin object for the date fields; this one hands every
     * call to the Java app.api.DateSerializer.
     */
    private object DateSerializer : KSerializer<Date> by app.api.DateSerializer.INSTANCE

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stages go last as a count followed by each stage, so the reader knows how many to
        // rebuild.
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // Date is Serializable, so a null start or finish goes in and comes back as null.
        parcel.writeSerializable(startAt)
        parcel.writeSerializable(finishAt)
        parcel.writeInt(stages.size)
        for (stage in stages) stage.writeToParcel(parcel, flags)
    }

    /**
     * Entities carry no stages, so the list starts empty.
     */
    constructor(entity: FestivalDateEntity) : this(entity.id, entity.title, entity.subtitle, entity.startAt, entity.finishAt, ArrayList())

    /**
     * Minutes elapsed since midnight at [startAt].
     */
    val minuteOfDay: Int
        get() {
            val calendar = Calendar.getInstance()
            // A missing startAt yields 0, the same value as midnight; the hour and minute are
            // taken in the device's default time zone.
            calendar.time = startAt ?: return 0
            // For example, a start at 18:45 gives 18 * 60 + 45 = 1125.
            return calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
        }

    /**
     * Minute within the hour at [startAt].
     */
    val minuteOfHour: Int
        get() {
            // Continuing the example, 1125 % 60 = 45.
            return minuteOfDay % 60
        }

    /**
     * Return the date title that combine title + subtitle if it is not null
     */
    val fullTitle: String
        get() {
            // A null subtitle leaves just the title, with no trailing space.
            return if (subtitle != null) "$title $subtitle" else title
        }

    val isOngoing: Boolean
        get() {
            val start = startAt ?: return false
            val finish = finishAt ?: return false
            val current = TimeProvider.currentTimeMillis()
            // Both bounds are strict, so this is false at the exact start or finish instant, and
            // false if either time is missing.
            return start.time < current && current < finish.time
        }

    val isStartToday: Boolean
        get() {
            // Year, month and day are compared in the default time zone, and "today" comes from
            // Calendar rather than TimeProvider.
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
            return today == startDate
        }

    /**
     * True while [startAt] is still ahead of the current time.
     */
    val isUpcoming: Boolean
        get() {
            val start = startAt ?: return false
            // A missing startAt counts as not upcoming.
            return TimeProvider.currentTimeMillis() < start.time
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FestivalDate> = object : Parcelable.Creator<FestivalDate> {
            override fun createFromParcel(parcel: Parcel): FestivalDate {
                val id = parcel.readInt()
                // Title was written as non-null, so a null here throws.
                val title = parcel.readString()!!
                val subtitle = parcel.readString()
                val startAt = parcel.readSerializable() as Date?
                val finishAt = parcel.readSerializable() as Date?
                val size = parcel.readInt()
                val stages = ArrayList<Stage>(size)
                // Reads exactly the count written, in the same order.
                repeat(size) { stages.add(Stage.CREATOR.createFromParcel(parcel)) }
                return FestivalDate(id, title, subtitle, startAt, finishAt, stages)
            }

            override fun newArray(size: Int): Array<FestivalDate?> = arrayOfNulls(size)
        }

        fun fromTicketData(date: TicketTypeFestivalDateData): FestivalDate? {
            // A non-numeric id returns null, so fromTicketDataList drops that date.
            val id = date.id.toIntOrNull() ?: return null
            val attributes = date.attributes
            return FestivalDate(id, attributes.title, attributes.subtitle, attributes.startAt, attributes.finishAt, ArrayList())
        }

        fun fromTicketDataList(dates: List<TicketIncludedData>): List<FestivalDate> {
            // Included items of any other type are skipped.
            return dates.mapNotNull { if (it is TicketTypeFestivalDateData) fromTicketData(it) else null }
        }
    }
}
