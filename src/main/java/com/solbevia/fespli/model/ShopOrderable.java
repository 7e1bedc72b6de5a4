/*
 * Holds one orderable shop item and carries it along three paths. It can be built from an API
 * ShopOrderableData record, passed between Android components as a Parcelable, or encoded and
 * decoded with kotlinx.serialization. Companion.fromIncludedData reduces a mixed list of included
 * API records to ShopOrderable objects. The Parcel path writes a 0/1 presence flag before each
 * nullable non-string field, and CREATOR reads them back in the same order. The $serializer path
 * records decoded fields in a bitmask and passes it to the seen1 constructor, which rejects input
 * that lacks any of the first nine fields.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopOrderableData;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ShopOrderable implements Parcelable {

    public static final Companion Companion = new Companion(null);

    /**
     * Numeric id; when built from API data it is parsed from the string id of ShopOrderableData.
     */
    public int id;

    public int priority;

    public String name;

    public String title;

    public String subtitle;
    public String description;
    /**
     * Kept as Integer so that a missing price stays distinguishable from 0 in both the Parcel and
     * serial forms.
     */
    public Integer price;

    public Availability availability;

    public Image thumbnail;

    /**
     * This is the only field that is optional in the serial form. When the input leaves it out it
     * is null, and on output it is skipped when null unless the encoder asks for defaults.
     */
    public Integer coinQuantity;

    // Used by the generated serializer; seen1 is the bitmask of the fields that were decoded.
    public ShopOrderable(int seen1, int id, int priority, String name, String title, String subtitle, String description, Integer price, Availability availability, Image thumbnail, Integer coinQuantity) {
        // 0x1ff (511) covers bits 0–8, which are id through thumbnail, and all nine must have been
        // seen even when their value is null. For example, input lacking only priority gives seen1
        // = 0x3fd, so seen1 & 0x1ff = 509 and the missing-field exception is raised against the
        // descriptor.
        if (511 != (seen1 & 0x1ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.price = price;
        this.availability = availability;
        this.thumbnail = thumbnail;
        // Bit 0x200 marks element 9 (coinQuantity); when that bit is clear the field takes its
        // default of null.
        if ((seen1 & 0x200) == 0) {
            this.coinQuantity = null;
        } else {
            this.coinQuantity = coinQuantity;
        }
    }

    /**
     * Plain constructor used by CREATOR and by the API-data constructor. It does no presence
     * checks, unlike the seen1 variant, so any reference field may arrive null.
     */
    public ShopOrderable(int id, int priority, String name, String title, String subtitle, String description, Integer price, Availability availability, Image image, Integer coinQuantity) {
        this.id = id;
        this.priority = priority;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.price = price;
        this.availability = availability;
        this.thumbnail = image;
        this.coinQuantity = coinQuantity;
    }

    /**
     * Integer.parseInt throws NumberFormatException when the API id is not a decimal integer. A
     * null thumbnail stays null instead of being wrapped in an Image.
     */
    public ShopOrderable(ShopOrderableData data) {
        this(Integer.parseInt(data.id), data.attributes.priority, data.attributes.name, data.attributes.title, data.attributes.subtitle, data.attributes.description, data.attributes.price, data.attributes.availability, data.attributes.thumbnail == null ? null : new Image(data.attributes.thumbnail), data.attributes.coinQuantity);
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Walks the included records in order and keeps only the ShopOrderableData ones,
         * converting each of them. Other record types are dropped, so an empty or all-foreign list
         * yields an empty ArrayList. Iterating needs a non-null list.
         */
        public final List<ShopOrderable> fromIncludedData(List<? extends ReservationIncludedData> includedData) {
            ArrayList<ShopOrderable> arrayList = new ArrayList();
            for (ReservationIncludedData data : includedData) {
                ShopOrderable shopOrderable2 = data instanceof ShopOrderableData ? new ShopOrderable((ShopOrderableData) data) : null;
                if (shopOrderable2 != null) {
                    arrayList.add(shopOrderable2);
                }
            }
            return arrayList;
        }

        public final KSerializer<ShopOrderable> serializer() {
            return $serializer.INSTANCE;
        }
    }


    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopOrderable)) {
            return false;
        }
        ShopOrderable shopOrderable = (ShopOrderable) other;
        // Compares field by field; Intrinsics.areEqual tolerates nulls, while the two ints and
        // availability are compared with ==.
        return this.id == shopOrderable.id && this.priority == shopOrderable.priority && Intrinsics.areEqual(this.name, shopOrderable.name) && Intrinsics.areEqual(this.title, shopOrderable.title) && Intrinsics.areEqual(this.subtitle, shopOrderable.subtitle) && Intrinsics.areEqual(this.description, shopOrderable.description) && Intrinsics.areEqual(this.price, shopOrderable.price) && this.availability == shopOrderable.availability && Intrinsics.areEqual(this.thumbnail, shopOrderable.thumbnail) && Intrinsics.areEqual(this.coinQuantity, shopOrderable.coinQuantity);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses a 31-multiplier hash over the fields in declaration order, with each null counting
        // as 0. name is dereferenced without a null check, so it has to be non-null here, as the
        // serial form requires.
        int result = ((((this.id * 31) + this.priority) * 31) + this.name.hashCode()) * 31;
        String title = this.title;
        int coinQuantityHash = 0;
        int hashCode = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hashCode2 = (hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Integer price = this.price;
        int hashCode4 = (hashCode3 + (price == null ? 0 : price.hashCode())) * 31;
        Availability availability = this.availability;
        int hashCode5 = (hashCode4 + (availability == null ? 0 : availability.hashCode())) * 31;
        Image image = this.thumbnail;
        int hashCode6 = (hashCode5 + (image == null ? 0 : image.hashCode())) * 31;
        Integer coinQuantity = this.coinQuantity;
        if (coinQuantity != null) {
            coinQuantityHash = coinQuantity.hashCode();
        }
        return hashCode6 + coinQuantityHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists every field by name in declaration order; null fields print as null.
        StringBuilder sb = new StringBuilder("ShopOrderable(id=");
        sb.append(this.id);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", subtitle=");
        sb.append((Object) this.subtitle);
        sb.append(", description=");
        sb.append((Object) this.description);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", coinQuantity=");
        sb.append(this.coinQuantity);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the contract with CREATOR below. It is id, priority, the four
        // strings, then price, availability, thumbnail and coinQuantity, each of the last four
        // preceded by an int flag (0 = null, 1 = present).
        out.writeInt(this.id);
        out.writeInt(this.priority);
        out.writeString(this.name);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.description);
        Integer num = this.price;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        Availability availability = this.availability;
        if (availability == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Availability is written as its constant name and restored with Availability.valueOf,
            // so the name written must match a constant in the reading code.
            out.writeString(availability.name());
        }
        Image image = this.thumbnail;
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The Image writes its fields inline into the same Parcel, and Image.CREATOR must
            // consume exactly those values for the coinQuantity flag that follows to line up.
            image.writeToParcel(out, flags);
        }
        Integer num2 = this.coinQuantity;
        if (num2 == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(num2.intValue());
    }

    public static final Parcelable.Creator<ShopOrderable> CREATOR = new Parcelable.Creator<ShopOrderable>() {
        public ShopOrderable createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the same order
            // writeToParcel wrote them. Each ternary first reads a presence flag and reads a value
            // only when the flag is non-zero. For example, a null price is stored as a single 0,
            // the ternary yields null, and the next readInt is the availability flag.
            return new ShopOrderable(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Availability.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        public ShopOrderable[] newArray(int size) {
            return new ShopOrderable[size];
        }
    };

    public static final class $serializer implements GeneratedSerializer<ShopOrderable> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is passed as the serializer that owns this descriptor, and 10 is the
            // element count. The order of addElement calls fixes the indices used in serialize,
            // deserialize and childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopOrderable", INSTANCE, 10);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("price", false);
            serialDescriptor.addElement("availability", false);
            serialDescriptor.addElement("thumbnail", false);
            // true marks coinQuantity as optional, which is why the seen1 check leaves bit 9 out
            // of its mask.
            serialDescriptor.addElement("coinQuantity", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShopOrderable value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements are written by index. Indices 0–2 use non-null encoders, so name must be
            // non-null here, while title through thumbnail may be null.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.priority);
            output.encodeStringElement(descriptor, 2, value.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.title);
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.subtitle);
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.description);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 6, intSerializer, value.price);
            output.encodeNullableSerializableElement(descriptor, 7, Availability.$serializer.INSTANCE, value.availability);
            output.encodeNullableSerializableElement(descriptor, 8, Image.$serializer.INSTANCE, value.thumbnail);
            // coinQuantity is optional and only written when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.coinQuantity != null) {
                output.encodeNullableSerializableElement(descriptor, 9, intSerializer, value.coinQuantity);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per element index in descriptor order; only id, priority and
            // name are non-nullable.
            KSerializer[] serializers = new KSerializer[10];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public ShopOrderable deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object price;
            Object availability;
            Object coinQuantity;
            Object title;
            int id;
            Object thumbnail;
            int priority;
            Object subtitle;
            String name;
            Object description;
            int seen;
            // In sequential mode the format guarantees every element comes in index order. All ten
            // are read directly and seen is set to 1023 (0x3ff, all ten bits), which always passes
            // the constructor check.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                priority = input.decodeIntElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                description = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                price = input.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
                availability = input.decodeNullableSerializableElement(descriptor, 7, Availability.$serializer.INSTANCE, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 8, Image.$serializer.INSTANCE, null);
                coinQuantity = input.decodeNullableSerializableElement(descriptor, 9, intSerializer, null);
                seen = 1023;
            } else {
                coinQuantity = null;
                thumbnail = null;
                price = null;
                availability = null;
                description = null;
                subtitle = null;
                title = null;
                name = null;
                id = 0;
                priority = 0;
                seen = 0;
                // Otherwise elements may arrive in any order or not at all. Each decoded index
                // sets bit 1 << n in seen, and absent fields keep the defaults assigned just
                // above.
                boolean readNext = true;
                while (readNext) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            readNext = false;
                            continue;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            priority = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            name = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key is decoded again and its bit is simply set once more.
                            title = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                            seen |= 8;
                            continue;
                        case 4:
                            subtitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitle);
                            seen |= 0x10;
                            continue;
                        case 5:
                            description = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
                            seen |= 0x20;
                            continue;
                        case 6:
                            price = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, price);
                            seen |= 0x40;
                            continue;
                        case 7:
                            availability = input.decodeNullableSerializableElement(descriptor, 7, Availability.$serializer.INSTANCE, availability);
                            seen |= 0x80;
                            continue;
                        case 8:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 8, Image.$serializer.INSTANCE, thumbnail);
                            seen |= 0x100;
                            continue;
                        case 9:
                            coinQuantity = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, coinQuantity);
                            seen |= 0x200;
                            continue;
                        default:
                            // Any index beyond 9 is rejected with UnknownFieldException rather
                            // than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the object opened by beginStructure before the result is built.
            // The seen mask then lets the constructor decide whether every required field was
            // present.
            input.endStructure(descriptor);
            // Each Object came from the serializer registered for its index, so it already has the
            // cast type or is null.
            return new ShopOrderable(seen, id, priority, name, (String) title, (String) subtitle, (String) description, (Integer) price,
                    (Availability) availability, (Image) thumbnail, (Integer) coinQuantity);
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
