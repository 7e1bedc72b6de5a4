/*
 * Holds a user's public data (a required id plus an optional display name, status text, image,
 * linked identities and profiles) and moves it through two channels. One is kotlinx.serialization,
 * via the nested $serializer, whose six-element descriptor is built once in its static block. The
 * other is Android Parcel, via writeToParcel and CREATOR. Both channels depend on a fixed field
 * order: serializer element indices 0–5 line up with the bit positions read by the mask
 * constructor, and the write sequence in writeToParcel must equal the read sequence in
 * createFromParcel. Lookup helpers scan the identity and profile lists for the first entry with a
 * fixed provider string, and the URL helper builds on the profile lookup.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelLists;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * User model
 */
@Serializable
public final class PublicUser implements Parcelable {
    /**
     * The only required field: the serializer throws when it is absent, and the public constructor
     * rejects null, which lets hashCode call id.hashCode() without a check.
     */
    public final String id;
    public String displayName;
    public String statusText;
    public Image image;
    /**
     * Final but nullable; every lookup helper treats a null list the same as a list with no match.
     */
    public final ArrayList<Identity> identities;
    public ArrayList<UserProfile> profiles;

    /**
     * Returns the first identity whose provider equals the fixed string, or null when the list is
     * null, empty or has no match. Intrinsics.areEqual tolerates a null provider, but a null
     * element in the list would fail on the field access.
     */
    public final Identity getFacebookIdentity() {
        Iterable items = this.identities;
        if (items == null) {
            return null;
        }
        Iterator iterator = items.iterator();

        Object candidate;
        // hasNext is tested before next on each pass, so an empty list returns null without
        // reading an element.
        do {
            if (!iterator.hasNext()) {
                return (Identity)null;
            }

            candidate = iterator.next();
        } while(!Intrinsics.areEqual(((Identity)candidate).provider, "facebook"));

        return (Identity)candidate;
    }

    /**
     * Same first-match scan as the identity lookup above, differing only in the provider string
     * compared; later matching entries are ignored.
     */
    public final Identity getSpotifyIdentity() {
        Iterable items = this.identities;
        if (items == null) {
            return null;
        }
        Iterator iterator = items.iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                return (Identity)null;
            }

