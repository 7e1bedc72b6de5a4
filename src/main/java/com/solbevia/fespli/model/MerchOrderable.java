/*
 * Holds one orderable merchandise item: an id and name, an optional title, subtitle, price,
 * thumbnail and availability, and a list of variations. It can be built from API data through the
 * MerchOrderableData constructor or Companion.toOrderables. It also travels through an Android
 * Parcel via writeToParcel and CREATOR, and through kotlinx.serialization via $serializer, which
 * decodes into the seen-mask constructor. writeToParcel and createFromParcel must keep the same
 * field order and null flags. The descriptor's element indexes 0 to 7 must agree with the seen
 * bits, childSerializers and the encode and decode calls. getTitle and getSubtitle with a theme
 * take their text from a variation and use the item's own text only when there are no variations.
 */
package com.solbevia.fespli.model;

import app.callbacks.ParcelListWriter;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.EnumUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MerchOrderableData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.VariationAttributes;

import app.help.HelpUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MerchOrderable implements Parcelable {

    /**
     * Static helpers reached through the Companion field; serializer() is also how callers find
     * the serializer for this type.
     */
    public static final class Companion {
        /**
         * Keeps only the elements that are MerchOrderableData, converting each in list order and
         * dropping any other ReservationIncludedData without error. An empty list, or one holding
         * only other kinds, yields an empty list. For example [merch A, other, merch B] gives two
         * orderables, A then B.
         */
        public final List<MerchOrderable> toOrderables(List<? extends ReservationIncludedData> list) {
            Collection result = new ArrayList();
            for (Object element : list) {
                MerchOrderable orderable = element instanceof MerchOrderableData ? new MerchOrderable((MerchOrderableData) element) : null;
                if (orderable != null)
                    result.add(orderable);
            }
            return (List) result;
        }

        public Companion() {
        }

        /**
         * Overload used by the static Companion field initializer; it only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<MerchOrderable> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MerchOrderable> CREATOR = new MerchOrderableCreator();
    /**
     * When built from API data this is parsed from a string id.
     */
    public final int id;
    public final String name;
    public final String title;
    public final String subtitle;
    /**
     * Nullable. In a Parcel a leading flag int separates null from a real value, so null and 0
     * stay distinct after a round trip.
     */
    public final Integer price;
    public final Image thumbnail;
    public final Availability availability;
    /**
     * hashCode calls variations.hashCode() directly, so this list is expected to be non-null.
     */
    public final List<Variation> variations;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable field is written as flag 0 for null, or flag 1 followed by its value.
     * createFromParcel reads the same sequence, so adding, removing or reordering a field here
     * requires the same change there.
     */
    @Override
    public void writeToParcel(final Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        // Null writes only the flag 0. Otherwise the helper writes flag 1 and then the value,
        // which matches the two reads in createFromParcel.
        if (this.price == null)
            out.writeInt(0);
        else
            HelpUtils.writeFlagAndInt(out, 1, this.price);
        if (this.thumbnail == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.thumbnail.writeToParcel(out, flags);
        }
        if (this.availability == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Stored by constant name. The reader restores it with valueOf, which throws if the
            // name is not an Availability constant.
            out.writeString(this.availability.name());
        }
        // Writes the list size and returns an iterator over the elements to write.
        Iterator iterator = ParcelListWriter.writeListAndIterate(this.variations, out);
        // Each variation writes itself right after the size, in list order, so the reader can
        // rebuild the list element by element.
        while (iterator.hasNext())
            ((Variation) iterator.next()).writeToParcel(out, flags);
    }

    /**
     * Compares all eight fields. areEqual treats two nulls as equal, and availability is compared
     * by reference because enum constants are singletons.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchOrderable)) return false;
        final MerchOrderable orderable = (MerchOrderable) o;
        return this.id == orderable.id && Intrinsics.areEqual(this.name, orderable.name) && Intrinsics.areEqual(
                this.title, orderable.title) && Intrinsics.areEqual(this.subtitle, orderable.subtitle) && Intrinsics.areEqual(
                this.price, orderable.price) && Intrinsics.areEqual(this.thumbnail,
                orderable.thumbnail) && this.availability ==
                orderable.availability && Intrinsics.areEqual(
                this.variations, orderable.variations);
    }

    /**
     * Folds the fields in equals order with multiplier 31, using 0 for each null nullable field.
     * name and variations are hashed directly, so both must be non-null. For example id 2 and a
     * name hash of 5 give (2*31+5)*31 = 2077 before the title term is added.
     */
    @Override
    public int hashCode() {
        int id = this.id;
        int name = this.name.hashCode();
        final String title = this.title;
        int availabilityHash = 0;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        final String subtitle = this.subtitle;
        int subtitleHash;
        if (subtitle == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = subtitle.hashCode();
        }
        final Integer price = this.price;
        int priceHash;
        if (price == null) {
            priceHash = 0;
        } else {
            priceHash = price.hashCode();
        }
        final Image thumbnail = this.thumbnail;
        int thumbnailHash;
        if (thumbnail == null) {
            thumbnailHash = 0;
        } else {
            thumbnailHash = thumbnail.hashCode();
        }
        final Availability availability = this.availability;
        if (availability != null) {
            availabilityHash = availability.hashCode();
        }
        return (((((((id * 31 + name) * 31 + titleHash) * 31 + subtitleHash) * 31 + priceHash) * 31 + thumbnailHash) * 31 + availabilityHash) * 31) + this.variations.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MerchOrderable(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", subtitle=");
        sb.append((Object) this.subtitle);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", variations=");
        sb.append(this.variations);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    private static final class MerchOrderableCreator implements Parcelable.Creator<MerchOrderable> {
        @Override
        public MerchOrderable createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            final String name = in.readString();
            final String title = in.readString();
            final String subtitle = in.readString();
            Integer price;
            // Flag 0 means null was written; any other flag means the int value follows.
            if (in.readInt() == 0) {
                price = null;
            } else {
                price = Integer.valueOf(in.readInt());
            }
            Image thumbnail;
            if (in.readInt() == 0) {
                thumbnail = null;
            } else {
                thumbnail = Image.CREATOR.createFromParcel(in);
            }
            Availability availability = null;
            if (in.readInt() != 0) {
                // Throws IllegalArgumentException if the stored name is not an Availability
                // constant.
                availability = Availability.valueOf(in.readString());
            }
            // The size written before the elements decides how many variations are read; a size of
            // 0 skips the loop entirely.
            final int size = in.readInt();
            final ArrayList<Variation> list = new ArrayList<Variation>(size);
            int i = 0;
            // The loop relies on readIntoList handing back the updated index, and it stops only
            // when that index equals size.
            while (i != size) {
                i = EnumUtils.readIntoList(Variation.CREATOR, in, list, i, 1);
            }
            return new MerchOrderable(id, name, title, subtitle, price, thumbnail,
                    availability, list);
        }

        @Override
        public MerchOrderable[] newArray(final int size) {
            return new MerchOrderable[size];
        }
    }

    /**
     * Only name is null-checked. Every other argument, variations included, is stored as given.
     */
    public MerchOrderable(int id,
            String name,
            String title,
            String subtitle,
            Integer price,
            Image thumbnail,
            Availability availability,
            List<Variation> variations) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.thumbnail = thumbnail;
        this.availability = availability;
        this.variations = variations;
    }

    // Without a theme the first variation is used; with one, the first variation whose theme id differs.
    public final Image getThumbnail() {
        return thumbnail;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }
    /**
     * With no variations the item's own title is returned whatever the theme. Otherwise the result
     * always comes from a variation, so it can be null even when title is set. With a theme, null
     * is returned when every variation carries that theme's id.
     */
    public final String getTitle(final VariationTheme variationTheme) {
        if (variations.isEmpty()) {
            return title;
        }
        if (variationTheme == null) {
            final Variation variation = CollectionsKt.firstOrNull(variations);
            if (variation != null)
                return variation.title;
            return null;
        }
        Iterable all = variations;
        Collection filtered = new ArrayList();
        for (Object element : all) {
            // Reads theme.id on every variation, so each variation's theme must be non-null when a
            // theme is passed.
            if (((Variation) element).theme.id != variationTheme.id)
                filtered.add(element);
        }
        List list = (List) filtered;
        Variation variation = (Variation) CollectionsKt.firstOrNull(list);
        if (variation != null)
            return variation.title;
        return null;
    }

    /**
     * Uses the same selection as getTitle(VariationTheme) but returns subtitle fields. A change to
     * the rule in one method should be mirrored in the other.
     */
    public final String getSubtitle(final VariationTheme variationTheme) {
        if (variations.isEmpty()) {
            return subtitle;
        }
        if (variationTheme == null) {
            final Variation variation = CollectionsKt.firstOrNull(variations);
            if (variation != null)
                return variation.subtitle;
            return null;
        }
        Iterable all = variations;
        Collection filtered = new ArrayList();
        for (Object element : all) {
            if (((Variation) element).theme.id != variationTheme.id)
                filtered.add(element);
        }
        List list = (List) filtered;
        Variation variation = (Variation) CollectionsKt.firstOrNull(list);
        if (variation != null)
            return variation.subtitle;
        return null;
    }

    // Used when decoding; each bit of seen marks a field that was present.
    public MerchOrderable(final int seen, final int id,
            final String name,
            final String title,
            final String subtitle,
            final Integer price,
            final Image thumbnail,
            final Availability availability,
            final List variations) {
        // 0x83 (131) covers bits 0, 1 and 7, which are the required id, name and variations. If
        // any of them is missing, the library throws with the descriptor so the error can name the
        // absent fields. For example seen 0x03 lacks bit 7 and fails.
        if (131 != (seen & 0x83)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 131, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Each optional field falls back to null when its bit is clear, even if a value was passed
        // in. The bits are 4 for title, 8 for subtitle, 16 for price, 32 for thumbnail and 64 for
        // availability.
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 16) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 32) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 64) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }
        this.variations = variations;
    }

    /**
     * Copies the API attributes field by field. Integer.parseInt throws NumberFormatException for
     * a non-numeric id, so "42" becomes 42 while "abc" aborts construction.
     */
    public MerchOrderable(final MerchOrderableData data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = Integer.parseInt(data.id);
        this.name = data.attributes.name;
        this.title = data.attributes.title;
        this.subtitle = data.attributes.subtitle;
        this.price = data.attributes.price;
        final ImageAttribute thumbnail = data.attributes.thumbnail;
        Image image;
        if (thumbnail == null) {
            image = null;
        } else {
            image = new Image(thumbnail);
        }
        this.thumbnail = image;
        this.availability = data.attributes.availability;
        final Iterable iterable = data.attributes.variations;
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the iterable
        // is not a Collection.
        Collection result = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object next : iterable) {
            VariationAttributes attributes = (VariationAttributes) next;
            // Each element must be a non-null VariationAttributes; a null element fails this check
            // under the name attrs.
            Intrinsics.checkNotNullParameter(attributes, "attrs");
            final ImageAttribute variationThumbnail = attributes.thumbnail;
            Image variationImage;
            if (variationThumbnail == null) {
                variationImage = null;
            } else {
                variationImage = new Image(variationThumbnail);
            }
            result.add(new Variation(attributes.id, attributes.priority, attributes.name, attributes.title,
                    attributes.subtitle, variationImage, attributes.theme));
        }
        this.variations = (List) result;
        // name is checked only after every field is assigned, so a null API name still fails
        // construction, just after the variations are built.
        Intrinsics.checkNotNullParameter(this.name, "name");
    }

    /**
     * The static descriptor lists the eight elements in index order. The boolean on each element
     * marks it as optional, and that must agree with the 0x83 required mask in the seen
     * constructor.
     */
    public static final class $serializer implements GeneratedSerializer<MerchOrderable> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.solbevia.fespli.model.MerchOrderable", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("thumbnail", true);
            serialDescriptor.addElement("availability", true);
            serialDescriptor.addElement("variations", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * The order must match the descriptor indexes, and the optional elements get nullable
         * wrappers.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return (KSerializer<?>[]) new KSerializer[] {
                    IntSerializer.INSTANCE, StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE), new ArrayListSerializer(Variation.$serializer.INSTANCE)
            };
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

        /**
         * Has two paths. Formats that promise every element in order use the sequential branch.
         * Other formats report element indexes one at a time, and this method builds the seen mask
         * from them.
         */
        @Override
        public MerchOrderable deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                final int id = input.decodeIntElement(descriptor, 0);
                final String name = input.decodeStringElement(descriptor, 1);
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                final Object title = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                final Object subtitle = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                final Object price = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
                final Object thumbnail = input.decodeNullableSerializableElement(descriptor, 5, Image.$serializer.INSTANCE, null);
                final Object availability = input.decodeNullableSerializableElement(descriptor, 6, Availability.$serializer.INSTANCE, null);
                final Object variations = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(Variation.$serializer.INSTANCE), null);
                input.endStructure(descriptor);
                // 255 sets all eight bits because the sequential path reads every element.
                return new MerchOrderable(255, id, name, (String) title, (String) subtitle, (Integer) price, (Image) thumbnail, (Availability) availability, (List) variations);
            }
            int seen = 0;
            int id = 0;
            Object subtitle = null;
            Object price = null;
            Object thumbnail = null;
            Object availability = null;
            Object variations = null;
            String name = null;
            Object title = null;
            boolean reading = true;
            while (reading) {
                // Elements can arrive in any order or be skipped. An index outside 0 to 7 throws
                // UnknownFieldException.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                    case CompositeDecoder.DECODE_DONE: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        // The previous value is passed back to the decoder in case the element
                        // repeats; the presence bit is set either way.
                        final Object value = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                        seen |= 0x4;
                        title = value;
                        continue;
                    }
                    case 3: {
                        final Object value = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                        seen |= 0x8;
                        subtitle = value;
                        continue;
                    }
                    case 4: {
                        final Object value = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, price);
                        seen |= 0x10;
                        price = value;
                        continue;
                    }
                    case 5: {
                        final Object value = input.decodeNullableSerializableElement(descriptor, 5, Image.$serializer.INSTANCE, thumbnail);
                        seen |= 0x20;
                        thumbnail = value;
                        continue;
                    }
                    case 6: {
                        final Object value = input.decodeNullableSerializableElement(descriptor, 6, Availability.$serializer.INSTANCE, availability);
                        seen |= 0x40;
                        availability = value;
                        continue;
                    }
                    case 7: {
                        final Object value = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(Variation.$serializer.INSTANCE),
                                variations);
                        seen |= 0x80;
                        variations = value;
                    }
                }
            }
            input.endStructure(descriptor);
            // Missing required elements are rejected by the constructor through the seen mask, not
            // here.
            return new MerchOrderable(seen, id, name, (String) title, (String) subtitle, (Integer) price, (Image) thumbnail, (Availability) availability, (List) variations);
        }

        @Override
        public void serialize(final Encoder encoder, final MerchOrderable value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.price != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.price);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, Image.$serializer.INSTANCE, value.thumbnail);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.availability != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, Availability.$serializer.INSTANCE, value.availability);
            }
            output.encodeSerializableElement(serialDesc, 7, new ArrayListSerializer(Variation.$serializer.INSTANCE), value.variations);
            output.endStructure(serialDesc);
        }
    }
}
