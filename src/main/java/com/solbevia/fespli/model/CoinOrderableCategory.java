/*
 * Represents one orderable coin category as a plain value object that moves three ways:
 * Companion.fromIncludedData builds it from API included-resource data, the nested $serializer
 * converts it to and from kotlinx.serialization formats, and writeToParcel with the nested Creator
 * passes it between Android components. The serializer decodes fields into locals and records
 * which ones arrived in a bit mask. It then hands that mask to a constructor that rejects
 * incomplete input. The Parcel path instead depends on writing and reading the twelve fields in
 * one fixed order. equals, hashCode and toString cover all twelve fields.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DateSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.CoinOrderIncludedData;
import com.solbevia.fespli.api.CoinOrderableCategoryAttributes;
import com.solbevia.fespli.api.CoinOrderableCategoryData;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CoinOrderableCategory implements Parcelable {
    /**
     * Singleton holder for the static helpers; the null argument only selects the marker-taking
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android rebuilds instances through this object; it must read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<CoinOrderableCategory> CREATOR = new Creator();
    /**
     * Numeric form of the resource's string id, parsed in fromIncludedData.
     */
    public int id;
    public int priority;
    public String title;
    public String subtitle;
    /**
     * The only reference field the public constructor checks for null; every string and both dates
     * may be null.
     */
    public CoinOrderType orderType;
    public String description;
    public String alertMessage;
    public String confirmMessage;
    public String completeMessage;

    /**
     * Start and end of the acceptance window; either may be null, and nothing in this class
     * compares them or checks their order.
     */
    public Date acceptanceStartAt;
    public Date acceptanceFinishAt;
    
    public boolean supportKonbiniPayment;

    /**
     * Throws a Kotlin null-parameter exception when orderType is null; all other arguments are
     * stored exactly as given.
     */
    public CoinOrderableCategory(int id, int priority, String title, String subtitle, CoinOrderType orderType, String description, String alertMessage, String confirmMessage, String completeMessage, Date acceptanceStartAt, Date acceptanceFinishAt, boolean supportKonbiniPayment) {
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.orderType = orderType;
        this.description = description;
        this.alertMessage = alertMessage;
        this.confirmMessage = confirmMessage;
        this.completeMessage = completeMessage;
        this.acceptanceStartAt = acceptanceStartAt;
        this.acceptanceFinishAt = acceptanceFinishAt;
        this.supportKonbiniPayment = supportKonbiniPayment;
    }

    public static final class Companion {
        public Companion() {}

        // Maps the included resources to categories, skipping entries of other types.
        public final List<CoinOrderableCategory> fromIncludedData(List<? extends CoinOrderIncludedData> list) {
            ArrayList<CoinOrderableCategory> result = new ArrayList<>();
            for (CoinOrderIncludedData element : list) {
                CoinOrderableCategory it;
                if (element instanceof CoinOrderableCategoryData) {
                    CoinOrderableCategoryData data = (CoinOrderableCategoryData) element;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Throws NumberFormatException when the resource id is not a decimal integer,
                    // which aborts the whole mapping rather than skipping that entry; e.g. "42"
                    // becomes 42.
                    int parseInt = Integer.parseInt(data.id);
                    // Each category entry must carry attributes; they are copied field for field
                    // into the new category.
                    CoinOrderableCategoryAttributes attributes = data.attributes;
                    int priority = attributes.priority;
                    String title = attributes.title;
                    String subtitle = attributes.subtitle;
                    CoinOrderType orderType = attributes.orderType;
                    String description = attributes.description;
                    String alertMessage = attributes.alertMessage;
                    String confirmMessage = attributes.confirmMessage;
                    String completeMessage = attributes.completeMessage;
                    Date startAt = attributes.acceptanceStartAt;
                    Date finishAt = attributes.acceptanceFinishAt;
                    boolean supportKonbini = attributes.supportKonbiniPayment;
                    it = new CoinOrderableCategory(parseInt, priority, title, subtitle, orderType, description, alertMessage, confirmMessage, completeMessage, startAt, finishAt, supportKonbini);
                } else {
                    // Entries that are not categories yield null here and are dropped by the check
                    // below, so the result keeps the categories in their input order.
                    it = null;
                }
                if (it != null) {
                    result.add(it);
                }
            }
            // An empty input list, or one with no category entries, gives an empty list rather
            // than null.
            return result;
        }

        /**
         * Marker constructor used by the static Companion field; it sets nothing.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the shared stateless $serializer instance, so every call gives the same object.
         */
        public final KSerializer<CoinOrderableCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor called by the deserializer: seen1 has bit i set for each element index i that
     * was actually decoded.
     */
    public CoinOrderableCategory(int seen1, int id, int priority, String title, String subtitle, CoinOrderType orderType, String description, String alertMessage, String confirmMessage, String completeMessage, Date acceptanceStartAt, Date acceptanceFinishAt, boolean supportKonbiniPayment) {
        // 4095 is bits 0 through 11, one per element, so all twelve are required. E.g. input
        // lacking supportKonbiniPayment (index 11, bit 2048) gives seen1 = 2047, and 2047 & 4095
        // != 4095 triggers the exception.
        if ((seen1 & 4095) != 4095) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4095, $serializer.INSTANCE.getDescriptor());
            // Unreachable, since the call above throws MissingFieldException; it tells Java that
            // this path ends here.
            throw null;
        }
        // Unlike the public constructor, this one does not null-check orderType; it is non-null
        // because it is decoded with a non-nullable serializer.
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.orderType = orderType;
        this.description = description;
        this.alertMessage = alertMessage;
        this.confirmMessage = confirmMessage;
        this.completeMessage = completeMessage;
        this.acceptanceStartAt = acceptanceStartAt;
        this.acceptanceFinishAt = acceptanceFinishAt;
        this.supportKonbiniPayment = supportKonbiniPayment;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order here defines the Parcel layout. Creator.createFromParcel reads in the
        // same order, so adding, removing or reordering a field needs the same change there.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.priority);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        // orderType writes its own representation into the same Parcel, and CoinOrderType.CREATOR
        // reads it back at the matching position; a null orderType throws here.
        this.orderType.writeToParcel(out, flags);
        out.writeString(this.description);
        out.writeString(this.alertMessage);
        out.writeString(this.confirmMessage);
        out.writeString(this.completeMessage);
        // Dates go through Java serialization; a null date is written and read back as null.
        out.writeSerializable(this.acceptanceStartAt);
        out.writeSerializable(this.acceptanceFinishAt);
        // The boolean is stored as an int, 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(this.supportKonbiniPayment ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoinOrderableCategory)) {
            return false;
        }
        CoinOrderableCategory coinOrderableCategory = (CoinOrderableCategory) o;
        if (this.id != coinOrderableCategory.id) {
            return false;
        }
        if (this.priority != coinOrderableCategory.priority) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) coinOrderableCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subtitle, (Object) coinOrderableCategory.subtitle)) {
            return false;
        }
        // orderType is compared by reference identity, not with equals.
        if (this.orderType != coinOrderableCategory.orderType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) coinOrderableCategory.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.alertMessage, (Object) coinOrderableCategory.alertMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.confirmMessage, (Object) coinOrderableCategory.confirmMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.completeMessage, (Object) coinOrderableCategory.completeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptanceStartAt, coinOrderableCategory.acceptanceStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptanceFinishAt, coinOrderableCategory.acceptanceFinishAt)) {
            return false;
        }
        return this.supportKonbiniPayment == coinOrderableCategory.supportKonbiniPayment;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so equal objects hash equally.
     * Null fields contribute 0 and int overflow simply wraps. E.g. id 1 and priority 2 give 1*31+2
     * = 33 before title is folded in.
     */
    public int hashCode() {
        int result = this.id;
        int result2 = 31 * result;
        int result3 = result2 + this.priority;
        int result4 = 31 * result3;
        String title = this.title;
        int result5 = result4 + (title != null ? title.hashCode() : 0);
        int result6 = 31 * result5;
        String subtitle = this.subtitle;
        int result7 = (result6 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        // orderType is dereferenced without a null check, so it must be non-null, as the public
        // constructor enforces.
        int result8 = result7 + this.orderType.hashCode();
        int result9 = 31 * result8;
        String description = this.description;
        int result10 = (result9 + (description != null ? description.hashCode() : 0)) * 31;
        String alertMessage = this.alertMessage;
        int result11 = result10 + (alertMessage != null ? alertMessage.hashCode() : 0);
        int result12 = 31 * result11;
        String confirmMessage = this.confirmMessage;
        int result13 = result12 + (confirmMessage != null ? confirmMessage.hashCode() : 0);
        int result14 = 31 * result13;
        String completeMessage = this.completeMessage;
        int result15 = result14 + (completeMessage != null ? completeMessage.hashCode() : 0);
        int result16 = 31 * result15;
        Date date = this.acceptanceStartAt;
        int result17 = result16 + (date != null ? date.hashCode() : 0);
        int result18 = 31 * result17;
        Date date2 = this.acceptanceFinishAt;
        // The boolean adds 1 for true or 0 for false as the final term.
        return ((result18 + (date2 != null ? date2.hashCode() : 0)) * 31) + (this.supportKonbiniPayment ? 1 : 0);
    }

    /**
     * Produces e.g. CoinOrderableCategory(id=1, priority=2, title=null, ...) listing every field,
     * with nulls printed as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoinOrderableCategory(id=");
        sb.append(this.id);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", orderType=");
        sb.append(this.orderType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", alertMessage=");
        sb.append(this.alertMessage);
        sb.append(", confirmMessage=");
        sb.append(this.confirmMessage);
        sb.append(", completeMessage=");
        sb.append(this.completeMessage);
        sb.append(", acceptanceStartAt=");
        sb.append(this.acceptanceStartAt);
        sb.append(", acceptanceFinishAt=");
        sb.append(this.acceptanceFinishAt);
        sb.append(", supportKonbiniPayment=");
        sb.append(this.supportKonbiniPayment);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element index i in the descriptor matches bit 1<<i in the seen mask and position i in
     * childSerializers. These three must stay aligned with each other and with the constructors.
     */
    public static final class $serializer implements GeneratedSerializer<CoinOrderableCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Declares the serial name and twelve elements; addElement with false marks each
            // element required, which is why the mask check demands 4095.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.CoinOrderableCategory", INSTANCE, 12);
            serialClassDesc.addElement("id", false);
            serialClassDesc.addElement("priority", false);
            serialClassDesc.addElement("title", false);
            serialClassDesc.addElement("subtitle", false);
            serialClassDesc.addElement("orderType", false);
            serialClassDesc.addElement("description", false);
            serialClassDesc.addElement("alertMessage", false);
            serialClassDesc.addElement("confirmMessage", false);
            serialClassDesc.addElement("completeMessage", false);
            serialClassDesc.addElement("acceptanceStartAt", false);
            serialClassDesc.addElement("acceptanceFinishAt", false);
            serialClassDesc.addElement("supportKonbiniPayment", false);
            descriptor = serialClassDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CoinOrderableCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
            if (!beginStructure.decodeSequentially()) {
                // seen gathers one bit per decoded element; the defaults below are placeholders,
                // and the mask constructor rejects them if their element never arrives.
                int seen = 0;
                boolean readMore = true;
                int id = 0;
                int priority = 0;
                String title = null;
                String subtitle = null;
                CoinOrderType orderType = null;
                String description = null;
                String alertMessage = null;
                String confirmMessage = null;
                String completeMessage = null;
                Date acceptanceStartAt = null;
                Date acceptanceFinishAt = null;
                boolean supportKonbiniPayment = false;
                while (readMore) {
                    // Each index sets its own bit; a repeated element replaces the earlier value,
                    // which is passed in as the previous value.
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            readMore = false;
                            break;
                        case 0:
                            id = beginStructure.decodeIntElement($serializer.INSTANCE.getDescriptor(), 0);
                            seen |= 1;
                            break;
                        case 1:
                            priority = beginStructure.decodeIntElement($serializer.INSTANCE.getDescriptor(), 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            orderType = beginStructure.decodeSerializableElement($serializer.INSTANCE.getDescriptor(), 4, CoinOrderType.$serializer.INSTANCE, orderType);
                            seen |= 16;
                            break;
                        case 5:
                            description = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 5, StringSerializer.INSTANCE, description);
                            seen |= 32;
                            break;
                        case 6:
                            alertMessage = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 6, StringSerializer.INSTANCE, alertMessage);
                            seen |= 64;
                            break;
                        case 7:
                            confirmMessage = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 7, StringSerializer.INSTANCE, confirmMessage);
                            seen |= 128;
                            break;
                        case 8:
                            completeMessage = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 8, StringSerializer.INSTANCE, completeMessage);
                            seen |= 256;
                            break;
                        case 9:
                            acceptanceStartAt = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 9, DateSerializer.INSTANCE, acceptanceStartAt);
                            seen |= 512;
                            break;
                        case 10:
                            acceptanceFinishAt = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 10, DateSerializer.INSTANCE, acceptanceFinishAt);
                            seen |= 1024;
                            break;
                        case 11:
                            supportKonbiniPayment = beginStructure.decodeBooleanElement($serializer.INSTANCE.getDescriptor(), 11);
                            seen |= 2048;
                            break;
                        default:
                            // An index outside 0..11 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                // endStructure comes after the last element read, so the decoder closes the object
                // before the instance is built.
                beginStructure.endStructure(getDescriptor());
                return new CoinOrderableCategory(seen, id, priority, title, subtitle, orderType, description, alertMessage, confirmMessage, completeMessage, acceptanceStartAt, acceptanceFinishAt, supportKonbiniPayment);
            }
            // Sequential path: reads indices 0 to 11 in order, so every bit is known to be set and
            // 4095 is passed directly.
            int id = beginStructure.decodeIntElement($serializer.INSTANCE.getDescriptor(), 0);
            int priority = beginStructure.decodeIntElement($serializer.INSTANCE.getDescriptor(), 1);
            String title = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 2, StringSerializer.INSTANCE, null);
            String subtitle = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 3, StringSerializer.INSTANCE, null);
            CoinOrderType orderType = beginStructure.decodeSerializableElement($serializer.INSTANCE.getDescriptor(), 4, CoinOrderType.$serializer.INSTANCE, null);
            String description = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 5, StringSerializer.INSTANCE, null);
            String alertMessage = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 6, StringSerializer.INSTANCE, null);
            String confirmMessage = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 7, StringSerializer.INSTANCE, null);
            String completeMessage = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 8, StringSerializer.INSTANCE, null);
            Date acceptanceStartAt = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 9, DateSerializer.INSTANCE, null);
            Date acceptanceFinishAt = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 10, DateSerializer.INSTANCE, null);
            boolean supportKonbiniPayment = beginStructure.decodeBooleanElement($serializer.INSTANCE.getDescriptor(), 11);
            beginStructure.endStructure(getDescriptor());
            return new CoinOrderableCategory(4095, id, priority, title, subtitle, orderType, description, alertMessage, confirmMessage, completeMessage, acceptanceStartAt, acceptanceFinishAt, supportKonbiniPayment);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderableCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            output.encodeSerializableElement(desc, 4, CoinOrderType.$serializer.INSTANCE, value.orderType);
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.description);
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.alertMessage);
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.confirmMessage);
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.completeMessage);
            output.encodeNullableSerializableElement(desc, 9, DateSerializer.INSTANCE, value.acceptanceStartAt);
            output.encodeNullableSerializableElement(desc, 10, DateSerializer.INSTANCE, value.acceptanceFinishAt);
            output.encodeBooleanElement(desc, 11, value.supportKonbiniPayment);
            // Closes the object; no element may be encoded after this.
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CoinOrderType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }
    }

    /**
     * Parcel factory referenced by CREATOR.
     */
    public static final class Creator implements Parcelable.Creator<CoinOrderableCategory> {
        @Override
        public CoinOrderableCategory createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates the arguments left to right, so the reads follow writeToParcel's
            // order: two ints, two strings, orderType, four strings, two dates, then the boolean
            // as an int.
            return new CoinOrderableCategory(in.readInt(), in.readInt(), in.readString(), in.readString(), CoinOrderType.CREATOR.createFromParcel(in), in.readString(), in.readString(), in.readString(), in.readString(), (Date) in.readSerializable(), (Date) in.readSerializable(), in.readInt() != 0);
        }

        @Override
        public CoinOrderableCategory[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new CoinOrderableCategory[size];
        }
    }
}
