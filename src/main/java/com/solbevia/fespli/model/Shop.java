/*
 * Models a shop entry with mutable fields and moves it between three forms: API data objects,
 * Android Parcels and kotlinx.serialization. Shops are built from ShopData through the secondary
 * constructor, which parses the string id and converts the thumbnail and tag attributes. The
 * Companion turns a whole API response, or a mixed reservation include list, into lists of shops.
 * writeToParcel and the nested creator share one field order with int flags marking nulls. The
 * $serializer singleton declares eleven required elements, tracks the decoded ones in a bitmask
 * and passes it to a constructor that rejects incomplete input.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopData;
import com.solbevia.fespli.api.TagAttribute;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import helpers.SharedCalls;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import parcels.ParcelLists;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class Shop implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in the static block that declares the local creator class.
     */
    public static final Parcelable.Creator<Shop> CREATOR;
    /**
     * All fields are public and mutable, so equals and hashCode results change if a shop is
     * modified after being placed in a hash-based collection.
     */
    public int shopId;
    public int priority;
    public String title;
    public String subtitle;
    public String description;
    /**
     * Never null when built by the main constructor, which checks it. writeToParcel and hashCode
     * dereference it directly.
     */
    public ShopPassType passType;
    public Integer spotId;
    public Image thumbnail;
    public List<Tag> tags;
    public Integer duration;
    public Integer durationMin;

    static {
        final class ShopCreator implements Parcelable.Creator<Shop> {
            @Override
            public Shop createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int shopId = parcel.readInt();
                int priority = parcel.readInt();
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String description = parcel.readString();
                // passType travels as its constant name, so the string read here must match a
                // ShopPassType constant or valueOf throws.
                ShopPassType passType = ShopPassType.valueOf(parcel.readString());
                // Each nullable Integer is stored as a flag int, 0 for null, with the value
                // following only when the flag is nonzero. These reads mirror writeToParcel field
                // by field.
                Integer spotId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // A nonzero flag means an Image follows inline in its own parcel format.
                Image thumbnail = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                ArrayList<Tag> tags;
                if (parcel.readInt() == 0) {
                    tags = null;
                } else {
                    // After a nonzero flag comes the element count. The loop advances i only
                    // through the value ParcelLists.addFromParcel returns and ends when that
                    // equals count. A count of 0 yields an empty list rather than null.
                    int count = parcel.readInt();
                    tags = new ArrayList<>(count);
                    for (int i = 0; i != count; i = ParcelLists.addFromParcel(Tag.CREATOR, parcel, tags, i, 1)) {}
                }
                Integer duration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer durationMin = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new Shop(shopId, priority, title, subtitle, description, passType, spotId, thumbnail, tags,
                        duration, durationMin);
            }

            @Override
            public Shop[] newArray(int size) {
                return new Shop[size];
            }
        }
        CREATOR = new ShopCreator();
    }

    public Shop(int shopId, int priority, String title, String subtitle, String description, ShopPassType passType, Integer spotId, Image thumbnail, List<Tag> tags, Integer duration, Integer durationMin) {
        // passType is the only argument checked; the others, including title and tags, may be
        // null.
        Intrinsics.checkNotNullParameter(passType, "passType");
        this.shopId = shopId;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.passType = passType;
        this.spotId = spotId;
        this.thumbnail = thumbnail;
        this.tags = tags;
        this.duration = duration;
        this.durationMin = durationMin;
    }

    /**
     * Integer.parseInt throws NumberFormatException when the id string is not a decimal int, and
     * the exception propagates to the caller. The other fields are copied from the attributes,
     * with thumbnail and tags converted by the helpers below.
     */
    public Shop(ShopData shopData) {
        this(Integer.parseInt(shopData.id), shopData.attributes.priority, shopData.attributes.title,
                shopData.attributes.subtitle, shopData.attributes.description, shopData.attributes.passType,
                shopData.attributes.spotId, toImage(shopData.attributes.thumbnail), toTags(shopData.attributes.tags),
                shopData.attributes.duration, shopData.attributes.durationMin);
    }

    private static Image toImage(ImageAttribute attribute) {
        // A missing thumbnail stays null instead of becoming an empty Image.
        return attribute == null ? null : new Image(attribute);
    }

    /**
     * Null input gives null rather than an empty list, so tags can tell absent from empty. The
     * capacity is the collection's size when attributes is a Collection and 10 otherwise, and each
     * attribute becomes a Tag through toTag in iteration order.
     */
    private static ArrayList<Tag> toTags(Iterable<TagAttribute> attributes) {
        if (attributes == null) {
            return null;
        }
        ArrayList<Tag> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributes, 10));
        for (TagAttribute attribute : attributes) {
            list.add(attribute.toTag());
        }
        return list;
    }

    // Used by the generated serializer; seen is the bitmask of decoded elements.
    public Shop(int seen, int shopId, int priority, String title, String subtitle, String description,
            ShopPassType passType, Integer spotId, Image thumbnail, List tags, Integer duration,
            Integer durationMin) {
        // All eleven descriptor elements are required, so every bit from 0 to 10 (0x7ff = 2047)
        // must be set, and nullable fields must still appear in the input, even if as null. Input
        // missing only durationMin gives seen = 0x3ff = 1023, which fails the check and raises the
        // missing-field exception.
        if (2047 != (seen & 0x7ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shopId = shopId;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.passType = passType;
        this.spotId = spotId;
        this.thumbnail = thumbnail;
        this.tags = tags;
        this.duration = duration;
        this.durationMin = durationMin;
    }

    @Override
    public String toString() {
        // shopId is labelled id here, matching its serial name.
        return SharedCalls.finish(StringBuilders.startWith("Shop(id=").append(shopId).append(", priority=")
                .append(priority).append(", title=").append(title).append(", subtitle=").append(subtitle)
                .append(", description=").append(description).append(", passType=").append(passType)
                .append(", spotId=").append(spotId).append(", thumbnail=").append(thumbnail).append(", tags=")
                .append(tags).append(", duration=").append(duration).append(", durationMin="), durationMin, ')');
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identical references are equal without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof Shop)) {
                return false;
            }
            Shop shop = (Shop) obj;
            // Compares all eleven fields. The nullable ones go through Intrinsics.areEqual, which
            // treats two nulls as equal, and passType is compared by reference with ==.
            if (!(this.shopId == shop.shopId && this.priority == shop.priority && Intrinsics.areEqual(this.title, shop.title) && Intrinsics.areEqual(this.subtitle, shop.subtitle) && Intrinsics.areEqual(this.description, shop.description) && this.passType == shop.passType && Intrinsics.areEqual(this.spotId, shop.spotId) && Intrinsics.areEqual(this.thumbnail, shop.thumbnail) && Intrinsics.areEqual(this.tags, shop.tags) && Intrinsics.areEqual(this.duration, shop.duration) && Intrinsics.areEqual(this.durationMin, shop.durationMin))) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null, in the same
        // field order equals uses. passType is hashed without a null check.
        int result = (shopId * 31 + priority) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (passType.hashCode() + result) * 31;
        Integer spotId = this.spotId;
        result = (result + (spotId == null ? 0 : spotId.hashCode())) * 31;
        Image image = this.thumbnail;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        List<Tag> list = this.tags;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer durationMin = this.durationMin;
        return result + (durationMin != null ? durationMin.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the exact order createFromParcel reads them, so adding or moving a
        // field means changing both sides together.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.shopId);
        parcel.writeInt(this.priority);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        // Written by name so the creator can restore it with valueOf. A parcel holding one name
        // cannot be read back once that constant is renamed.
        parcel.writeString(this.passType.name());
        Integer num = this.spotId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            // The creator expects a nonzero flag followed by the int value here.
            SharedCalls.writeIntWithFlag(parcel, 1, num);
        }
        Image image = this.thumbnail;
        if (image == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            image.writeToParcel(parcel, i);
        }
        List<Tag> list = this.tags;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The list is written as flag 1, then the size, then each Tag in its own parcel
            // format. This matches the count-driven read loop in the creator.
            parcel.writeInt(list.size());
            for (Tag tag : list) {
                tag.writeToParcel(parcel, i);
            }
        }
        Integer num2 = this.duration;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            SharedCalls.writeIntWithFlag(parcel, 1, num2);
        }
        Integer num3 = this.durationMin;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            SharedCalls.writeIntWithFlag(parcel, 1, num3);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Maps every ShopData in response.data to a Shop, keeping order. A non-numeric id throws
         * from the Shop constructor and aborts the whole conversion. The list capacity is the size
         * of data when it is a Collection and 10 otherwise.
         */
        public final List<Shop> toShops(APIResource<List<ShopData>, Nothing, MerchMeta> aPIResource) {
            Intrinsics.checkNotNullParameter(aPIResource, "response");
            Iterable<ShopData> shopDataList = aPIResource.data;
            ArrayList<Shop> shops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shopDataList, 10));
            for (ShopData shopData : shopDataList) {
                shops.add(new Shop(shopData));
            }
            return shops;
        }

        /**
         * Keeps only the ShopData entries of a mixed include list and converts them, skipping
         * every other ReservationIncludedData type. Order is kept, and an empty list or one with
         * no ShopData gives an empty list.
         */
        public final List<Shop> filterShops(List<? extends ReservationIncludedData> list) {
            Shop shop;
            ArrayList<Shop> arrayList = new ArrayList<>();
            for (ReservationIncludedData reservationIncludedData : list) {
                if (reservationIncludedData instanceof ShopData) {
                    shop = new Shop((ShopData) reservationIncludedData);
                } else {
                    shop = null;
                }
                if (shop != null) {
                    arrayList.add(shop);
                }
            }
            return arrayList;
        }

        public final KSerializer<Shop> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Shop> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Shop", INSTANCE, 11);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("passType", false);
            serialDescriptor.addElement("spotId", false);
            serialDescriptor.addElement("thumbnail", false);
            serialDescriptor.addElement("tags", false);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("durationMin", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Shop value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Every element is written unconditionally. Nullable ones are encoded as null rather
            // than skipped, unlike the optional elements in ShippingPolicy.
            output.encodeIntElement(descriptor, 0, value.shopId);
            output.encodeIntElement(descriptor, 1, value.priority);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.title);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.subtitle);
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.description);
            // passType goes through the non-nullable path, matching its non-null field.
            output.encodeSerializableElement(descriptor, 5, ShopPassType.$serializer.INSTANCE, value.passType);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 6, intSerializer, value.spotId);
            output.encodeNullableSerializableElement(descriptor, 7, Image.$serializer.INSTANCE, value.thumbnail);
            // tags uses a new ArrayListSerializer over the Tag serializer on each call.
            output.encodeNullableSerializableElement(descriptor, 8,
                    new ArrayListSerializer<>(Tag.$serializer.INSTANCE), value.tags);
            output.encodeNullableSerializableElement(descriptor, 9, intSerializer, value.duration);
            output.encodeNullableSerializableElement(descriptor, 10, intSerializer, value.durationMin);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index i must match descriptor element i. Only id, priority and passType are
            // non-nullable.
            KSerializer[] serializers = new KSerializer[11];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = ShopPassType.$serializer.INSTANCE;
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Tag.$serializer.INSTANCE));
            serializers[9] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public Shop deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int shopId;
            int priority;
            Object title;
            Object subtitle;
            Object description;
            Object passType;
            Object spotId;
            Object thumbnail;
            Object tags;
            Object duration;
            Object durationMin;
            int seen;
            // Sequential mode reads all eleven elements in order and sets seen to 2047, with every
            // required bit set.
            if (input.decodeSequentially()) {
                shopId = input.decodeIntElement(descriptor, 0);
                priority = input.decodeIntElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                description = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                passType = input.decodeSerializableElement(descriptor, 5, ShopPassType.$serializer.INSTANCE, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                spotId = input.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 7, Image.$serializer.INSTANCE, null);
                tags = input.decodeNullableSerializableElement(descriptor, 8,
                        new ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                duration = input.decodeNullableSerializableElement(descriptor, 9, intSerializer, null);
                durationMin = input.decodeNullableSerializableElement(descriptor, 10, intSerializer, null);
                seen = 2047;
            } else {
                // Fields start at null or 0 and keep those values if their element never arrives.
                // The constructor then rejects the result, so these starting values do not reach a
                // Shop.
                duration = null;
                tags = null;
                thumbnail = null;
                passType = null;
                durationMin = null;
                spotId = null;
                description = null;
                subtitle = null;
                title = null;
                shopId = 0;
                priority = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order. Each case sets bit 1 << index (index 8,
                    // tags, sets 0x100), and an index above 10 throws UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            shopId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            priority = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                                    title);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = input.decodeNullableSerializableElement(descriptor, 3,
                                    StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            description = input.decodeNullableSerializableElement(descriptor, 4,
                                    StringSerializer.INSTANCE, description);
                            seen |= 0x10;
                            break;
                        case 5:
                            // The previous passType is passed along, so a repeated element decodes
                            // against what was read before; the other cases do the same.
                            passType = input.decodeSerializableElement(descriptor, 5,
                                    ShopPassType.$serializer.INSTANCE, passType);
                            seen |= 0x20;
                            break;
                        case 6:
                            spotId = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE,
                                    spotId);
                            seen |= 0x40;
                            break;
                        case 7:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 7,
                                    Image.$serializer.INSTANCE, thumbnail);
                            seen |= 0x80;
                            break;
                        case 8:
                            tags = input.decodeNullableSerializableElement(descriptor, 8,
                                    new ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            seen |= 0x100;
                            break;
                        case 9:
                            duration = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE,
                                    duration);
                            seen |= 0x200;
                            break;
                        case 10:
                            durationMin = input.decodeNullableSerializableElement(descriptor, 10,
                                    IntSerializer.INSTANCE, durationMin);
                            seen |= 0x400;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The casts match the serializer used for each element. The all-present check runs
            // inside this constructor, after endStructure.
            return new Shop(seen, shopId, priority, (String) title, (String) subtitle, (String) description,
                    (ShopPassType) passType, (Integer) spotId, (Image) thumbnail, (List) tags, (Integer) duration,
                    (Integer) durationMin);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final int getShopId() {
        return this.shopId;
    }

    /**
     * Returns title; there is no separate name field.
     */
    public final String getName() {
        return this.title;
    }

    public final Integer getDurationMin() {
        return this.durationMin;
    }
}
