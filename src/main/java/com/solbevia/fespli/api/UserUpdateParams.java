/*
 * Carries the fields of a user profile update and maps them to snake_case keys such as
 * display_name and fcm_token through a kotlinx.serialization serializer. The descriptor marks all
 * eleven elements as required, yet ten of them accept null values and only device is read and
 * written without a nullable wrapper. While decoding, one bit per key is collected in a mask, and
 * the mask-taking constructor refuses anything short of all eleven bits. The plain constructor
 * builds an instance directly with no such check. fcmToken, device, lat, lng and properties are
 * not final, so they can be changed after construction.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.Device;
import com.solbevia.fespli.model.EmailSubscriptionStatus;
import com.solbevia.fespli.model.UserProperty;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class UserUpdateParams {
    /**
     * Gives access to the serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String age;
    public final String area;
    public final String country;
    public final String displayName;
    /**
     * Mutable, unlike the profile text fields above it, so it can be set after the object is
     * built.
     */
    public String fcmToken;
    public final String gender;
    public final EmailSubscriptionStatus emailSubscriptionStatus;
    /**
     * The one field whose serializer is not wrapped as nullable; hashCode also assumes it is
     * non-null.
     */
    public Device device;
    /**
     * Nullable coordinate; serialized as "lat" at index 7, with lng following at index 8.
     */
    public Double lat;
    public Double lng;
    /**
     * Nullable list, serialized as "properties" through a list serializer of UserProperty.
     */
    public List<UserProperty> properties;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer<UserUpdateParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserUpdateParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count is 11 and the indices run from 0 to 10 in the order of the
            // addElement calls below; childSerializers, deserialize and serialize all depend on
            // that order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserUpdateParams", INSTANCE, 11);
            // Keys are snake_case and differ from the Java field names, so a rename must be made
            // here and in the matching index everywhere else.
            serialDescriptor.addElement("display_name", false);
            serialDescriptor.addElement("gender", false);
            serialDescriptor.addElement("age", false);
            serialDescriptor.addElement("country", false);
            serialDescriptor.addElement("area", false);
            serialDescriptor.addElement("email_subscription_status", false);
            serialDescriptor.addElement("properties", false);
            serialDescriptor.addElement("lat", false);
            serialDescriptor.addElement("lng", false);
            serialDescriptor.addElement("fcm_token", false);
            serialDescriptor.addElement("device", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the result is the shared empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions 0 to 9 are nullable wrappers (five strings, the subscription status, the
            // property list, two doubles and the token), and position 10 is the bare Device
            // serializer, matching the descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EmailSubscriptionStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), Device.$serializer.INSTANCE};
        }

        @Override
        public UserUpdateParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object displayName = null;
            Object gender = null;
            Object age = null;
            Object country = null;
            Object area = null;
            Object emailSubscriptionStatus = null;
            Object properties = null;
            Object lat = null;
            Object lng = null;
            Object fcmToken = null;
            Object device = null;
            // Bit 1 << i records that element i was read; all eleven bits together give 2047.
            int seen = 0;
            // In sequential mode every element arrives in index order, so all are read in turn and
            // the mask is set to 2047 (2^11 - 1) at once.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                gender = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                age = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                country = beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                area = beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                emailSubscriptionStatus = beginStructure.decodeNullableSerializableElement(descriptor2, 5, EmailSubscriptionStatus.$serializer.INSTANCE, null);
                properties = beginStructure.decodeNullableSerializableElement(descriptor2, 6, new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE), null);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                lat = beginStructure.decodeNullableSerializableElement(descriptor2, 7, doubleSerializer, null);
                lng = beginStructure.decodeNullableSerializableElement(descriptor2, 8, doubleSerializer, null);
                fcmToken = beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                // Device is read with the non-nullable element call, matching its non-wrapped
                // serializer.
                device = beginStructure.decodeSerializableElement(descriptor2, 10, Device.$serializer.INSTANCE, null);
                seen = 2047;
            } else {
                boolean decoding = true;
                while (decoding) {
                    // Keyed decoding: each case reads one element, passes the earlier value so a
                    // repeated key overwrites it, and sets that element's bit.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        // The end-of-structure marker stops the loop, and then the mask check
                        // takes place.
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // A key present with an explicit null still sets the bit, so a null
                            // value passes the required-field check while a missing key does not.
                            displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, displayName);
                            seen |= 1;
                            break;
                        case 1:
                            gender = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, gender);
                            seen |= 2;
                            break;
                        case 2:
                            age = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, age);
                            seen |= 4;
                            break;
                        case 3:
                            country = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, country);
                            seen |= 8;
                            break;
                        case 4:
                            area = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, area);
                            seen |= 16;
                            break;
                        case 5:
                            emailSubscriptionStatus = beginStructure.decodeNullableSerializableElement(descriptor2, 5, EmailSubscriptionStatus.$serializer.INSTANCE, emailSubscriptionStatus);
                            seen |= 32;
                            break;
                        case 6:
                            properties = beginStructure.decodeNullableSerializableElement(descriptor2, 6, new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE), properties);
                            seen |= 64;
                            break;
                        case 7:
                            lat = beginStructure.decodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, lat);
                            seen |= 128;
                            break;
                        case 8:
                            lng = beginStructure.decodeNullableSerializableElement(descriptor2, 8, DoubleSerializer.INSTANCE, lng);
                            seen |= 256;
                            break;
                        case 9:
                            // fcm_token is index 9, so its bit is 1 << 9 = 512.
                            fcmToken = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, fcmToken);
                            seen |= 512;
                            break;
                        case 10:
                            // device is index 10, bit 1024; leaving out only this key ends with
                            // seen = 1023, which the constructor rejects.
                            device = beginStructure.decodeSerializableElement(descriptor2, 10, Device.$serializer.INSTANCE, device);
                            seen |= 1024;
                            break;
                        default:
                            // Any index outside 0..10 stops decoding with an
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask is checked in the constructor, so no required-field check is needed here.
            return new UserUpdateParams(seen, (String) displayName, (String) gender, (String) age, (String) country, (String) area, (EmailSubscriptionStatus) emailSubscriptionStatus, (List) properties, (Double) lat, (Double) lng, (String) fcmToken, (Device) device);
        }

        @Override
        public void serialize(Encoder encoder, UserUpdateParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All eleven elements are always written in index order, nulls included, because every
            // element is required; nothing here depends on encode-defaults settings.
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.displayName);
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.gender);
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.age);
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.country);
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, value.area);
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, EmailSubscriptionStatus.$serializer.INSTANCE, value.emailSubscriptionStatus);
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, new ArrayListSerializer<>(UserProperty.$serializer.INSTANCE), value.properties);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, doubleSerializer, value.lat);
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, doubleSerializer, value.lng);
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, stringSerializer, value.fcmToken);
            // Device goes through the non-nullable element call, so value.device is expected to be
            // set.
            beginStructure.encodeSerializableElement(descriptor2, 10, Device.$serializer.INSTANCE, value.device);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Decoding constructor: it first verifies the mask, then copies each argument into its field
     * as given, keeping any nulls.
     */
    public UserUpdateParams(int seen, String displayName2, String gender2, String age2, String country2, String area2, EmailSubscriptionStatus emailSubscriptionStatus2, List properties2, Double lat2, Double lng2, String fcmToken2, Device device2) {
        // all eleven fields are required; each must have its bit set in the mask of decoded fields
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, com.solbevia.fespli.api.UserUpdateParams.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.displayName = displayName2;
        this.gender = gender2;
        this.age = age2;
        this.country = country2;
        this.area = area2;
        this.emailSubscriptionStatus = emailSubscriptionStatus2;
        this.properties = properties2;
        this.lat = lat2;
        this.lng = lng2;
        this.fcmToken = fcmToken2;
        this.device = device2;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.solbevia.fespli.api.UserUpdateParams)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        com.solbevia.fespli.api.UserUpdateParams params = (com.solbevia.fespli.api.UserUpdateParams) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, params.displayName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, params.gender)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.age, params.age)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.country, params.country)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.area, params.area)) {
            return false;
        }
        // The subscription status is compared by reference; the other fields use null-safe
        // equality.
        if (this.emailSubscriptionStatus != params.emailSubscriptionStatus) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.properties, params.properties)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lat, params.lat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lng, params.lng)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fcmToken, params.fcmToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.device, params.device)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String displayName = this.displayName;
        int i = 0;
        // Each nullable field adds 0 when null, and the total is then multiplied by 31. When all
        // ten nullable fields are null, the running value stays 0 and the result is just
        // device.hashCode().
        int hashCode = (displayName == null ? 0 : displayName.hashCode()) * 31;
        String gender = this.gender;
        int hashCode2 = (hashCode + (gender == null ? 0 : gender.hashCode())) * 31;
        String age = this.age;
        int hashCode3 = (hashCode2 + (age == null ? 0 : age.hashCode())) * 31;
        String country = this.country;
        int hashCode4 = (hashCode3 + (country == null ? 0 : country.hashCode())) * 31;
        String area = this.area;
        int hashCode5 = (hashCode4 + (area == null ? 0 : area.hashCode())) * 31;
        EmailSubscriptionStatus emailSubscriptionStatus2 = this.emailSubscriptionStatus;
        int hashCode6 = (hashCode5 + (emailSubscriptionStatus2 == null ? 0 : emailSubscriptionStatus2.hashCode())) * 31;
        List<UserProperty> list = this.properties;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        Double d = this.lat;
        int hashCode8 = (hashCode7 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lng;
        int hashCode9 = (hashCode8 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String fcmToken = this.fcmToken;
        if (fcmToken != null) {
            i = fcmToken.hashCode();
        }
        // device is hashed without a null check, so a null device throws here.
        return ((hashCode9 + i) * 31) + this.device.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("UserUpdateParams(displayName=");
        // The Object casts print a null string as "null", the same as the other fields.
        sb.append((Object) this.displayName);
        sb.append(", gender=");
        sb.append((Object) this.gender);
        sb.append(", age=");
        sb.append((Object) this.age);
        sb.append(", country=");
        sb.append((Object) this.country);
        sb.append(", area=");
        sb.append((Object) this.area);
        sb.append(", emailSubscriptionStatus=");
        sb.append(this.emailSubscriptionStatus);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", fcmToken=");
        sb.append((Object) this.fcmToken);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Direct constructor for building an update to send; it skips the mask check and accepts null
     * for every field, device included.
     */
    public UserUpdateParams(String displayName2, String gender2, String age2, String country2, String area2, EmailSubscriptionStatus emailSubscriptionStatus2, List<UserProperty> properties2, Double lat2, Double lng2, String fcmToken2, Device device2) {
        this.displayName = displayName2;
        this.gender = gender2;
        this.age = age2;
        this.country = country2;
        this.area = area2;
        this.emailSubscriptionStatus = emailSubscriptionStatus2;
        this.properties = properties2;
        this.lat = lat2;
        this.lng = lng2;
        this.fcmToken = fcmToken2;
        this.device = device2;
    }
}
