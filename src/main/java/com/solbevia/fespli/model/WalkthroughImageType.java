/*
 * Represents the two ways a walkthrough page shows its image, and converts them to and from
 * Parcels and kotlinx.serialization in two different forms. A Parcel carries the constant's name,
 * such as "SCREENSHOT", through writeString and valueOf. The serializer carries the ordinal, which
 * maps to the descriptor's lowercase element names. Renaming a constant therefore changes the
 * parcel form, and reordering constants or descriptor elements changes the serial form.
 * Companion.serializer() hands out the single $serializer.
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
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * How a walkthrough page shows its image: full size or as a phone screenshot.
 */
@Serializable
public enum WalkthroughImageType implements Parcelable {
    IMAGE,
    SCREENSHOT;

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<WalkthroughImageType> CREATOR = new Parcelable.Creator<WalkthroughImageType>() {
        @Override
        public WalkthroughImageType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException for a null string.
            return WalkthroughImageType.valueOf(parcel.readString());
        }

        @Override
        public WalkthroughImageType[] newArray(int size) {
            return new WalkthroughImageType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class $serializer implements GeneratedSerializer<WalkthroughImageType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.WalkthroughImageType", 2);
            serialDesc.addElement("image", false);
            serialDesc.addElement("screenshot", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum values have no nested elements, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public WalkthroughImageType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the element's index in the descriptor. For example, "screenshot"
            // gives 1, and values()[1] is SCREENSHOT. This works only while the descriptor order
            // matches the constant order.
            return WalkthroughImageType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, WalkthroughImageType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal selects the descriptor element: IMAGE has ordinal 0 and is written as
            // "image".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<WalkthroughImageType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
