/*
 * Holds one tenant's settings and converts them to and from a kotlinx.serialization structure of
 * 18 elements with snake_case names. The nested $serializer fixes the element order in its
 * descriptor and writes fields in that order. It reads them either in one sequential pass or by
 * looping over element indexes, recording each index in a bitmask. That bitmask goes to the
 * constructor, which rejects input that lacks a required element and sets to null any of the five
 * optional strings that were not read. Companion.serializer exposes the singleton serializer, and
 * equals, hashCode and toString all cover the 18 fields.
 */
package com.solbevia.fespli.api;

import androidx.activity.HashCombiner;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import text.TextBuilders;

import com.solbevia.fespli.model.LineupSectionedBy;
import com.solbevia.fespli.reservation.TicketCardinality;
import com.solbevia.fespli.reservation.DrareLioAuthType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

/**
 * Fields are public and mutable, so a decoded instance can be changed afterwards, and its equals
 * and hashCode results change with it.
 */
@Serializable
public final class TenantAttributes {

    /**
     * Static singleton built through the marker constructor; callers reach the serializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0; hashCode calls name.hashCode() directly, so it must not be null there.
     */
    public String name;
    /**
     * Optional nullable element 1; the constructor forces it to null when label was not read.
     */
    public String label;
    /**
     * Optional nullable element 2, handled like label but guarded by bit 4 of the seen mask.
     */
    public String prefix;
    /**
     * Required element 3, serialized under base_url.
     */
    public String baseUrl;
    public String customUrlScheme;
    /**
     * Float element 5; equals compares floats through Float.equals, so NaN equals NaN while 0.0f
     * and -0.0f count as different.
     */
    public float artistImageAspectRatio;
    /**
     * Required element 6, read and written through LineupSectionedBy's own serializer.
     */
    public LineupSectionedBy lineupSectionedBy;
    public boolean lineupNeedsStageFilter;
    /**
     * Elements 8, 9 and 10 are floats read and written as given; this class imposes no relation
     * between the default, max and min values.
     */
    public float timetableNumberOfDefaultVisibleStages;
    public float timetableNumberOfMaxVisibleStages;
    public float timetableNumberOfMinVisibleStages;
    /**
     * Serialized under the name merch_order_enabled as element 11, not under the field name.
     */
    public boolean garviDorEnabled;
    /**
     * Elements 12 to 14 are optional nullable strings; each is null unless the input contains it.
     */
    public String applePayMerchantIdentifier;
    public String applePayCompanyName;
    public String applePayCurrency;
    /**
     * Serialized as ticket_registration_auth_type, element 15, through DrareLioAuthType's
     * serializer.
     */
    public DrareLioAuthType drareLioAuthType;
    /**
     * Element 16; hashCode calls hashCode on it directly, so it must be non-null there.
     */
    public TicketCardinality ticketCardinality;
    /**
     * Required element 17, the highest bit (0x20000) of the seen mask.
     */
    public boolean partyCanEdit;

