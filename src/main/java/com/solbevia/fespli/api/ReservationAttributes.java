/*
 * Holds the attributes of a reservation and converts them to and from a serialized record with
 * kotlinx.serialization. The nested serializer reads input either in fixed index order or key by
 * key, records each field it saw as one bit of an int mask, and hands that mask to the class
 * constructor. The constructor rejects input lacking any of the four required fields and sets
 * every optional field that was not seen to null. Writing goes the other way: required fields are
 * always written, and optional ones are written when non-null or when the output format asks for
 * defaults. Value equality, hashing and a readable string cover all seventeen fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.TargetCustomer;

import app.help.HelpUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.api.DateSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are read-only once built, and the only constructor shown takes the seen-field mask, so
 * one built by hand must pass a mask whose bits mark which arguments count as present.
 */
@Serializable
public final class ReservationAttributes {
    /**
     * Gives access to the serializer singleton through serializer(), using the marker-argument
     * constructor so no other instance setup is needed.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Each of the five Date fields is nullable, is read and written through DateSerializer, and is
     * null when its key was absent from the input.
     */
    public final Date acceptanceFinishAt;
    public final Date acceptanceStartAt;
    public final Date announceAt;
    public final String alertMessage;
    public final String completeMessage;
    public final String confirmMessage;
    public final String description;
    public final DistributionMethod distributionMethod;
    public final Date finishAt;
    /**
     * Boxed rather than int so that null can mean the key was absent, unlike priority, which is
     * required and always holds a decoded int.
     */
    public final Integer ordersCountPerCustomer;
    public final int priority;
    public final Date startAt;
    public final String subtitle;
    /**
     * Stays null when the "tags" key is missing, so callers cannot treat null and an empty list as
     * the same thing.
     */
    public final ArrayList<TagAttribute> tags;
    public final TargetCustomer targetCustomer;
    public final String title;
    public final String unavailableMessage;

    /**
     * Holds all of the conversion logic for this class, and its static descriptor fixes the
     * element index of every field.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and 17 is the element count, which
            // must match the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationAttributes", serializer, 17);
            // The order of addElement calls sets each element's index, and that index is also the
            // field's bit in the seen mask (priority is bit 0, worth 1, and
            // orders_count_per_customer is bit 16, worth 65536), so reordering these lines breaks
            // the mask constants, the positional decode and childSerializers. A second argument of
            // false marks a required key.
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("unavailable_message", true);
            pluginGeneratedSerialDescriptor.addElement("alert_message", true);
            pluginGeneratedSerialDescriptor.addElement("confirm_message", true);
            pluginGeneratedSerialDescriptor.addElement("complete_message", true);
            // distribution_method (index 9, worth 512) and target_customer (index 10, worth 1024)
            // are the other two required keys, and together with indices 0 and 1 they give the
            // constructor's mask 1 + 2 + 512 + 1024 = 1539.
            pluginGeneratedSerialDescriptor.addElement("distribution_method", false);
            pluginGeneratedSerialDescriptor.addElement("target_customer", false);
            pluginGeneratedSerialDescriptor.addElement("acceptance_start_at", true);
            pluginGeneratedSerialDescriptor.addElement("acceptance_finish_at", true);
            pluginGeneratedSerialDescriptor.addElement("start_at", true);
            pluginGeneratedSerialDescriptor.addElement("finish_at", true);
            pluginGeneratedSerialDescriptor.addElement("announce_at", true);
            pluginGeneratedSerialDescriptor.addElement("orders_count_per_customer", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so that INSTANCE remains the only instance.
         */
        private $serializer() {
        }

