/*
 * Holds one orderable ticket category as a value whose fields are all final, and moves it between
 * three forms: the API's included-data records, kotlinx.serialization formats through the nested
 * $serializer, and Android Parcels through CREATOR and writeToParcel. Companion.fromIncludedData
 * picks the category records out of a mixed list and turns each into an instance through the data
 * constructor. The serializer and the seenFields constructor share one bit layout, where bit n
 * stands for element index n. Because of this, a decoded instance is rejected when a required
 * element is missing, and each optional element that was absent gets null. The Parcel reader and
 * writer must keep the same field order and null markers.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DateSerializer;

import app.help.HelpUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.TicketOrderableCategoryData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import text.StringFormatting;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Nineteen fields, each set once in one of three constructors; equals, hashCode and toString all
 * cover every field in declaration order.
 */
@Serializable
public final class TicketOrderableCategory implements Parcelable {
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them; a
     * change to one side must be mirrored on the other, or every later field is read from the
     * wrong position.
     */
    public static final Parcelable.Creator<TicketOrderableCategory> CREATOR = new Creator<TicketOrderableCategory>() {
        @Override // android.os.Parcelable.Creator
        public TicketOrderableCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nullable Integer is preceded by a marker int: zero means null and no value
            // follows, nonzero means the next int is the value. The last int is the boolean, and
            // any nonzero value reads as true.
            return new TicketOrderableCategory(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public TicketOrderableCategory[] newArray(int size) {
            return new TicketOrderableCategory[size];
        }
    };
    /**
     * Holds serializer() and fromIncludedData, reached from Java as
     * TicketOrderableCategory.Companion.
     */
    public static final Companion Companion = new Companion(null);

    public final int id;
    public final int priority;
    public final String group;
    public final String section;
    public final String title;
    public final String subtitle;
    public final String distributionMethod;
    /**
     * Null when the serialized input leaves it out, since fee is an optional element whose default
     * is null; the same holds for konbiniPaymentFee, the four Date fields and
     * ordersCountPerCustomer.
     */
    public final Integer fee;
    public final Integer konbiniPaymentFee;
    public final String description;
    public final String notice;
    public final String confirmMessage;
    public final String completeMessage;
    public final Date publishedAt;
    public final Date acceptanceStartAt;
    public final Date acceptanceFinishAt;
    public final Date announceAt;
    public final Integer ordersCountPerCustomer;
    /**
     * A primitive, so it can never be null and is a required element in serialized form.
     */
    public final boolean supportKonbiniPayment;

    /**
     * Single shared serializer; its element indices 0 to 18 follow field declaration order, and
     * deserialize, serialize, childSerializers and the seenFields bits all rely on that order.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderableCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Nineteen elements; the second argument of addElement marks whether an element may be
            // absent from the input, and the optional ones are exactly those whose bits are left
            // out of the required mask 269951 in the seenFields constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TicketOrderableCategory", INSTANCE, 19);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("section", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            pluginGeneratedSerialDescriptor.addElement("distributionMethod", false);
            pluginGeneratedSerialDescriptor.addElement("fee", true);
            pluginGeneratedSerialDescriptor.addElement("konbiniPaymentFee", true);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("notice", false);
            pluginGeneratedSerialDescriptor.addElement("confirmMessage", false);
            pluginGeneratedSerialDescriptor.addElement("completeMessage", false);
            // The encoded key is published_at while the Java field is publishedAt, so input keyed
            // publishedAt is not matched to this element.
            pluginGeneratedSerialDescriptor.addElement("published_at", true);
            pluginGeneratedSerialDescriptor.addElement("acceptanceStartAt", true);
            pluginGeneratedSerialDescriptor.addElement("acceptanceFinishAt", true);
            pluginGeneratedSerialDescriptor.addElement("announceAt", true);
            pluginGeneratedSerialDescriptor.addElement("ordersCountPerCustomer", true);
            // Required even though it is a primitive with a natural false value, so input lacking
            // this key fails the required-field check.
            pluginGeneratedSerialDescriptor.addElement("supportKonbiniPayment", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TicketOrderableCategory deserialize(Decoder decoder) {
            // Collects values into locals plus a seenFields bit set, then hands both to the
            // seenFields constructor, which checks the required elements and applies null
            // defaults.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // All element reads go through this composite decoder, and endStructure must be called
            // on it after the last read.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int id;
            int priority;
            Object group;
            Object section;
            Object title;
            Object subtitle;
            Object distributionMethod;
            Object fee;
            Object konbiniPaymentFee;
            Object description;
            Object notice;
            Object confirmMessage;
            Object completeMessage;
            Object publishedAt;
            Object acceptanceStartAt;
            Object acceptanceFinishAt;
            Object announceAt;
            Object ordersCountPerCustomer;
            boolean supportKonbiniPayment;
            int seenFields;
            // Formats that promise every element in index order take this branch and read all 19
            // elements straight through, with no index lookups.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeIntElement(serialDescriptor, 0);
                priority = beginStructure.decodeIntElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                group = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                section = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                subtitle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                distributionMethod = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                fee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
                konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, intSerializer, null);
                description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                notice = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                confirmMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                completeMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                publishedAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, dateSerializer, null);
                acceptanceStartAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, dateSerializer, null);
                acceptanceFinishAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, dateSerializer, null);
                announceAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, dateSerializer, null);
                ordersCountPerCustomer = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, intSerializer, null);
                supportKonbiniPayment = beginStructure.decodeBooleanElement(serialDescriptor, 18);
                // All 19 bits set (2^19 - 1 = 524287) because every element was read, so the
                // required-field check always passes on this path.
                seenFields = 524287;
            } else {
                // Starting values for elements the input may leave out; a missing required element
                // is caught later by its bit staying clear, not by these defaults.
                distributionMethod = null;
                notice = null;
                title = null;
                section = null;
                group = null;
                completeMessage = null;
                confirmMessage = null;
                description = null;
                konbiniPaymentFee = null;
                fee = null;
                subtitle = null;
                publishedAt = null;
                acceptanceStartAt = null;
                acceptanceFinishAt = null;
                announceAt = null;
                ordersCountPerCustomer = null;
                id = 0;
                priority = 0;
                supportKonbiniPayment = false;
                seenFields = 0;
                boolean reading = true;
                // Reads elements in whatever order the decoder reports them; each case stores the
                // value and sets bit 1 << index, so element 5 sets 32. A repeated key overwrites
                // the earlier value and sets the same bit again.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            priority = beginStructure.decodeIntElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            // The value held so far is passed as the previous value for this
                            // element.
                            group = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, group);
                            seenFields |= 4;
                            break;
                        case 3:
                            section = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, section);
                            seenFields |= 8;
                            break;
                        case 4:
                            title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, title);
                            seenFields |= 16;
                            break;
                        case 5:
                            subtitle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, subtitle);
                            seenFields |= 32;
                            break;
                        case 6:
                            distributionMethod = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, distributionMethod);
                            seenFields |= 64;
                            break;
                        case 7:
                            fee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, fee);
                            seenFields |= 128;
                            break;
                        case 8:
                            konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seenFields |= 256;
                            break;
                        case 9:
                            description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, description);
                            seenFields |= 512;
                            break;
                        case 10:
                            notice = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, notice);
                            seenFields |= 1024;
                            break;
                        case 11:
                            confirmMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, confirmMessage);
                            seenFields |= 2048;
                            break;
                        case 12:
                            completeMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, completeMessage);
                            seenFields |= 4096;
                            break;
                        case 13:
                            publishedAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, DateSerializer.INSTANCE, publishedAt);
                            seenFields |= 8192;
                            break;
                        case 14:
                            acceptanceStartAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, DateSerializer.INSTANCE, acceptanceStartAt);
                            seenFields |= 16384;
                            break;
                        case 15:
                            acceptanceFinishAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, DateSerializer.INSTANCE, acceptanceFinishAt);
                            seenFields |= 32768;
                            break;
                        case 16:
                            announceAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, DateSerializer.INSTANCE, announceAt);
                            seenFields |= 65536;
                            break;
                        case 17:
                            ordersCountPerCustomer = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, ordersCountPerCustomer);
                            seenFields |= 131072;
                            break;
                        case 18:
                            supportKonbiniPayment = beginStructure.decodeBooleanElement(serialDescriptor, 18);
                            seenFields |= 262144;
                            break;
                        // An index outside 0 to 18 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before validation, so a missing-field error is raised only
            // after the whole input object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new TicketOrderableCategory(seenFields, id, priority, (String) group, (String) section, (String) title, (String) subtitle, (String) distributionMethod, (Integer) fee, (Integer) konbiniPaymentFee, (String) description, (String) notice, (String) confirmMessage, (String) completeMessage, (Date) publishedAt, (Date) acceptanceStartAt, (Date) acceptanceFinishAt, (Date) announceAt, (Integer) ordersCountPerCustomer, supportKonbiniPayment);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TicketOrderableCategory ticketOrderableCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ticketOrderableCategory, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Required elements are always written, null Strings included, so a decoder reading
            // this output sees their keys and sets their bits.
            beginStructure.encodeIntElement(serialDescriptor, 0, ticketOrderableCategory.id);
            beginStructure.encodeIntElement(serialDescriptor, 1, ticketOrderableCategory.priority);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, ticketOrderableCategory.group);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, ticketOrderableCategory.section);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, ticketOrderableCategory.title);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, ticketOrderableCategory.subtitle);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, ticketOrderableCategory.distributionMethod);
            // Optional elements are skipped when null unless the format is set to write default
            // values; a skipped one decodes back to null through the seenFields constructor, so
            // the round trip keeps the same value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || ticketOrderableCategory.fee != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, ticketOrderableCategory.fee);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || ticketOrderableCategory.konbiniPaymentFee != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, ticketOrderableCategory.konbiniPaymentFee);
            }
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, ticketOrderableCategory.description);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, ticketOrderableCategory.notice);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, ticketOrderableCategory.confirmMessage);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, ticketOrderableCategory.completeMessage);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || ticketOrderableCategory.publishedAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, DateSerializer.INSTANCE, ticketOrderableCategory.publishedAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || ticketOrderableCategory.acceptanceStartAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, DateSerializer.INSTANCE, ticketOrderableCategory.acceptanceStartAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || ticketOrderableCategory.acceptanceFinishAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, DateSerializer.INSTANCE, ticketOrderableCategory.acceptanceFinishAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || ticketOrderableCategory.announceAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, DateSerializer.INSTANCE, ticketOrderableCategory.announceAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || ticketOrderableCategory.ordersCountPerCustomer != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, ticketOrderableCategory.ordersCountPerCustomer);
            }
            // Always written, since it is required and has no null state.
            beginStructure.encodeBooleanElement(serialDescriptor, 18, ticketOrderableCategory.supportKonbiniPayment);
            // Closes the object opened by beginStructure, pairing with the endStructure call in
            // deserialize.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single $serializer instance, for callers that hand a serializer to a format
         * explicitly.
         */
        public final KSerializer<TicketOrderableCategory> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Keeps only the TicketOrderableCategoryData entries of the list, converting each in list
         * order; other subtypes and null elements fail the instanceof test and are dropped. An
         * empty list, or one with no category records, gives an empty list, while a null list
         * throws on iteration. A conversion error in any entry, such as a non-numeric id,
         * propagates and no list is returned.
         */
        public final List<TicketOrderableCategory> fromIncludedData(List<? extends TicketOrderableIncludedData> list) {
            ArrayList arrayList = new ArrayList();
            for (TicketOrderableIncludedData ticketOrderableIncludedData : list) {
                TicketOrderableCategory ticketOrderableCategory = null;
                if (ticketOrderableIncludedData instanceof TicketOrderableCategoryData) {
                    ticketOrderableCategory = new TicketOrderableCategory((TicketOrderableCategoryData) ticketOrderableIncludedData);
                }
                if (ticketOrderableCategory != null) {
                    arrayList.add(ticketOrderableCategory);
                }
            }
            return arrayList;
        }
    }

