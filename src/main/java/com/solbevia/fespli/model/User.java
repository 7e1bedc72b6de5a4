/*
 * Holds one account of the app as a mutable record with kotlinx.serialization support: it is built
 * from an API response, read back from a saved encoding through the nested serializer, or created
 * empty for a user the server has not made yet. Sign-in state follows from the fields alone: an
 * empty id means not yet created, and a missing email and phone means guest. Profile answers are
 * kept as a flat list of name/value properties where several entries may share a name, and
 * setProperty keeps one per name. updateProfile and withLocation return altered copies, while the
 * setters change this object in place, and toUpdateParams turns the current state into the request
 * body for the server. The serializer's element indices 0 to 15 and the bit masks of the two
 * helper constructors all follow the same field order, so adding or moving a field means changing
 * every one of them together.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.api.UserRelationships;
import com.solbevia.fespli.api.UserUpdateParams;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The app user: the account on the festival API (an empty id until the server has created it),
 * its public profile, its answers to the profile questions and its coin balance.
 */
@Serializable
public final class User {
    /**
     * Singleton holder whose serializer() hands out the shared serializer instance; its
     * constructor argument only selects the overload and is ignored.
     */
    public static final Companion Companion = new Companion(null);

    /** The user of an API response, for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static User from(APIResource response) {
        // Delegates to the typed constructor below, which reads data as the user and the included
        // resources as its properties.
        return new User(response);
    }
    /**
     * Empty string for a user not yet created on the server; isNew calls length() on it, so it
     * must not be null.
     */
    public String id;
    public String displayName;
    public String statusText;
    public Image image;
    /**
     * Sign-in accounts linked to the user; findIdentity matches entries by their provider string,
     * such as email, phone or twitter.
     */
    public ArrayList<Identity> identities;
    public ArrayList<UserProfile> profiles;
    public String email;
    public String phone;
    /**
     * gender, age, country and area are kept as plain strings and passed unchanged to the server
     * by toUpdateParams.
     */
    public String gender;
    public String age;
    public String country;
    public String area;
    /**
     * Changed only through the constructors or withLocation; toUpdateParams sends its lat and lng,
     * or two nulls when it is absent.
     */
    public Location location;
    /**
     * Answers to profile questions as name/value pairs; one name may occur several times for a
     * multiple-choice answer, and only setProperty collapses them to one.
     */
    public ArrayList<UserProperty> properties;
    public EmailSubscriptionStatus emailSubscriptionStatus;
    /**
     * Coin balance from the server or from setCoinQuantity; null when the response or encoding
     * carried none.
     */
    public Integer coins;

