/*
 * Declares three constants, DISPLAY, QR and BUTTON, and gives them a serial form through
 * Companion.serializer(), which returns the single $serializer instance. That serializer encodes a
 * constant as its ordinal and decodes by indexing values(). Its descriptor names the elements
 * display, qr and button in the same order, so the descriptor and the constant order have to
 * change together.
 */
package com.solbevia.fespli.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum ShopPassType {
    DISPLAY,
    QR,
    BUTTON;


    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ShopPassType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopPassType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // null means no owning serializer is attached, unlike ShopOrderable, which passes
            // INSTANCE. The count 3 must equal both the addElement calls and the number of
            // constants.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopPassType", null, 3);
            serialDescriptor.addElement("display", false);
            serialDescriptor.addElement("qr", false);
            serialDescriptor.addElement("button", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public ShopPassType deserialize(Decoder decoder) {
            // Maps the decoded index back to a constant; for example, input qr gives index 1,
            // which values()[1] turns into QR.
            return ShopPassType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShopPassType value) {
            // Writes the ordinal, which the format resolves to the descriptor name at that
            // position, such as 2 for button.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