    /**
     * Serializer singleton. The element indexes in its descriptor, the order of childSerializers,
     * the indexes used in serialize and deserialize, and the bits tested by the constructor must
     * all stay in step, or values land in the wrong fields.
     */
    public static final class $serializer implements GeneratedSerializer<TenantAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Descriptor named after the class, with 18 elements. The boolean given to addElement
            // marks an element optional, which here holds only for label, prefix and the three
            // apple_pay_ entries.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TenantAttributes", INSTANCE, 18);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("label", true);
            serialDescriptor.addElement("prefix", true);
            serialDescriptor.addElement("base_url", false);
            serialDescriptor.addElement("custom_url_scheme", false);
            serialDescriptor.addElement("artist_image_aspect_ratio", false);
            serialDescriptor.addElement("lineup_sectioned_by", false);
            serialDescriptor.addElement("lineup_needs_stage_filter", false);
            serialDescriptor.addElement("timetable_number_of_default_visible_stages", false);
            serialDescriptor.addElement("timetable_number_of_max_visible_stages", false);
            serialDescriptor.addElement("timetable_number_of_min_visible_stages", false);
            serialDescriptor.addElement("merch_order_enabled", false);
            serialDescriptor.addElement("apple_pay_merchant_identifier", true);
            serialDescriptor.addElement("apple_pay_company_name", true);
            serialDescriptor.addElement("apple_pay_currency", true);
            serialDescriptor.addElement("ticket_registration_auth_type", false);
            serialDescriptor.addElement("ticket_cardinality", false);
            serialDescriptor.addElement("party_can_edit", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, LineupSectionedBy.$serializer.INSTANCE, BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DrareLioAuthType.$serializer.INSTANCE, TicketCardinality.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TenantAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.name);
            // Optional elements are written only when non-null or when defaults must be encoded
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.label);
            }
            // Same rule as label: with a format that does not encode defaults, a null prefix
            // produces no prefix key at all.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.prefix != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.prefix);
            }
            output.encodeStringElement(descriptor, 3, value.baseUrl);
            output.encodeStringElement(descriptor, 4, value.customUrlScheme);
            output.encodeFloatElement(descriptor, 5, value.artistImageAspectRatio);
            output.encodeSerializableElement(descriptor, 6, LineupSectionedBy.$serializer.INSTANCE, value.lineupSectionedBy);
            output.encodeBooleanElement(descriptor, 7, value.lineupNeedsStageFilter);
            output.encodeFloatElement(descriptor, 8, value.timetableNumberOfDefaultVisibleStages);
            output.encodeFloatElement(descriptor, 9, value.timetableNumberOfMaxVisibleStages);
            output.encodeFloatElement(descriptor, 10, value.timetableNumberOfMinVisibleStages);
            output.encodeBooleanElement(descriptor, 11, value.garviDorEnabled);
            // The three apple_pay_ strings follow the same omit-when-null rule, for elements 12,
            // 13 and 14.
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.applePayMerchantIdentifier != null) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.applePayMerchantIdentifier);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.applePayCompanyName != null) {
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.applePayCompanyName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.applePayCurrency != null) {
                output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.applePayCurrency);
            }
            output.encodeSerializableElement(descriptor, 15, DrareLioAuthType.$serializer.INSTANCE, value.drareLioAuthType);
            output.encodeSerializableElement(descriptor, 16, TicketCardinality.$serializer.INSTANCE, value.ticketCardinality);
            output.encodeBooleanElement(descriptor, 17, value.partyCanEdit);
            // endStructure must follow the last element so the encoder can close the structure it
            // opened.
            output.endStructure(descriptor);
        }

        @Override
        public TenantAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bitmask of the elements that were read
            int seen = 0;
            String name;
            Object label;
            Object prefix;
            String baseUrl;
            String customUrlScheme;
            float artistImageAspectRatio;
            Object lineupSectionedBy;
            boolean lineupNeedsStageFilter;
            float timetableNumberOfDefaultVisibleStages;
            float timetableNumberOfMaxVisibleStages;
            float timetableNumberOfMinVisibleStages;
            boolean garviDorEnabled;
            Object applePayMerchantIdentifier;
            Object applePayCompanyName;
            Object applePayCurrency;
            Object drareLioAuthType;
            Object ticketCardinality;
            boolean partyCanEdit;
            // Sequential mode: the decoder reports that elements arrive in index order with none
            // missing, so all 18 are read in turn.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Passes null as the previous value, since nothing has been read yet in this mode.
                label = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                prefix = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                baseUrl = input.decodeStringElement(descriptor, 3);
                customUrlScheme = input.decodeStringElement(descriptor, 4);
                artistImageAspectRatio = input.decodeFloatElement(descriptor, 5);
                lineupSectionedBy = input.decodeSerializableElement(descriptor, 6, LineupSectionedBy.$serializer.INSTANCE, null);
                lineupNeedsStageFilter = input.decodeBooleanElement(descriptor, 7);
                timetableNumberOfDefaultVisibleStages = input.decodeFloatElement(descriptor, 8);
                timetableNumberOfMaxVisibleStages = input.decodeFloatElement(descriptor, 9);
                timetableNumberOfMinVisibleStages = input.decodeFloatElement(descriptor, 10);
                garviDorEnabled = input.decodeBooleanElement(descriptor, 11);
                applePayMerchantIdentifier = input.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                applePayCompanyName = input.decodeNullableSerializableElement(descriptor, 13, stringSerializer, null);
                applePayCurrency = input.decodeNullableSerializableElement(descriptor, 14, stringSerializer, null);
                drareLioAuthType = input.decodeSerializableElement(descriptor, 15, DrareLioAuthType.$serializer.INSTANCE, null);
                ticketCardinality = input.decodeSerializableElement(descriptor, 16, TicketCardinality.$serializer.INSTANCE, null);
                partyCanEdit = input.decodeBooleanElement(descriptor, 17);
                // 262143 is 0x3FFFF, with all 18 low bits set, so the constructor treats every
                // element as present.
                seen = 262143;
            } else {
                // Indexed mode: locals start at null, false or 0.0f so that Java's
                // definite-assignment rule allows the constructor call. An element that never
                // arrives keeps this value, and the mask then rejects it if it is required.
                timetableNumberOfDefaultVisibleStages = 0.0f;
                ticketCardinality = null;
                prefix = null;
                label = null;
                drareLioAuthType = null;
                applePayCurrency = null;
                applePayCompanyName = null;
                lineupSectionedBy = null;
                applePayMerchantIdentifier = null;
                name = null;
                baseUrl = null;
                customUrlScheme = null;
                partyCanEdit = false;
                timetableNumberOfMinVisibleStages = 0.0f;
                timetableNumberOfMaxVisibleStages = 0.0f;
                lineupNeedsStageFilter = false;
                garviDorEnabled = false;
                artistImageAspectRatio = 0.0f;
                boolean reading = true;
                // Reads elements in whatever order the decoder yields them until DECODE_DONE. Each
                // case sets bit 1 << index; for example, index 8 sets 0x100 and index 15 sets
                // 0x8000.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // DECODE_DONE is negative, so it cannot collide with the element indexes 0
                        // to 17.
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The value read so far is passed as the previous value; for a string
                            // element a repeated key simply yields the newly read value.
                            label = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                            seen |= 2;
                            break;
                        case 2:
                            prefix = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, prefix);
                            seen |= 4;
                            break;
                        case 3:
                            baseUrl = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            customUrlScheme = input.decodeStringElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            artistImageAspectRatio = input.decodeFloatElement(descriptor, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            lineupSectionedBy = input.decodeSerializableElement(descriptor, 6, LineupSectionedBy.$serializer.INSTANCE, lineupSectionedBy);
                            seen |= 0x40;
                            break;
                        case 7:
                            lineupNeedsStageFilter = input.decodeBooleanElement(descriptor, 7);
                            seen |= 0x80;
                            break;
                        case 8:
                            timetableNumberOfDefaultVisibleStages = input.decodeFloatElement(descriptor, 8);
                            seen |= 0x100;
                            break;
                        case 9:
                            timetableNumberOfMaxVisibleStages = input.decodeFloatElement(descriptor, 9);
                            seen |= 0x200;
                            break;
                        case 10:
                            timetableNumberOfMinVisibleStages = input.decodeFloatElement(descriptor, 10);
                            seen |= 0x400;
                            break;
                        case 11:
                            garviDorEnabled = input.decodeBooleanElement(descriptor, 11);
                            seen |= 0x800;
                            break;
                        case 12:
                            applePayMerchantIdentifier = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, applePayMerchantIdentifier);
                            seen |= 0x1000;
                            break;
                        case 13:
                            applePayCompanyName = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, applePayCompanyName);
                            seen |= 0x2000;
                            break;
                        case 14:
                            applePayCurrency = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, applePayCurrency);
                            seen |= 0x4000;
                            break;
                        case 15:
                            drareLioAuthType = input.decodeSerializableElement(descriptor, 15, DrareLioAuthType.$serializer.INSTANCE, drareLioAuthType);
                            seen |= 0x8000;
                            break;
                        case 16:
                            ticketCardinality = input.decodeSerializableElement(descriptor, 16, TicketCardinality.$serializer.INSTANCE, ticketCardinality);
                            seen |= 0x10000;
                            break;
                        case 17:
                            partyCanEdit = input.decodeBooleanElement(descriptor, 17);
                            seen |= 0x20000;
                            break;
                        default:
                            // Any index outside 0..17 is rejected with UnknownFieldException
                            // rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the input structure has been consumed.
            input.endStructure(descriptor);
            // Casts back from Object, the type the serializable-element decoders return. The seen
            // mask goes first so the constructor can tell which elements were read.
            return new TenantAttributes(seen, name, (String) label, (String) prefix, baseUrl, customUrlScheme, artistImageAspectRatio, (LineupSectionedBy) lineupSectionedBy, lineupNeedsStageFilter, timetableNumberOfDefaultVisibleStages, timetableNumberOfMaxVisibleStages, timetableNumberOfMinVisibleStages, garviDorEnabled, (String) applePayMerchantIdentifier, (String) applePayCompanyName, (String) applePayCurrency, (DrareLioAuthType) drareLioAuthType, (TicketCardinality) ticketCardinality, partyCanEdit);
        }
    }

    /**
     * Holder for the static serializer accessor; the marker constructor is the one used for the
     * Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<TenantAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seen is the bitmask of decoded elements; every required element must be present
    public TenantAttributes(int seen, String name, String label, String prefix, String baseUrl, String customUrlScheme, float artistImageAspectRatio, LineupSectionedBy lineupSectionedBy, boolean lineupNeedsStageFilter, float timetableNumberOfDefaultVisibleStages, float timetableNumberOfMaxVisibleStages, float timetableNumberOfMinVisibleStages, boolean garviDorEnabled, String applePayMerchantIdentifier, String applePayCompanyName, String applePayCurrency, DrareLioAuthType drareLioAuthType, TicketCardinality ticketCardinality, boolean partyCanEdit) {
        // 0x38ff9 equals 233465, so the test passes only when every bit of that mask is set: bits
        // 0, 3 to 11 and 15 to 17, meaning all elements except 1, 2, 12, 13 and 14. Example: input
        // without base_url leaves bit 3 (value 8) clear, giving 233457, so MissingFieldException
        // is raised.
        if (233465 != (seen & 0x38ff9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 233465, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returned; it ends the branch for the compiler.
            throw null;
        }
        this.name = name;
        // An optional element not recorded in seen is set to null whatever the argument held. For
        // example, a mask without bit 2 ignores the label argument.
        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 4) == 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
        // Required fields are copied without null checks; the mask test above is their only
        // assurance of having been read.
        this.baseUrl = baseUrl;
        this.customUrlScheme = customUrlScheme;
        this.artistImageAspectRatio = artistImageAspectRatio;
        this.lineupSectionedBy = lineupSectionedBy;
        this.lineupNeedsStageFilter = lineupNeedsStageFilter;
        this.timetableNumberOfDefaultVisibleStages = timetableNumberOfDefaultVisibleStages;
        this.timetableNumberOfMaxVisibleStages = timetableNumberOfMaxVisibleStages;
        this.timetableNumberOfMinVisibleStages = timetableNumberOfMinVisibleStages;
        this.garviDorEnabled = garviDorEnabled;
        // Bits 0x1000, 0x2000 and 0x4000 guard the three apple_pay_ strings in the same way.
        if ((seen & 0x1000) == 0) {
            this.applePayMerchantIdentifier = null;
        } else {
            this.applePayMerchantIdentifier = applePayMerchantIdentifier;
        }
        if ((seen & 0x2000) == 0) {
            this.applePayCompanyName = null;
        } else {
            this.applePayCompanyName = applePayCompanyName;
        }
        if ((seen & 0x4000) == 0) {
            this.applePayCurrency = null;
        } else {
            this.applePayCurrency = applePayCurrency;
        }
        this.drareLioAuthType = drareLioAuthType;
        this.ticketCardinality = ticketCardinality;
        this.partyCanEdit = partyCanEdit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantAttributes)) {
            return false;
        }
        TenantAttributes tenantAttributes = (TenantAttributes) obj;
        if (!Intrinsics.areEqual(this.name, tenantAttributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, tenantAttributes.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, tenantAttributes.prefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, tenantAttributes.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customUrlScheme, tenantAttributes.customUrlScheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.artistImageAspectRatio), Float.valueOf(tenantAttributes.artistImageAspectRatio))) {
            return false;
        }
        // Compared by reference, not by calling equals.
        if (this.lineupSectionedBy != tenantAttributes.lineupSectionedBy) {
            return false;
        }
        if (this.lineupNeedsStageFilter != tenantAttributes.lineupNeedsStageFilter) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.timetableNumberOfDefaultVisibleStages), Float.valueOf(tenantAttributes.timetableNumberOfDefaultVisibleStages))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.timetableNumberOfMaxVisibleStages), Float.valueOf(tenantAttributes.timetableNumberOfMaxVisibleStages))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.timetableNumberOfMinVisibleStages), Float.valueOf(tenantAttributes.timetableNumberOfMinVisibleStages))) {
            return false;
        }
        if (this.garviDorEnabled != tenantAttributes.garviDorEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applePayMerchantIdentifier, tenantAttributes.applePayMerchantIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applePayCompanyName, tenantAttributes.applePayCompanyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applePayCurrency, tenantAttributes.applePayCurrency)) {
            return false;
        }
        if (this.drareLioAuthType != tenantAttributes.drareLioAuthType) {
            return false;
        }
        if (this.ticketCardinality != tenantAttributes.ticketCardinality) {
            return false;
        }
        return this.partyCanEdit == tenantAttributes.partyCanEdit;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String prefix = this.prefix;
        result = (result + (prefix == null ? 0 : prefix.hashCode())) * 31;
        // baseUrl, customUrlScheme and the three floats are folded in through the helper combine
        // calls, each given the running result and the multiplier 31.
        result = CombineFunction.combine(this.baseUrl, result, 31);
        result = CombineFunction.combine(this.customUrlScheme, result, 31);
        result = HashCombiner.combine(this.artistImageAspectRatio, result, 31);
        result = (this.lineupSectionedBy.hashCode() + result) * 31;
        // Booleans contribute 1 for true and 0 for false before the multiply.
        result = (result + (this.lineupNeedsStageFilter ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.timetableNumberOfDefaultVisibleStages, result, 31);
        result = HashCombiner.combine(this.timetableNumberOfMaxVisibleStages, result, 31);
        result = HashCombiner.combine(this.timetableNumberOfMinVisibleStages, result, 31);
        result = (result + (this.garviDorEnabled ? 1 : 0)) * 31;
        String applePayMerchantIdentifier = this.applePayMerchantIdentifier;
        result = (result + (applePayMerchantIdentifier == null ? 0 : applePayMerchantIdentifier.hashCode())) * 31;
        String applePayCompanyName = this.applePayCompanyName;
        result = (result + (applePayCompanyName == null ? 0 : applePayCompanyName.hashCode())) * 31;
        String applePayCurrency = this.applePayCurrency;
        result = (result + (applePayCurrency == null ? 0 : applePayCurrency.hashCode())) * 31;
        result = (this.drareLioAuthType.hashCode() + result) * 31;
        result = (this.ticketCardinality.hashCode() + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return result + (this.partyCanEdit ? 1 : 0);
    }

    @Override
    public String toString() {
        return TextBuilders.finish(StringBuilders.start("TenantAttributes(name=").append(this.name).append(", label=").append((Object) this.label).append(", prefix=").append((Object) this.prefix).append(", baseUrl=").append(this.baseUrl).append(", customUrlScheme=").append(this.customUrlScheme).append(", artistImageAspectRatio=").append(this.artistImageAspectRatio).append(", lineupSectionedBy=").append(this.lineupSectionedBy).append(", lineupNeedsStageFilter=").append(this.lineupNeedsStageFilter).append(", timetableNumberOfDefaultVisibleStages=").append(this.timetableNumberOfDefaultVisibleStages).append(", timetableNumberOfMaxVisibleStages=").append(this.timetableNumberOfMaxVisibleStages).append(", timetableNumberOfMinVisibleStages=").append(this.timetableNumberOfMinVisibleStages).append(", garviDorEnabled=").append(this.garviDorEnabled).append(", applePayMerchantIdentifier=").append((Object) this.applePayMerchantIdentifier).append(", applePayCompanyName=").append((Object) this.applePayCompanyName).append(", applePayCurrency=").append((Object) this.applePayCurrency).append(", drareLioAuthType=").append(this.drareLioAuthType).append(", ticketCardinality=").append(this.ticketCardinality).append(", partyCanEdit="), this.partyCanEdit, ')');
    }
}
