/*
 * Holds a sign-up request body and converts it to and from any kotlinx.serialization format. The
 * public constructor flattens a User into ten fields and turns its optional location into separate
 * lat and lng values. The nested $serializer writes those fields as elements 0 to 9 in a fixed
 * order and reads them back in any order, building a bit mask of which elements arrived. That mask
 * goes to the second constructor, which rejects the object unless all ten bits are set. The
 * element order in the descriptor, childSerializers, serialize and deserialize must stay the same,
 * because every call addresses fields by index.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.Device;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserProperty;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class SignUpParams {

    /**
     * The only non-null text field: the public constructor checks it, hashCode dereferences it
     * directly, and the serializer writes it with encodeStringElement rather than as a nullable
     * element.
     */
    public final String token;
    public final String gender;
    public final String age;
    public final String country;
    public final String area;
    /**
     * When built from a User this points at the same list object as user.properties, because the
     * constructor assigns the reference without copying it, so later changes to either list are
     * seen by both.
     */
    public List<UserProperty> properties;
    /**
     * lat and lng are both null when the User has no location and both set otherwise; for example,
     * a location with lat 48.1 and lng 11.5 gives boxed values 48.1 and 11.5.
     */
    public Double lat;
    public Double lng;
    /**
     * Serialized under the element name fcm_token, not fcmToken, as registered in the descriptor
     * below.
     */
    public String fcmToken;
    /**
     * Element 9 is encoded without a nullable wrapper, and hashCode calls device.hashCode()
     * directly, so both expect a non-null value here.
     */
    public Device device;

    /**
     * Only token is null-checked. user is dereferenced on every path, so it must be non-null,
     * while fcmToken and device are stored as given.
     */
    public SignUpParams(String token, User user, String fcmToken, Device device) {
        Intrinsics.checkNotNullParameter(token, "token");
        String gender = user.gender;
        String age = user.age;
        String country = user.country;
        String area = user.area;
        ArrayList<UserProperty> properties = user.properties;
        Location location = user.location;
        // Location is read once for each coordinate and each read falls back to null on its own;
        // because both reads come from the same field, lat and lng stay in step.
        Double lat = location != null ? Double.valueOf(location.lat) : null;
        Location location2 = user.location;
        Double lng = location2 != null ? Double.valueOf(location2.lng) : null;
        this.token = token;
        this.gender = gender;
        this.age = age;
        this.country = country;
        this.area = area;
        this.properties = properties;
        this.lat = lat;
        this.lng = lng;
        this.fcmToken = fcmToken;
        this.device = device;
    }

    // Used by the deserializer; seen is the bit mask of decoded properties, all of which are required.
    public SignUpParams(int seen, String token, String gender, String age, String country, String area, List properties, Double lat, Double lng, String fcmToken, Device device) {
        // 1023 is binary 1111111111, one bit for each element 0 to 9. For example, seen 1022 lacks
        // bit 0 (token), so 1022 & 1023 = 1022, which is not 1023, and construction stops.
        if (1023 != (seen & 1023)) {
            // Passes the received mask, the expected mask and the descriptor so the missing-field
            // error can name the absent elements; the throw null after it ends this branch, so no
            // field is assigned on failure.
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.gender = gender;
        this.age = age;
        this.country = country;
        this.area = area;
        this.properties = properties;
        this.lat = lat;
        this.lng = lng;
        this.fcmToken = fcmToken;
        this.device = device;
    }

    /**
     * Compares all ten fields in declaration order with the null-safe Intrinsics.areEqual and
     * returns at the first mismatch. Any new field must be added here and in hashCode so that
     * equal objects keep hashing alike.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SignUpParams))
            return false;
        SignUpParams signUpParams = (SignUpParams)other;
        if (!Intrinsics.areEqual(this.token, signUpParams.token))
            return false;
        if (!Intrinsics.areEqual(this.gender, signUpParams.gender))
            return false;
        if (!Intrinsics.areEqual(this.age, signUpParams.age))
            return false;
        if (!Intrinsics.areEqual(this.country, signUpParams.country))
            return false;
        if (!Intrinsics.areEqual(this.area, signUpParams.area))
            return false;
        if (!Intrinsics.areEqual(this.properties, signUpParams.properties))
            return false;
        if (!Intrinsics.areEqual(this.lat, signUpParams.lat))
            return false;
        if (!Intrinsics.areEqual(this.lng, signUpParams.lng))
            return false;
        if (!Intrinsics.areEqual(this.fcmToken, signUpParams.fcmToken))
            return false;
        if (!Intrinsics.areEqual(this.device, signUpParams.device))
            return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the factor 31 and uses 0 for each null
     * nullable field. For example, with token "a" and every nullable field null, the result is 97
     * times 31 to the ninth power plus device's hash, wrapping on int overflow.
     */
    public int hashCode() {
        int result = this.token.hashCode();
        result = result * 31 + ((this.gender == null) ? 0 : this.gender.hashCode());
        result = result * 31 + ((this.age == null) ? 0 : this.age.hashCode());
        result = result * 31 + ((this.country == null) ? 0 : this.country.hashCode());
        result = result * 31 + ((this.area == null) ? 0 : this.area.hashCode());
        result = result * 31 + ((this.properties == null) ? 0 : this.properties.hashCode());
        result = result * 31 + ((this.lat == null) ? 0 : this.lat.hashCode());
        result = result * 31 + ((this.lng == null) ? 0 : this.lng.hashCode());
        result = result * 31 + ((this.fcmToken == null) ? 0 : this.fcmToken.hashCode());
        result = result * 31 + this.device.hashCode();
        return result;
    }

    /**
     * Prints all ten fields in declaration order; a null field appears as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignUpParams(token=").append(this.token).append(", gender=").append(this.gender).append(", age=").append(this.age).append(", country=").append(this.country).append(", area=").append(this.area).append(", properties=").append(this.properties).append(", lat=").append(this.lat).append(", lng=").append(this.lng).append(", fcmToken=").append(this.fcmToken).append(", device=").append(this.device).append(")");
        return sb.toString();
    }

    /**
     * Static access point through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the single shared $serializer instance rather than creating a new one.
         */
        public final KSerializer<SignUpParams> serializer() {
            return SignUpParams.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps SignUpParams to ten indexed elements; its descriptor is built
     * once in the static block at the end.
     */
    public static final class $serializer implements GeneratedSerializer<SignUpParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Entry i must be the serializer used for element i in serialize and deserialize. Slots 1
         * to 8 are wrapped with getNullable so they accept null; slots 0 (token) and 9 (device)
         * are not.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer[] arrayOfKSerializer = new KSerializer[10];
            arrayOfKSerializer[0] = StringSerializer.INSTANCE;
            arrayOfKSerializer[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            arrayOfKSerializer[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            arrayOfKSerializer[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            arrayOfKSerializer[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            arrayOfKSerializer[5] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE));
            arrayOfKSerializer[6] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            arrayOfKSerializer[7] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            arrayOfKSerializer[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            arrayOfKSerializer[9] = Device.$serializer.INSTANCE;
            return arrayOfKSerializer;
        }

        /**
         * Writes all ten elements in index order between beginStructure and endStructure. Nullable
         * elements are written even when null, matching the descriptor's rule that none is
         * optional.
         */
        public void serialize(Encoder encoder, SignUpParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.token);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.gender);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.age);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.country);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.area);
            // A new ArrayListSerializer over UserProperty is built on each call; reading element 5
            // uses the same construction.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE), value.properties);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, value.lat);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, value.lng);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.fcmToken);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, Device.$serializer.INSTANCE, value.device);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Reads into local variables, records in a bit mask which indices arrived, and leaves all
         * validation to the constructor.
         */
        public SignUpParams deserialize(Decoder decoder) {
            String fcmToken, token;
            int seen;
            Device device;
            List<UserProperty> properties;
            String area;
            Double lat, lng;
            String age, country, gender;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder supplies every element in index order, so each one is
            // read once and the mask is set to 1023 without checks.
            if (compositeDecoder.decodeSequentially()) {
                token = compositeDecoder.decodeStringElement(serialDesc, 0);
                gender = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                age = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                country = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                area = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                properties = (List<UserProperty>) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE), null);
                lat = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, null);
                lng = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, null);
                fcmToken = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                device = compositeDecoder.decodeSerializableElement(serialDesc, 9, Device.$serializer.INSTANCE, null);
                seen = 1023;
            } else {
                token = null;
                gender = null;
                age = null;
                country = null;
                area = null;
                properties = null;
                lat = null;
                lng = null;
                fcmToken = null;
                Device device2 = null;
                int seen2 = 0;
                // b is the loop flag; it drops to 0 only when the decoder signals the end of the
                // structure.
                byte b = 1;
                while (b != 0) {
                    // Returns the next element index, or DECODE_DONE (-1) when no elements remain;
                    // any other index outside 0 to 9 raises UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        default:
                            throw new UnknownFieldException(index);
                        case CompositeDecoder.DECODE_DONE:
                            b = 0;
                            continue;
                        case 0:
                            token = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seen2 |= 0x1;
                            continue;
                        case 1:
                            // The current value is passed in as the previous value for a repeated
                            // element. The bit is ORed in, so a repeat leaves the mask unchanged.
                            gender = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, gender);
                            seen2 |= 0x2;
                            continue;
                        case 2:
                            age = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, age);
                            seen2 |= 0x4;
                            continue;
                        case 3:
                            country = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, country);
                            seen2 |= 0x8;
                            continue;
                        case 4:
                            area = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, area);
                            seen2 |= 0x10;
                            continue;
                        case 5:
                            properties = (List<UserProperty>) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE), properties);
                            seen2 |= 0x20;
                            continue;
                        case 6:
                            lat = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, lat);
                            seen2 |= 0x40;
                            continue;
                        case 7:
                            lng = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, lng);
                            seen2 |= 0x80;
                            continue;
                        case 8:
                            fcmToken = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, fcmToken);
                            seen2 |= 0x100;
                            continue;
                        case 9:
                            device2 = compositeDecoder.decodeSerializableElement(serialDesc, 9, Device.$serializer.INSTANCE, device2);
                            seen2 |= 0x200;
                            continue;
                    }
                }
                // An element that never appeared keeps its null value and its bit stays clear. For
                // example, a body without device gives seen 511, and the constructor then throws.
                seen = seen2;
                device = device2;
            }
            compositeDecoder.endStructure(serialDesc);
            return new SignUpParams(seen, token, gender, age, country, area, properties, lat, lng, fcmToken, device);
        }

        /**
         * SignUpParams has no type parameters, so an empty array is returned.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the descriptor holds ten
            // elements; the names added below are the keys used in the encoded form.
            PluginGeneratedSerialDescriptor serialDescriptor1 = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SignUpParams", serializer, 10);
            // false marks each element as not optional, which is why the constructor demands every
            // bit of 1023.
            serialDescriptor1.addElement("token", false);
            serialDescriptor1.addElement("gender", false);
            serialDescriptor1.addElement("age", false);
            serialDescriptor1.addElement("country", false);
            serialDescriptor1.addElement("area", false);
            serialDescriptor1.addElement("properties", false);
            serialDescriptor1.addElement("lat", false);
            serialDescriptor1.addElement("lng", false);
            serialDescriptor1.addElement("fcm_token", false);
            serialDescriptor1.addElement("device", false);
            descriptor = serialDescriptor1;
        }
    }
}
