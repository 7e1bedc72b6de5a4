/*
 * Holds the attributes of one product and maps them to and from a nine-element
 * kotlinx.serialization structure, where priority, product type and identifier are required and
 * the other six are optional. The nested $serializer builds one descriptor in its static block.
 * Its element order, 0 priority through 8 quantity, is the index that serialize, deserialize,
 * childSerializers and the constructor's seen bits all rely on. deserialize collects each element
 * it finds plus a bitmask of which ones appeared, then passes both to the constructor. The
 * constructor rejects input lacking a required element and nulls any optional one not seen.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.ProductType;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;
import unnamed.StringBuilderEnds;

/**
 * Unlike the other types here, the fields are public and not final. hashCode and equals read their
 * current values, so changing a field after the instance is stored in a hash-based collection
 * leaves it under the old hash.
 */
@Serializable
public final class ProductAttributes {
    /**
     * Static entry point through which callers reach the serializer; the marker argument only
     * selects that constructor overload.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public int priority;
    public ProductType productType;
    public String identifier;
    public String title;
    public String subtitle;
    public String description;
    public Integer recordId;
    public String recordType;
    public Integer quantity;

    // seen holds one bit per element found in the input; the first three are required
    public ProductAttributes(int seen, int priority, ProductType productType, String identifier, String title,
            String subtitle, String description, Integer recordId, String recordType, Integer quantity) {
        // The mask 7 covers bits 0–2 (priority, productType, identifier). For example, seen 5
        // (binary 101) lacks bit 2 for productType, so 5 & 7 = 5 ≠ 7 and the exception is raised
        // with the descriptor so it can name the missing element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the call above throws; the throw only ends this branch so the
            // assignments below never see missing required input.
            throw null;
        }
        this.priority = priority;
        this.productType = productType;
        this.identifier = identifier;
        // Each optional element is kept only if its bit is set, so an argument passed without its
        // bit is ignored and the field becomes null. Bit 0x08 is title, and each later element
        // takes the next bit, up to 0x100 for quantity.
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x10) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 0x20) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 0x40) == 0) {
            this.recordId = null;
        } else {
            this.recordId = recordId;
        }
        if ((seen & 0x80) == 0) {
            this.recordType = null;
        } else {
            this.recordType = recordType;
        }
        if ((seen & 0x100) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
    }

    @Override
    public int hashCode() {
        // Usual 31-multiplier chain in field order; nullable fields add 0 when null. productType
        // is dereferenced without a check, so it must be non-null when this runs.
        int priorityHash = this.priority * 31;
        int typeHash = (this.productType.hashCode() + priorityHash) * 31;
        // identifier is folded in by CombineFunction.hashStep, given the running value and 31,
        // rather than inline like the other fields.
        int identifierHash = CombineFunction.hashStep(this.identifier, typeHash, 31);
        int titleHash = (identifierHash + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int subtitleHash = (titleHash + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        int descriptionHash = (subtitleHash + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int recordIdHash = (descriptionHash + (this.recordId == null ? 0 : this.recordId.hashCode())) * 31;
        int recordTypeHash = (recordIdHash + (this.recordType == null ? 0 : this.recordType.hashCode())) * 31;
        // The last field is added without a final multiply, completing the h*31+x pattern.
        return recordTypeHash + (this.quantity != null ? this.quantity.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductAttributes)) {
            return false;
        }
        final ProductAttributes productAttributes = (ProductAttributes) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. productType is
        // compared with == and priority by value.
        return this.priority == productAttributes.priority && this.productType == productAttributes.productType && Intrinsics.areEqual(this.identifier, productAttributes.identifier) && Intrinsics.areEqual(this.title, productAttributes.title) && Intrinsics.areEqual(this.subtitle, productAttributes.subtitle) && Intrinsics.areEqual(this.description, productAttributes.description) && Intrinsics.areEqual(this.recordId, productAttributes.recordId) && Intrinsics.areEqual(this.recordType, productAttributes.recordType) && Intrinsics.areEqual(this.quantity, productAttributes.quantity);
    }

    @Override
    public String toString() {
        // Renders every field in declaration order as ProductAttributes(priority=…, …). The
        // quantity value and the closing parenthesis are handed to
        // StringBuilderEnds.appendAndClose.
        return StringBuilderEnds.appendAndClose(StringBuilders.create("ProductAttributes(priority=").append(this.priority)
                .append(", productType=").append(this.productType).append(", identifier=").append(this.identifier)
                .append(", title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", description=").append(this.description).append(", recordId=").append(this.recordId)
                .append(", recordType=").append(this.recordType).append(", quantity="), this.quantity, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the same singleton on each call, the one ProductData also uses directly for its
         * nested attributes element.
         */
        public final KSerializer<ProductAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProductAttributes> {
        /**
         * INSTANCE is assigned before the static block below runs, so the descriptor built there
         * can refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 9 is the element count. The boolean passed with each element marks it optional,
            // which is what lets deserialize accept input without title, subtitle and the rest.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ProductAttributes", INSTANCE, 9);
            serialDescriptor.addElement("priority", false);
            // Serialized names differ from some field names: productType is product_type and
            // recordType is record_type, while recordId keeps its camel case.
            serialDescriptor.addElement("product_type", false);
            serialDescriptor.addElement("identifier", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("recordId", true);
            serialDescriptor.addElement("record_type", true);
            serialDescriptor.addElement("quantity", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ProductAttributes value) {
            // Elements 0–2 are always written. Each optional one is written when non-null or when
            // the format asks for defaults, so a null title is normally left out rather than
            // written as null.
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.priority);
            output.encodeSerializableElement(descriptor, 1, ProductType.$serializer.INSTANCE, value.productType);
            output.encodeStringElement(descriptor, 2, value.identifier);
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.recordId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.recordId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.recordType != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.recordType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.quantity != null) {
                output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.quantity);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots line up with descriptor indices; the optional elements are wrapped as
            // nullable, matching the nullable encode and decode calls used for them.
            KSerializer[] serializers = new KSerializer[9];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = ProductType.$serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public ProductAttributes deserialize(Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            Object productType;
            Object title;
            Object description;
            Object recordId;
            Object recordType;
            Object subtitle;
            String identifier;
            int priority;
            Object quantity;
            int seen;
            // decodeSequentially is true only for formats that supply every element in index
            // order. All nine are then read, and seen is set to 511 (nine one bits), which passes
            // the constructor's checks.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor, 0);
                productType = input.decodeSerializableElement(descriptor, 1, ProductType.$serializer.INSTANCE, null);
                identifier = input.decodeStringElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                description = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                recordId = input.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
                recordType = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                quantity = input.decodeNullableSerializableElement(descriptor, 8, intSerializer, null);
                seen = 511;
            } else {
                // Starting values for elements the input may leave out; the constructor replaces
                // any whose seen bit stays clear with null.
                recordType = null;
                quantity = null;
                recordId = null;
                description = null;
                subtitle = null;
                productType = null;
                identifier = null;
                title = null;
                priority = 0;
                seen = 0;
                boolean reading = true;
                // Runs until decodeElementIndex reports DECODE_DONE; elements may arrive in any
                // order, and each one sets its own bit.
                while (reading) {
                    // DECODE_DONE ends the object. Any index outside
                    // 0–8 raises UnknownFieldException.
                    final int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // A repeated key replaces priority; the OR leaves its bit set.
                            priority = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            // The current value is passed as the previous one, so a repeated
                            // product_type key is decoded with the earlier value available to the
                            // decoder.
                            productType = input.decodeSerializableElement(descriptor, 1, ProductType.$serializer.INSTANCE, productType);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            identifier = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            title = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            subtitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitle);
                            seen |= 0x10;
                            break;
                        }
                        case 5: {
                            description = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
                            seen |= 0x20;
                            break;
                        }
                        case 6: {
                            recordId = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, recordId);
                            seen |= 0x40;
                            break;
                        }
                        case 7: {
                            recordType = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, recordType);
                            seen |= 0x80;
                            break;
                        }
                        case 8: {
                            quantity = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, quantity);
                            seen |= 0x100;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // endStructure closes the object before the constructor validates, so a missing
            // required element is reported only after the whole object has been read.
            input.endStructure(descriptor);
            // Casts carry nulls through for absent elements; the constructor, not this call,
            // decides whether that is allowed.
            return new ProductAttributes(seen, priority, (ProductType) productType, identifier, (String) title,
                    (String) subtitle, (String) description, (Integer) recordId, (String) recordType, (Integer) quantity);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default result is discarded; this type has no type parameters, so the shared
            // empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
