/*
 * Lists the ways a questionnaire item can be answered, each with a lowercase wire name for
 * kotlinx.serialization. The nested serializer writes a constant's ordinal against a shared
 * descriptor and reads a decoded index back through values(). The meaning of a stored value
 * therefore depends on position in two places: the constant list and the descriptor elements. A
 * new constant goes at the end of both. The companion returns the single serializer.
 */
package com.solbevia.fespli.model;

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
 * How an item is answered. Callers switch on the ordinals: keep the order of the constants.
 */
@Serializable
public enum QuestionnaireItemInputType {
    SELECT_INLINE,
    SELECT_DIALOG,
    TEXT_FIELD,
    TEXT_AREA,
    CHECKBOX,
    DATE,
    SELECT_SECTION_DIALOG;

    /**
     * Java callers get the serializer through Companion.serializer(); the marker argument carries
     * nothing.
     */
    public static final Companion Companion = new Companion(null);
    public static final class $serializer implements GeneratedSerializer<QuestionnaireItemInputType> {
        /**
         * The serializer is stateless, so one instance is shared by every caller.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.QuestionnaireItemInputType", 7);
            serialDesc.addElement("select_inline", false);
            serialDesc.addElement("select_dialog", false);
            serialDesc.addElement("text_field", false);
            serialDesc.addElement("text_area", false);
            serialDesc.addElement("checkbox", false);
            serialDesc.addElement("date", false);
            serialDesc.addElement("select_section_dialog", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so no child serializers are listed.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public QuestionnaireItemInputType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is used as a position in values(); for example, index 4 gives
            // CHECKBOX.
            return QuestionnaireItemInputType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireItemInputType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // A format that writes names maps the ordinal to the element at that position, so
            // SELECT_SECTION_DIALOG (ordinal 6) is written as "select_section_dialog".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireItemInputType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
