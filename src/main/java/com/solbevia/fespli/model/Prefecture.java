/*
 * Holds one prefecture code read from JSON and builds a select-dialog questionnaire row from the
 * bundled prefecture list. Companion.createQuestionnaireRow reads the raw resource as UTF-8 text
 * and decodes it as a list of PrefectureSection objects, whose entries are decoded by this class's
 * $serializer. It then turns every section and entry into QuestionnaireChoiceSection and
 * QuestionnaireChoice objects, with labels from string resources named with a questionnaire_area_
 * prefix. The $serializer maps the single JSON field value and records whether it was seen in a
 * bitmask that the constructor checks.
 */
package com.solbevia.fespli.model;

import app.callbacks.StringUtil;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.content.Context;

import app.state2.QuestionnaireRow;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import app.api.ApiSerializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import unnamed.ColorBindingAdapter;
import unnamed.FormatKt;
import unnamed.StringBuilders;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

@Serializable
public final class Prefecture {
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.createQuestionnaireRow, for Kotlin callers. */
    public static QuestionnaireRow.ChoicesDialog createQuestionnaireRow(Context context, String text) {
        return Companion.createQuestionnaireRow(context, text);
    }
    /**
     * Prefecture code, and the suffix of the string resource name used for its label; it is also
     * shown as the label itself when no such resource exists.
     */
    public String value;

    /**
     * seen1 is the bitmask of decoded fields, and bit 0 stands for value. For example, seen1 = 0
     * (the key was absent) gives 0 & 1 = 0, so the missing-field exception is thrown; seen1 = 1
     * passes.
     */
    public Prefecture(int seen1, String value) {
        if (1 != (seen1 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException throws; this line only ends the
            // branch.
            throw null;
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Prefecture)) {
            return false;
        }
        Prefecture prefecture = (Prefecture) o;
        // Equality rests on value alone, and hashCode below uses the same single field, so the two
        // stay consistent.
        if (!Intrinsics.areEqual(value, prefecture.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Renders, for example, Prefecture(value=tokyo).
        return StringUtil.appendAndClose(StringBuilders.newBuilder("Prefecture(value="), value, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * 都道府県の選択肢をエリアごとにまとめた選択ダイアログ用の質問項目を生成する
         */
        public final QuestionnaireRow.ChoicesDialog createQuestionnaireRow(Context context, String text) {
            Objects.requireNonNull(QuestionnaireItem.Companion);
            // The item carries the SELECT_DIALOG input type and an empty choice list; the choices
            // the user sees travel in the section list passed with this item to ChoicesDialog.
            QuestionnaireItem item = new QuestionnaireItem(0, 0, "dummy", QuestionnaireItemInputType.SELECT_DIALOG,
                    QuestionnaireItemAnswerType.USER, Boolean.FALSE, null, new ArrayList<QuestionnaireChoice>(), "");
            // Opens the bundled prefecture resource, whose text must be a JSON array of objects
            // shaped like PrefectureSection.
            InputStream stream = FormatKt.openRawStream(context, R.raw.prefectures,
                    "context.resources.openRa\u2026source(R.raw.prefectures)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            // The text is read through a BufferedReader with an 8192-char buffer.
            BufferedReader bufferedReader;
            if ((Object) reader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) (Object) reader;
            } else {
                bufferedReader = new BufferedReader(reader, 8192);
            }
            String json;
            // On any failure the reader is closed with the error attached and the error is
            // rethrown; on success it is closed right after the read.
            try {
                json = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, e);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            // Decodes with the Json instance from ApiSerializers. A malformed file, or a section
            // missing name or choices, throws here, so no row is built.
            Iterable iterable = (List) ApiSerializers.createJson(null, 1).decodeFromString(
                    BuiltinSerializersKt.ListSerializer(PrefectureSection.Companion.serializer()), json);
            // Presizes to the source size, or to 10 when the source is not a Collection.
            ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PrefectureSection section : (Iterable<PrefectureSection>) iterable) {
                // The section title comes from the string resource named questionnaire_area_ plus
                // the section name; for example, name kanto looks up questionnaire_area_kanto. A
                // null name yields the key questionnaire_area_null, since stringPlus turns null
                // into "null".
                String sectionName = app.questionnaire.ViewUtils.getStringByName(context, Intrinsics.stringPlus("questionnaire_area_", section.name));
                Iterable prefectures = section.choices;
                ArrayList choices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prefectures, 10));
                for (Prefecture prefecture : (Iterable<Prefecture>) prefectures) {
                    // Each prefecture label is looked up the same way. When getStringByName
                    // returns null, the raw value is shown instead, so a missing translation still
                    // gives a usable choice.
                    String label = app.questionnaire.ViewUtils.getStringByName(context,Intrinsics.stringPlus("questionnaire_area_", prefecture.value));
                    choices.add(new QuestionnaireChoice(label = label == null ? prefecture.value : label, null, null));
                }
                // Choices keep the file's order within each section, and sections keep the file's
                // order.
                ArrayList choiceList = ColorBindingAdapter.toArrayList(choices);
                sections.add(new QuestionnaireChoiceSection(sectionName, choiceList));
            }
            ArrayList sectionList = ColorBindingAdapter.toArrayList(sections);
            return new QuestionnaireRow.ChoicesDialog(item, sectionList);
        }

        public Companion() {}

        /**
         * Returns the shared $serializer, which PrefectureSection also uses for every entry of its
         * choices list.
         */
        public final KSerializer<Prefecture> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializes a Prefecture as an object with one string field, value.
     */
    public static final class $serializer implements GeneratedSerializer<Prefecture> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Descriptor with one required element; its index 0 matches bit 0 of the seen mask.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.solbevia.fespli.model.Prefecture", INSTANCE, 1);
            serialDesc.addElement("value", false);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Prefecture value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.value);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Prefecture deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies all elements in order, so value is read
            // directly and seen stays 1.
            boolean sequential = input.decodeSequentially();
            int seen = 1;
            String value;
            if (sequential) {
                value = input.decodeStringElement(descriptor, 0);
            } else {
                value = null;
                int readMask = 0;
                // Otherwise elements arrive by index until DECODE_DONE. Here seen only serves as
                // the loop flag and is then replaced by the mask of fields actually read. A
                // repeated value key overwrites the earlier one, and any index other than 0 throws
                // UnknownFieldException.
                while (seen != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        value = input.decodeStringElement(descriptor, 0);
                        readMask |= 1;
                        continue;
                    }
                    seen = 0;
                }
                seen = readMask;
            }
            input.endStructure(descriptor);
            // An empty object leaves the mask at 0, so the constructor throws the missing-field
            // exception.
            return new Prefecture(seen, value);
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
