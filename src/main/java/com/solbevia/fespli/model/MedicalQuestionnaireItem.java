/*
 * Models one questionnaire entry: a category, a name, an optional parent name and a list of form
 * fields, together with its own kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize, which gathers the four elements into locals while building a bit mask
 * of the ones that arrived, then hands both to the constructor that checks the mask. Encoding
 * writes the elements in descriptor order and leaves out a null parent name unless the format asks
 * for default values. Each element of forms is read and written by MedicalQuestionnaireItemForm's
 * serializer, wrapped in a list serializer.
 */
package com.solbevia.fespli.model;

import app.callbacks.ViewBindings;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class MedicalQuestionnaireItem {
    public String category;
    public String name;
    public String parentName;
    public List<MedicalQuestionnaireItemForm> forms;

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalQuestionnaireItem)) {
            return false;
        }
        MedicalQuestionnaireItem medicalQuestionnaireItem = (MedicalQuestionnaireItem) obj;
        // Fields are compared one at a time with null-safe equality, so two null parent names
        // match, and forms match only when the lists hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.category, medicalQuestionnaireItem.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, medicalQuestionnaireItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentName, medicalQuestionnaireItem.parentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forms, medicalQuestionnaireItem.forms)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This expects category and forms to be non-null, which the mask check in the constructor
        // ensures for decoded objects. A null parentName adds 0 before the last multiply by 31,
        // and the forms hash is added at the end without scaling.
        int result = CombineFunction.combineHash(this.name, this.category.hashCode() * 31, 31);
        String parentName = this.parentName;
        return this.forms.hashCode() + ((result + (parentName == null ? 0 : parentName.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("MedicalQuestionnaireItem(category=");
        builder.append(this.category);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", parentName=");
        builder.append(this.parentName);
        builder.append(", forms=");
        return ViewBindings.appendListSuffix(builder, this.forms, ')');
    }

    // Bits of seen mark the fields present in the input; category, name and forms are required.
    public MedicalQuestionnaireItem(int seen, String category, String name, String parentName, List forms) {
        // 11 is bits 1, 2 and 8, for category, name and forms. For example, input with category,
        // name and forms but no parent_name gives seen = 11 and passes, while input without name
        // gives seen = 9, 9 & 11 = 9, and a MissingFieldException is thrown.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.category = category;
        this.name = name;
        // Bit 4 is parent_name, and when it is unset the field becomes null whatever argument was
        // passed.
        if ((seen & 4) == 0) {
            this.parentName = null;
        } else {
            this.parentName = parentName;
        }
        this.forms = forms;
    }

    /**
     * Lets callers reach the shared serializer singleton through the class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MedicalQuestionnaireItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MedicalQuestionnaireItem> {
        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Element indices follow addElement order (0 category, 1 name, 2 parent_name, 3 forms)
            // and must stay in line with childSerializers, deserialize and serialize. The true
            // flag marks parent_name as optional, and its serial name differs from the Java field
            // name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.MedicalQuestionnaireItem", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("parent_name", true);
            pluginGeneratedSerialDescriptor.addElement("forms", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There is one serializer per element index, in descriptor order, and only index 2
            // accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer<>(MedicalQuestionnaireItemForm.$serializer.INSTANCE)};
        }

        @Override
        public MedicalQuestionnaireItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Object parentName;
            Object forms;
            String category;
            String name;
            int i;
            // In sequential mode the format supplies every element in index order, so all four are
            // read directly and the mask is set to 15, meaning all bits.
            if (input.decodeSequentially()) {
                String decodedCategory = input.decodeStringElement(descriptor2, 0);
                String decodedName = input.decodeStringElement(descriptor2, 1);
                parentName = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                forms = input.decodeSerializableElement(descriptor2, 3, new ArrayListSerializer<>(MedicalQuestionnaireItemForm.$serializer.INSTANCE), null);
                category = decodedCategory;
                name = decodedName;
                i = 15;
            } else {
                parentName = null;
                Object formsRead = null;
                category = null;
                name = null;
                int seen = 0;
                boolean reading = true;
                // Otherwise the decoder reports elements by index in any order until DECODE_DONE.
                // Each element sets its bit so that the constructor can reject missing required
                // fields, and an index outside 0 to 3 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        category = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The value read earlier is passed back in, so if a key repeats, the
                        // decoder receives the earlier result.
                        parentName = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, parentName);
                        seen |= 4;
                    } else if (index == 3) {
                        formsRead = input.decodeSerializableElement(descriptor2, 3, new ArrayListSerializer<>(MedicalQuestionnaireItemForm.$serializer.INSTANCE), formsRead);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = seen;
                forms = formsRead;
            }
            input.endStructure(descriptor2);
            return new MedicalQuestionnaireItem(i, category, name, (String) parentName, (List) forms);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, MedicalQuestionnaireItem medicalQuestionnaireItem) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, medicalQuestionnaireItem.category);
            output.encodeStringElement(descriptor2, 1, medicalQuestionnaireItem.name);
            // A parent name is written only when it is non-null or when the format asks to encode
            // defaults, while category, name and forms are written every time.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || medicalQuestionnaireItem.parentName != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, medicalQuestionnaireItem.parentName);
            }
            output.encodeSerializableElement(descriptor2, 3, new ArrayListSerializer<>(MedicalQuestionnaireItemForm.$serializer.INSTANCE), medicalQuestionnaireItem.forms);
            output.endStructure(descriptor2);
        }
    }
}
