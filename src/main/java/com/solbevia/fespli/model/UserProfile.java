/*
 * Carries a provider and user name pair along two independent paths: Android parcels, through
 * writeToParcel and the nested Creator, and kotlinx.serialization, through the $serializer that
 * Companion.serializer() returns. The parcel path writes and reads the two strings in the same
 * fixed order, so that order is the whole format. On decoding, deserialize gathers each element
 * into a local and records it in a seen1 bitmask. It then passes everything to the seen1
 * constructor, which fails when either element is absent. Serialization always writes both
 * elements, because neither has a default.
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
 * A profile of the user on another service: the provider and the user name there.
 */
@Serializable
public final class UserProfile implements Parcelable {
    /**
     * Single shared instance through which callers reach the generated serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Creator();
    public String provider;
    public String username;

    public UserProfile(String provider, String username) {
        this.provider = provider;
        this.username = username;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public UserProfile(int seen1, String provider, String username) {
        // Mask 3 covers bits 0 and 1, so both elements are required. Example: input holding only
        // provider gives seen1 = 1, and 1 & 3 = 1 ≠ 3, so the missing-field exception is raised
        // using the descriptor's element names.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Only there so the branch ends for the compiler; the helper call above throws before
            // this line is reached.
            throw null;
        }
        this.provider = provider;
        this.username = username;
    }

    /**
     * Lets the profile be read as a key/value pair, with the provider as the key.
     */
    public final String getKey() {
        return this.provider;
    }

    public final String getValue() {
        return this.username;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes provider first and username second; createFromParcel reads in this order, and
        // swapping either side would exchange the two values.
        parcel.writeString(this.provider);
        parcel.writeString(this.username);
    }

    public static final class Creator implements Parcelable.Creator<UserProfile> {
        @Override
        public UserProfile createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString yields the provider,
            // matching the write order.
            return new UserProfile(parcel.readString(), parcel.readString());
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        /**
         * Called with null by the static Companion field; the marker parameter only makes this
         * signature distinct.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<UserProfile> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<UserProfile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The descriptor is named after the fully qualified class and sized for two elements;
            // its indices 0 and 1 are the ones deserialize and serialize use.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.UserProfile", INSTANCE, 2);
            // false marks the element as not optional, which agrees with the mask 3 checked in the
            // seen1 constructor.
            serialDesc.addElement("provider", false);
            serialDesc.addElement("username", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must follow the element indices: one string serializer for provider and one
            // for username.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public UserProfile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String provider = null;
            String username = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                provider = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                username = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                // 3 sets bits 0 and 1, marking both elements as present.
                seen1 = 3;
            } else {
                // Reads elements in whatever order the format reports them until DECODE_DONE. A
                // repeated index is decoded again, and OR-ing its bit a second time changes
                // nothing.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        provider = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, provider);
                        seen1 |= 1;
                    } else if (index == 1) {
                        username = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0 or 1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing field is only
            // detected after the whole input has been consumed.
            input.endStructure(desc);
            return new UserProfile(seen1, provider, username);
        }

        @Override
        public void serialize(Encoder encoder, UserProfile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are written without a check, since neither is optional.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.provider);
            output.encodeSerializableElement(desc, 1, StringSerializer.INSTANCE, value.username);
            output.endStructure(desc);
        }
    }
}
