/*
 * Lists the eleven states an order can be in, gives each state a localized label, and lets
 * kotlinx.serialization encode it. getLabel delegates to localizedName, which builds a string
 * resource name from the lowercased constant name and looks it up through ViewUtils. The
 * serializer writes each constant as its ordinal and reads it back by index, using snake_case
 * element names. Those names must stay in the same order as the constants.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import androidx.activity.result.DescriptorFactory;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public enum GarviDorStatus {
    /**
     * Declaration order fixes each ordinal, and the serializer relies on it. Inserting or
     * reordering constants changes which element name and which stored index map to each value.
     */
    INIT,
    WAITING_FOR_PAYMENT,
    CANCELED,
    PAYMENT_PROCESSING,
    PREPARING_FOR_PICKUP,
    WAITING_FOR_PICKUP,
    PICKED_UP,
    PREPARING_FOR_SHIPMENT,
    SHIPPED,
    DELIVERED,
    UNKNOWN;
    
    public static final Companion Companion = new Companion(null);

    public final String getLabel(Context context) {
        return localizedName(context);
    }
    /**
     * PICKED_UP looks up "merch_order_status_picked_up". Locale.ROOT keeps the lowercasing
     * independent of the device locale; under a Turkish locale, for example, "INIT" would not
     * lowercase to "init".
     */
    public final String localizedName(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("merch_order_status_");
        String lowerCase = name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        sb.append(lowerCase);
        return ViewUtils.getStringByName(context, sb.toString());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<GarviDorStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Encodes the status by its ordinal, using the snake_case element names below
    public static final class $serializer implements GeneratedSerializer<GarviDorStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is created for 11 elements with "init" first. The ten addElement
            // calls below add the rest in the same order as the constants.
            PluginGeneratedSerialDescriptor enumDescriptor = DescriptorFactory.enumDescriptor("com.solbevia.fespli.model.GarviDorStatus", 11, "init", false);
            enumDescriptor.addElement("waiting_for_payment", false);
            enumDescriptor.addElement("canceled", false);
            enumDescriptor.addElement("payment_processing", false);
            enumDescriptor.addElement("preparing_for_pickup", false);
            enumDescriptor.addElement("waiting_for_pickup", false);
            enumDescriptor.addElement("picked_up", false);
            enumDescriptor.addElement("preparing_for_shipment", false);
            enumDescriptor.addElement("shipped", false);
            enumDescriptor.addElement("delivered", false);
            enumDescriptor.addElement("unknown", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum is a single value with no nested elements, so it has no child serializers.
            return new KSerializer[0];
        }

        @Override
        public GarviDorStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the descriptor index, which is used directly into values(). For
            // example, "shipped" is index 8, which gives SHIPPED, because both lists share one
            // order.
            return GarviDorStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, GarviDorStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal is also the descriptor index, so the format writes the name stored at
            // that position, for example 0 for "init".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
