/*
 * Lists the two product kinds, each with two encodings. For JSON, $serializer uses the lowercase
 * serial names consumable and non_consumable. For Android Parcels, CREATOR and writeToParcel use
 * the Java constant names.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public enum ProductType implements Parcelable {
    CONSUMABLE,
    NON_CONSUMABLE;

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ProductType> CREATOR;

    static {
        // Rebuilds a constant from the name that writeToParcel stored. An unknown name makes
        // valueOf throw IllegalArgumentException, and a null name makes it throw
        // NullPointerException.
        final class ProductTypeCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return ProductType.valueOf(parcel.readString());
            }

            @Override
            public Object[] newArray(int size) {
                return new ProductType[size];
            }
        }
        CREATOR = new ProductTypeCreator();
    }

    ProductType() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stores name(), such as NON_CONSUMABLE, rather than the serial name or the ordinal, so a
        // parcel holds only the constant's Java name.
        out.writeString(name());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<ProductType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProductType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order must follow the constant order, because both directions go through
            // position: deserialize indexes values() with the decoded index, and serialize writes
            // value.ordinal(). For example, JSON "non_consumable" decodes to index 1, which is
            // NON_CONSUMABLE.
            PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.ProductType", 2);
            serialDesc.addElement("consumable", false);
            serialDesc.addElement("non_consumable", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public ProductType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            return ProductType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ProductType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, which the encoder maps back to the serial name at that index of
            // the descriptor.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
