/*
 * Names the two payment methods, serializes them by lowercase name through a generated enum
 * serializer and turns each into a localized label taken from string resources looked up by name.
 * The convenience-fee variant for KONBINI is used only when a positive fee is given, with the fee
 * formatted into that resource. Several alias methods and static default-argument bridges all end
 * in getLocalizedLabel.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import kotlinx.serialization.internal.EnumDescriptor;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.FormatKt;

@Serializable
public enum PaymentMethodType {
    CARD,
    KONBINI;

    /**
     * Exposes the shared serializer instance through serializer().
     */
    public static final Companion Companion = new Companion(null);


    /**
     * シリアライザ
     */
    public static final class $serializer implements GeneratedSerializer<PaymentMethodType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        public PaymentMethodType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is used as an index into values(), so the descriptor must list
            // "card" then "konbini" to match the constants.
            return PaymentMethodType.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, PaymentMethodType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // Two elements, added in declaration order so that each index equals its constant's
            // ordinal.
            PluginGeneratedSerialDescriptor serialDescriptor = new EnumDescriptor("com.solbevia.fespli.model.PaymentMethodType", 2);
            serialDescriptor.addElement("card", false);
            serialDescriptor.addElement("konbini", false);
            descriptor = serialDescriptor;
        }
    }

    public static String getLocalizedLabel$default(PaymentMethodType paymentMethodType, Context context, Integer num, int i, Object obj) {
        return paymentMethodType.getLocalizedLabel(context, null);
    }

    /**
     * Picks the resource by ordinal: CARD returns the plain card label, KONBINI goes on to the fee
     * check, and any other ordinal gives null.
     */
    public final String getLocalizedLabel(Context context, Integer konbiniFee) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        int i = ordinal();
        if (i == 0) {
            return ViewUtils.getStringByName(context, "payment_method_type_card");
        }
        if (i != 1) {
            return null;
        }
        // A null, zero or negative fee falls back to the plain label; a fee of 300 instead selects
        // the with-fee format below.
        if (konbiniFee == null || konbiniFee.intValue() <= 0) {
            return ViewUtils.getStringByName(context, "payment_method_type_konbini");
        }
        String stringByName = ViewUtils.getStringByName(context, "payment_method_type_konbini_with_fee");
        // When the with-fee resource is not found, an empty format string is used, so the
        // formatted result is empty rather than null.
        if (stringByName != null) {
            str = stringByName;
        } else {
            str = "";
        }
        // The fee is the only format argument.
        return FormatKt.format(new Object[]{konbiniFee}, 1, str, "format(format, *args)");
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<PaymentMethodType> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Same result as getLocalizedLabel; label and getLabelWithFee below are further aliases for
     * it.
     */
    public final String getLabel(Context context, Integer konbiniFee) {
        return getLocalizedLabel(context, konbiniFee);
    }

    public final String label(Context context, Integer konbiniFee) {
        return getLocalizedLabel(context, konbiniFee);
    }

    public final String getLabelWithFee(Context context, Integer konbiniFee) {
        return getLocalizedLabel(context, konbiniFee);
    }

    /**
     * Bit 1 of the mask leaves the fee out.
     */
    public static String getLabel$default(PaymentMethodType type, Context context, Integer konbiniFee, int mask, Object unused) {
        // For example mask 2 turns any fee into null, giving the plain KONBINI label; mask 0
        // passes the fee through.
        return type.getLocalizedLabel(context, (mask & 2) != 0 ? null : konbiniFee);
    }

    /**
     * Forwards mask and fee unchanged, so it behaves exactly like getLabel$default, as do
     * localizedName$default and getDisplayName below.
     */
    public static String label$default(PaymentMethodType type, Context context, Integer konbiniFee, int mask, Object unused) {
        return getLabel$default(type, context, konbiniFee, mask, unused);
    }

    public static String localizedName$default(PaymentMethodType type, Context context, Integer konbiniFee, int mask, Object unused) {
        return getLabel$default(type, context, konbiniFee, mask, unused);
    }

    public static String getDisplayName(PaymentMethodType type, Context context, Integer konbiniFee, int mask, Object unused) {
        return getLabel$default(type, context, konbiniFee, mask, unused);
    }
}