            candidate = iterator.next();
        } while(!Intrinsics.areEqual(((Identity)candidate).provider, "spotify"));

        return (Identity)candidate;
    }

    /**
     * Same first-match scan again, with its own provider string.
     */
    public final Identity getTwitterIdentity() {
        Iterable items = this.identities;
        if (items == null) {
            return null;
        }
        Iterator iterator = items.iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                return (Identity)null;
            }

            candidate = iterator.next();
        } while(!Intrinsics.areEqual(((Identity)candidate).provider, "twitter"));

        return (Identity)candidate;
    }

    /**
     * Same first-match scan, but over profiles, returning a UserProfile.
     */
    public final UserProfile getInstagramProfile() {
        Iterable items = this.profiles;
        Iterator iterator;
        Object candidate;
        if (items == null) {
            return (UserProfile)null;
        } else {
            iterator = items.iterator();

            do {
                if (!iterator.hasNext()) {
                    return (UserProfile)null;
                }

                candidate = iterator.next();
            } while(!Intrinsics.areEqual(((UserProfile)candidate).provider, "instagram"));

            return (UserProfile)candidate;
        }
    }

    /**
     * Yields null when there is no matching profile or its username is null or empty; otherwise it
     * appends the username unchanged to a fixed base address, so username "abc" gives that base
     * followed by "abc".
     */
    public final String getInstagramUrl() {
        UserProfile profile = this.getInstagramProfile();
        // Never reassigned, so every branch that falls back returns null.
        String fallback = null;
        String instagramId;
        if (profile != null) {
            instagramId = profile.username;
        } else {
            instagramId = null;
        }

        String url;
        if (instagramId != null && instagramId.length() != 0) {
            url = "https://www.instagram.com/" + instagramId;
        } else {
            url = fallback;
        }

        return url;
    }
    /**
     * Gives callers the shared $serializer instance through serializer().
     */
    public static final PublicUser.Companion Companion = new PublicUser.Companion((DefaultConstructorMarker)null);
    /**
     * Assigned in the static block at the end of the class.
     */
    public static final Parcelable.Creator<PublicUser> CREATOR;

    /**
     * Only id is checked; the other values, including both lists, are stored exactly as passed, so
     * the caller's list objects become this user's lists.
     */
    public PublicUser(String id, String displayName, String statusText, Image image, ArrayList<Identity> identities, ArrayList<UserProfile> profiles) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.displayName = displayName;
        this.statusText = statusText;
        this.image = image;
        this.identities = identities;
        this.profiles = profiles;
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public PublicUser(int seen1, String id, String display_name, String statusText, Image image, ArrayList identities, ArrayList profiles) {
        // Bit 1 stands for element 0 (id); if it is clear, the serializer's missing-field
        // exception is raised using this class's descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        // Bits 2, 4, 8, 16 and 32 stand for elements 1 to 5, and a clear bit forces null. For
        // example, a mask of 5 (binary 101) keeps id and statusText and nulls the other four
        // fields.
        if ((seen1 & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = display_name;
        }

        if ((seen1 & 4) == 0) {
            this.statusText = null;
        } else {
            this.statusText = statusText;
        }

        if ((seen1 & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }

        if ((seen1 & 16) == 0) {
            this.identities = null;
        } else {
            this.identities = identities;
        }

        if ((seen1 & 32) == 0) {
            this.profiles = null;
        } else {
            this.profiles = profiles;
        }

    }
    /**
     * Singleton serializer that maps between PublicUser and the six descriptor elements, with
     * indices fixed by the static block below.
     */
    public static final class $serializer implements GeneratedSerializer<PublicUser> {
        public static final PublicUser.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        /**
         * Order must match the descriptor indices; only element 0 uses a non-nullable serializer,
         * the rest are wrapped with getNullable.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializers = new KSerializer[6];
            kSerializers[0] = StringSerializer.INSTANCE;
            kSerializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializers[3] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            kSerializers[4] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(Identity.$serializer.INSTANCE));
            kSerializers[5] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(UserProfile.$serializer.INSTANCE));
            return kSerializers;
        }

        /**
         * Reads the structure in one of two modes and always ends by passing the collected
         * presence mask to the mask constructor, which enforces the required id.
         */
        public PublicUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Here seen1 is only the loop-continuation flag, separate from the bit mask passed on.
            boolean seen1 = true;
            int bitMask0 = 0;
            String id = null;
            Object displayName = null;
            Object statusText = null;
            Object image = null;
            Object identities = null;
            Object profiles = null;
            // In sequential mode all six elements are read in index order, so the mask is 63,
            // meaning all six bits are set.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                displayName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object) null);
                statusText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, (Object) null);
                image = input.decodeNullableSerializableElement(desc, 3, Image.$serializer.INSTANCE, (Object) null);
                identities = input.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(Identity.$serializer.INSTANCE), (Object) null);
                profiles = input.decodeNullableSerializableElement(desc, 5, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), (Object) null);
                bitMask0 = 63;
            } else {
                // Indexed mode loops until DECODE_DONE, setting each element's bit as it is read.
                // A repeated index overwrites the earlier value, which is passed as the previous
                // value; an index outside 0–5 throws UnknownFieldException.
                while (seen1) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            seen1 = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(desc, 0);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            displayName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            statusText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, statusText);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            image = input.decodeNullableSerializableElement(desc, 3, Image.$serializer.INSTANCE, image);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            identities = input.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(Identity.$serializer.INSTANCE), identities);
                            bitMask0 |= 16;
                            break;
                        case 5:
                            profiles = input.decodeNullableSerializableElement(desc, 5, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), profiles);
                            bitMask0 |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing id is reported only after
            // all input for this object has been consumed.
            input.endStructure(desc);
            return new PublicUser(bitMask0, id, (String)displayName, (String)statusText, (Image)image, (ArrayList)identities, (ArrayList)profiles);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements by index; the matching deserialize accepts them in any order, and a
         * missing optional element becomes null.
         */
        public void serialize(Encoder encoder, PublicUser value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The id is written unconditionally because element 0 is not optional.
            output.encodeStringElement(desc, 0, value.id);
            // Optional fields are written only when they differ from null or defaults are requested.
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

            output.endStructure(desc);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name, this instance and an element count of 6 define the descriptor; each
            // true flag below marks an element optional, which matches the mask constructor
            // requiring only bit 1.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.PublicUser", instance, 6);
            desc.addElement("id", false);
            desc.addElement("displayName", true);
            desc.addElement("statusText", true);
            desc.addElement("image", true);
            desc.addElement("identities", true);
            desc.addElement("profiles", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer<PublicUser> serializer() {
            return PublicUser.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Returns 0, meaning the parcel contents carry no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all six fields with null-safe Intrinsics.areEqual; the lists are compared by
     * ArrayList equality, so element order matters.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicUser)) {
            return false;
        } else {
            PublicUser user = (PublicUser)other;
            if (!Intrinsics.areEqual(this.id, user.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, user.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusText, user.statusText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, user.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.identities, user.identities)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.profiles, user.profiles);
            }
        }
    }

    /**
     * Combines the six field hashes with multiplier 31 and uses 0 for a null field. It covers the
     * same fields as equals, so equal users hash alike.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.statusText == null ? 0 : this.statusText.hashCode());
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.identities == null ? 0 : this.identities.hashCode());
        result = result * 31 + (this.profiles == null ? 0 : this.profiles.hashCode());
        return result;
    }

    public String toString() {
        return "PublicUser(id=" + this.id + ", displayName=" + this.displayName + ", statusText=" + this.statusText + ", image=" + this.image + ", identities=" + this.identities + ", profiles=" + this.profiles + ')';
    }

    /**
     * The parcel layout is id, displayName, statusText, then an int flag (0 absent, 1 present) for
     * the image and for each list; a present list also writes its size followed by each element in
     * order. CREATOR reads in exactly this sequence, so any reordering here must be mirrored
     * there.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.displayName);
        out.writeString(this.statusText);
        if (this.image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The image writes itself inline, right after its presence flag, with the same flags
            // value.
            this.image.writeToParcel(out, flags);
        }

        ArrayList list = this.identities;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                // Each element is cast to Parcelable and writes itself inline, without a
                // per-element type marker, which is why the reader must already know the element
                // creator.
                Parcelable item = (Parcelable)iterator.next();
                item.writeToParcel(out, flags);
            }
        }

        list = this.profiles;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Parcelable item = (Parcelable)iterator.next();
                item.writeToParcel(out, flags);
            }

        }
    }

    static {
        // Rebuilds a user by reading the fields in the order writeToParcel wrote them and then
        // calling the public constructor, which rejects a null id.
        CREATOR = new Creator<PublicUser>() {
            public PublicUser createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String displayName = parcel.readString();
                String statusText = parcel.readString();
                // A flag of 0 means no image; any other value hands the parcel to Image.CREATOR to
                // read it in place.
                Image image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);

                ArrayList<Identity> identities;
                if (parcel.readInt() == 0) {
                    identities = null;
                } else {
                    int size = parcel.readInt();
                    // The list is pre-sized to the written count, and the loop runs until the
                    // returned index reaches that count, so a size of 0 yields an empty list
                    // rather than null.
                    identities = new ArrayList<>(size);
                    // Each call reads one element into the list and returns the next index.
                    for (int i = 0; i != size; i = ParcelLists.addFromParcel(Identity.CREATOR, parcel, identities, i, 1)) {
                    }
                }

                // Same flag, size and element sequence as identities, read with the UserProfile
                // creator.
                ArrayList<UserProfile> profiles = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    profiles = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelLists.addFromParcel(UserProfile.CREATOR, parcel, profiles, i, 1)) {
                    }
                }

                return new PublicUser(id, displayName, statusText, image, identities, profiles);
            }

            // Required by Parcelable.Creator; returns an array of the given length filled with
            // nulls.
            public PublicUser[] newArray(int size) {
                return new PublicUser[size];
            }
        };
    }
}