    /**
     * Used by deserialize: seenFields has bit n set when element n was present in the input.
     */
    public TicketOrderableCategory(int seenFields, int id, int priority, String group, String section, String title, String subtitle, String distributionMethod, Integer fee, Integer konbiniPaymentFee, String description, String notice, String confirmMessage, String completeMessage, Date publishedAt, Date acceptanceStartAt, Date acceptanceFinishAt, Date announceAt, Integer ordersCountPerCustomer, boolean supportKonbiniPayment) {
        // 269951 is the sum of the twelve required bits: 1+2+4+8+16+32+64 for indices 0 to 6,
        // 512+1024+2048+4096 for 9 to 12, and 262144 for 18. Input missing title leaves bit 16
        // clear, the masked value differs, and throwMissingFieldException reports the missing
        // names from the descriptor.
        if (269951 != (seenFields & 269951)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 269951, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.group = group;
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.distributionMethod = distributionMethod;
        // An optional element whose bit is clear becomes null whatever argument was passed,
        // matching the default that serialize relies on when it skips null values.
        if ((seenFields & 128) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seenFields & 256) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        this.description = description;
        this.notice = notice;
        this.confirmMessage = confirmMessage;
        this.completeMessage = completeMessage;
        if ((seenFields & 8192) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seenFields & 16384) == 0) {
            this.acceptanceStartAt = null;
        } else {
            this.acceptanceStartAt = acceptanceStartAt;
        }
        if ((32768 & seenFields) == 0) {
            this.acceptanceFinishAt = null;
        } else {
            this.acceptanceFinishAt = acceptanceFinishAt;
        }
        if ((65536 & seenFields) == 0) {
            this.announceAt = null;
        } else {
            this.announceAt = announceAt;
        }
        if ((131072 & seenFields) == 0) {
            this.ordersCountPerCustomer = null;
        } else {
            this.ordersCountPerCustomer = ordersCountPerCustomer;
        }
        this.supportKonbiniPayment = supportKonbiniPayment;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; anything that is not a
        // TicketOrderableCategory, null included, is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableCategory)) {
            return false;
        }
        TicketOrderableCategory ticketOrderableCategory = (TicketOrderableCategory) obj;
        // Compares all 19 fields; Intrinsics.areEqual treats two nulls as equal and otherwise uses
        // equals, so Dates match when they hold the same instant.
        return this.id == ticketOrderableCategory.id && this.priority == ticketOrderableCategory.priority && Intrinsics.areEqual(this.group, ticketOrderableCategory.group) && Intrinsics.areEqual(this.section, ticketOrderableCategory.section) && Intrinsics.areEqual(this.title, ticketOrderableCategory.title) && Intrinsics.areEqual(this.subtitle, ticketOrderableCategory.subtitle) && Intrinsics.areEqual(this.distributionMethod, ticketOrderableCategory.distributionMethod) && Intrinsics.areEqual(this.fee, ticketOrderableCategory.fee) && Intrinsics.areEqual(this.konbiniPaymentFee, ticketOrderableCategory.konbiniPaymentFee) && Intrinsics.areEqual(this.description, ticketOrderableCategory.description) && Intrinsics.areEqual(this.notice, ticketOrderableCategory.notice) && Intrinsics.areEqual(this.confirmMessage, ticketOrderableCategory.confirmMessage) && Intrinsics.areEqual(this.completeMessage, ticketOrderableCategory.completeMessage) && Intrinsics.areEqual(this.publishedAt, ticketOrderableCategory.publishedAt) && Intrinsics.areEqual(this.acceptanceStartAt, ticketOrderableCategory.acceptanceStartAt) && Intrinsics.areEqual(this.acceptanceFinishAt, ticketOrderableCategory.acceptanceFinishAt) && Intrinsics.areEqual(this.announceAt, ticketOrderableCategory.announceAt) && Intrinsics.areEqual(this.ordersCountPerCustomer, ticketOrderableCategory.ordersCountPerCustomer) && this.supportKonbiniPayment == ticketOrderableCategory.supportKonbiniPayment;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with the usual multiply-by-31 step, counting null
        // as 0, so equal instances hash alike. Example: id 1 and priority 2 give (1*31+2)*31 =
        // 1023 before group is added; int overflow simply wraps.
        int afterPriority = (this.id * 31 + this.priority) * 31;
        String group = this.group;
        int ordersCountHash = 0;
        int afterGroup = (afterPriority + (group == null ? 0 : group.hashCode())) * 31;
        String section = this.section;
        int afterSection = (afterGroup + (section == null ? 0 : section.hashCode())) * 31;
        String title = this.title;
        int afterTitle = (afterSection + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int afterSubtitle = (afterTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String distributionMethod = this.distributionMethod;
        int afterDistributionMethod = (afterSubtitle + (distributionMethod == null ? 0 : distributionMethod.hashCode())) * 31;
        Integer fee = this.fee;
        int afterFee = (afterDistributionMethod + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        int afterKonbiniPaymentFee = (afterFee + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode())) * 31;
        String description = this.description;
        int afterDescription = (afterKonbiniPaymentFee + (description == null ? 0 : description.hashCode())) * 31;
        String notice = this.notice;
        int afterNotice = (afterDescription + (notice == null ? 0 : notice.hashCode())) * 31;
        String confirmMessage = this.confirmMessage;
        int afterConfirmMessage = (afterNotice + (confirmMessage == null ? 0 : confirmMessage.hashCode())) * 31;
        String completeMessage = this.completeMessage;
        int afterCompleteMessage = (afterConfirmMessage + (completeMessage == null ? 0 : completeMessage.hashCode())) * 31;
        Date publishedAt = this.publishedAt;
        int afterPublishedAt = (afterCompleteMessage + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        Date acceptanceStartAt = this.acceptanceStartAt;
        int afterAcceptanceStartAt = (afterPublishedAt + (acceptanceStartAt == null ? 0 : acceptanceStartAt.hashCode())) * 31;
        Date acceptanceFinishAt = this.acceptanceFinishAt;
        int afterAcceptanceFinishAt = (afterAcceptanceStartAt + (acceptanceFinishAt == null ? 0 : acceptanceFinishAt.hashCode())) * 31;
        Date announceAt = this.announceAt;
        int afterAnnounceAt = (afterAcceptanceFinishAt + (announceAt == null ? 0 : announceAt.hashCode())) * 31;
        Integer ordersCountPerCustomer = this.ordersCountPerCustomer;
        // ordersCountHash starts at 0 and is replaced only for a non-null value, the same
        // null-as-zero rule written out longhand.
        if (ordersCountPerCustomer != null) {
            ordersCountHash = ordersCountPerCustomer.hashCode();
        }
        int afterOrdersCount = (afterAnnounceAt + ordersCountHash) * 31;
        boolean supportKonbiniPayment = this.supportKonbiniPayment;
        // true adds 1 and false adds 0 as the last term.
        int supportHash = supportKonbiniPayment ? 1 : 0;
        if (supportHash != 0) {
            supportHash = 1;
        }
        return afterOrdersCount + supportHash;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order, with null fields appended as the
        // text null.
        StringBuilder builder = StringBuilders.newBuilder("TicketOrderableCategory(id=");
        builder.append(this.id);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", section=");
        builder.append(this.section);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", distributionMethod=");
        builder.append(this.distributionMethod);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", konbiniPaymentFee=");
        builder.append(this.konbiniPaymentFee);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", confirmMessage=");
        builder.append(this.confirmMessage);
        builder.append(", completeMessage=");
        builder.append(this.completeMessage);
        builder.append(", publishedAt=");
        builder.append(this.publishedAt);
        builder.append(", acceptanceStartAt=");
        builder.append(this.acceptanceStartAt);
        builder.append(", acceptanceFinishAt=");
        builder.append(this.acceptanceFinishAt);
        builder.append(", announceAt=");
        builder.append(this.announceAt);
        builder.append(", ordersCountPerCustomer=");
        builder.append(this.ordersCountPerCustomer);
        builder.append(", supportKonbiniPayment=");
        return StringFormatting.finish(builder, this.supportKonbiniPayment, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeString(this.group);
        parcel.writeString(this.section);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.distributionMethod);
        // A null Integer is written as marker 0 alone; otherwise HelpUtils.writeIntPair is given
        // marker 1 and the value, and the reader expects a nonzero marker followed by the value.
        if (this.fee == null) {
            parcel.writeInt(0);
        } else {
            HelpUtils.writeIntPair(parcel, 1, this.fee);
        }
        if (this.konbiniPaymentFee == null) {
            parcel.writeInt(0);
        } else {
            HelpUtils.writeIntPair(parcel, 1, this.konbiniPaymentFee);
        }
        parcel.writeString(this.description);
        parcel.writeString(this.notice);
        parcel.writeString(this.confirmMessage);
        parcel.writeString(this.completeMessage);
        // Dates go through Java serialization, and createFromParcel casts each one back to Date.
        parcel.writeSerializable(this.publishedAt);
        parcel.writeSerializable(this.acceptanceStartAt);
        parcel.writeSerializable(this.acceptanceFinishAt);
        parcel.writeSerializable(this.announceAt);
        if (this.ordersCountPerCustomer == null) {
            parcel.writeInt(0);
        } else {
            HelpUtils.writeIntPair(parcel, 1, this.ordersCountPerCustomer);
        }
        // The boolean goes out as int 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.supportKonbiniPayment ? 1 : 0);
    }

    /**
     * Assigns every field as given with no checks, so any reference field may be null;
     * createFromParcel and the data constructor both build through it.
     */
    public TicketOrderableCategory(int id, int priority, String group, String section, String title, String subtitle, String distributionMethod, Integer fee, Integer konbiniPaymentFee, String description, String notice, String confirmMessage, String completeMessage, Date publishedAt, Date acceptanceStartAt, Date acceptanceFinishAt, Date announceAt, Integer ordersCountPerCustomer, boolean supportKonbiniPayment) {
        this.id = id;
        this.priority = priority;
        this.group = group;
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.distributionMethod = distributionMethod;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.description = description;
        this.notice = notice;
        this.confirmMessage = confirmMessage;
        this.completeMessage = completeMessage;
        this.publishedAt = publishedAt;
        this.acceptanceStartAt = acceptanceStartAt;
        this.acceptanceFinishAt = acceptanceFinishAt;
        this.announceAt = announceAt;
        this.ordersCountPerCustomer = ordersCountPerCustomer;
        this.supportKonbiniPayment = supportKonbiniPayment;
    }

    /**
     * Converts an API record: checkedData rejects a null record before any field is read, and the
     * string id is parsed with Integer.parseInt, so "42" becomes 42 while a null or non-numeric id
     * throws NumberFormatException. Every other value is taken from attributes in field order.
     */
    public TicketOrderableCategory(TicketOrderableCategoryData ticketOrderableCategoryData) {
        this(Integer.parseInt(checkedData(ticketOrderableCategoryData).id), ticketOrderableCategoryData.attributes.priority, ticketOrderableCategoryData.attributes.group, ticketOrderableCategoryData.attributes.section, ticketOrderableCategoryData.attributes.title, ticketOrderableCategoryData.attributes.subtitle, ticketOrderableCategoryData.attributes.distributionMethod, ticketOrderableCategoryData.attributes.fee, ticketOrderableCategoryData.attributes.konbiniPaymentFee, ticketOrderableCategoryData.attributes.description, ticketOrderableCategoryData.attributes.notice, ticketOrderableCategoryData.attributes.confirmMessage, ticketOrderableCategoryData.attributes.completeMessage, ticketOrderableCategoryData.attributes.publishedAt, ticketOrderableCategoryData.attributes.acceptanceStartAt, ticketOrderableCategoryData.attributes.acceptanceFinishAt, ticketOrderableCategoryData.attributes.announceAt, ticketOrderableCategoryData.attributes.ordersCountPerCustomer, ticketOrderableCategoryData.attributes.supportKonbiniPayment);
    }

    // Runs the null check before the delegating constructor call reads the data.
    private static TicketOrderableCategoryData checkedData(TicketOrderableCategoryData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data;
    }
}
