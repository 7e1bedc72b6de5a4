/*
 * Carries an image URL with an optional width and height and moves it through Android parcels and
 * kotlinx.serialization. The nested $serializer's descriptor fixes url, width and height as
 * indices 0 to 2. deserialize gathers values together with a seen1 bit mask. The seen1 constructor
 * then rejects input that lacks url and sets any missing dimension to null. url is the only
 * required element, and it is decoded and encoded without a nullable wrapper.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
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

/**
 * An image of a Spotify object.
 */
@Serializable
public final class SpotifyImage implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this field by name to rebuild instances from a Parcel written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<SpotifyImage> CREATOR = new Creator();
    /**
     * Must be present in serialized input, while the plain constructor accepts whatever value it
     * is given.
     */
    public String url;
    /**
     * Nullable, so an absent or null dimension in the input stays null rather than becoming 0.
     */
    public Integer width;
    public Integer height;

    public SpotifyImage(String url, Integer width, Integer height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public SpotifyImage(int seen1, String url, Integer width, Integer height) {
        // Bit 0 is url. Without it the helper throws a missing-field exception, which is why url
        // is then assigned without testing its bit.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        // For example, input with url and height only gives seen1 = 5 (bits 0 and 2), so width is
        // null and height keeps its decoded value.
        this.width = (seen1 & 2) == 0 ? null : width;
        this.height = (seen1 & 4) == 0 ? null : height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order url, width, height must match createFromParcel, and writeValue keeps a
        // null width or height null.
        parcel.writeString(this.url);
        parcel.writeValue(this.width);
        parcel.writeValue(this.height);
    }

    public static final class Creator implements Parcelable.Creator<SpotifyImage> {
        @Override
        public SpotifyImage createFromParcel(Parcel parcel) {
            return new SpotifyImage(parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()));
        }

        @Override
        public SpotifyImage[] newArray(int size) {
            return new SpotifyImage[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<SpotifyImage> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<SpotifyImage> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // url is added as required (false) and the dimensions as optional. The order of the
            // addElement calls sets the indices the rest of the serializer uses.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpotifyImage", INSTANCE, 3);
            serialDesc.addElement("url", false);
            serialDesc.addElement("width", true);
            serialDesc.addElement("height", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // url uses the plain StringSerializer with no nullable wrapper, unlike width and
            // height, which both accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public SpotifyImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String url = null;
            Integer width = null;
            Integer height = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // url is read with the non-nullable decodeSerializableElement, matching its plain
                // serializer.
                url = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                width = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                height = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                // 7 sets bits 0 to 2, marking all three elements as present.
                seen1 = 7;
            } else {
                // Keyed path: elements arrive in input order until DECODE_DONE, and each one sets
                // its bit. A repeated key overwrites the earlier value, and any index above 2
                // stops decoding with UnknownFieldException.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        url = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
                        seen1 |= 1;
                    } else if (index == 1) {
                        width = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, width);
                        seen1 |= 2;
                    } else if (index == 2) {
                        height = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, height);
                        seen1 |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // seen1 goes to the constructor, which raises the missing-url error when bit 0 is
            // clear.
            return new SpotifyImage(seen1, url, width, height);
        }

        @Override
        public void serialize(Encoder encoder, SpotifyImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // url is always encoded. width and height are skipped when null unless the encoder
            // asks for defaults, so an image with a null width and a height of 300 then writes
            // only url and height.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.url);
            if (output.shouldEncodeElementDefault(desc, 1) || value.width != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.width);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.height != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.height);
            }
            output.endStructure(desc);
        }
    }
}
