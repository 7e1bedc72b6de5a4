/*
 * Names the three places an answer can be kept, each with a lowercase wire name for
 * kotlinx.serialization. The nested serializer holds one shared descriptor. Writing sends a
 * constant's ordinal against that descriptor, and reading turns the decoded index back into a
 * constant through values(). So the order of the constants and the order of the descriptor
 * elements must stay in step. The companion hands out the single serializer instance.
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
 * Where an answer is kept: a field of the user (by key), a user property, or the questionnaire result.
 */
@Serializable
public enum QuestionnaireItemAnswerType {
    USER,
    PROPERTY,
    RESULT;

    /**
     * Java code reaches the serializer as QuestionnaireItemAnswerType.Companion.serializer(); the
     * constructor argument is only a marker and carries nothing.
     */
    public static final Companion Companion = new Companion(null);
    public static final class $serializer implements GeneratedSerializer<QuestionnaireItemAnswerType> {
        /**
         * The serializer keeps no state of its own, so one shared instance serves every call.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.QuestionnaireItemAnswerType", 3);
            serialDesc.addElement("user", false);
            serialDesc.addElement("property", false);
            serialDesc.addElement("result", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no elements of its own to encode, so the list of child serializers is
            // empty.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public QuestionnaireItemAnswerType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum gives the position of the element in the descriptor, and that position
            // indexes values() directly; index 1 gives PROPERTY.
            return QuestionnaireItemAnswerType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireItemAnswerType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is passed; a format that writes names, such as JSON, looks up the
            // element at that position, so RESULT (ordinal 2) goes out as "result".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireItemAnswerType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
