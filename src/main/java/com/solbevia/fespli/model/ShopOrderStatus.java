/*
 * Declares the order states, including UNKNOWN, and gives each one a display label and a serial
 * form. localize builds a string-resource name from the lowercased constant name. The nested
 * $serializer, returned by Companion.serializer(), writes a constant as its ordinal and reads it
 * back against a descriptor that lists the nine lowercased names. The descriptor entries must stay
 * in the same order as the constants, because encoding and decoding both work through ordinal()
 * and values() indices.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.questionnaire.ViewUtils;

@Serializable
public enum ShopOrderStatus {
    INIT,
    WAITING_FOR_PAYMENT,
    CANCELED,
    PAYMENT_PROCESSING,
    ORDERED,
    PREPARING_FOR_PICKUP,
    WAITING_FOR_PICKUP,
    PICKED_UP,
    UNKNOWN;


    // Looks up the label for this status by the resource name "shop_order_status_<name>".
    public final String localize(Context context) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so PICKED_UP
        // always becomes picked_up and the lookup asks for shop_order_status_picked_up.
        String lowerCase = name().toLowerCase(Locale.ROOT);
        return ViewUtils.getStringByName(context, "shop_order_status_" + lowerCase);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ShopOrderStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopOrderStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 9 passed here must equal both the number of addElement calls below and the
            // number of constants, or decoded indices and ordinals stop matching.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopOrderStatus", null, 9);
            serialDescriptor.addElement("init", false);
            serialDescriptor.addElement("waiting_for_payment", false);
            serialDescriptor.addElement("canceled", false);
            serialDescriptor.addElement("payment_processing", false);
            serialDescriptor.addElement("ordered", false);
            serialDescriptor.addElement("preparing_for_pickup", false);
            serialDescriptor.addElement("waiting_for_pickup", false);
            serialDescriptor.addElement("picked_up", false);
            serialDescriptor.addElement("unknown", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public ShopOrderStatus deserialize(Decoder decoder) {
            // decodeEnum returns a position in the descriptor's element list, and values()[index]
            // maps it back; for example waiting_for_payment gives index 1 and so
            // WAITING_FOR_PAYMENT. Inserting or reordering a constant without updating the
            // descriptor shifts every decoded status.
            return ShopOrderStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShopOrderStatus value) {
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
