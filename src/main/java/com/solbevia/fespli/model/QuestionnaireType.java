/*
 * Lists the questionnaire kinds and turns each one into a lower-case resource key, a localized
 * label and a kotlinx.serialization value. The serializer writes a constant as its ordinal against
 * an enum descriptor whose element names are the lower-cased constant names, so the descriptor and
 * the constant list must stay aligned. Companion.serializer hands out the single serializer
 * instance.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import app.questionnaire.ViewUtils;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The kind of questionnaire; the screens switch on the ordinals, keep the order of the constants.
 */
@Serializable
public enum QuestionnaireType {
    SURVEY,
    MEDICAL,
    PERSONAL_INFO,
    VACCINATION_CERT,
    ANTIGEN_TEST;

    public static final Companion Companion = new Companion(null);
    /**
     * Locale.ROOT keeps the lowering independent of the device language, so the derived keys stay
     * the same on every device; MEDICAL gives "medical".
     */
    public final String getLowerCaseName() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * A certificate shown as a photo (vaccination, test).
     */
    public final boolean isCertificateType() {
        return this == VACCINATION_CERT || this == ANTIGEN_TEST;
    }

    /**
     * Looks up a string resource named after the constant; e.g. PERSONAL_INFO looks up
     * "questionnaire_type_personal_info". When no such string resolves, the key itself is
     * returned, so the result is never null.
     */
    public final String getDisplayName(Context context) {
        String key = "questionnaire_type_" + getLowerCaseName();
        String string = ViewUtils.getStringByName(context, key);
        return string != null ? string : key;
    }

    public final String getLabel(Context context) {
        return getDisplayName(context);
    }

    public static final class $serializer implements GeneratedSerializer<QuestionnaireType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.QuestionnaireType", 5);
            serialDesc.addElement("survey", false);
            serialDesc.addElement("medical", false);
            serialDesc.addElement("personal_info", false);
            serialDesc.addElement("vaccination_cert", false);
            serialDesc.addElement("antigen_test", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public QuestionnaireType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields a descriptor element index, which is used directly as an index
            // into values(); index 3 gives VACCINATION_CERT.
            return QuestionnaireType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, which the encoder maps to the descriptor element with the same
            // index; in formats that use element names, ANTIGEN_TEST comes out as "antigen_test".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
