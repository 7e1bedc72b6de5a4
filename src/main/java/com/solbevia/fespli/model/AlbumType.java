/*
 * Names the two album kinds, SHARED and EXCLUSIVE, and carries them through both Android Parcels
 * and kotlinx serialization. The Parcel path writes the constant's name and CREATOR reads it back
 * with valueOf, so parcels survive reordering the constants but not renaming them. The serializer
 * writes the ordinal and maps it to the serial names shared and exclusive, so it depends on the
 * constant order matching the descriptor.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public enum AlbumType implements Parcelable {
    SHARED,
    EXCLUSIVE;
    
    public static final Companion Companion = new Companion(null);
    /**
     * Pairs with writeToParcel below, and Album's own CREATOR calls it to read the embedded type.
     */
    public static final Creator<AlbumType> CREATOR;

    static {
        final class AlbumTypeCreator implements Parcelable.Creator {
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A name that is not one of the constants, or a null name, makes valueOf throw.
                return AlbumType.valueOf(parcel.readString());
            }

            public Object[] newArray(int size) {
                return new AlbumType[size];
            }
        }
        CREATOR = new AlbumTypeCreator();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AlbumType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Enum serializer whose INSTANCE Album's serializer uses directly for the albumType element.
     */
    public static final class $serializer implements GeneratedSerializer<AlbumType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer albumTypeSerializer = new $serializer();
            INSTANCE = albumTypeSerializer;
            // The count 2 must equal the number of constants. Element 0 names SHARED and element 1
            // names EXCLUSIVE, matching their ordinals.
            PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.AlbumType", 2);
            desc.addElement("shared", false);
            String str = "exclusive";
            desc.addElement(str, false);
            descriptor = desc;
        }

        public void serialize(Encoder encoder, AlbumType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        public AlbumType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded element index is used as the ordinal. For example, exclusive decodes to
            // 1, which selects EXCLUSIVE.
            return AlbumType.values()[decoder.decodeEnum(getDescriptor())];
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the name rather than the ordinal, because the name is what CREATOR's valueOf
        // expects.
        out.writeString(name());
    }
}
