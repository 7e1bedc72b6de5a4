/*
 * Defines the three kinds of coin order and lets them travel two ways: across Android Parcels and
 * through kotlinx.serialization. The two paths encode differently. The Parcel form stores the
 * constant's name and restores it with valueOf, while the serializer stores the ordinal and
 * restores it by indexing values(). Renaming a constant therefore breaks parcelled data, and
 * reordering constants breaks serialized data, so both stored forms limit how the enum may change.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum CoinOrderType implements Parcelable {
    PAYMENT,
    CODE,
    REWARD;

    public static final Companion Companion;
    /**
     * Required by Parcelable and assigned in the static block below from a local creator class.
     */
    public static final Parcelable.Creator<CoinOrderType> CREATOR;

    CoinOrderType() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    static {
        Companion = new Companion((DefaultConstructorMarker) null);

        // Restores the constant from the name written by writeToParcel.
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // NullPointerException for a null string.
                return CoinOrderType.valueOf(parcel.readString());
            }

            @Override
            public Object[] newArray(int size) {
                // The returned array's slots start as null.
                return new CoinOrderType[size];
            }
        }
        CREATOR = new ParcelCreator();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the name and ignores the flags argument.
        parcel.writeString(name());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<CoinOrderType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Encodes the type by its ordinal; serial names are listed in declaration order. */
    public static final class $serializer implements GeneratedSerializer<CoinOrderType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Three elements, one per constant, in declaration order, since decode indexes
            // values() by this position.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.CoinOrderType", 3);
            pluginGeneratedSerialDescriptor.addElement("payment", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("reward", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderType coinOrderType) {
            // For example, CODE has ordinal 1, and the descriptor names that position "code".
            encoder.encodeEnum(getDescriptor(), coinOrderType.ordinal());
        }

        @Override
        public CoinOrderType deserialize(Decoder decoder) {
            // An index outside 0..2 would fail on the array access.
            return CoinOrderType.values()[decoder.decodeEnum(getDescriptor())];
        }
    }
}