    /**
     * Stores every argument as given, lists included, so the caller and the new user share those
     * lists.
     */
    public User(String id, String displayName, String statusText, Image image, ArrayList<Identity> identities, ArrayList<UserProfile> profiles, String email, String phone, String gender, String age, String country, String area, Location location, ArrayList<UserProperty> properties, EmailSubscriptionStatus emailSubscriptionStatus, Integer coins) {
        this.id = id;
        this.displayName = displayName;
        this.statusText = statusText;
        this.image = image;
        this.identities = identities;
        this.profiles = profiles;
        this.email = email;
        this.phone = phone;
        this.gender = gender;
        this.age = age;
        this.country = country;
        this.area = area;
        this.location = location;
        this.properties = properties;
        this.emailSubscriptionStatus = emailSubscriptionStatus;
        this.coins = coins;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public User(int seen1, String id, String displayName, String statusText, Image image, ArrayList<Identity> identities, ArrayList<UserProfile> profiles, String email, String phone, String gender, String age, String country, String area, Location location, ArrayList<UserProperty> properties, EmailSubscriptionStatus emailSubscriptionStatus, Integer coins) {
        // Bit 0 stands for id, the only element declared required, so its absence stops the decode
        // with a missing-field error built from the seen mask and the descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional element falls back to null when its bit is clear, so a decoded user may
        // carry null lists, while one built by the no-argument constructor gets empty lists.
        this.displayName = (seen1 & 2) == 0 ? null : displayName;
        this.statusText = (seen1 & 4) == 0 ? null : statusText;
        this.image = (seen1 & 8) == 0 ? null : image;
        this.identities = (seen1 & 16) == 0 ? null : identities;
        this.profiles = (seen1 & 32) == 0 ? null : profiles;
        this.email = (seen1 & 64) == 0 ? null : email;
        this.phone = (seen1 & 128) == 0 ? null : phone;
        this.gender = (seen1 & 256) == 0 ? null : gender;
        this.age = (seen1 & 512) == 0 ? null : age;
        this.country = (seen1 & 1024) == 0 ? null : country;
        this.area = (seen1 & 2048) == 0 ? null : area;
        this.location = (seen1 & 4096) == 0 ? null : location;
        this.properties = (seen1 & 8192) == 0 ? null : properties;
        this.emailSubscriptionStatus = (seen1 & 16384) == 0 ? null : emailSubscriptionStatus;
        this.coins = (seen1 & 32768) == 0 ? null : coins;
    }

    /**
     * Bit n of the mask leaves argument n at its default (null, or an empty id for bit 0).
     */
    public User(String id, String displayName, String statusText, Image image, ArrayList<Identity> identities, ArrayList<UserProfile> profiles,
                String email, String phone, String gender, String age, String country, String area, Location location,
                ArrayList<UserProperty> properties, EmailSubscriptionStatus emailSubscriptionStatus, Integer coins, int mask) {
        // Example: mask 48 sets bits 4 and 5, so identities and profiles become new empty lists
        // while all other arguments are kept; bits for plain fields give null, and bit 0 gives an
        // empty id.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : displayName, (mask & 4) != 0 ? null : statusText, (mask & 8) != 0 ? null : image,
                (mask & 16) != 0 ? new ArrayList<>() : identities, (mask & 32) != 0 ? new ArrayList<>() : profiles, (mask & 64) != 0 ? null : email,
                (mask & 128) != 0 ? null : phone, (mask & 256) != 0 ? null : gender, (mask & 512) != 0 ? null : age,
                (mask & 1024) != 0 ? null : country, (mask & 2048) != 0 ? null : area, (mask & 4096) != 0 ? null : location,
                (mask & 8192) != 0 ? new ArrayList<>() : properties, (mask & 16384) != 0 ? null : emailSubscriptionStatus,
                (mask & 32768) != 0 ? null : coins);
    }

