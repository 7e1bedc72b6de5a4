/*
 * Carries the signed-in user's profile as fifteen optional elements: names, bio, status text,
 * image, identity and profile lists, contact details, demographic strings, a coin count and an
 * email subscription status. The only constructor takes a presence mask, so callers must supply
 * one, as $serializer.deserialize does. deserialize reads elements in any order and sets bit i
 * when element i appears, so every absent element becomes null. serialize mirrors this by writing
 * non-null elements and omitting null ones unless the encoder asks for defaults. equals, hashCode
 * and toString cover all fifteen fields in declaration order.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.EmailSubscriptionStatus;
import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.UserProfile;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The signed-in user's profile.
 */
@Serializable
public final class UserAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Every field is nullable. Null means the element was absent from the input or decoded as an
     * explicit null, and the two cases cannot be told apart after construction.
     */
    public final String displayName;
    public final String name;
    public final String bio;
    public final String statusText;
    public final ImageAttribute image;
    /**
     * Decoded through an ArrayListSerializer of Identity, so a present but empty array yields an
     * empty list, not null.
     */
    public final List<Identity> identities;
    public final List<UserProfile> profiles;
    public final String email;
    public final String phone;
    public final String gender;
    /**
     * age is a string, not a number; it is read and written with StringSerializer like the other
     * text fields.
     */
    public final String age;
    public final String country;
    public final String area;
    /**
     * A boxed Integer, so an absent or null coins element can stay null; bit 13 (8192) tracks its
     * presence.
     */
    public final Integer coins;
    public final EmailSubscriptionStatus emailSubscriptionStatus;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserAttributes(int seen, String displayName, String name, String bio, String statusText, ImageAttribute image, List<Identity> identities, List<UserProfile> profiles, String email, String phone, String gender, String age, String country, String area, Integer coins, EmailSubscriptionStatus emailSubscriptionStatus) {
        // Bit i is 1 << i for element i, from 1 for displayName up to 16384 for
        // emailSubscriptionStatus. Example: input with only display_name and email gives seen = 1
        // | 128 = 129, so those two fields keep their values and the other thirteen become null.
        this.displayName = (seen & 1) == 0 ? null : displayName;
        this.name = (seen & 2) == 0 ? null : name;
        this.bio = (seen & 4) == 0 ? null : bio;
        this.statusText = (seen & 8) == 0 ? null : statusText;
        this.image = (seen & 16) == 0 ? null : image;
        // Stored as passed, with no copy made here, so the list given to the constructor and this
        // field are the same object.
        this.identities = (seen & 32) == 0 ? null : identities;
        this.profiles = (seen & 64) == 0 ? null : profiles;
        this.email = (seen & 128) == 0 ? null : email;
        this.phone = (seen & 256) == 0 ? null : phone;
        this.gender = (seen & 512) == 0 ? null : gender;
        this.age = (seen & 1024) == 0 ? null : age;
        this.country = (seen & 2048) == 0 ? null : country;
        this.area = (seen & 4096) == 0 ? null : area;
        this.coins = (seen & 8192) == 0 ? null : coins;
        // No element is required, so there is no missing-field check, and seen = 0 yields an
        // instance whose fields are all null.
        this.emailSubscriptionStatus = (seen & 16384) == 0 ? null : emailSubscriptionStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAttributes)) {
            return false;
        }
        UserAttributes that = (UserAttributes) other;
        // Checks fields in declaration order and stops at the first difference;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so lists
        // compare by their elements.
        if (!Intrinsics.areEqual(displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(bio, that.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusText, that.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(identities, that.identities)) {
            return false;
        }
        if (!Intrinsics.areEqual(profiles, that.profiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, that.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(age, that.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(area, that.area)) {
            return false;
        }
        // coins compares as boxed Integer values through equals, so two separate boxed 5s match.
        if (!Intrinsics.areEqual(coins, that.coins)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailSubscriptionStatus, that.emailSubscriptionStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A 31-multiplier fold in declaration order with 0 for null; an instance with every field
        // null hashes to 0, and int overflow wraps silently.
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (bio == null ? 0 : bio.hashCode());
        result = result * 31 + (statusText == null ? 0 : statusText.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (identities == null ? 0 : identities.hashCode());
        result = result * 31 + (profiles == null ? 0 : profiles.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (phone == null ? 0 : phone.hashCode());
        result = result * 31 + (gender == null ? 0 : gender.hashCode());
        result = result * 31 + (age == null ? 0 : age.hashCode());
        result = result * 31 + (country == null ? 0 : country.hashCode());
        result = result * 31 + (area == null ? 0 : area.hashCode());
        result = result * 31 + (coins == null ? 0 : coins.hashCode());
        result = result * 31 + (emailSubscriptionStatus == null ? 0 : emailSubscriptionStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including email and phone, with null values shown as null.
        return "UserAttributes(" + "displayName=" + displayName + ", " + "name=" + name + ", " + "bio=" + bio + ", " + "statusText=" + statusText + ", " + "image=" + image + ", " + "identities=" + identities + ", " + "profiles=" + profiles + ", " + "email=" + email + ", " + "phone=" + phone + ", " + "gender=" + gender + ", " + "age=" + age + ", " + "country=" + country + ", " + "area=" + area + ", " + "coins=" + coins + ", " + "emailSubscriptionStatus=" + emailSubscriptionStatus + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the single shared serializer; it has no instance fields, so one object serves
         * every call.
         */
        public final KSerializer<UserAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned first since the descriptor is handed it; 15 must match the
            // number of addElement calls and the indices used below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserAttributes", INSTANCE, 15);
            // Serial names are snake_case while fields are camelCase, e.g. display_name for
            // displayName; renaming one here changes the accepted input keys. Every element is
            // added with true, meaning optional.
            desc.addElement("display_name", true);
            desc.addElement("name", true);
            desc.addElement("bio", true);
            desc.addElement("status_text", true);
            desc.addElement("image", true);
            desc.addElement("identities", true);
            desc.addElement("profiles", true);
            desc.addElement("email", true);
            desc.addElement("phone", true);
            desc.addElement("gender", true);
            desc.addElement("age", true);
            desc.addElement("country", true);
            desc.addElement("area", true);
            desc.addElement("coins", true);
            desc.addElement("email_subscription_status", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Fifteen nullable serializers in element order; positions 5 and 6 wrap
            // ArrayListSerializer, so an explicit null list decodes to null while an array decodes
            // to a list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Identity.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EmailSubscriptionStatus.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, UserAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each element follows the same rule: it is written when non-null, and when null only
            // if shouldEncodeElementDefault for that index returns true, in which case an explicit
            // null is emitted.
            if (output.shouldEncodeElementDefault(desc, 0) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.bio != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.bio);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.statusText != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.statusText);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 4, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.identities != null) {
                // A fresh ArrayListSerializer is built on each call; the raw KSerializer cast lets
                // it accept the List-typed field.
                output.encodeNullableSerializableElement(desc, 5, (KSerializer) new ArrayListSerializer<>(Identity.$serializer.INSTANCE), value.identities);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.profiles != null) {
                output.encodeNullableSerializableElement(desc, 6, (KSerializer) new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), value.profiles);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.email != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.email);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.phone != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.phone);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.gender != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.gender);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.age != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.age);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.country != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.country);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.area);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.coins != null) {
                output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, value.coins);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.emailSubscriptionStatus != null) {
                output.encodeNullableSerializableElement(desc, 14, EmailSubscriptionStatus.$serializer.INSTANCE, value.emailSubscriptionStatus);
            }
            // endStructure closes the object after all fifteen elements have been considered in
            // index order.
            output.endStructure(desc);
        }

        @Override
        public UserAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals start null, so any element the loop never sees stays null; the mask then
            // tells the constructor which of them were actually read.
            String displayName = null;
            String name = null;
            String bio = null;
            String statusText = null;
            // Non-string elements are held as Object and cast to their field types only when the
            // constructor is called.
            Object image = null;
            Object identities = null;
            Object profiles = null;
            String email = null;
            String phone = null;
            String gender = null;
            String age = null;
            String country = null;
            String area = null;
            Object coins = null;
            Object emailSubscriptionStatus = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex yields indices in input order, not declaration order, and
                // DECODE_DONE (-1) when no elements remain.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed back as the previous value, so a repeated
                        // key decodes again with the earlier result offered; the bit is set even
                        // if the decoded value is null.
                        displayName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, displayName);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        bio = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bio);
                        seen |= 4;
                        break;
                    case 3:
                        statusText = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, statusText);
                        seen |= 8;
                        break;
                    case 4:
                        image = input.decodeNullableSerializableElement(desc, 4, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 16;
                        break;
                    case 5:
                        // An array element yields a list built by ArrayListSerializer from
                        // Identity items; bit 32 marks index 5.
                        identities = input.decodeNullableSerializableElement(desc, 5, (KSerializer) new ArrayListSerializer<>(Identity.$serializer.INSTANCE), identities);
                        seen |= 32;
                        break;
                    case 6:
                        profiles = input.decodeNullableSerializableElement(desc, 6, (KSerializer) new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), profiles);
                        seen |= 64;
                        break;
                    case 7:
                        email = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, email);
                        seen |= 128;
                        break;
                    case 8:
                        phone = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, phone);
                        seen |= 256;
                        break;
                    case 9:
                        gender = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, gender);
                        seen |= 512;
                        break;
                    case 10:
                        age = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, age);
                        seen |= 1024;
                        break;
                    case 11:
                        country = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, country);
                        seen |= 2048;
                        break;
                    case 12:
                        area = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, area);
                        seen |= 4096;
                        break;
                    case 13:
                        // A nullable Int element; bit 8192 is 1 << 13, matching index 13.
                        coins = input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, coins);
                        seen |= 8192;
                        break;
                    case 14:
                        emailSubscriptionStatus = input.decodeNullableSerializableElement(desc, 14, EmailSubscriptionStatus.$serializer.INSTANCE, emailSubscriptionStatus);
                        // 16384 is 1 << 14, the highest bit, so a mask with every element present
                        // is 32767.
                        seen |= 16384;
                        break;
                    default:
                        // Indices above 14 raise UnknownFieldException with the offending index.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction; unlike the classes with required elements, no
            // check can fail after it.
            input.endStructure(desc);
            // The casts restore the field types; they hold because each local is only ever filled
            // by its matching serializer.
            return new UserAttributes(seen, displayName, name, bio, statusText, (ImageAttribute) image, (List<Identity>) identities, (List<UserProfile>) profiles, email, phone, gender, age, country, area, (Integer) coins, (EmailSubscriptionStatus) emailSubscriptionStatus);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because UserAttributes has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
