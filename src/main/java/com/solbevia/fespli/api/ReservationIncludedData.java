/*
 * Abstract base for the resource types that can appear as included data beside a reservation,
 * serialized polymorphically. Its Companion returns a PolymorphicSerializer that
 * SerializerSupplier creates on first use. It is cached in a lazy in PUBLICATION mode, so
 * concurrent first calls may each build one, but all callers then see a single published value.
 * getId and getTypeName branch on the runtime subclass to read its id or its wire type name.
 */
package com.solbevia.fespli.api;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    // Polymorphic serializer, created on first use.
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier.INSTANCE);

    /**
     * Checks the listed subclasses in order and returns the matching subclass's id; any other
     * subclass yields null.
     */
    public final String getId() {
        return this instanceof ReservationData ? ((ReservationData) this).id : this instanceof ReservationCategoryData ? ((ReservationCategoryData) this).id : this instanceof ReservationOrderableData ? ((ReservationOrderableData) this).id : this instanceof ReservationAreaData ? ((ReservationAreaData) this).id : this instanceof TimetableData ? ((TimetableData) this).id : this instanceof SlotData ? ((SlotData) this).id : this instanceof LaneData ? ((LaneData) this).id : this instanceof PickupDateData ? ((PickupDateData) this).id : this instanceof PickupDateCategoryData ? ((PickupDateCategoryData) this).id : null;
    }

    public ReservationIncludedData() {
    }

    /**
     * Called by the subclasses' mask constructors; the base has no fields, so the mask is ignored.
     */
    public ReservationIncludedData(int seen1) {
    }

    /**
     * Writes nothing because the base class declares no serialized fields, so subclass serializers
     * can call it first with no effect on the output.
     */
    public static final void write$Self(ReservationIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final void writeSelf(ReservationIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public final String getTypeName() {
        // Returns a type name per listed subclass, or null for any other subclass. For
        // ReservationData and ReservationCategoryData the strings match their descriptor serial
        // names.
        return this instanceof ReservationData ? "reservation" : this instanceof ReservationCategoryData ? "reservation_category" : this instanceof ReservationOrderableData ? "reservation_orderable" : this instanceof ReservationAreaData ? "area" : this instanceof TimetableData ? "timetable" : this instanceof SlotData ? "slot" : this instanceof LaneData ? "lane" : this instanceof PickupDateData ? "pickup_date" : this instanceof PickupDateCategoryData ? "pickup_date_category" : null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<ReservationIncludedData> serializer() {
            // The first call runs SerializerSupplier; later calls return the cached serializer.
            return (KSerializer) ReservationIncludedData.serializerLazy.getValue();
        }
    }
}