        /**
         * The array position of each serializer must equal the descriptor index of the element it
         * handles. Nullable wrappers are used exactly where the descriptor marks the element
         * optional, and every optional field here is also nullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer<?> subtitleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> tagsSerializer = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE));
            KSerializer<?> descriptionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> unavailableMessageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> alertMessageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> confirmMessageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> completeMessageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            DistributionMethod.$serializer distributionMethodSerializer = DistributionMethod.$serializer.INSTANCE;
            TargetCustomer.$serializer targetCustomerSerializer = TargetCustomer.$serializer.INSTANCE;
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            // intSerializer is used twice. It is used plain at index 0 for priority and through
            // BuiltinSerializersKt.getNullable at index 16 for ordersCountPerCustomer. dateSerializer fills indices 11-15 in
            // order.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, subtitleSerializer, tagsSerializer, descriptionSerializer, unavailableMessageSerializer, alertMessageSerializer, confirmMessageSerializer, completeMessageSerializer, distributionMethodSerializer, targetCustomerSerializer, BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public ReservationAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Uses the same static descriptor as serialize, so element indices agree in both
            // directions.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenFields;
            int priority;
            String title;
            Object subtitle;
            Object tags;
            Object description;
            Object unavailableMessage;
            Object alertMessage;
            Object confirmMessage;
            Object completeMessage;
            Object distributionMethod;
            Object targetCustomer;
            Object acceptanceStartAt;
            Object acceptanceFinishAt;
            Object startAt;
            Object finishAt;
            Object announceAt;
            Object ordersCountPerCustomer;
            // A decoder that reports sequential mode promises every element in index order, so
            // each field is read once at its fixed index and nothing is looked up by key.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor, 0);
                title = input.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                tags = input.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null);
                description = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                unavailableMessage = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                alertMessage = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                confirmMessage = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                completeMessage = input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                distributionMethod = input.decodeSerializableElement(descriptor, 9, DistributionMethod.$serializer.INSTANCE, null);
                targetCustomer = input.decodeSerializableElement(descriptor, 10, TargetCustomer.$serializer.INSTANCE, null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                acceptanceStartAt = input.decodeNullableSerializableElement(descriptor, 11, dateSerializer, null);
                acceptanceFinishAt = input.decodeNullableSerializableElement(descriptor, 12, dateSerializer, null);
                startAt = input.decodeNullableSerializableElement(descriptor, 13, dateSerializer, null);
                finishAt = input.decodeNullableSerializableElement(descriptor, 14, dateSerializer, null);
                announceAt = input.decodeNullableSerializableElement(descriptor, 15, dateSerializer, null);
                ordersCountPerCustomer = input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, null);
                // Every one of the 17 fields is read in this mode
                seenFields = 131071;
            } else {
                // In keyed mode each local starts at null, or 0 for priority, so a key that never
                // arrives leaves its local untouched and its mask bit clear, and the constructor
                // then either rejects the input or stores null.
                subtitle = null;
                description = null;
                tags = null;
                ordersCountPerCustomer = null;
                title = null;
                acceptanceStartAt = null;
                distributionMethod = null;
                completeMessage = null;
                confirmMessage = null;
                unavailableMessage = null;
                alertMessage = null;
                targetCustomer = null;
                acceptanceFinishAt = null;
                startAt = null;
                finishAt = null;
                announceAt = null;
                priority = 0;
                seenFields = 0;
                boolean reading = true;
                // Keys may arrive in any order. Each one sets its field's bit, and the loop ends
                // only when the decoder returns DECODE_DONE.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        // Example: for input holding priority, title, subtitle,
                        // distribution_method and target_customer, the mask grows to 1 | 2 | 4 |
                        // 512 | 1024 = 1543.
                        case 0:
                            priority = input.decodeIntElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            title = input.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            // The value already held is passed as the previous value, so a key
                            // repeated in the input reaches the element serializer with what was
                            // read before.
                            subtitle = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
                            seenFields |= 4;
                            break;
                        case 3:
                            tags = input.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags);
                            seenFields |= 8;
                            break;
                        case 4:
                            description = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
                            seenFields |= 16;
                            break;
                        case 5:
                            unavailableMessage = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, unavailableMessage);
                            seenFields |= 32;
                            break;
                        case 6:
                            alertMessage = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, alertMessage);
                            seenFields |= 64;
                            break;
                        case 7:
                            confirmMessage = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, confirmMessage);
                            seenFields |= 128;
                            break;
                        case 8:
                            completeMessage = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, completeMessage);
                            seenFields |= 256;
                            break;
                        case 9:
                            // Decoded with the non-nullable element call, which matches the
                            // non-nullable childSerializers entry for this required field.
                            distributionMethod = input.decodeSerializableElement(descriptor, 9, DistributionMethod.$serializer.INSTANCE, distributionMethod);
                            seenFields |= 512;
                            break;
                        case 10:
                            targetCustomer = input.decodeSerializableElement(descriptor, 10, TargetCustomer.$serializer.INSTANCE, targetCustomer);
                            seenFields |= 1024;
                            break;
                        case 11:
                            acceptanceStartAt = input.decodeNullableSerializableElement(descriptor, 11, DateSerializer.INSTANCE, acceptanceStartAt);
                            seenFields |= 2048;
                            break;
                        case 12:
                            acceptanceFinishAt = input.decodeNullableSerializableElement(descriptor, 12, DateSerializer.INSTANCE, acceptanceFinishAt);
                            seenFields |= 4096;
                            break;
                        case 13:
                            startAt = input.decodeNullableSerializableElement(descriptor, 13, DateSerializer.INSTANCE, startAt);
                            seenFields |= 8192;
                            break;
                        case 14:
                            finishAt = input.decodeNullableSerializableElement(descriptor, 14, DateSerializer.INSTANCE, finishAt);
                            seenFields |= 16384;
                            break;
                        case 15:
                            announceAt = input.decodeNullableSerializableElement(descriptor, 15, DateSerializer.INSTANCE, announceAt);
                            seenFields |= 32768;
                            break;
                        case 16:
                            ordersCountPerCustomer = input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, ordersCountPerCustomer);
                            seenFields |= 65536;
                            break;
                        // Any index outside 0 to 16 that is not DECODE_DONE stops decoding with
                        // UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a constructor failure such as
            // a missing field is reported after all input for this structure has been consumed.
            input.endStructure(descriptor);
            // Locals typed Object are cast to their field types here. A local left null by an
            // absent key is discarded by the constructor, because its mask bit is clear.
            return new ReservationAttributes(seenFields, priority, title, (String) subtitle, (ArrayList) tags, (String) description, (String) unavailableMessage,
                    (String) alertMessage, (String) confirmMessage, (String) completeMessage, (DistributionMethod) distributionMethod, (TargetCustomer) targetCustomer, (Date) acceptanceStartAt,
                    (Date) acceptanceFinishAt, (Date) startAt, (Date) finishAt, (Date) announceAt, (Integer) ordersCountPerCustomer);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. A null optional field is skipped unless the format asks
         * for defaults to be encoded, and reading that output back gives null again because the
         * skipped bit stays clear.
         */
        @Override
        public void serialize(Encoder encoder, ReservationAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Checks the encoder's structure handle and the descriptor before any element is
            // written.
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // priority and title are required, so they are written with no null or default check.
            output.encodeIntElement(descriptor, 0, value.priority);
            output.encodeStringElement(descriptor, 1, value.title);
            // The field is written if the format wants defaults encoded or if it is non-null; a
            // null subtitle is therefore left out by default rather than written as an explicit
            // null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.tags != null) {
                output.encodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.unavailableMessage != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.unavailableMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.alertMessage != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.alertMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.confirmMessage != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.confirmMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.completeMessage != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.completeMessage);
            }
            // The required enum-like fields are written every time, through their own serializers,
            // with no default check.
            output.encodeSerializableElement(descriptor, 9, DistributionMethod.$serializer.INSTANCE, value.distributionMethod);
            output.encodeSerializableElement(descriptor, 10, TargetCustomer.$serializer.INSTANCE, value.targetCustomer);
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.acceptanceStartAt != null) {
                output.encodeNullableSerializableElement(descriptor, 11, DateSerializer.INSTANCE, value.acceptanceStartAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.acceptanceFinishAt != null) {
                output.encodeNullableSerializableElement(descriptor, 12, DateSerializer.INSTANCE, value.acceptanceFinishAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.startAt != null) {
                output.encodeNullableSerializableElement(descriptor, 13, DateSerializer.INSTANCE, value.startAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.finishAt != null) {
                output.encodeNullableSerializableElement(descriptor, 14, DateSerializer.INSTANCE, value.finishAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.announceAt != null) {
                output.encodeNullableSerializableElement(descriptor, 15, DateSerializer.INSTANCE, value.announceAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.ordersCountPerCustomer != null) {
                output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, value.ordersCountPerCustomer);
            }
            // Ends the structure opened at the start, after the last optional element
            // (orders_count_per_customer) has or has not been written.
            output.endStructure(descriptor);
        }

        /**
         * The class has no type parameters, so after the default hook runs the shared empty
         * serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * seenFields is the bit mask built by deserialize, where bit i is set when element i of the
     * descriptor was read. Arguments whose bit is clear are ignored, so callers may pass anything
     * for them.
     */
    public ReservationAttributes(int seenFields, int priority, String title, String subtitle, ArrayList<TagAttribute> tags, String description, String unavailableMessage, String alertMessage, String confirmMessage, String completeMessage, DistributionMethod distributionMethod, TargetCustomer targetCustomer, Date acceptanceStartAt, Date acceptanceFinishAt, Date startAt, Date finishAt, Date announceAt, Integer ordersCountPerCustomer) {
        // priority, title, distribution_method and target_customer are required
        if (1539 != (seenFields & 1539)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1539, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Once past the check, the required values are stored as given, with no further null test.
        this.priority = priority;
        this.title = title;
        // Bit 2 (value 4) guards subtitle. Each optional field below follows the same pattern with
        // its own bit, from 8 for tags up to 65536 for ordersCountPerCustomer.
        if ((seenFields & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenFields & 8) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seenFields & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenFields & 32) == 0) {
            this.unavailableMessage = null;
        } else {
            this.unavailableMessage = unavailableMessage;
        }
        if ((seenFields & 64) == 0) {
            this.alertMessage = null;
        } else {
            this.alertMessage = alertMessage;
        }
        if ((seenFields & 128) == 0) {
            this.confirmMessage = null;
        } else {
            this.confirmMessage = confirmMessage;
        }
        if ((seenFields & 256) == 0) {
            this.completeMessage = null;
        } else {
            this.completeMessage = completeMessage;
        }
        // Bits 9 and 10 are covered by the required mask, so these two fields are stored without a
        // test.
        this.distributionMethod = distributionMethod;
        this.targetCustomer = targetCustomer;
        // The date bits run from 2048 for index 11 through 32768 for index 15, matching the
        // descriptor order acceptance_start_at, acceptance_finish_at, start_at, finish_at,
        // announce_at.
        if ((seenFields & 2048) == 0) {
            this.acceptanceStartAt = null;
        } else {
            this.acceptanceStartAt = acceptanceStartAt;
        }
        if ((seenFields & 4096) == 0) {
            this.acceptanceFinishAt = null;
        } else {
            this.acceptanceFinishAt = acceptanceFinishAt;
        }
        if ((seenFields & 8192) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((seenFields & 16384) == 0) {
            this.finishAt = null;
        } else {
            this.finishAt = finishAt;
        }
        if ((32768 & seenFields) == 0) {
            this.announceAt = null;
        } else {
            this.announceAt = announceAt;
        }
        if ((seenFields & 65536) == 0) {
            this.ordersCountPerCustomer = null;
        } else {
            this.ordersCountPerCustomer = ordersCountPerCustomer;
        }
    }

    /**
     * Two instances are equal when all seventeen fields match. Nullable fields are compared with a
     * null-aware equality, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, and any object of another type, or null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationAttributes)) {
            return false;
        }
        ReservationAttributes reservationAttributes = (ReservationAttributes) obj;
        if (this.priority != reservationAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reservationAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, reservationAttributes.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, reservationAttributes.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, reservationAttributes.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unavailableMessage, reservationAttributes.unavailableMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertMessage, reservationAttributes.alertMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmMessage, reservationAttributes.confirmMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeMessage, reservationAttributes.completeMessage)) {
            return false;
        }
        // distributionMethod and targetCustomer are compared by reference, not with equals.
        if (this.distributionMethod != reservationAttributes.distributionMethod) {
            return false;
        }
        if (this.targetCustomer != reservationAttributes.targetCustomer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptanceStartAt, reservationAttributes.acceptanceStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptanceFinishAt, reservationAttributes.acceptanceFinishAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startAt, reservationAttributes.startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishAt, reservationAttributes.finishAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.announceAt, reservationAttributes.announceAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ordersCountPerCustomer, reservationAttributes.ordersCountPerCustomer)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31 between steps, and a null
     * optional field contributes 0, so equal objects under equals get equal hashes.
     */
    @Override
    public int hashCode() {
        // The fold starts from priority * 31 combined with title by
        // CombineFunction.accumulateHash, and the later steps build on that result.
        int result = CombineFunction.accumulateHash(this.title, this.priority * 31, 31);
        String subtitle = this.subtitle;
        int countHash = 0;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        ArrayList<TagAttribute> tags = this.tags;
        result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String unavailableMessage = this.unavailableMessage;
        result = (result + (unavailableMessage == null ? 0 : unavailableMessage.hashCode())) * 31;
        String alertMessage = this.alertMessage;
        result = (result + (alertMessage == null ? 0 : alertMessage.hashCode())) * 31;
        String confirmMessage = this.confirmMessage;
        result = (result + (confirmMessage == null ? 0 : confirmMessage.hashCode())) * 31;
        String completeMessage = this.completeMessage;
        // distributionMethod and then targetCustomer are folded in at this step by calling
        // hashCode on them directly, so both must be non-null when an instance is hashed.
        result = (this.targetCustomer.hashCode() + ((this.distributionMethod.hashCode() + ((result + (completeMessage == null ? 0 : completeMessage.hashCode())) * 31)) * 31)) * 31;
        Date acceptanceStartAt = this.acceptanceStartAt;
        result = (result + (acceptanceStartAt == null ? 0 : acceptanceStartAt.hashCode())) * 31;
        Date acceptanceFinishAt = this.acceptanceFinishAt;
        result = (result + (acceptanceFinishAt == null ? 0 : acceptanceFinishAt.hashCode())) * 31;
        Date startAt = this.startAt;
        result = (result + (startAt == null ? 0 : startAt.hashCode())) * 31;
        Date finishAt = this.finishAt;
        result = (result + (finishAt == null ? 0 : finishAt.hashCode())) * 31;
        Date announceAt = this.announceAt;
        result = (result + (announceAt == null ? 0 : announceAt.hashCode())) * 31;
        Integer ordersCountPerCustomer = this.ordersCountPerCustomer;
        // The last field is added without a further multiply by 31, which keeps the usual form of
        // ending the fold with the final field's hash.
        if (ordersCountPerCustomer != null) {
            countHash = ordersCountPerCustomer.hashCode();
        }
        return result + countHash;
    }

    /**
     * Lists every field as name=value in declaration order inside ReservationAttributes( ... ).
     * Null fields print as null, and tags prints through the list's own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("ReservationAttributes(priority=");
        builder.append(this.priority);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", unavailableMessage=");
        builder.append(this.unavailableMessage);
        builder.append(", alertMessage=");
        builder.append(this.alertMessage);
        builder.append(", confirmMessage=");
        builder.append(this.confirmMessage);
        builder.append(", completeMessage=");
        builder.append(this.completeMessage);
        builder.append(", distributionMethod=");
        builder.append(this.distributionMethod);
        builder.append(", targetCustomer=");
        builder.append(this.targetCustomer);
        builder.append(", acceptanceStartAt=");
        builder.append(this.acceptanceStartAt);
        builder.append(", acceptanceFinishAt=");
        builder.append(this.acceptanceFinishAt);
        builder.append(", startAt=");
        builder.append(this.startAt);
        builder.append(", finishAt=");
        builder.append(this.finishAt);
        builder.append(", announceAt=");
        builder.append(this.announceAt);
        builder.append(", ordersCountPerCustomer=");
        // The last value and the closing parenthesis are passed to HelpUtils.appendAndBuild, and
        // its string is returned.
        return HelpUtils.appendAndBuild(builder, this.ordersCountPerCustomer, ')');
    }

    /**
     * Serves as the static entry point through which callers find this class's serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Always returns the same singleton, which is the object to hand to a
         * kotlinx.serialization format when encoding or decoding this class.
         */
        public final KSerializer<ReservationAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
