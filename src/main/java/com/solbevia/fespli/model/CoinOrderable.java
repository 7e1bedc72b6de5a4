/*
 * Holds one orderable item: an id, a priority, a title and subtitle, a quantity, an optional
 * price, two optional fees, and the category it belongs to. Companion.fromIncludedData builds
 * instances from API resources. It first derives the categories from the same included list, then
 * attaches each orderable entry to its category by id. An item can also cross process boundaries
 * as a Parcelable, or pass through the kotlinx.serialization $serializer. That decoder records the
 * fields it saw in a bit mask and hands the mask to a dedicated constructor that checks the
 * required ones.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.CoinOrderIncludedData;
import com.solbevia.fespli.api.CoinOrderableData;
import com.solbevia.fespli.api.PartialResourceData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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

import parcel.ParcelUtils;

import unnamed.CombineFunction;
import app.help.HelpUtils;

@Serializable
public final class CoinOrderable implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CoinOrderable> CREATOR;
    /**
     * Parsed from the API's string id; no range or uniqueness check is made here.
     */
    public int id;
    public int priority;
    /**
     * When built from API data this is never null, because a missing title or subtitle is replaced
     * with "".
     */
    public String title;
    public String subtitle;
    public int quantity;
    /**
     * Null means no value. Both the parcel form and the serializer carry the null through.
     */
    public Integer price;
    public Integer fee;
    public Integer konbiniPaymentFee;
    public CoinOrderableCategory category;

    static {
        final class ParcelCreator implements Parcelable.Creator {
            /**
             * Java evaluates arguments left to right, so the reads happen in exactly the order
             * writeToParcel wrote them. Moving one argument would shift every later read.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Each nullable Integer is preceded by a presence flag
                return new CoinOrderable(parcel.readInt(), parcel.readInt(), parcel.readString(),
                        parcel.readString(), parcel.readInt(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        CoinOrderableCategory.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Object[] newArray(int size) {
                return new CoinOrderable[size];
            }
        }
        // Assigned once, at class initialisation.
        CREATOR = new ParcelCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the arguments as given, with no validation.
     */
    public CoinOrderable(int id, int priority, String title, String subtitle, int quantity, Integer price, Integer fee, Integer konbiniPaymentFee, CoinOrderableCategory category) {
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.quantity = quantity;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.category = category;
    }

    /**
     * Integer.parseInt throws NumberFormatException when the API id is not a decimal integer: "12"
     * gives 12, but "abc" fails. A null title or subtitle becomes "", while the numeric attributes
     * are copied as they are.
     */
    public CoinOrderable(CoinOrderableData coinOrderableData, CoinOrderableCategory coinOrderableCategory) {
        this(Integer.parseInt(coinOrderableData.id), coinOrderableData.attributes.priority,
                coinOrderableData.attributes.title == null ? "" : coinOrderableData.attributes.title,
                coinOrderableData.attributes.subtitle == null ? "" : coinOrderableData.attributes.subtitle,
                coinOrderableData.attributes.quantity, coinOrderableData.attributes.price,
                coinOrderableData.attributes.fee, coinOrderableData.attributes.konbiniPaymentFee,
                coinOrderableCategory);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final List<CoinOrderable> fromIncludedData(List<? extends CoinOrderIncludedData> list) {
            // Categories are derived from the same list up front, so each orderable can be matched
            // against them.
            List<CoinOrderableCategory> fromIncludedData = CoinOrderableCategory.Companion.fromIncludedData(list);
            ArrayList<CoinOrderable> arrayList = new ArrayList<>();
            for (CoinOrderIncludedData next : list) {
                CoinOrderable coinOrderable = null;
                // Entries of any other included type are skipped.
                if (next instanceof CoinOrderableData) {
                    // Find the category whose id matches the orderable's category relationship
                    Iterator<CoinOrderableCategory> it2 = fromIncludedData.iterator();
                    CoinOrderableCategory coinOrderableCategory2 = null;
                    while (it2.hasNext()) {
                        CoinOrderableCategory coinOrderableCategory = it2.next();
                        int id = coinOrderableCategory.id;
                        APIResource relationship = ((CoinOrderableData) next).relationships.category;
                        boolean z = false;
                        // The relationship chain can break at any link. A null relationship, null
                        // data, null id or non-numeric id leaves z false, so that category does
                        // not match.
                        if (relationship != null) {
                            PartialResourceData partialResourceData = (PartialResourceData) relationship.data;
                            if (partialResourceData != null) {
                                String id2 = partialResourceData.id;
                                if (id2 != null) {
                                    // toIntOrNull turns "7" into 7 and "x7" into null instead of
                                    // throwing, unlike the parseInt used for the orderable's own
                                    // id.
                                    Integer parsedId = StringsKt.toIntOrNull(id2);
                                    if (parsedId != null && id == parsedId.intValue()) {
                                        z = true;
                                    }
                                }
                            }
                        }
                        if (z) {
                            coinOrderableCategory2 = coinOrderableCategory;
                            // Stops at the first match, so if two categories share an id, the
                            // earlier one wins.
                            break;
                        }
                    }
                    // An orderable with no matching category is dropped rather than built with a
                    // null category. The survivors keep their input order. For example, orderables
                    // pointing to categories 1, 9 and 1, with only category 1 present, yield two
                    // items.
                    if (coinOrderableCategory2 != null) {
                        coinOrderable = new CoinOrderable((CoinOrderableData) next, coinOrderableCategory2);
                    }
                }
                if (coinOrderable != null) {
                    arrayList.add(coinOrderable);
                }
            }
            // An empty input list yields an empty list.
            return arrayList;
        }

        public Companion() {
        }

        public final KSerializer<CoinOrderable> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Maps fields to descriptor indices 0 through 8, in the same order as the primary
     * constructor's parameters.
     */
    public static final class $serializer implements GeneratedSerializer<CoinOrderable> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Nine elements in constructor order. The true flag marks fee and konbiniPaymentFee as
            // optional, which is why only those two may be absent when decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.CoinOrderable", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("fee", true);
            pluginGeneratedSerialDescriptor.addElement("konbiniPaymentFee", true);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index i must match element i of the descriptor. Price and both fees use the nullable
            // wrapper.
            KSerializer[] serializers = new KSerializer[9];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[3] = serializers[2] = StringSerializer.INSTANCE;
            serializers[4] = intSerializer;
            serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[8] = CoinOrderableCategory.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderable coinOrderable) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeIntElement(descriptor2, 0, coinOrderable.id);
            output.encodeIntElement(descriptor2, 1, coinOrderable.priority);
            output.encodeStringElement(descriptor2, 2, coinOrderable.title);
            output.encodeStringElement(descriptor2, 3, coinOrderable.subtitle);
            output.encodeIntElement(descriptor2, 4, coinOrderable.quantity);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Price is written even when null, because it is a required element.
            output.encodeNullableSerializableElement(descriptor2, 5, intSerializer, coinOrderable.price);
            // Optional fields are skipped when they hold their default (null)
            if (output.shouldEncodeElementDefault(descriptor2, 6) || coinOrderable.fee != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, intSerializer, coinOrderable.fee);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || coinOrderable.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, intSerializer, coinOrderable.konbiniPaymentFee);
            }
            // Category is handed to its own serializer and nested as a structure.
            output.encodeSerializableElement(descriptor2, 8, CoinOrderableCategory.$serializer.INSTANCE, coinOrderable.category);
            output.endStructure(descriptor2);
        }

        @Override
        public CoinOrderable deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Object price;
            Object fee;
            Object konbiniPaymentFee;
            Object category;
            int id;
            String subtitle;
            int quantity;
            String title;
            int priority;
            int seen;
            // Formats that promise fields in descriptor order are read in one pass. Every element
            // then counts as present, hence the mask 511 (0x1FF, all nine bits set).
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor2, 0);
                priority = input.decodeIntElement(descriptor2, 1);
                title = input.decodeStringElement(descriptor2, 2);
                subtitle = input.decodeStringElement(descriptor2, 3);
                quantity = input.decodeIntElement(descriptor2, 4);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                price = input.decodeNullableSerializableElement(descriptor2, 5, intSerializer, null);
                fee = input.decodeNullableSerializableElement(descriptor2, 6, intSerializer, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(descriptor2, 7, intSerializer, null);
                category = input.decodeSerializableElement(descriptor2, 8, CoinOrderableCategory.$serializer.INSTANCE, null);
                seen = 511;
            } else {
                // Otherwise fields arrive in any order. Each decoded index n sets bit 1 << n, so
                // the constructor can tell absent fields from present ones.
                category = null;
                konbiniPaymentFee = null;
                fee = null;
                price = null;
                title = null;
                subtitle = null;
                id = 0;
                quantity = 0;
                priority = 0;
                seen = 0;
                boolean z = true;
                while (z) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            z = false;
                            continue;
                        case 0:
                            id = input.decodeIntElement(descriptor2, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            priority = input.decodeIntElement(descriptor2, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            title = input.decodeStringElement(descriptor2, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            subtitle = input.decodeStringElement(descriptor2, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            quantity = input.decodeIntElement(descriptor2, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            price = input.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, price);
                            seen |= 0x20;
                            continue;
                        case 6:
                            fee = input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, fee);
                            seen |= 0x40;
                            continue;
                        case 7:
                            konbiniPaymentFee = input.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 0x80;
                            continue;
                        case 8:
                            category = input.decodeSerializableElement(descriptor2, 8, CoinOrderableCategory.$serializer.INSTANCE, category);
                            seen |= 0x100;
                            continue;
                        default:
                            // Any index outside 0..8 from the decoder aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before any field check, so a missing-field error is raised only
            // after the whole input object has been consumed.
            input.endStructure(descriptor2);
            // The seen mask goes first, which selects the checking constructor below.
            return new CoinOrderable(seen, id, priority, title, subtitle, quantity, (Integer) price, (Integer) fee,
                    (Integer) konbiniPaymentFee, (CoinOrderableCategory) category);
        }
    }

    /**
     * Used by deserialize, which passes the mask of decoded fields alongside their values.
     */
    public CoinOrderable(int seen1, int id, int priority, String title, String subtitle, int quantity, Integer price, Integer fee, Integer konbiniPaymentFee, CoinOrderableCategory category) {
        // Every field except fee and konbiniPaymentFee is required
        if (319 != (seen1 & 0x13f)) {
            // The mask 0x13F (319) covers bits 0 to 5 and bit 8. With all fields seen, 0x1FF &
            // 0x13F = 0x13F and construction proceeds. With price missing, 0x1DF & 0x13F = 0x11F
            // (287), which differs, so a missing-field exception is thrown.
            PluginExceptionsKt.throwMissingFieldException(seen1, 319, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.quantity = quantity;
        this.price = price;
        // Absent optional fees fall back to null. For example, a seen mask of 0x13F leaves both
        // fees null whatever values were passed in.
        if ((seen1 & 0x40) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen1 & 0x80) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all nine fields. Strings and nullable values use null-aware equality, so two
        // null fees count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinOrderable)) {
            return false;
        }
        CoinOrderable coinOrderable = (CoinOrderable) obj;
        if (this.id != coinOrderable.id) {
            return false;
        }
        if (this.priority != coinOrderable.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, coinOrderable.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, coinOrderable.subtitle)) {
            return false;
        }
        if (this.quantity != coinOrderable.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, coinOrderable.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, coinOrderable.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.konbiniPaymentFee, coinOrderable.konbiniPaymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, coinOrderable.category)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running value
        // by 31 between steps. A null price or fee contributes 0.
        int i = (this.id * 31 + this.priority) * 31;
        int hashCode = CombineFunction.combineHash(this.title, i, 31);
        int i1 = (CombineFunction.combineHash(this.subtitle, hashCode, 31) + this.quantity) * 31;
        Integer price = this.price;
        int i2 = (i1 + (price == null ? 0 : price.hashCode())) * 31;
        Integer fee = this.fee;
        int i3 = (i2 + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        int i4 = (i3 + (konbiniPaymentFee != null ? konbiniPaymentFee.hashCode() : 0)) * 31;
        // category.hashCode() is called directly, so hashing needs a non-null category.
        return this.category.hashCode() + i4;
    }

    @Override
    public String toString() {
        // Produces text such as CoinOrderable(id=3, priority=1, ...), with null optional values
        // printed as null.
        return HelpUtils.newStringBuilder("CoinOrderable(id=").append(this.id).append(", priority=").append(this.priority)
                .append(", title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", quantity=").append(this.quantity).append(", price=").append(this.price)
                .append(", fee=").append(this.fee).append(", konbiniPaymentFee=").append(this.konbiniPaymentFee)
                .append(", category=").append(this.category).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract with createFromParcel: five plain fields, then three
        // flagged integers, then the category.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.quantity);
        Integer num = this.price;
        // A null becomes a lone 0 flag. The reader sees 0 and skips the value read, so nothing
        // else follows for this field.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            // A non-null value carries flag 1, which the reader treats as "present" before reading
            // the value.
            ParcelUtils.writeFlaggedInt(parcel, 1, num);
        }
        Integer num2 = this.fee;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeFlaggedInt(parcel, 1, num2);
        }
        Integer num3 = this.konbiniPaymentFee;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeFlaggedInt(parcel, 1, num3);
        }
        // Written last, matching the reader's final call to CoinOrderableCategory.CREATOR.
        this.category.writeToParcel(parcel, i);
    }
}
