/*
 * Holds eighteen values (a priority, texts, two fees, four dates, a per-customer count and a flag)
 * and converts them to and from any kotlinx.serialization format through the nested $serializer
 * singleton, which the Companion hands out. Encoding walks the elements in descriptor index order.
 * Decoding collects values into locals and records each element index it read as a bit in an int
 * mask. That mask goes to the 19-argument constructor, which rejects input lacking a required
 * element and sets absent optional fields to null. equals, hashCode and toString all cover every
 * one of the eighteen fields.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TicketOrderableCategoryAttributes {
    /**
     * Single shared Companion whose serializer() returns the $serializer singleton; the null
     * argument only selects the delegating constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The fields from priority through completeMessage are not final and can be reassigned after
     * decoding; equals and hashCode read them, so changing one on an instance held in a hash-based
     * collection changes its hash and can make it unfindable.
     */
    public int priority;
    public String group;
    public String section;
    public String title;
    public String subtitle;
    public String distributionMethod;
    /**
     * fee is required but nullable: its key must appear in the input, though its value may be
     * null, whereas konbiniPaymentFee may be left out entirely and then decodes to null.
     */
    public Integer fee;
    public Integer konbiniPaymentFee;
    public String description;
    public String notice;
    public String confirmMessage;
    public String completeMessage;
    /**
     * The four dates and ordersCountPerCustomer are final and optional; when their keys are absent
     * from the input the constructor sets them to null.
     */
    public final Date publishedAt;
    public final Date acceptanceStartAt;
    public final Date acceptanceFinishAt;
    public final Date announceAt;
    public final Integer ordersCountPerCustomer;
    /**
     * Required primitive: it has no null form, and the constructor rejects input without it.
     */
    public final boolean supportKonbiniPayment;

    /**
     * Stateless singleton; INSTANCE is declared above the static block, and static initializers
     * run in textual order, so INSTANCE is already set when it is passed to the descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderableCategoryAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 18 must match the number of addElement calls, the length of the
            // childSerializers array and the bit positions used in the masks; an element's
            // position in this list is its index everywhere else.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderableCategoryAttributes", INSTANCE, 18);
            // The second argument marks an element optional; wire keys are snake_case and differ
            // from the Java field names, so renaming a field does not change the key but renaming
            // a key here does.
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("section", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            pluginGeneratedSerialDescriptor.addElement("distribution_method", false);
            pluginGeneratedSerialDescriptor.addElement("fee", false);
            // Optional element 7; its bit, 128, is excluded from the required mask 135039 checked
            // in the constructor.
            pluginGeneratedSerialDescriptor.addElement("konbini_payment_fee", true);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("notice", false);
            pluginGeneratedSerialDescriptor.addElement("confirm_message", false);
            pluginGeneratedSerialDescriptor.addElement("complete_message", false);
            // Elements 12 to 16 are optional, with bits 4096, 8192, 16384, 32768 and 65536, none
            // of which is in the required mask.
            pluginGeneratedSerialDescriptor.addElement("published_at", true);
            pluginGeneratedSerialDescriptor.addElement("acceptance_start_at", true);
            pluginGeneratedSerialDescriptor.addElement("acceptance_finish_at", true);
            pluginGeneratedSerialDescriptor.addElement("announce_at", true);
            pluginGeneratedSerialDescriptor.addElement("orders_count_per_customer", true);
            pluginGeneratedSerialDescriptor.addElement("support_konbini_payment", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each slot index must equal the element index in the descriptor; slots 1 to 16 are
            // wrapped as nullable, while slots 0 and 17 stay non-null primitive serializers.
            KSerializer[] serializers = new KSerializer[18];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[12] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            serializers[13] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            serializers[14] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            serializers[15] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            serializers[16] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[17] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableCategoryAttributes value) {
            // Nullable required elements are written even when their value is null, so the output
            // carries explicit nulls for them; only elements 7 and 12 to 16 can be left out.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Calls must follow index order 0 to 17 to match the descriptor.
            output.encodeIntElement(descriptor2, 0, value.priority);
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.group);
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.section);
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.title);
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.subtitle);
            output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.distributionMethod);
            output.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, value.fee);
            // optional elements are written only when not at their default or when defaults are requested
            if (output.shouldEncodeElementDefault(descriptor2, 7) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.description);
            output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.notice);
            output.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.confirmMessage);
            output.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, value.completeMessage);
            if (output.shouldEncodeElementDefault(descriptor2, 12) || value.publishedAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 12, DateSerializer.INSTANCE, value.publishedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 13) || value.acceptanceStartAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 13, DateSerializer.INSTANCE, value.acceptanceStartAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 14) || value.acceptanceFinishAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 14, DateSerializer.INSTANCE, value.acceptanceFinishAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 15) || value.announceAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 15, DateSerializer.INSTANCE, value.announceAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 16) || value.ordersCountPerCustomer != null) {
                output.encodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, value.ordersCountPerCustomer);
            }
            output.encodeBooleanElement(descriptor2, 17, value.supportKonbiniPayment);
            // Closes the structure opened above; it has to come after the last element is written.
            output.endStructure(descriptor2);
        }

        @Override
        public TicketOrderableCategoryAttributes deserialize(Decoder decoder) {
            // Locals hold decoded values until the constructor runs; seen gets bit 1 << i once
            // element i has been read.
            int seen;
            int priority;
            String group;
            String section;
            String title;
            String subtitle;
            String distributionMethod;
            Integer fee;
            Integer konbiniPaymentFee;
            String description;
            String notice;
            String confirmMessage;
            String completeMessage;
            Date publishedAt;
            Date acceptanceStartAt;
            Date acceptanceFinishAt;
            Date announceAt;
            Integer ordersCountPerCustomer;
            boolean supportKonbiniPayment;
            // Rejects a null decoder before any decoding starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format promises every element in index order, each one is read exactly once
            // without asking for its index.
            if (beginStructure.decodeSequentially()) {
                priority = beginStructure.decodeIntElement(descriptor2, 0);
                group = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                section = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                title = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                subtitle = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, null);
                distributionMethod = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
                fee = beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, null);
                description = beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, null);
                notice = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, null);
                confirmMessage = beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, null);
                completeMessage = beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, null);
                publishedAt = beginStructure.decodeNullableSerializableElement(descriptor2, 12, DateSerializer.INSTANCE, null);
                acceptanceStartAt = beginStructure.decodeNullableSerializableElement(descriptor2, 13, DateSerializer.INSTANCE, null);
                acceptanceFinishAt = beginStructure.decodeNullableSerializableElement(descriptor2, 14, DateSerializer.INSTANCE, null);
                announceAt = beginStructure.decodeNullableSerializableElement(descriptor2, 15, DateSerializer.INSTANCE, null);
                ordersCountPerCustomer = beginStructure.decodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, null);
                supportKonbiniPayment = beginStructure.decodeBooleanElement(descriptor2, 17);
                // Every element was read, so all 18 low bits are set: 2^18 - 1 = 262143, which
                // passes the required-mask check.
                seen = 262143;
            } else {
                // Starting values are null for objects and 0 or false for primitives; an element
                // never read keeps this value, and a missing required one is caught later by the
                // mask check.
                group = null;
                section = null;
                title = null;
                subtitle = null;
                distributionMethod = null;
                fee = null;
                konbiniPaymentFee = null;
                description = null;
                notice = null;
                confirmMessage = null;
                completeMessage = null;
                publishedAt = null;
                acceptanceStartAt = null;
                acceptanceFinishAt = null;
                announceAt = null;
                ordersCountPerCustomer = null;
                priority = 0;
                supportKonbiniPayment = false;
                seen = 0;
                boolean decoding = true;
                // Keys may arrive in any order; the loop asks for the next index until the format
                // reports DECODE_DONE.
                while (decoding) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            priority = beginStructure.decodeIntElement(descriptor2, 0);
                            // Each case ORs its own bit, for example element 6 sets 64 and element
                            // 17 sets 131072.
                            seen |= 1;
                            break;
                        case 1:
                            // The value decoded so far is passed as the previous value; for a
                            // repeated key the string is read again and the seen bit simply stays
                            // set.
                            group = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, group);
                            seen |= 2;
                            break;
                        case 2:
                            section = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, section);
                            seen |= 4;
                            break;
                        case 3:
                            title = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, title);
                            seen |= 8;
                            break;
                        case 4:
                            subtitle = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subtitle);
                            seen |= 16;
                            break;
                        case 5:
                            distributionMethod = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, distributionMethod);
                            seen |= 32;
                            break;
                        case 6:
                            fee = beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, fee);
                            seen |= 64;
                            break;
                        case 7:
                            konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 128;
                            break;
                        case 8:
                            description = beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, description);
                            seen |= 256;
                            break;
                        case 9:
                            notice = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, notice);
                            seen |= 512;
                            break;
                        case 10:
                            confirmMessage = beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, confirmMessage);
                            seen |= 1024;
                            break;
                        case 11:
                            completeMessage = beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, completeMessage);
                            seen |= 2048;
                            break;
                        case 12:
                            publishedAt = beginStructure.decodeNullableSerializableElement(descriptor2, 12, DateSerializer.INSTANCE, publishedAt);
                            seen |= 4096;
                            break;
                        case 13:
                            acceptanceStartAt = beginStructure.decodeNullableSerializableElement(descriptor2, 13, DateSerializer.INSTANCE, acceptanceStartAt);
                            seen |= 8192;
                            break;
                        case 14:
                            acceptanceFinishAt = beginStructure.decodeNullableSerializableElement(descriptor2, 14, DateSerializer.INSTANCE, acceptanceFinishAt);
                            seen |= 16384;
                            break;
                        case 15:
                            announceAt = beginStructure.decodeNullableSerializableElement(descriptor2, 15, DateSerializer.INSTANCE, announceAt);
                            seen |= 32768;
                            break;
                        case 16:
                            ordersCountPerCustomer = beginStructure.decodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, ordersCountPerCustomer);
                            seen |= 65536;
                            break;
                        case 17:
                            supportKonbiniPayment = beginStructure.decodeBooleanElement(descriptor2, 17);
                            seen |= 131072;
                            break;
                        default:
                            // Any index outside 0 to 17 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field error from
            // the constructor is raised after decoding has finished.
            beginStructure.endStructure(descriptor2);
            // The mask goes first so the constructor can tell absent optional elements from ones
            // read as null.
            return new TicketOrderableCategoryAttributes(seen, priority, group, section, title, subtitle, distributionMethod, fee, konbiniPaymentFee, description, notice, confirmMessage, completeMessage, publishedAt, acceptanceStartAt, acceptanceFinishAt, announceAt, ordersCountPerCustomer, supportKonbiniPayment);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<TicketOrderableCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all eighteen fields; Intrinsics.areEqual treats two nulls as equal, and the two
     * primitives are compared with ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableCategoryAttributes)) {
            return false;
        }
        TicketOrderableCategoryAttributes ticketOrderableCategoryAttributes = (TicketOrderableCategoryAttributes) obj;
        return this.priority == ticketOrderableCategoryAttributes.priority && Intrinsics.areEqual(this.group, ticketOrderableCategoryAttributes.group) && Intrinsics.areEqual(this.section, ticketOrderableCategoryAttributes.section) && Intrinsics.areEqual(this.title, ticketOrderableCategoryAttributes.title) && Intrinsics.areEqual(this.subtitle, ticketOrderableCategoryAttributes.subtitle) && Intrinsics.areEqual(this.distributionMethod, ticketOrderableCategoryAttributes.distributionMethod) && Intrinsics.areEqual(this.fee, ticketOrderableCategoryAttributes.fee) && Intrinsics.areEqual(this.konbiniPaymentFee, ticketOrderableCategoryAttributes.konbiniPaymentFee) && Intrinsics.areEqual(this.description, ticketOrderableCategoryAttributes.description) && Intrinsics.areEqual(this.notice, ticketOrderableCategoryAttributes.notice) && Intrinsics.areEqual(this.confirmMessage, ticketOrderableCategoryAttributes.confirmMessage) && Intrinsics.areEqual(this.completeMessage, ticketOrderableCategoryAttributes.completeMessage) && Intrinsics.areEqual(this.publishedAt, ticketOrderableCategoryAttributes.publishedAt) && Intrinsics.areEqual(this.acceptanceStartAt, ticketOrderableCategoryAttributes.acceptanceStartAt) && Intrinsics.areEqual(this.acceptanceFinishAt, ticketOrderableCategoryAttributes.acceptanceFinishAt) && Intrinsics.areEqual(this.announceAt, ticketOrderableCategoryAttributes.announceAt) && Intrinsics.areEqual(this.ordersCountPerCustomer, ticketOrderableCategoryAttributes.ordersCountPerCustomer) && this.supportKonbiniPayment == ticketOrderableCategoryAttributes.supportKonbiniPayment;
    }

    public int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, a null counting as 0
        // and the final boolean adding 1 or 0; with priority 1, every other field null and the
        // flag false, the result is 31^17, wrapped in int arithmetic.
        int i = this.priority * 31;
        String str = this.group;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.section;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.subtitle;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.distributionMethod;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.fee;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.konbiniPaymentFee;
        int hashCode7 = (hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.description;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.notice;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.confirmMessage;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.completeMessage;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Date date = this.publishedAt;
        int hashCode12 = (hashCode11 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.acceptanceStartAt;
        int hashCode13 = (hashCode12 + (date2 == null ? 0 : date2.hashCode())) * 31;
        Date date3 = this.acceptanceFinishAt;
        int hashCode14 = (hashCode13 + (date3 == null ? 0 : date3.hashCode())) * 31;
        Date date4 = this.announceAt;
        int hashCode15 = (hashCode14 + (date4 == null ? 0 : date4.hashCode())) * 31;
        Integer num3 = this.ordersCountPerCustomer;
        return ((hashCode15 + (num3 != null ? num3.hashCode() : 0)) * 31) + (this.supportKonbiniPayment ? 1 : 0);
    }

    public String toString() {
        // Lists every field by its Java name in declaration order; null fields print as null.
        return "TicketOrderableCategoryAttributes(priority=" + this.priority + ", group=" + ((Object) this.group) + ", section=" + ((Object) this.section) + ", title=" + ((Object) this.title) + ", subtitle=" + ((Object) this.subtitle) + ", distributionMethod=" + ((Object) this.distributionMethod) + ", fee=" + this.fee + ", konbiniPaymentFee=" + this.konbiniPaymentFee + ", description=" + ((Object) this.description) + ", notice=" + ((Object) this.notice) + ", confirmMessage=" + ((Object) this.confirmMessage) + ", completeMessage=" + ((Object) this.completeMessage) + ", publishedAt=" + this.publishedAt + ", acceptanceStartAt=" + this.acceptanceStartAt + ", acceptanceFinishAt=" + this.acceptanceFinishAt + ", announceAt=" + this.announceAt + ", ordersCountPerCustomer=" + this.ordersCountPerCustomer + ", supportKonbiniPayment=" + this.supportKonbiniPayment + ')';
    }

    /**
     * The first argument is the seen mask from deserialize; the other arguments are stored only
     * after it passes the check.
     */
    public TicketOrderableCategoryAttributes(int seen, int priority, String group, String section, String title, String subtitle, String distributionMethod, Integer fee, Integer konbiniPaymentFee, String description, String notice, String confirmMessage, String completeMessage, Date publishedAt, Date acceptanceStartAt, Date acceptanceFinishAt, Date announceAt, Integer ordersCountPerCustomer, boolean supportKonbiniPayment) {
        // every required element must have been read
        if (135039 != (seen & 135039)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 135039, $serializer.INSTANCE.getDescriptor());
            // Ends the branch with a throw, so control never reaches the assignments when a
            // required element is missing.
            throw null;
        }
        this.priority = priority;
        this.group = group;
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.distributionMethod = distributionMethod;
        this.fee = fee;
        // A clear bit means the key was absent, so the field is null whatever value was passed;
        // the same rule holds for the four dates and ordersCountPerCustomer below.
        if ((seen & 128) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        this.description = description;
        this.notice = notice;
        this.confirmMessage = confirmMessage;
        this.completeMessage = completeMessage;
        if ((seen & 4096) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seen & 8192) == 0) {
            this.acceptanceStartAt = null;
        } else {
            this.acceptanceStartAt = acceptanceStartAt;
        }
        if ((seen & 16384) == 0) {
            this.acceptanceFinishAt = null;
        } else {
            this.acceptanceFinishAt = acceptanceFinishAt;
        }
        if ((seen & 32768) == 0) {
            this.announceAt = null;
        } else {
            this.announceAt = announceAt;
        }
        if ((seen & 65536) == 0) {
            this.ordersCountPerCustomer = null;
        } else {
            this.ordersCountPerCustomer = ordersCountPerCustomer;
        }
        // The required-mask check above has already confirmed that this flag was read.
        this.supportKonbiniPayment = supportKonbiniPayment;
    }
}
