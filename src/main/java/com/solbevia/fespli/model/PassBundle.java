/*
 * Groups passes that share a reservation category and a record into one bundle, which the UI shows
 * as one card. Companion.fromPasses builds the bundles from a flat pass list. An instance then
 * gives the pass type, looks up localized strings with a per-group variant first, and groups pass
 * reference numbers by gate name. Bundles cross Android components as Parcelables and are stored
 * through $serializer. Unlike Party and Notification, the required element there is the pass list,
 * while category and record are optional.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.questionnaire.ViewUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The passes of one category for one record (the same slot or day), shown as one card.
 */
@Serializable
public final class PassBundle implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.fromPasses, for Kotlin callers. */
    public static ArrayList<PassBundle> fromPasses(List<Pass> passes) {
        return Companion.fromPasses(passes);
    }
    public static final Parcelable.Creator<PassBundle> CREATOR = new Creator();
    public ReservationCategory category;
    public PassRecord record;
    /**
     * Kept in the order fromPasses met the passes. passType reads the first entry, and fromPasses
     * appends to this list after creating the bundle with an empty one.
     */
    public ArrayList<Pass> passes;

    public PassBundle(ReservationCategory category, PassRecord record, ArrayList<Pass> passes) {
        this.category = category;
        this.record = record;
        this.passes = passes;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public PassBundle(int seen1, ReservationCategory category, PassRecord record, ArrayList<Pass> passes) {
        // Bit 2 (value 4) is passes, the one required element, and decoding throws without it.
        // Bits 0 and 1 (category, record) default to null; e.g. seen1 = 6 keeps record and passes
        // and nulls category.
        if (4 != (seen1 & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.category = (seen1 & 1) == 0 ? null : category;
        this.record = (seen1 & 2) == 0 ? null : record;
        // Assigned as decoded with no fallback, since the check above has already proved its bit
        // set.
        this.passes = passes;
    }

    public final PassType passType() {
        // The first pass's type wins. Only an empty bundle falls back to the category's type, and
        // with no category either the result is null.
        Pass pass = this.passes.isEmpty() ? null : this.passes.get(0);
        if (pass != null) {
            return pass.passType;
        }
        return this.category != null ? this.category.passType : null;
    }

    public final PassType getType() {
        return passType();
    }

    /**
     * The string of that name for the category's group ("name_group"), else the plain one.
     */
    public final String localizedString(Context context, String name) {
        // Example: name "title" with group G looks up "title_G" first. When the category or its
        // group is null, or that lookup gives null, "title" is looked up instead, and whatever
        // that returns is the result.
        String string = this.category != null && this.category.group != null ? ViewUtils.getStringByName(context, name + "_" + this.category.group) : null;
        return string != null ? string : ViewUtils.getStringByName(context, name);
    }

    /**
     * The reference numbers of the passes by gate (block) name.
     */
    public final HashMap<String, ArrayList<String>> blocks(Context context) {
        // Keys are gate names, and passes with a null gate are collected under the empty string.
        // Within a gate the numbers keep pass order; the HashMap gives no order across gates.
        HashMap<String, ArrayList<String>> blocks = new HashMap<>();
        for (Pass pass : this.passes) {
            String gate = pass.gateName != null ? pass.gateName : "";
            ArrayList<String> numbers = blocks.get(gate);
            if (numbers == null) {
                numbers = new ArrayList<>();
                blocks.put(gate, numbers);
            }
            // A pass without a reference number contributes its number as text instead, e.g.
            // number 7 gives "7".
            numbers.add(pass.referenceNumber != null ? pass.referenceNumber : String.valueOf(pass.number));
        }
        return blocks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in the order createFromParcel reads: category, record, then the typed pass list,
        // which is read back through Pass.CREATOR.
        parcel.writeParcelable(this.category, flags);
        parcel.writeParcelable(this.record, flags);
        parcel.writeTypedList(this.passes);
    }

    public static final class Creator implements Parcelable.Creator<PassBundle> {
        @Override
        public PassBundle createFromParcel(Parcel parcel) {
            return new PassBundle(parcel.readParcelable(ReservationCategory.class.getClassLoader()), parcel.readParcelable(PassRecord.class.getClassLoader()), parcel.createTypedArrayList(Pass.CREATOR));
        }

        @Override
        public PassBundle[] newArray(int size) {
            return new PassBundle[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<PassBundle> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * Groups the passes by category and record, keeping the order of first appearance.
         */
        public final ArrayList<PassBundle> fromPasses(List<Pass> passes) {
            // Each pass is appended to the first bundle with the same category id and record id,
            // or else starts a new one. For example, passes keyed A1, B1, A1 give two bundles: A1
            // with two passes, then B1. The work grows with passes times bundles.
            ArrayList<PassBundle> bundles = new ArrayList<>();
            for (Pass pass : passes) {
                PassBundle bundle = null;
                for (PassBundle candidate : bundles) {
                    if (sameId(candidate.category, pass.category) && sameRecord(candidate.record, pass.record)) {
                        bundle = candidate;
                        break;
                    }
                }
                if (bundle == null) {
                    bundle = new PassBundle(pass.category, pass.record, new ArrayList<>());
                    bundles.add(bundle);
                }
                bundle.passes.add(pass);
            }
            return bundles;
        }
        private static boolean sameId(ReservationCategory a, ReservationCategory b) {
            // Two null categories count as equal and null never equals a non-null category, so
            // passes without a category bundle together; otherwise categoryId decides.
            return a == null ? b == null : b != null && a.categoryId == b.categoryId;
        }
        private static boolean sameRecord(PassRecord a, PassRecord b) {
            // Follows the same null rule as sameId, comparing the record ids.
            return a == null ? b == null : b != null && a.id == b.id;
        }
    }
    public static final class $serializer implements GeneratedSerializer<PassBundle> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The indices are 0 category, 1 record and 2 passes; passes is the only element marked
            // non-optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.PassBundle", INSTANCE, 3);
            serialDesc.addElement("category", true);
            serialDesc.addElement("record", true);
            serialDesc.addElement("passes", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // category and record are wrapped as nullable; passes is a non-nullable list of Pass.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ReservationCategory.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PassRecord.$serializer.INSTANCE), new ArrayListSerializer(Pass.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public PassBundle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            ReservationCategory category = null;
            PassRecord record = null;
            ArrayList<Pass> passes = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                category = input.decodeNullableSerializableElement(desc, 0, ReservationCategory.$serializer.INSTANCE, null);
                record = input.decodeNullableSerializableElement(desc, 1, PassRecord.$serializer.INSTANCE, null);
                // 7 is bits 0 to 2, all three elements; the cast gives back the ArrayList type the
                // constructor takes.
                passes = (ArrayList<Pass>) input.decodeSerializableElement(desc, 2, new ArrayListSerializer(Pass.$serializer.INSTANCE), null);
                seen1 = 7;
            } else {
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        category = input.decodeNullableSerializableElement(desc, 0, ReservationCategory.$serializer.INSTANCE, category);
                        seen1 |= 1;
                    } else if (index == 1) {
                        record = input.decodeNullableSerializableElement(desc, 1, PassRecord.$serializer.INSTANCE, record);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // A repeated passes element replaces the previous list, and its bit 4
                        // satisfies the constructor's required check.
                        passes = (ArrayList<Pass>) input.decodeSerializableElement(desc, 2, new ArrayListSerializer(Pass.$serializer.INSTANCE), passes);
                        seen1 |= 4;
                    } else {
                        // An index beyond 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new PassBundle(seen1, category, record, passes);
        }

        @Override
        public void serialize(Encoder encoder, PassBundle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 0, ReservationCategory.$serializer.INSTANCE, value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.record != null) {
                output.encodeNullableSerializableElement(desc, 1, PassRecord.$serializer.INSTANCE, value.record);
            }
            // passes is always written, unlike the optional category and record above.
            output.encodeSerializableElement(desc, 2, new ArrayListSerializer(Pass.$serializer.INSTANCE), value.passes);
            output.endStructure(desc);
        }
    }
}
