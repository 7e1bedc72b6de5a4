/*
 * Holds one merchandise category (numeric id, group, priority, display strings, artist ids and
 * tags) as an immutable value that can cross three boundaries. Companion.fromResponse builds
 * categories from an API response's meta section. The nested $serializer reads and writes it
 * through kotlinx.serialization, with all eight fields required. writeToParcel and Creator move it
 * through Android Parcels. Field order must match between writeToParcel and Creator, and among the
 * descriptor indexes, childSerializers and the presence mask checked by the nine-argument
 * constructor.
 */
package com.solbevia.fespli.model;

import app.callbacks.ParcelListWriter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.MerchCategoryAttributes;
import com.solbevia.fespli.api.MerchCategoryData;
import com.solbevia.fespli.api.MerchData;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TagAttribute;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MerchCategory implements Parcelable {
    /**
     * Parsed from a string id in fromResponse, so any value outside int range never reaches this
     * field; parsing throws first.
     */
    public final int id;
    public final String group;
    public final int priority;
    public final String name;
    public final String title;
    public final String subtitle;
    /**
     * Only ids that parse as ints survive fromResponse; non-numeric artist ids are dropped, not
     * kept as errors.
     */
    public final List<Integer> artistIds;
    public final List<Tag> tags;
    /**
     * Static entry point to fromResponse and serializer(), mirroring a Kotlin companion object.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up a static field with exactly this name to rebuild Parcelable objects, so it
     * must keep the name CREATOR.
     */
    public static final Parcelable.Creator<MerchCategory> CREATOR = new Creator();

    /**
     * Serializer whose element indexes 0 to 7 (id, group, priority, name, title, subtitle,
     * artistIds, tags) must stay aligned across descriptor, childSerializers, deserialize and
     * serialize.
     */
    public static final class $serializer implements GeneratedSerializer<MerchCategory> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default result is ignored and an empty
            // serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Eight elements are declared; adding or removing a field means changing this count,
            // the mask value 255 and every index below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.MerchCategory", serializer, 8);
            // The false flag marks each element as not optional, which is why decoding requires
            // all eight bits in the presence mask.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            pluginGeneratedSerialDescriptor.addElement("artistIds", false);
            pluginGeneratedSerialDescriptor.addElement("tags", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position equals element index: the four strings accept null, while the ints
            // and both lists do not.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer<>(IntSerializer.INSTANCE), new ArrayListSerializer<>(Tag.$serializer.INSTANCE)};
        }

        @Override
        public MerchCategory deserialize(Decoder decoder) {
            // Bit n of mask records that element n was decoded; the constructor rejects any result
            // other than all eight bits set.
            int mask;
            int id;
            String group;
            int priority;
            String name;
            String title;
            String subtitle;
            List<Integer> artistIds;
            List<Tag> tags;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // A decoder that reports sequential decoding supplies every element in index order, so
            // all are read directly and the mask is set to 255 without per-element tracking.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeIntElement(descriptor2, 0);
                group = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                priority = beginStructure.decodeIntElement(descriptor2, 2);
                name = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                title = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, null);
                subtitle = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
                artistIds = (List<Integer>) beginStructure.decodeSerializableElement(descriptor2, 6, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                tags = (List<Tag>) beginStructure.decodeSerializableElement(descriptor2, 7, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                mask = 255;
            } else {
                // Defaults are placeholders only; any element still missing leaves its mask bit
                // clear and makes construction fail rather than keeping these values.
                tags = null;
                artistIds = null;
                subtitle = null;
                group = null;
                name = null;
                title = null;
                id = 0;
                priority = 0;
                mask = 0;
                boolean z = true;
                while (z) {
                    // Elements may arrive in any order or repeat; a repeat overwrites the earlier
                    // value and sets the same bit again.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            z = false;
                            break;
                        case 0:
                            id = beginStructure.decodeIntElement(descriptor2, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // The current value is passed as the previous value, so a repeated
                            // element is decoded with knowledge of what was read before.
                            group = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, group);
                            mask |= 2;
                            break;
                        case 2:
                            priority = beginStructure.decodeIntElement(descriptor2, 2);
                            mask |= 4;
                            break;
                        case 3:
                            name = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, name);
                            mask |= 8;
                            break;
                        case 4:
                            title = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, title);
                            mask |= 16;
                            break;
                        case 5:
                            subtitle = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, subtitle);
                            mask |= 32;
                            break;
                        case 6:
                            artistIds = (List<Integer>) beginStructure.decodeSerializableElement(descriptor2, 6, new ArrayListSerializer<>(IntSerializer.INSTANCE), artistIds);
                            mask |= 64;
                            break;
                        case 7:
                            tags = (List<Tag>) beginStructure.decodeSerializableElement(descriptor2, 7, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            mask |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 means the decoder produced an element this
                            // descriptor does not have, which aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction so the decoder finishes consuming the
            // input even if the mask check then throws.
            beginStructure.endStructure(descriptor2);
            // Example: input missing only "priority" leaves mask 251 (255 minus 4), and the
            // constructor reports the missing field.
            return new MerchCategory(mask, id, group, priority, name, title, subtitle, artistIds, tags);
        }

        @Override
        public void serialize(Encoder encoder, MerchCategory merchCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(merchCategory, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Every element is written on each call in index order; nulls in the string fields are
            // encoded as explicit nulls rather than skipped.
            beginStructure.encodeIntElement(descriptor2, 0, merchCategory.id);
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, merchCategory.group);
            beginStructure.encodeIntElement(descriptor2, 2, merchCategory.priority);
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, merchCategory.name);
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, merchCategory.title);
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, merchCategory.subtitle);
            beginStructure.encodeSerializableElement(descriptor2, 6, new ArrayListSerializer<>(IntSerializer.INSTANCE), merchCategory.artistIds);
            beginStructure.encodeSerializableElement(descriptor2, 7, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), merchCategory.tags);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Rebuilds a category by reading the Parcel in exactly the order writeToParcel wrote it; any
     * change on one side needs the same change on the other.
     */
    public static final class Creator implements Parcelable.Creator<MerchCategory> {
        @Override
        public final MerchCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            int readInt2 = parcel.readInt();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            int readInt3 = parcel.readInt();
            // The count read just before the list sizes the ArrayList; a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            ArrayList<Integer> arrayList = new ArrayList<>(readInt3);
            // Loops until the index equals the count, so a count of 0 yields an empty list without
            // reading further.
            for (int i = 0; i != readInt3; i++) {
                arrayList.add(Integer.valueOf(parcel.readInt()));
            }
            int readInt4 = parcel.readInt();
            ArrayList<Tag> arrayList2 = new ArrayList<>(readInt4);
            for (int i = 0; i != readInt4; i++) {
                // Each tag is read in place by Tag's own CREATOR, which must consume exactly what
                // Tag.writeToParcel wrote so the next tag starts at the right position.
                arrayList2.add(Tag.CREATOR.createFromParcel(parcel));
            }
            return new MerchCategory(readInt, readString, readInt2, readString2, readString3, readString4, arrayList, arrayList2);
        }

        @Override
        public final MerchCategory[] newArray(int i) {
            return new MerchCategory[i];
        }
    }

    /**
     * Used only by deserialization: the first argument is the presence mask, and all eight low
     * bits must be set. For example mask 127 (tags absent) gives 127 & 255 = 127, not 255, so
     * throwMissingFieldException reports the missing field using the descriptor.
     */
    public MerchCategory(int i, int id, String group, int priority, String name, String title, String subtitle, List artistIds, List tags) {
        if (255 != (i & 255)) {
            PluginExceptionsKt.throwMissingFieldException(i, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.group = group;
        this.priority = priority;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.artistIds = artistIds;
        this.tags = tags;
    }

    /**
     * Stores the references it is given; the lists are kept as passed, so later changes to them by
     * the caller would show through this object.
     */
    public MerchCategory(int id, String group, int priority, String name, String title, String subtitle, List<Integer> artistIds, List<Tag> tags) {
        this.id = id;
        this.group = group;
        this.priority = priority;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.artistIds = artistIds;
        this.tags = tags;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Walks meta.categories.data and maps each category resource to a MerchCategory. A null
         * meta, null categories or null data list each yield an empty list rather than null.
         */
        public final List<MerchCategory> fromResponse(APIResource<List<MerchData>, Nothing, MerchMeta> apiResource) {
            Intrinsics.checkNotNullParameter(apiResource, "resp");
            MerchMeta meta = apiResource.meta;
            List<MerchCategory> list = null;
            if (meta != null) {
                APIResource included = meta.categories;
                if (included != null) {
                    Iterable categories = (List) included.data;
                    if (categories != null) {
                        // collectionSizeOrDefault returns the real size when the iterable is a
                        // Collection and otherwise 10, used only as initial capacity.
                        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                        for (MerchCategoryData merchCategoryData : (Iterable<MerchCategoryData>) categories) {
                            Intrinsics.checkNotNullParameter(merchCategoryData, "data");
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // category id, so one bad id fails the whole conversion rather than
                            // skipping that category.
                            int parseInt = Integer.parseInt(merchCategoryData.id);
                            MerchCategoryAttributes attributes = merchCategoryData.attributes;
                            String group2 = attributes.group;
                            int priority2 = attributes.priority;
                            String name2 = attributes.name;
                            String title2 = attributes.title;
                            String subtitle2 = attributes.subtitle;
                            Iterable data = merchCategoryData.relationships.artists.data;
                            ArrayList<Integer> arrayList2 = new ArrayList<>();
                            // Artist ids use toIntOrNull instead, so bad ones are skipped: ids
                            // "12", "abc", "7" give [12, 7].
                            for (PartialResourceData resourceData : (Iterable<PartialResourceData>) data) {
                                Integer parseIntOrNull = StringsKt.toIntOrNull(resourceData.id);
                                if (parseIntOrNull != null) {
                                    arrayList2.add(parseIntOrNull);
                                }
                            }
                            Iterable tags = merchCategoryData.attributes.tags;
                            ArrayList<Tag> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                            for (TagAttribute tag : (Iterable<TagAttribute>) tags) {
                                // Each tag attribute becomes one Tag in the same order, so tag
                                // order in the response is preserved.
                                arrayList3.add(new Tag(tag));
                            }
                            list.add(new MerchCategory(parseInt, group2, priority2, name2, title2, subtitle2, arrayList2, arrayList3));
                        }
                    }
                }
            }
            // EmptyList is returned whenever the chain above stopped early, so callers always
            // receive a non-null list.
            return list == null ? (List) EmptyList.INSTANCE : list;
        }

        public final KSerializer<MerchCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * No file descriptors are written into the Parcel, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order Creator reads them: id, group, priority, name, title,
        // subtitle, then the artist id list and the tag list.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.group);
        parcel.writeInt(this.priority);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // Creator expects an int count immediately before each list's elements, so whatever
        // writeListAndIterate writes ahead of the loop must keep that layout.
        Iterator it = ParcelListWriter.writeListAndIterate(this.artistIds, parcel);
        while (it.hasNext()) {
            parcel.writeInt(((Number) it.next()).intValue());
        }
        Iterator it2 = ParcelListWriter.writeListAndIterate(this.tags, parcel);
        while (it2.hasNext()) {
            ((Tag) it2.next()).writeToParcel(parcel, i);
        }
    }

    /**
     * Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, and lists compare
     * element by element in order, so the same tags in another order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchCategory)) {
            return false;
        }
        MerchCategory merchCategory = (MerchCategory) obj;
        if (this.id != merchCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.group, (Object) merchCategory.group)) {
            return false;
        }
        if (this.priority != merchCategory.priority) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) merchCategory.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) merchCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subtitle, (Object) merchCategory.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.artistIds, (Object) merchCategory.artistIds)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tags, (Object) merchCategory.tags)) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields in declaration order with the usual multiply-by-31 scheme; each null string
     * contributes 0, keeping this consistent with equals.
     */
    @Override
    public int hashCode() {
        int i;
        String group2 = this.group;
        int hashCode = ((((this.id * 31) + (group2 == null ? 0 : group2.hashCode())) * 31) + this.priority) * 31;
        String name = this.name;
        // i2 stays 0 unless subtitle is non-null, so a null subtitle adds nothing before the next
        // multiply.
        int i2 = 0;
        if (name == null) {
            i = 0;
        } else {
            i = name.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        String title = this.title;
        if (title == null) {
            i = 0;
        } else {
            i = title.hashCode();
        }
        int hashCode3 = (hashCode2 + i) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            i2 = subtitle.hashCode();
        }
        // artistIds and tags are dereferenced here, so hashing assumes both lists are non-null;
        // List.hashCode depends on element order, matching equals.
        return ((((hashCode3 + i2) * 31) + this.artistIds.hashCode()) * 31) + this.tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as MerchCategory(id=3, group=null, priority=1, name=Shirts, ...),
        // printing null for absent strings and each list through its own toString.
        sb.append("MerchCategory(id=").append(this.id).append(", group=").append(this.group).append(", priority=").append(this.priority).append(", name=").append(this.name).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", artistIds=").append(this.artistIds).append(", tags=").append(this.tags).append(')');
        return sb.toString();
    }
}
