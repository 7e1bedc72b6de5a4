/*
 * Wraps a list of MedicalQuestionnaireItem objects as a serializable value whose equality, hash
 * and text all go to that list. The nested $serializer writes and reads the list as one required
 * element at index 0, using an ArrayListSerializer around the item serializer. The seenFields
 * constructor rejects input in which that element was absent.
 */
package com.solbevia.fespli.model;

import app.callbacks.ViewBindings;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;

@Serializable
public final class MedicalQuestionnaire {
    public static final Companion Companion = new Companion(null);
    /**
     * Public and not final: reassigning it, or changing the list's contents, changes what equals
     * and hashCode return for this instance.
     */
    public List<MedicalQuestionnaireItem> items;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MedicalQuestionnaire)) {
            return false;
        }
        // List equality compares the elements pairwise and in order.
        return Intrinsics.areEqual((Object) this.items, (Object) ((MedicalQuestionnaire) object).items);
    }

    @Override
    public int hashCode() {
        // Follows the List hashCode contract over the elements, consistent with the list
        // comparison in equals.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        // ViewBindings.appendListSuffix receives the builder, the list and the closing ')' to
        // finish the text.
        return ViewBindings.appendListSuffix(StringBuilders.newBuilder("MedicalQuestionnaire(items="), this.items, ')');
    }

    /**
     * Called by deserialize; bit 0 marks that items was read. For example, seenFields 0 throws
     * MissingFieldException.
     */
    public MedicalQuestionnaire(int seenFields, List items) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

    /**
     * Keeps the given list as is; no null check is done here.
     */
    public MedicalQuestionnaire(List<MedicalQuestionnaireItem> items) {
        this.items = items;
    }

    static {
        new MedicalQuestionnaire(new ArrayList());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MedicalQuestionnaire> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MedicalQuestionnaire> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.MedicalQuestionnaire", INSTANCE, 1);
            serialDescriptor.addElement("items", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, MedicalQuestionnaire value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MedicalQuestionnaire.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Encodes the list as a sequence, with each item written by MedicalQuestionnaireItem's
            // serializer. A new list serializer wrapper is made on every call.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(MedicalQuestionnaireItem.$serializer.INSTANCE), value.items);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Same composed list serializer, reported for the single element.
            return new KSerializer[]{new ArrayListSerializer<>(MedicalQuestionnaireItem.$serializer.INSTANCE)};
        }

        @Override
        public MedicalQuestionnaire deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts at 1 because the sequential path always reads the only element; the loop path
            // resets it to 0 and sets it only when items appears.
            int seenFields = 1;
            Object items = null;
            if (input.decodeSequentially()) {
                // ArrayListSerializer produces an ArrayList of decoded items.
                items = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(MedicalQuestionnaireItem.$serializer.INSTANCE), null);
            } else {
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // The list decoded so far is passed in as the previous value if items
                            // repeats.
                            items = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(MedicalQuestionnaireItem.$serializer.INSTANCE), items);
                            seenFields |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Input without items, such as an empty object, reaches the constructor with bit 0
            // clear and throws there.
            return new MedicalQuestionnaire(seenFields, (List) items);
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
    }
}