    /**
     * A user the server does not know yet.
     */
    public User() {
        // 65535 has all 16 low bits set, so every argument is replaced: id becomes empty, the
        // three lists become new empty lists and the rest null.
        this("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    /**
     * The user as the API returns it; the included resources are the user's properties.
     */
    public User(APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing> response) {
        // Attribute lists are copied into new ArrayLists and a missing list becomes an empty one,
        // so edits to the user never reach the response objects; location starts null and
        // properties start empty for the loop below to fill.
        this(response.data.id, response.data.attributes.displayName, response.data.attributes.statusText,
                response.data.attributes.image != null ? new Image(response.data.attributes.image) : null,
                response.data.attributes.identities != null ? new ArrayList<>(response.data.attributes.identities) : new ArrayList<>(),
                response.data.attributes.profiles != null ? new ArrayList<>(response.data.attributes.profiles) : new ArrayList<>(),
                response.data.attributes.email, response.data.attributes.phone, response.data.attributes.gender, response.data.attributes.age,
                response.data.attributes.country, response.data.attributes.area, null, new ArrayList<>(),
                response.data.attributes.emailSubscriptionStatus, response.data.attributes.coins);
        // included may be absent; the user then simply has no properties.
        if (response.included != null) {
            for (APIResourceData<UserProperty, Nothing> property : response.included) {
                // Only the attributes of each included resource are kept, in the order the
                // response lists them.
                this.properties.add(property.attributes);
            }
        }
    }

    public final User copy() {
        // The three lists are copied, so adding to or removing from the copy's lists leaves this
        // user unchanged, but the list elements, the image and the location are shared with this
        // user. Null lists stay null.
        return new User(this.id, this.displayName, this.statusText, this.image, this.identities != null ? new ArrayList<>(this.identities) : null,
                this.profiles != null ? new ArrayList<>(this.profiles) : null, this.email, this.phone, this.gender, this.age, this.country, this.area,
                this.location, this.properties != null ? new ArrayList<>(this.properties) : null, this.emailSubscriptionStatus, this.coins);
    }

    /**
     * Not created on the server yet (no id).
     */
    public final boolean isNew() {
        // An id of "" comes from the no-argument constructor or mask bit 0; any server id, however
        // short, makes the user known.
        return this.id.length() == 0;
    }

    public final boolean isPending() {
        // Same test as isNew: a user is pending exactly while it has no server id.
        return isNew();
    }

    /**
     * Has not signed in: no email address or phone number belongs to the account.
     */
    public final boolean isGuest() {
        // A user with only a display name and properties counts as a guest; setting either email
        // or phone makes isSignedIn and canPurchase true.
        return getIdentifier() == null;
    }

    public final boolean isAnonymous() {
        return isGuest();
    }

    public final boolean isSignedIn() {
        return !isGuest();
    }

    /**
     * Purchases need a sign-in; the coin balance plays no part, so a guest holding coins still
     * cannot buy.
     */
    public final boolean canPurchase() {
        return !isGuest();
    }

    /**
     * The email address the user signed in with, else the phone number, else null.
     */
    public final String getIdentifier() {
        // When both are set the email is returned and the phone ignored; null only when both are
        // null.
        return this.email != null ? this.email : this.phone;
    }

    public final Identity getIdentity() {
        // Follows getIdentifier's choice: the email provider when email is set, else phone, even
        // if phone is also null, in which case any identity with provider phone is still returned.
        return findIdentity(this.email != null ? "email" : "phone");
    }

    public final Identity getTwitterIdentity() {
        return findIdentity("twitter");
    }

    /**
     * Linear search returning the first identity whose provider equals the given string; null when
     * the list is null or has no match.
     */
    private Identity findIdentity(String provider) {
        if (this.identities != null) {
            for (Identity identity : this.identities) {
                // Calling equals on the argument rather than on the field tolerates an identity
                // whose provider is null.
                if (provider.equals(identity.provider)) {
                    return identity;
                }
            }
        }
        return null;
    }

    /**
     * Same value as getDisplayName; both read displayName.
     */
    public final String getName() {
        return this.displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getEmail() {
        return this.email;
    }

    public final ArrayList<Identity> getIdentities() {
        return this.identities;
    }

    public final ArrayList<UserProfile> getProfiles() {
        return this.profiles;
    }

    /**
     * Stores the list itself, not a copy, so later changes by the caller show in this user.
     */
    public final void setProfiles(ArrayList<UserProfile> profiles) {
        this.profiles = profiles;
    }

    public final EmailSubscriptionStatus getEmailSubscriptionStatus() {
        return this.emailSubscriptionStatus;
    }

    public final void setEmailSubscriptionStatus(EmailSubscriptionStatus emailSubscriptionStatus) {
        this.emailSubscriptionStatus = emailSubscriptionStatus;
    }

    /**
     * A copy with the public profile replaced.
     */
    public final User updateProfile(String displayName, String statusText, Image image, List<Identity> identities, List<UserProfile> profiles) {
        // Changes go to a copy, so this user keeps its old profile and its own lists.
        User user = copy();
        user.displayName = displayName;
        user.statusText = statusText;
        user.image = image;
        // Given lists are copied into ArrayLists, which also turns any List implementation into
        // the field's type; null stays null rather than becoming empty.
        user.identities = identities != null ? new ArrayList<>(identities) : null;
        user.profiles = profiles != null ? new ArrayList<>(profiles) : null;
        return user;
    }

    public final User withLocation(Location location) {
        // Location is the only field that differs; everything else, including the copied lists,
        // matches this user.
        User user = copy();
        user.location = location;
        return user;
    }

    /**
     * The properties of that name (a multiple-choice answer has several).
     */
    public final ArrayList<UserProperty> getProperties(String name) {
        // Always returns a new list, empty when properties is null or nothing matches, so callers
        // may change it without touching this user.
        ArrayList<UserProperty> found = new ArrayList<>();
        if (this.properties != null) {
            for (UserProperty property : this.properties) {
                // Names are compared exactly, case included; a property with a null name never
                // matches.
                if (name.equals(property.name)) {
                    found.add(property);
                }
            }
        }
        return found;
    }

    public final boolean hasProperty(String name, String value) {
        for (UserProperty property : getProperties(name)) {
            // A null value never matches, even a property whose value is null, so
            // hasProperty(name, null) is always false.
            if (value != null && value.equals(property.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Alias of hasProperty with the same arguments and result.
     */
    public final boolean hasAttribute(String name, String value) {
        return hasProperty(name, value);
    }

    /**
     * Replaces the properties of that name by one with the value.
     */
    public final void setProperty(String name, String value, String label) {
        // A decoded user may hold a null list, so it is created before use.
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        // removeAll drops every entry of the name at once. Example: with properties [genre=rock,
        // genre=jazz, area=north], setProperty("genre", "pop", null) leaves [area=north,
        // genre=pop]; the new entry always goes to the end.
        this.properties.removeAll(getProperties(name));
        this.properties.add(new UserProperty(name, value, label));
    }

    /**
     * Alias of setProperty with the same arguments.
     */
    public final void setAttribute(String name, String value, String label) {
        setProperty(name, value, label);
    }

    /**
     * Stores the answer through setProperty with a null label, replacing any earlier answer to the
     * same question.
     */
    public final void setAnswer(String name, String value, QuestionnaireAnswerStatus status) {
        setProperty(name, value, null);
    }

    /**
     * Boxed into the Integer field, so after this call coins is never null.
     */
    public final void setCoinQuantity(int coins) {
        this.coins = coins;
    }

    public final UserUpdateParams toUpdateParams(String fcmToken, Context context) {
        // Only the editable fields and the properties go to the server; id, image, identities,
        // profiles, email and phone are left out. Coordinates are sent as boxed doubles, both null
        // without a location, along with fcmToken and the value ViewUtils.getDevice returns for
        // the context.
        return new UserUpdateParams(this.displayName, this.gender, this.age, this.country, this.area, this.emailSubscriptionStatus, this.properties,
                this.location != null ? Double.valueOf(this.location.lat) : null, this.location != null ? Double.valueOf(this.location.lng) : null,
                fcmToken, ViewUtils.getDevice(context));
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        /**
         * Returns the shared stateless serializer, so every call yields the same instance.
         */
        public final KSerializer<User> serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * Writes and reads a User as a structure of 16 elements whose indices match the fields in
     * declaration order; deserialize hands its result to the seen-mask constructor.
     */
    public static final class $serializer implements GeneratedSerializer<User> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The element count must stay equal to the number of addElement calls below and to the
            // fields the mask constructors handle.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.User", INSTANCE, 16);
            // false marks id as required, which is why the seen-mask constructor checks bit 0;
            // true marks the others optional, so input may leave them out.
            serialDesc.addElement("id", false);
            serialDesc.addElement("displayName", true);
            serialDesc.addElement("statusText", true);
            serialDesc.addElement("image", true);
            serialDesc.addElement("identities", true);
            serialDesc.addElement("profiles", true);
            serialDesc.addElement("email", true);
            serialDesc.addElement("phone", true);
            serialDesc.addElement("gender", true);
            serialDesc.addElement("age", true);
            serialDesc.addElement("country", true);
            serialDesc.addElement("area", true);
            serialDesc.addElement("location", true);
            serialDesc.addElement("properties", true);
            serialDesc.addElement("emailSubscriptionStatus", true);
            serialDesc.addElement("coins", true);
            // The descriptor is published only after all 16 elements are added.
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order; all but id are wrapped as nullable,
            // matching fields that may hold null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Identity.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(UserProfile.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Location.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(UserProperty.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(EmailSubscriptionStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // User has no type parameters, so there are no serializers for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // All element reads go through this composite decoder, which is closed with
            // endStructure after the last element.
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            String displayName = null;
            String statusText = null;
            Image image = null;
            ArrayList<Identity> identities = null;
            ArrayList<UserProfile> profiles = null;
            String email = null;
            String phone = null;
            String gender = null;
            String age = null;
            String country = null;
            String area = null;
            Location location = null;
            ArrayList<UserProperty> properties = null;
            EmailSubscriptionStatus emailSubscriptionStatus = null;
            Integer coins = null;
            // Bit n records that element n was read; the constructor uses it to tell absent
            // elements from ones read as null.
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // The previous value passed is null because each element is read exactly once on
                // this path.
                id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                displayName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                statusText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                image = input.decodeNullableSerializableElement(desc, 3, Image.$serializer.INSTANCE, null);
                identities = (ArrayList<Identity>) input.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(Identity.$serializer.INSTANCE), null);
                profiles = (ArrayList<UserProfile>) input.decodeNullableSerializableElement(desc, 5, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), null);
                email = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                phone = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                gender = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                age = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, null);
                country = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
                area = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
                location = input.decodeNullableSerializableElement(desc, 12, Location.$serializer.INSTANCE, null);
                properties = (ArrayList<UserProperty>) input.decodeNullableSerializableElement(desc, 13, new ArrayListSerializer(UserProperty.$serializer.INSTANCE), null);
                emailSubscriptionStatus = input.decodeNullableSerializableElement(desc, 14, EmailSubscriptionStatus.$serializer.INSTANCE, null);
                coins = input.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, null);
                // All 16 bits set, since the sequential path reads every element.
                seen1 = 65535;
            } else {
                while (true) {
                    // Formats that do not read in order report which element comes next, in any
                    // order, and may skip elements; DECODE_DONE ends the structure.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // The current value is passed in so a format can merge or replace it if
                        // the same element appears twice.
                        id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        displayName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
                        seen1 |= 2;
                    } else if (index == 2) {
                        statusText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, statusText);
                        seen1 |= 4;
                    } else if (index == 3) {
                        image = input.decodeNullableSerializableElement(desc, 3, Image.$serializer.INSTANCE, image);
                        seen1 |= 8;
                    } else if (index == 4) {
                        identities = (ArrayList<Identity>) input.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(Identity.$serializer.INSTANCE), identities);
                        seen1 |= 16;
                    } else if (index == 5) {
                        profiles = (ArrayList<UserProfile>) input.decodeNullableSerializableElement(desc, 5, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), profiles);
                        seen1 |= 32;
                    } else if (index == 6) {
                        email = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, email);
                        seen1 |= 64;
                    } else if (index == 7) {
                        phone = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, phone);
                        seen1 |= 128;
                    } else if (index == 8) {
                        gender = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, gender);
                        seen1 |= 256;
                    } else if (index == 9) {
                        age = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, age);
                        seen1 |= 512;
                    } else if (index == 10) {
                        country = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, country);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        area = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, area);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        location = input.decodeNullableSerializableElement(desc, 12, Location.$serializer.INSTANCE, location);
                        seen1 |= 4096;
                    } else if (index == 13) {
                        properties = (ArrayList<UserProperty>) input.decodeNullableSerializableElement(desc, 13, new ArrayListSerializer(UserProperty.$serializer.INSTANCE), properties);
                        seen1 |= 8192;
                    } else if (index == 14) {
                        emailSubscriptionStatus = input.decodeNullableSerializableElement(desc, 14, EmailSubscriptionStatus.$serializer.INSTANCE, emailSubscriptionStatus);
                        seen1 |= 16384;
                    } else if (index == 15) {
                        coins = input.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, coins);
                        seen1 |= 32768;
                    } else {
                        // An index outside 0 to 15 means the descriptor and this loop disagree,
                        // and decoding fails.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Ends the structure on both the sequential and the indexed path before the user is
            // built.
            input.endStructure(desc);
            // Example: input holding only id and coins gives seen1 = 1 | 32768 = 32769, so every
            // other field ends up null.
            return new User(seen1, id, displayName, statusText, image, identities, profiles, email, phone, gender, age, country, area, location, properties, emailSubscriptionStatus, coins);
        }

        @Override
        public void serialize(Encoder encoder, User value) {
            // Null arguments fail at once with a named parameter instead of later inside the
            // encoder.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is written unconditionally since it is the one required element.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            // A null optional element is omitted unless the format asks for defaults to be
            // written; decoding restores absent elements as null, so the round trip keeps them
            // null. A non-null value is always written.
            if (output.shouldEncodeElementDefault(desc, 1) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.statusText != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.statusText);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 3, Image.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.identities != null) {
                output.encodeNullableSerializableElement(desc, 4, new ArrayListSerializer(Identity.$serializer.INSTANCE), value.identities);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.profiles != null) {
                output.encodeNullableSerializableElement(desc, 5, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), value.profiles);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.email != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.email);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.phone != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.phone);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.gender != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.gender);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.age != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.age);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.country != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.country);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.area);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.location != null) {
                output.encodeNullableSerializableElement(desc, 12, Location.$serializer.INSTANCE, value.location);
            }
            // An empty properties list is not null, so it is still written; only a null list can
            // be dropped.
            if (output.shouldEncodeElementDefault(desc, 13) || value.properties != null) {
                output.encodeNullableSerializableElement(desc, 13, new ArrayListSerializer(UserProperty.$serializer.INSTANCE), value.properties);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.emailSubscriptionStatus != null) {
                output.encodeNullableSerializableElement(desc, 14, EmailSubscriptionStatus.$serializer.INSTANCE, value.emailSubscriptionStatus);
            }
            if (output.shouldEncodeElementDefault(desc, 15) || value.coins != null) {
                output.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, value.coins);
            }
            // Closes the structure opened above, after the last element has been written.
            output.endStructure(desc);
        }
    }
}
