/*
 * Describes a payment intent request: an integer amount, two optional descriptor strings, a
 * description, and a record type and id. Its serializer maps each field to a key of the same name.
 * Decoding records each key it sees as a bit, from amount as 1 through recordId as 32. The mask
 * constructor requires the four required bits and falls back to null for a missing descriptor or
 * descriptorSuffix. Encoding skips those two when they are null unless the format asks for
 * defaults, so reading that output back depends on the same null fallback.
 */
package com.solbevia.fespli.api;

import app.callbacks.ViewFinder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;
import unnamed.CombineFunction;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StripePaymentIntentParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Stored as given. This class applies no unit or range check to it.
     */
    public final int amount;
    public final String descriptor;
    /**
     * Optional like descriptor: null when the key was absent from decoded input.
     */
    public final String descriptorSuffix;
    public final String description;
    public final String recordType;
    public final int recordId;

    // mask has one bit set per field that was present in the decoded input; bits 1 and 2 are optional
    public StripePaymentIntentParams(int mask, int amount, String descriptor, String descriptorSuffix, String description, String recordType, int recordId) {
        // 57 is 1 + 8 + 16 + 32, the bits for amount, description, recordType and recordId.
        // Example: input with those four keys but neither descriptor key gives mask 57 and passes.
        // Dropping recordId gives 25, 25 & 57 is 25, not 57, so it throws.
        if (57 == (mask & 57)) {
            this.amount = amount;
            // An absent optional key yields null, the value the encoder treats as the default when
            // it decides to omit the element.
            if ((mask & 2) == 0) {
                this.descriptor = null;
            } else {
                this.descriptor = descriptor;
            }
            if ((mask & 4) == 0) {
                this.descriptorSuffix = null;
            } else {
                this.descriptorSuffix = descriptorSuffix;
            }
            this.description = description;
            this.recordType = recordType;
            this.recordId = recordId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 57, $serializer.INSTANCE.getDescriptor());
        // Never reached, since the call above throws. It ends the failure path so the final fields
        // stay definitely assigned.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripePaymentIntentParams)) {
            return false;
        }
        StripePaymentIntentParams stripePaymentIntentParams = (StripePaymentIntentParams) obj;
        // The int fields are compared with ==, and the strings with areEqual, which handles the
        // nullable descriptors.
        return this.amount == stripePaymentIntentParams.amount && Intrinsics.areEqual(this.descriptor, stripePaymentIntentParams.descriptor) && Intrinsics.areEqual(this.descriptorSuffix, stripePaymentIntentParams.descriptorSuffix) && Intrinsics.areEqual(this.description, stripePaymentIntentParams.description) && Intrinsics.areEqual(this.recordType, stripePaymentIntentParams.recordType) && this.recordId == stripePaymentIntentParams.recordId;
    }

    @Override
    public int hashCode() {
        int amountHash = this.amount * 31;
        String descriptorText = this.descriptor;
        int suffixHash = 0;
        // Each step multiplies by 31, and a null descriptor or suffix contributes 0. Example:
        // amount 100 with both descriptors null gives 3100, then (3100 + 0) * 31 = 96100, and
        // after the suffix step 96100 * 31 = 2979100.
        int hashCode = (amountHash + (descriptorText == null ? 0 : descriptorText.hashCode())) * 31;
        String suffix = this.descriptorSuffix;
        if (suffix != null) {
            suffixHash = suffix.hashCode();
        }
        // The running value is then passed through CombineFunction.combine with description and
        // then with recordType, and recordId is added last without a multiplier.
        return CombineFunction.combine(this.recordType, CombineFunction.combine(this.description, (hashCode + suffixHash) * 31, 31), 31) + this.recordId;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("StripePaymentIntentParams(amount=");
        builder.append(this.amount);
        builder.append(", descriptor=");
        builder.append(this.descriptor);
        builder.append(", descriptorSuffix=");
        builder.append(this.descriptorSuffix);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", recordType=");
        builder.append(this.recordType);
        builder.append(", recordId=");
        // recordId and the closing parenthesis are appended by ViewFinder.finishWithInt, which
        // returns the finished string.
        return ViewFinder.finishWithInt(builder, this.recordId, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<StripePaymentIntentParams> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<StripePaymentIntentParams> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Six elements, whose indices 0 to 5 match the bit positions used in the mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StripePaymentIntentParams", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            // true marks the element optional. Together with descriptorSuffix below, these are the
            // only two optional elements.
            pluginGeneratedSerialDescriptor.addElement("descriptor", true);
            pluginGeneratedSerialDescriptor.addElement("descriptorSuffix", true);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("recordType", false);
            pluginGeneratedSerialDescriptor.addElement("recordId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, StripePaymentIntentParams stripePaymentIntentParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stripePaymentIntentParams, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeIntElement(serialDescriptor, 0, stripePaymentIntentParams.amount);
            boolean writeDescriptor = false;
            // shouldEncodeElementDefault is true when the format is set to write defaults.
            // Otherwise the element is written only when it is non-null. Example: descriptor null
            // with defaults off means the descriptor key is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || stripePaymentIntentParams.descriptor != null) {
                writeDescriptor = true;
            }
            if (writeDescriptor) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, stripePaymentIntentParams.descriptor);
            }
            boolean writeSuffix = false;
            // Same rule for descriptorSuffix, checked on its own, so one descriptor can be written
            // while the other is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || stripePaymentIntentParams.descriptorSuffix != null) {
                writeSuffix = true;
            }
            if (writeSuffix) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, stripePaymentIntentParams.descriptorSuffix);
            }
            // The remaining required elements are written unconditionally, in index order 3, 4, 5.
            output.encodeStringElement(serialDescriptor, 3, stripePaymentIntentParams.description);
            output.encodeStringElement(serialDescriptor, 4, stripePaymentIntentParams.recordType);
            output.encodeIntElement(serialDescriptor, 5, stripePaymentIntentParams.recordId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public StripePaymentIntentParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Sequential formats supply every element in declaration order, optional ones
            // included, so each element is read once without an index lookup.
            boolean sequential = input.decodeSequentially();
            int amount;
            Object descriptorText;
            Object descriptorSuffix;
            String description;
            String recordType;
            int recordId;
            int mask;
            if (sequential) {
                amount = input.decodeIntElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                descriptorText = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                descriptorSuffix = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                description = input.decodeStringElement(serialDescriptor, 3);
                recordType = input.decodeStringElement(serialDescriptor, 4);
                recordId = input.decodeIntElement(serialDescriptor, 5);
                // 63 sets all six bits, because this path read every element, optional ones
                // included.
                mask = 63;
            } else {
                // The zeros and nulls are only starting values. The mask decides presence, so a
                // missing amount makes the constructor throw instead of silently producing 0.
                amount = 0;
                descriptorText = null;
                descriptorSuffix = null;
                description = null;
                recordType = null;
                recordId = 0;
                mask = 0;
                boolean running = true;
                while (running) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // Each recognised index decodes its element and ORs in 1 shifted left by that
                    // index. DECODE_DONE stops the loop.
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            running = false;
                            continue;
                        case 0:
                            amount = input.decodeIntElement(serialDescriptor, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            // The earlier value is passed as the previous value, so a repeated key
                            // reaches the element serializer with the prior result.
                            descriptorText = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, descriptorText);
                            mask |= 2;
                            continue;
                        case 2:
                            descriptorSuffix = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, descriptorSuffix);
                            mask |= 4;
                            continue;
                        case 3:
                            description = input.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            recordType = input.decodeStringElement(serialDescriptor, 4);
                            mask |= 16;
                            continue;
                        case 5:
                            recordId = input.decodeIntElement(serialDescriptor, 5);
                            mask |= 32;
                            continue;
                        default:
                            // Indices beyond 5 are not part of the descriptor and abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The casts hold, because these variables contain only null or strings from the
            // nullable string decode. The constructor then checks the mask against 57.
            return new StripePaymentIntentParams(mask, amount, (String) descriptorText, (String) descriptorSuffix, description, recordType, recordId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order: the two optional descriptors use the
            // nullable string serializer, the other strings use the plain one.
            return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, intSerializer};
        }
    }
}
