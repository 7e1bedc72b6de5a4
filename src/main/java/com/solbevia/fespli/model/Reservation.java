/*
 * Holds one reservation offer as an immutable-ish value object and moves it between three forms: a
 * server resource, a serialized structure and an Android Parcel. Companion.createFromData builds
 * an instance from a ReservationData resource, resolving its category and optional area by
 * matching type and id against the included list; it returns null when the id is not an integer or
 * the category cannot be found. The nested $serializer encodes and decodes the twenty elements in
 * descriptor order and passes a presence bitmask to the serializer constructor, which rejects
 * input missing a required element. writeToParcel and CREATOR must read and write fields in
 * exactly the same order, with 0/1 flags before nullable values.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ReservationAreaAttributes;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationAreaData;
import com.solbevia.fespli.api.ReservationAttributes;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.TagAttribute;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.api.DateSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Reservation implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /**
     * Rebuilds a Reservation by reading values in exactly the order writeToParcel writes them;
     * reordering either side without the other shifts every later read onto the wrong field.
     */
    public static final Parcelable.Creator<Reservation> CREATOR = new Parcelable.Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel parcel) {
            Parcel parcel2 = parcel;
            Intrinsics.checkNotNullParameter(parcel2, "parcel");
            int reservationId = parcel.readInt();
            int priority = parcel.readInt();
            String string = parcel.readString();
            String string2 = parcel.readString();
            Date date = (Date) parcel.readSerializable();
            Date date2 = (Date) parcel.readSerializable();
            Date date3 = (Date) parcel.readSerializable();
            Date date4 = (Date) parcel.readSerializable();
            Date date5 = (Date) parcel.readSerializable();
            // The first int is a presence flag written by writeToParcel: 0 means
            // ordersCountPerCustomer was null, and no second int follows; otherwise the next int
            // is the value.
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            DistributionMethod createFromParcel = DistributionMethod.CREATOR.createFromParcel(parcel2);
            TargetCustomer createFromParcel2 = TargetCustomer.CREATOR.createFromParcel(parcel2);
            ArrayList arrayList = null;
            // Tags use a flag, then a count, then that many Tag records; a flag of 0 leaves the
            // list null, while a count of 0 gives an empty list, so null and empty stay distinct
            // across the parcel.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    arrayList.add(Tag.CREATOR.createFromParcel(parcel2));
                    i++;
                }
            }
            // The remaining reads run left to right in argument order: five strings, then the
            // category, then an area flag that is followed by an Area only when non-zero.
            return new Reservation(reservationId, priority, string, string2, date, date2, date3, date4, date5, valueOf, createFromParcel, createFromParcel2, (List) arrayList, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ReservationCategory.CREATOR.createFromParcel(parcel2), parcel.readInt() == 0 ? null : Area.CREATOR.createFromParcel(parcel2));
        }

        @Override
        public Reservation[] newArray(int i) {
            return new Reservation[i];
        }
    };
    /**
     * Serialized under the name "id" (element 0 of the descriptor), not under the field's own
     * name.
     */
    public final int reservationId;
    public final int priority;
    public final String title;
    public final String subtitle;
    public final Date acceptanceStartAt;
    public final Date acceptanceFinishAt;
    public final Date startAt;
    public final Date finishAt;
    public final Date announceAt;
    /**
     * Nullable and not final; null is both the serializer's default when the element is absent and
     * the parcel's 0-flag case.
     */
    public Integer ordersCountPerCustomer;
    public final DistributionMethod distributionMethod;
    public final TargetCustomer targetCustomer;
    /**
     * May be null; the descriptor still marks the "tags" element as required, so serialized input
     * must carry it, even if its value is null.
     */
    public final List<Tag> tags;
    /**
     * Shown in a detail screen only when non-null and non-empty, as isDisclosureAvailable checks.
     */
    public String description;
    public String unavailableMessage;
    public String alertMessage;
    public String confirmMessage;
    public String completeMessage;
    /**
     * Required and non-null in the main constructor; createFromData returns no instance at all
     * when no matching category is found.
     */
    public ReservationCategory category;
    /**
     * Null when the resource has no area relationship, no matching included item, or an included
     * item that is not a ReservationAreaData.
     */
    public Area area;

    // Constructor used by the generated serializer; seen0 marks which elements were present
    public Reservation(int seen0, int id, int priority, String title, String subtitle, Date acceptanceStartAt, Date acceptanceFinishAt, Date startAt, Date finishAt, Date announceAt, Integer ordersCountPerCustomer, DistributionMethod distributionMethod, TargetCustomer targetCustomer, List tags, String description, String unavailableMessage, String alertMessage, String confirmMessage, String completeMessage, ReservationCategory category, Area area) {
        // 269319 has bits 0, 1, 2, 10, 11, 12 and 18 set, i.e. id, priority, title,
        // distributionMethod, targetCustomer, tags and category, the elements the descriptor marks
        // as not optional; if any of them was not seen, a missing-field exception is thrown before
        // any field is set.
        if ((seen0 & 269319) != 269319) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 269319, $serializer.INSTANCE.getDescriptor());
        }
        this.reservationId = id;
        this.priority = priority;
        this.title = title;
        // Each optional element checks its own bit (element n uses value 1 << n, so subtitle at
        // element 3 uses 8); an absent element falls back to null rather than whatever value the
        // decoder left in the argument.
        if ((seen0 & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen0 & 16) == 0) {
            this.acceptanceStartAt = null;
        } else {
            this.acceptanceStartAt = acceptanceStartAt;
        }
        if ((seen0 & 32) == 0) {
            this.acceptanceFinishAt = null;
        } else {
            this.acceptanceFinishAt = acceptanceFinishAt;
        }
        if ((seen0 & 64) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((seen0 & 128) == 0) {
            this.finishAt = null;
        } else {
            this.finishAt = finishAt;
        }
        if ((seen0 & 256) == 0) {
            this.announceAt = null;
        } else {
            this.announceAt = announceAt;
        }
        if ((seen0 & 512) == 0) {
            this.ordersCountPerCustomer = null;
        } else {
            this.ordersCountPerCustomer = ordersCountPerCustomer;
        }
        // Required elements are assigned without a bit test because the mask check above has
        // already proved they were present.
        this.distributionMethod = distributionMethod;
        this.targetCustomer = targetCustomer;
        this.tags = tags;
        if ((seen0 & 8192) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen0 & 16384) == 0) {
            this.unavailableMessage = null;
        } else {
            this.unavailableMessage = unavailableMessage;
        }
        if ((seen0 & 32768) == 0) {
            this.alertMessage = null;
        } else {
            this.alertMessage = alertMessage;
        }
        if ((seen0 & 65536) == 0) {
            this.confirmMessage = null;
        } else {
            this.confirmMessage = confirmMessage;
        }
        if ((seen0 & 131072) == 0) {
            this.completeMessage = null;
        } else {
            this.completeMessage = completeMessage;
        }
        this.category = category;
        // Bit 524288 is 1 << 19, the area element, the last of the twenty.
        if ((seen0 & 524288) == 0) {
            this.area = null;
        } else {
            this.area = area;
        }
    }

    /**
     * Main constructor used by the parcel reader and createFromData; it rejects a null title,
     * distribution method, target customer or category but accepts null for every other reference
     * argument.
     */
    public Reservation(int id, int priority, String title, String subtitle, Date acceptanceStartAt, Date acceptanceFinishAt, Date startAt, Date finishAt, Date announceAt, Integer ordersCountPerCustomer, DistributionMethod distributionMethod, TargetCustomer targetCustomer, List<Tag> tags, String description, String unavailableMessage, String alertMessage, String confirmMessage, String completeMessage, ReservationCategory category, Area area) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(distributionMethod, "distributionMethod");
        Intrinsics.checkNotNullParameter(targetCustomer, "targetCustomer");
        Intrinsics.checkNotNullParameter(category, "category");
        this.reservationId = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.acceptanceStartAt = acceptanceStartAt;
        this.acceptanceFinishAt = acceptanceFinishAt;
        this.startAt = startAt;
        this.finishAt = finishAt;
        this.announceAt = announceAt;
        this.ordersCountPerCustomer = ordersCountPerCustomer;
        this.distributionMethod = distributionMethod;
        this.targetCustomer = targetCustomer;
        this.tags = tags;
        this.description = description;
        this.unavailableMessage = unavailableMessage;
        this.alertMessage = alertMessage;
        this.confirmMessage = confirmMessage;
        this.completeMessage = completeMessage;
        this.category = category;
        this.area = area;
    }

    /**
     * Looks up a string resource by name built from the distribution method: a value whose name()
     * is FOO_BAR produces the key reservation_button_foo_bar. Locale.ROOT keeps the lowercasing
     * independent of the device language, so resource keys match on every locale.
     */
    public final String getButtonLabel(Context context) {
        String name = this.distributionMethod.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return ViewUtils.getStringByName(context, Intrinsics.stringPlus("reservation_button_", name));
    }

    /**
     * Both bounds are inclusive and each may be missing. With start at 10:00 and finish at 18:00,
     * a call at exactly 18:00 returns true and one at 18:01 returns false; with only a start, any
     * time from the start on is open; with neither, it is always open. The current time is read
     * once per call, so the result can change between calls.
     */
    public final boolean isAcceptanceOpen() {
        Date today = new Date();
        Date start = this.acceptanceStartAt;
        Date finish = this.acceptanceFinishAt;
        if (start != null && finish != null) {
            return start.compareTo(today) <= 0 && today.compareTo(finish) <= 0;
        }
        if (start != null) {
            return start.compareTo(today) <= 0;
        }
        if (finish != null) {
            return today.compareTo(finish) <= 0;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every one of the twenty fields; two reservations with the same id but any differing
     * message, tag list or date are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reservation)) {
            return false;
        }
        Reservation that = (Reservation) other;
        // Primitive ints are compared directly; nullable references go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals.
        if (reservationId != that.reservationId) {
            return false;
        }
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptanceStartAt, that.acceptanceStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptanceFinishAt, that.acceptanceFinishAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(startAt, that.startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(finishAt, that.finishAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(announceAt, that.announceAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(ordersCountPerCustomer, that.ordersCountPerCustomer)) {
            return false;
        }
        // distributionMethod and targetCustomer are compared by reference, not with equals, unlike
        // the other object fields.
        if (distributionMethod != that.distributionMethod) {
            return false;
        }
        if (targetCustomer != that.targetCustomer) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same tags in a different order
        // make the reservations unequal.
        if (!Intrinsics.areEqual(tags, that.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(unavailableMessage, that.unavailableMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(alertMessage, that.alertMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmMessage, that.confirmMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(completeMessage, that.completeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(area, that.area)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order equals compares them, multiplying the running value by 31
     * before each addition; a null field contributes 0. Integer overflow simply wraps. Because
     * every field equals checks is hashed, equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Starts the chain without a seed: id 2 and priority 5 give (2 * 31 + 5) * 31 = 2077
        // before the title is added.
        int result = (this.reservationId * 31 + this.priority) * 31;
        // title, distributionMethod, targetCustomer and category are hashed without a null guard
        // because the main constructor rejects null for them.
        int result2 = (result + this.title.hashCode()) * 31;
        String subtitle = this.subtitle;
        int result3 = (result2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Date date = this.acceptanceStartAt;
        int result4 = (result3 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.acceptanceFinishAt;
        int result5 = (result4 + (date2 == null ? 0 : date2.hashCode())) * 31;
        Date date3 = this.startAt;
        int result6 = (result5 + (date3 == null ? 0 : date3.hashCode())) * 31;
        Date date4 = this.finishAt;
        int result7 = (result6 + (date4 == null ? 0 : date4.hashCode())) * 31;
        Date date5 = this.announceAt;
        int result8 = (result7 + (date5 == null ? 0 : date5.hashCode())) * 31;
        Integer ordersCountPerCustomer = this.ordersCountPerCustomer;
        int result9 = (result8 + (ordersCountPerCustomer == null ? 0 : ordersCountPerCustomer.hashCode())) * 31;
        int result10 = (this.distributionMethod.hashCode() + result9) * 31;
        int result11 = (this.targetCustomer.hashCode() + result10) * 31;
        List<Tag> list = this.tags;
        int result12 = (result11 + (list == null ? 0 : list.hashCode())) * 31;
        String description = this.description;
        int result13 = (result12 + (description == null ? 0 : description.hashCode())) * 31;
        String unavailableMessage = this.unavailableMessage;
        int result14 = (result13 + (unavailableMessage == null ? 0 : unavailableMessage.hashCode())) * 31;
        String alertMessage = this.alertMessage;
        int result15 = (result14 + (alertMessage == null ? 0 : alertMessage.hashCode())) * 31;
        String confirmMessage = this.confirmMessage;
        int result16 = (result15 + (confirmMessage == null ? 0 : confirmMessage.hashCode())) * 31;
        String completeMessage = this.completeMessage;
        int result17 = (result16 + (completeMessage == null ? 0 : completeMessage.hashCode())) * 31;
        int result18 = (this.category.hashCode() + result17) * 31;
        Area area = this.area;
        // The final step adds the area hash without a further multiplication by 31.
        return result18 + (area != null ? area.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Reservation(id=");
        sb2.append(this.reservationId);
        sb2.append(", priority=");
        sb2.append(this.priority);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", subtitle=");
        sb2.append(this.subtitle);
        sb2.append(", acceptanceStartAt=");
        sb2.append(this.acceptanceStartAt);
        sb2.append(", acceptanceFinishAt=");
        sb2.append(this.acceptanceFinishAt);
        sb2.append(", startAt=");
        sb2.append(this.startAt);
        sb2.append(", finishAt=");
        sb2.append(this.finishAt);
        sb2.append(", announceAt=");
        sb2.append(this.announceAt);
        sb2.append(", ordersCountPerCustomer=");
        sb2.append(this.ordersCountPerCustomer);
        sb2.append(", distributionMethod=");
        sb2.append(this.distributionMethod);
        sb2.append(", targetCustomer=");
        sb2.append(this.targetCustomer);
        sb2.append(", tags=");
        sb2.append(this.tags);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", unavailableMessage=");
        sb2.append(this.unavailableMessage);
        sb2.append(", alertMessage=");
        sb2.append(this.alertMessage);
        sb2.append(", confirmMessage=");
        sb2.append(this.confirmMessage);
        sb2.append(", completeMessage=");
        sb2.append(this.completeMessage);
        sb2.append(", category=");
        sb2.append(this.category);
        sb2.append(", area=");
        sb2.append(this.area);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.reservationId);
        out.writeInt(this.priority);
        out.writeString(this.title);
        // writeString and writeSerializable carry null themselves, so these fields need no
        // separate presence flag.
        out.writeString(this.subtitle);
        out.writeSerializable(this.acceptanceStartAt);
        out.writeSerializable(this.acceptanceFinishAt);
        out.writeSerializable(this.startAt);
        out.writeSerializable(this.finishAt);
        out.writeSerializable(this.announceAt);
        // A nullable Integer has no direct parcel form, so a 1 or 0 flag precedes it and the value
        // is written only when present.
        Integer num = this.ordersCountPerCustomer;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        // Nested parcelables write their own contents inline, and CREATOR reads them back with
        // their own creators at the same position.
        this.distributionMethod.writeToParcel(out, flags);
        this.targetCustomer.writeToParcel(out, flags);
        List<Tag> list = this.tags;
        // Writes a presence flag, then the size, then each tag in list order, so CREATOR can size
        // its list before reading.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator<Tag> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }
        out.writeString(this.description);
        out.writeString(this.unavailableMessage);
        out.writeString(this.alertMessage);
        out.writeString(this.confirmMessage);
        out.writeString(this.completeMessage);
        this.category.writeToParcel(out, flags);
        // Area is the last value in the parcel, guarded by a presence flag like the Integer above.
        Area area = this.area;
        if (area == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            area.writeToParcel(out, flags);
        }
    }

    /**
     * Single stateless instance that converts a Reservation to and from the twenty-element
     * structure described by the descriptor; element indices here must agree with the addElement
     * order in the static block and the bit values in the serializer constructor.
     */
    public static final class $serializer implements GeneratedSerializer<Reservation> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), DistributionMethod.$serializer.INSTANCE, TargetCustomer.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Tag.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ReservationCategory.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(Area.$serializer.INSTANCE)};
        }

        @Override
        public Reservation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            int seen = 0;
            int id;
            int priority;
            String title;
            Object subtitle;
            Object acceptanceStartAt;
            Object acceptanceFinishAt;
            Object startAt;
            Object finishAt;
            Object announceAt;
            Object ordersCountPerCustomer;
            Object distributionMethod;
            Object targetCustomer;
            Object tags;
            Object description;
            Object unavailableMessage;
            Object alertMessage;
            Object confirmMessage;
            Object completeMessage;
            Object category;
            Object area;
            // In sequential mode every element is read in index order, so all twenty bits are
            // marked present at once.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                id = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                priority = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 1);
                title = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                acceptanceStartAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, dateSerializer, null);
                acceptanceFinishAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, dateSerializer, null);
                startAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, dateSerializer, null);
                finishAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, dateSerializer, null);
                announceAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, dateSerializer, null);
                ordersCountPerCustomer = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, null);
                distributionMethod = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 10, DistributionMethod.$serializer.INSTANCE, null);
                targetCustomer = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 11, TargetCustomer.$serializer.INSTANCE, null);
                tags = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 12, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                description = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 13, stringSerializer, null);
                unavailableMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 14, stringSerializer, null);
                alertMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 15, stringSerializer, null);
                confirmMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 16, stringSerializer, null);
                completeMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 17, stringSerializer, null);
                category = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 18, ReservationCategory.$serializer.INSTANCE, null);
                area = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 19, Area.$serializer.INSTANCE, null);
                // 1048575 is 2^20 - 1, every bit for elements 0 through 19.
                seen = 1048575;
            } else {
                // Starting values for the indexed path; they are used only for elements the input
                // never supplies, and the constructor overrides absent optional ones with null
                // anyway.
                id = 0;
                priority = 0;
                title = null;
                subtitle = null;
                acceptanceStartAt = null;
                acceptanceFinishAt = null;
                startAt = null;
                finishAt = null;
                announceAt = null;
                ordersCountPerCustomer = null;
                distributionMethod = null;
                targetCustomer = null;
                tags = null;
                description = null;
                unavailableMessage = null;
                alertMessage = null;
                confirmMessage = null;
                completeMessage = null;
                category = null;
                area = null;
                boolean readMore = true;
                while (readMore) {
                    // Elements may arrive in any order and may repeat; each case ORs in its own
                    // bit, so a repeated element sets the same bit again while its value is
                    // decoded afresh.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            readMore = false;
                            break;
                        case 0:
                            id = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            priority = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The value decoded so far is passed as the previous value so the
                            // decoder can merge or replace it when the element appears more than
                            // once.
                            subtitle = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            acceptanceStartAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, DateSerializer.INSTANCE, acceptanceStartAt);
                            seen |= 16;
                            break;
                        case 5:
                            acceptanceFinishAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, DateSerializer.INSTANCE, acceptanceFinishAt);
                            seen |= 32;
                            break;
                        case 6:
                            startAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, DateSerializer.INSTANCE, startAt);
                            seen |= 64;
                            break;
                        case 7:
                            finishAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, DateSerializer.INSTANCE, finishAt);
                            seen |= 128;
                            break;
                        case 8:
                            announceAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, DateSerializer.INSTANCE, announceAt);
                            seen |= 256;
                            break;
                        case 9:
                            ordersCountPerCustomer = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, ordersCountPerCustomer);
                            seen |= 512;
                            break;
                        case 10:
                            distributionMethod = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 10, DistributionMethod.$serializer.INSTANCE, distributionMethod);
                            seen |= 1024;
                            break;
                        case 11:
                            targetCustomer = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 11, TargetCustomer.$serializer.INSTANCE, targetCustomer);
                            seen |= 2048;
                            break;
                        case 12:
                            tags = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 12, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            seen |= 4096;
                            break;
                        case 13:
                            description = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, description);
                            seen |= 8192;
                            break;
                        case 14:
                            unavailableMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, unavailableMessage);
                            seen |= 16384;
                            break;
                        case 15:
                            alertMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, alertMessage);
                            seen |= 32768;
                            break;
                        case 16:
                            confirmMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, confirmMessage);
                            seen |= 65536;
                            break;
                        case 17:
                            completeMessage = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, completeMessage);
                            seen |= 131072;
                            break;
                        case 18:
                            category = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 18, ReservationCategory.$serializer.INSTANCE, category);
                            seen |= 262144;
                            break;
                        case 19:
                            area = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 19, Area.$serializer.INSTANCE, area);
                            seen |= 524288;
                            break;
                        // Any index outside 0..19 aborts decoding with UnknownFieldException
                        // rather than skipping the element.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure is called only after a normal finish; an exception in the loop leaves
            // the structure unclosed and propagates to the caller.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Casts bring the Object-typed locals back to field types; id and priority stay 0 and
            // title stays null when absent, which the mask check in the constructor then rejects.
            return new Reservation(seen, id, priority, title, (String) subtitle, (Date) acceptanceStartAt, (Date) acceptanceFinishAt, (Date) startAt, (Date) finishAt, (Date) announceAt, (Integer) ordersCountPerCustomer, (DistributionMethod) distributionMethod, (TargetCustomer) targetCustomer, (List) tags, (String) description, (String) unavailableMessage, (String) alertMessage, (String) confirmMessage, (String) completeMessage, (ReservationCategory) category, (Area) area);
        }

        @Override
        public void serialize(Encoder encoder, Reservation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // These checks confirm the encoder returned a structure encoder and the descriptor is
            // set before any element is written.
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            output.encodeIntElement(descriptor2, 0, value.reservationId);
            output.encodeIntElement(descriptor2, 1, value.priority);
            output.encodeStringElement(descriptor2, 2, value.title);
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.acceptanceStartAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, DateSerializer.INSTANCE, value.acceptanceStartAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.acceptanceFinishAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, DateSerializer.INSTANCE, value.acceptanceFinishAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.startAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, DateSerializer.INSTANCE, value.startAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || value.finishAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, DateSerializer.INSTANCE, value.finishAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 8) || value.announceAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, DateSerializer.INSTANCE, value.announceAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || value.ordersCountPerCustomer != null) {
                output.encodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, value.ordersCountPerCustomer);
            }
            output.encodeSerializableElement(descriptor2, 10, DistributionMethod.$serializer.INSTANCE, value.distributionMethod);
            output.encodeSerializableElement(descriptor2, 11, TargetCustomer.$serializer.INSTANCE, value.targetCustomer);
            // tags is written even when null, because its element is required and decoding without
            // it would fail the presence check.
            output.encodeNullableSerializableElement(descriptor2, 12, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), value.tags);
            if (output.shouldEncodeElementDefault(descriptor2, 13) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 14) || value.unavailableMessage != null) {
                output.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, value.unavailableMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 15) || value.alertMessage != null) {
                output.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, value.alertMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 16) || value.confirmMessage != null) {
                output.encodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, value.confirmMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 17) || value.completeMessage != null) {
                output.encodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, value.completeMessage);
            }
            // category is always written since it can never be null in a constructed Reservation.
            output.encodeSerializableElement(descriptor2, 18, ReservationCategory.$serializer.INSTANCE, value.category);
            if (output.shouldEncodeElementDefault(descriptor2, 19) || value.area != null) {
                output.encodeNullableSerializableElement(descriptor2, 19, Area.$serializer.INSTANCE, value.area);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Twenty elements under the fully qualified class name; the boolean on each addElement
            // marks the element optional, and the order of these calls fixes the indices and bit
            // values used in serialize, deserialize and the serializer constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Reservation", INSTANCE, 20);
            // The serial name is "id" although the field is reservationId, so input keyed by
            // "reservationId" would be reported as unknown.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("acceptanceStartAt", true);
            pluginGeneratedSerialDescriptor.addElement("acceptanceFinishAt", true);
            pluginGeneratedSerialDescriptor.addElement("startAt", true);
            pluginGeneratedSerialDescriptor.addElement("finishAt", true);
            pluginGeneratedSerialDescriptor.addElement("announceAt", true);
            pluginGeneratedSerialDescriptor.addElement("ordersCountPerCustomer", true);
            pluginGeneratedSerialDescriptor.addElement("distributionMethod", false);
            pluginGeneratedSerialDescriptor.addElement("targetCustomer", false);
            // Not optional, which puts its bit (4096) into the required mask even though its value
            // may be null.
            pluginGeneratedSerialDescriptor.addElement("tags", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("unavailableMessage", true);
            pluginGeneratedSerialDescriptor.addElement("alertMessage", true);
            pluginGeneratedSerialDescriptor.addElement("confirmMessage", true);
            pluginGeneratedSerialDescriptor.addElement("completeMessage", true);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("area", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Static holder for the serializer accessor and the factory that maps an API resource to a
     * Reservation.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer instance; every call yields the same object.
         */
        public final KSerializer<Reservation> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Builds a Reservation from one API resource and its included list. It returns null when
         * the id is not an integer or when no included item matches the category relationship by
         * both type name and id. Area is optional: an unmatched or non-area item leaves it null.
         * Example: id "42" with a category pointing at type "x", id "7" succeeds only if some
         * included item reports type "x" and id "7".
         */
        public final Reservation createFromData(ReservationData reservationData, List<? extends ReservationIncludedData> included) {
            Intrinsics.checkNotNullParameter(reservationData, "data");
            // toIntOrNull returns null instead of throwing for text such as "abc" or a value
            // beyond int range, which makes the whole factory return null.
            Integer intOrNull = StringsKt.toIntOrNull(reservationData.id);
            if (intOrNull == null) {
                return null;
            }
            int reservationId = intOrNull.intValue();
            // The category relationship is dereferenced without a null check, so a resource must
            // carry it.
            APIResource<PartialResourceData, ?, ?> categoryResource = reservationData.relationships.category;
            ReservationIncludedData categoryData = null;
            // Linear scan for the first included item whose type name and id both equal the
            // relationship's; later duplicates are ignored because of the break.
            Iterator<? extends ReservationIncludedData> it = included.iterator();
            while (it.hasNext()) {
                ReservationIncludedData candidate = it.next();
                String type = candidate.getTypeName();
                PartialResourceData partialResourceData = categoryResource.data;
                // When the relationship has no data, the type compared is null, so only an
                // included item whose type name is also null could match.
                if (Intrinsics.areEqual(type, partialResourceData == null ? null : partialResourceData.type)) {
                    String id = candidate.getId();
                    PartialResourceData partialResourceData2 = categoryResource.data;
                    if (Intrinsics.areEqual(id, partialResourceData2 == null ? null : partialResourceData2.id)) {
                        categoryData = candidate;
                        break;
                    }
                }
            }
            // ReservationCategory.Companion.fromIncludedData may also yield null, in which case
            // the reservation is dropped just as if no category item had matched.
            ReservationCategory reservationCategory = categoryData == null ? null : ReservationCategory.Companion.fromIncludedData(categoryData);
            if (reservationCategory == null) {
                return null;
            }
            // Unlike category, the area relationship itself may be null; it then makes the type
            // compared null on the first check.
            APIResource<PartialResourceData, ?, ?> areaResource = reservationData.relationships.area;
            ReservationIncludedData areaData = null;
            Iterator<? extends ReservationIncludedData> it2 = included.iterator();
            while (it2.hasNext()) {
                ReservationIncludedData candidate = it2.next();
                String type2 = candidate.getTypeName();
                PartialResourceData partialResourceData3 = areaResource == null ? null : areaResource.data;
                if (Intrinsics.areEqual(type2, partialResourceData3 == null ? null : partialResourceData3.type)) {
                    String id2 = candidate.getId();
                    PartialResourceData partialResourceData4 = areaResource.data;
                    if (Intrinsics.areEqual(id2, partialResourceData4 == null ? null : partialResourceData4.id)) {
                        areaData = candidate;
                        break;
                    }
                }
            }
            Area areaFromIncludedData;
            // No matching item means no area, but the reservation is still returned.
            if (areaData == null) {
                areaFromIncludedData = null;
            } else {
                Objects.requireNonNull(Area.Companion);
                // Only ReservationAreaData carries the attributes needed for an Area; any other
                // matching type results in a null area.
                if (areaData instanceof ReservationAreaData) {
                    ReservationAreaData reservationAreaData = (ReservationAreaData) areaData;
                    // Integer.parseInt throws NumberFormatException for non-numeric text rather
                    // than returning null.
                    int areaId = Integer.parseInt(reservationAreaData.id);
                    ReservationAreaAttributes attributes = reservationAreaData.attributes;
                    String label = attributes.name;
                    int capacity = attributes.capacity;
                    Integer sortOrder = attributes.sortOrder;
                    String mapShape = attributes.mapShape;
                    String mapLabel = attributes.mapLabel;
                    Double mapRoatation = attributes.mapRoatation;
                    Number mapX = attributes.mapX;
                    // A location is set only when both coordinates are present
                    Location location = null;
                    if (mapX != null) {
                        Number mapY = reservationAreaData.attributes.mapY;
                        if (mapY != null) {
                            location = new Location(mapX.doubleValue(), mapY.doubleValue());
                        }
                    }
                    // The origin follows the same rule as the location: it is built only when both
                    // origin coordinates are present.
                    Number mapOriginX = reservationAreaData.attributes.mapOriginX;
                    Location originLocation = null;
                    if (mapOriginX != null) {
                        Number mapOriginY = reservationAreaData.attributes.mapOriginY;
                        if (mapOriginY != null) {
                            originLocation = new Location(mapOriginX.doubleValue(), mapOriginY.doubleValue());
                        }
                    }
                    // mapRoatation and sortOrder are passed through unchanged and may be null.
                    areaFromIncludedData = new Area(areaId, label, capacity, sortOrder, mapShape, mapLabel, mapRoatation, location, originLocation);
                } else {
                    areaFromIncludedData = null;
                }
            }
            // All reservation attributes below are copied as is; if title, distributionMethod or
            // targetCustomer is null, the main constructor throws rather than returning null.
            ReservationAttributes attributes2 = reservationData.attributes;
            int priority = attributes2.priority;
            String title = attributes2.title;
            String subtitle = attributes2.subtitle;
            Date acceptanceStartAt = attributes2.acceptanceStartAt;
            Date acceptanceFinishAt = attributes2.acceptanceFinishAt;
            Date startAt = attributes2.startAt;
            Date finishAt = attributes2.finishAt;
            Date announceAt = attributes2.announceAt;
            Integer ordersCountPerCustomer = attributes2.ordersCountPerCustomer;
            DistributionMethod distributionMethod = attributes2.distributionMethod;
            TargetCustomer targetCustomer = attributes2.targetCustomer;
            Iterable<TagAttribute> tagAttributes = attributes2.tags;
            List<Tag> tags;
            // A missing tag list stays null instead of becoming an empty list, preserving the
            // distinction parcels and equals rely on.
            if (tagAttributes == null) {
                tags = null;
            } else {
                // collectionSizeOrDefault presizes the list with the collection's size, or 10 for
                // other iterables; each TagAttribute becomes one Tag in the original order.
                ArrayList<Tag> mappedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagAttributes, 10));
                for (TagAttribute tagAttribute : tagAttributes) {
                    mappedTags.add(new Tag(tagAttribute));
                }
                tags = mappedTags;
            }
            ReservationAttributes attributes3 = reservationData.attributes;
            String description = attributes3.description;
            String unavailableMessage = attributes3.unavailableMessage;
            String alertMessage = attributes3.alertMessage;
            String confirmMessage = attributes3.confirmMessage;
            String completeMessage = attributes3.completeMessage;
            // Joins the parsed id, the resolved category and area, and the copied attributes into
            // a new instance via the main constructor.
            return new Reservation(reservationId, priority, title, subtitle, acceptanceStartAt, acceptanceFinishAt, startAt, finishAt, announceAt, ordersCountPerCustomer, distributionMethod, targetCustomer, tags, description, unavailableMessage, alertMessage, confirmMessage, completeMessage, reservationCategory, areaFromIncludedData);
        }
    }

    public final int getReservationId() {
        return this.reservationId;
    }

    /**
     * Returns the stored title; the context argument is not read.
     */
    public final String getTitle(Context context) {
        return this.title;
    }

    /**
     * Whether there is a description to show in a detail screen.
     */
    public final boolean isDisclosureAvailable() {
        // An empty string counts the same as null, so an empty description hides the detail entry.
        return this.description != null && this.description.length() > 0;
    }

    public final DistributionMethod getDistributionMethod() {
        return this.distributionMethod;
    }

    /**
     * May return null; completeMessage is optional in both the resource and the serialized form.
     */
    public final String getCompleteMessage() {
        return this.completeMessage;
    }

    public final TargetCustomer getTargetCustomer() {
        return this.targetCustomer;
    }

    public final ReservationCategory getCategory() {
        return this.category;
    }
}
