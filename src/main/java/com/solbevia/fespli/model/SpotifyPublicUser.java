/*
 * Carries another user's id, display name and uri and moves it two ways. Through
 * kotlinx.serialization, $serializer reads elements into locals, records each one in the seen1 bit
 * mask and hands both to the four-argument constructor. Through an Android Parcel, writeToParcel
 * and Creator.createFromParcel pass the three strings in one fixed order through the
 * three-argument constructor. Only id is required on the serialization path. The Parcel path
 * performs no such check, so whatever string or null was written for id comes back as is.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A Spotify user as others see it (a playlist owner).
 */
@Serializable
public final class SpotifyPublicUser implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcelable contract needs a public static field named CREATOR. A Parcel uses it to
     * recreate instances of this class.
     */
    public static final Parcelable.Creator<SpotifyPublicUser> CREATOR = new Creator();
    public String id;
    public String displayName;
    public String uri;

    public SpotifyPublicUser(String id, String displayName, String uri) {
        this.id = id;
        this.displayName = displayName;
        this.uri = uri;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public SpotifyPublicUser(int seen1, String id, String displayName, String uri) {
        // Mask 1 covers element 0 only. For input holding just uri, seen1 is 4, 4 & 1 is 0, and
        // the call throws with the missing element named from the descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.displayName = (seen1 & 2) == 0 ? null : displayName;
        // An absent uri becomes null regardless of the argument, the same as displayName above.
        this.uri = (seen1 & 4) == 0 ? null : uri;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order id, displayName, uri is the order createFromParcel reads in. All three
        // are strings, so swapping two writes would silently swap the fields on the other side
        // rather than fail.
        parcel.writeString(this.id);
        parcel.writeString(this.displayName);
        parcel.writeString(this.uri);
    }

    public static final class Creator implements Parcelable.Creator<SpotifyPublicUser> {
        @Override
        public SpotifyPublicUser createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls fill id,
            // displayName and uri in the order they were written. A null written for any of them
            // reads back as null.
            return new SpotifyPublicUser(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SpotifyPublicUser[] newArray(int size) {
            // Used when a Parcel rebuilds an array of these objects; every slot starts null.
            return new SpotifyPublicUser[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<SpotifyPublicUser> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<SpotifyPublicUser> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The element count 3 must match the addElement calls below. Their positions are the
            // indices that deserialize, serialize, childSerializers and the seen1 bits all share.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpotifyPublicUser", INSTANCE, 3);
            serialDesc.addElement("id", false);
            serialDesc.addElement("display_name", true);
            // uri is optional like display_name, so input without it still decodes. Only id, added
            // with false, is enforced.
            serialDesc.addElement("uri", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the element indices. The optional strings are wrapped as nullable
            // so they accept an explicit null, while id does not.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public SpotifyPublicUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            String displayName = null;
            String uri = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                displayName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                uri = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                // All three bits are set (7), so the sequential path never fails the id check.
                seen1 = 7;
            } else {
                while (true) {
                    // Indices come back in the order the input lists its keys, until DECODE_DONE.
                    // Reading only id and uri gives 1 | 4 = 5, which passes and leaves displayName
                    // null.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        displayName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
                        seen1 |= 2;
                    } else if (index == 2) {
                        uri = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, uri);
                        seen1 |= 4;
                    } else {
                        // Any other index aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closing first means the constructor's missing-id check runs only after the full
            // object was consumed.
            input.endStructure(desc);
            return new SpotifyPublicUser(seen1, id, displayName, uri);
        }

        @Override
        public void serialize(Encoder encoder, SpotifyPublicUser value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            // When the format does not encode defaults, a null displayName or uri is omitted
            // entirely. On the way back its cleared bit gives the same null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.uri != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.uri);
            }
            output.endStructure(desc);
        }
    }
}
