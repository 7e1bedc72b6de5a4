/*
 * Holds one playlist record and moves it across two formats: kotlinx.serialization, through the
 * nested $serializer, and an Android Parcel, through writeToParcel paired with CREATOR. On the
 * serialization side, deserialize records which of the 13 elements it read in the bit mask seen1.
 * It then hands that mask to the mask-taking constructor, which rejects input missing a required
 * element and nulls the two optional ones. The Parcel side relies on writeToParcel and
 * createFromParcel visiting fields in exactly the same order. The tracks field takes part in
 * neither format, nor in equals, hashCode or toString, and neither constructor sets it.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.ParcelUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Element indices 0 to 12 used by every serializer method follow the order id, type, uri, name,
 * href, owner, collaborative, public, description, snapshot_id, external_urls, followers, images,
 * which differs from the field declaration order below.
 */
@Serializable
public final class SpotifyPlaylist implements Parcelable {
    public SpotifyPublicUser owner;
    public ArrayList<SpotifyImage> images;
    /**
     * Serialized under the key "external_urls" and parceled as an entry count followed by
     * alternating key and value strings.
     */
    public HashMap<String, String> externalUrls;
    public String uri;
    public String description;
    public String id;
    /**
     * Serialized under the key "snapshot_id" and required there, since its bit 512 is part of the
     * mask 7807.
     */
    public String snapshotId;
    public String name;
    public String href;
    public SpotifyFollowers followers;
    public String type;
    /**
     * Three-state flag serialized as "public": null means the value was absent, which equals, the
     * Parcel layout and the serialized form all keep distinct from false.
     */
    public Boolean isPublic;
    public boolean collaborative;
    /** The tracks added to the playlist (kept in memory; not serialized). */
    public ArrayList tracks;

    /**
     * Android finds this static field by name to recreate instances; the nested owner, followers
     * and images are read inline through their own classes' CREATOR objects.
     */
    public static final Parcelable.Creator<SpotifyPlaylist> CREATOR = new Parcelable.Creator<SpotifyPlaylist>() {
        // Reads the Parcel in the same sequence writeToParcel writes it; changing the order or
        // type of one read without mirroring it there makes every later field come from the wrong
        // position.
        @Override
        public SpotifyPlaylist createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String id = in.readString();
            String type = in.readString();
            String uri = in.readString();
            String name = in.readString();
            String href = in.readString();
            SpotifyPublicUser owner = SpotifyPublicUser.CREATOR.createFromParcel(in);
            // collaborative was written as 1 or 0, so any nonzero int reads back as true.
            boolean collaborative = in.readInt() != 0;
            Boolean isPublic = null;
            // A leading int tells whether isPublic was present: 0 leaves it null, otherwise a
            // second int holds the value, so true arrives as ints 1,1 and false as 1,0.
            if (in.readInt() != 0) {
                isPublic = in.readInt() != 0;
            }
            String description = in.readString();
            String snapshotId = in.readString();
            // The entry count comes first and the pairs follow; a count of 0 yields an empty map.
            int size = in.readInt();
            HashMap<String, String> externalUrls = new HashMap<>(size);
            for (int i = 0; i != size; i++) {
                externalUrls.put(in.readString(), in.readString());
            }
            SpotifyFollowers followers = SpotifyFollowers.CREATOR.createFromParcel(in);
            // The image count precedes the images, which are read back in the order they were
            // written.
            int size2 = in.readInt();
            ArrayList<SpotifyImage> images = new ArrayList<>(size2);
            for (int i = 0; i != size2; i++) {
                images.add(SpotifyImage.CREATOR.createFromParcel(in));
            }
            // Goes through the public constructor, so a null id, type, uri, name, href or
            // snapshotId read from the parcel fails its null check there.
            return new SpotifyPlaylist(id, type, uri, name, href, owner, collaborative, isPublic, description, snapshotId, externalUrls, followers, images);
        }

        @Override
        public SpotifyPlaylist[] newArray(int size) {
            return new SpotifyPlaylist[size];
        }
    };

    /**
     * Static handle through which Java callers reach serializer(); neither Companion constructor
     * does any work.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the single shared $serializer instance rather than creating one per call.
         */
        public final KSerializer<SpotifyPlaylist> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Called by $serializer.deserialize, with seen1 holding bit 1<<n for each element index n that
     * was read. If only "description" is absent, seen1 is 8191 minus 256, which is 7935, and 7935
     * & 7807 is 7807, so construction goes on with description null. If only "name" (bit 8) is
     * absent, 8183 & 7807 is 7799, and the missing-field exception is thrown.
     */
    public SpotifyPlaylist(int seen1, String id, String type, String uri, String name, String href, SpotifyPublicUser owner, boolean collaborative, Boolean isPublic, String description, String snapshotId, HashMap externalUrls, SpotifyFollowers followers, ArrayList images) {
        // 7807 holds the bits of every field that has no default value
        if (7807 != (seen1 & 7807)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7807, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        this.uri = uri;
        this.name = name;
        this.href = href;
        this.owner = owner;
        this.collaborative = collaborative;
        // Bit 128 is the "public" element and bit 256 below is "description"; when the bit is
        // clear the field gets its default null instead of the argument.
        if ((seen1 & 128) == 0) {
            this.isPublic = null;
        } else {
            this.isPublic = isPublic;
        }
        if ((seen1 & 256) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.snapshotId = snapshotId;
        this.externalUrls = externalUrls;
        this.followers = followers;
        this.images = images;
    }

    /**
     * Constructor for ordinary callers and for createFromParcel; the null checks cover the
     * required strings, owner and followers, while isPublic and description may be null.
     */
    public SpotifyPlaylist(String id, String type, String uri, String name, String href, SpotifyPublicUser owner, boolean collaborative, Boolean isPublic, String description, String snapshotId, HashMap<String, String> externalUrls, SpotifyFollowers followers, ArrayList<SpotifyImage> images) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(href, "href");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(snapshotId, "snapshotId");
        Intrinsics.checkNotNullParameter(followers, "followers");
        this.id = id;
        this.type = type;
        this.uri = uri;
        this.name = name;
        this.href = href;
        this.owner = owner;
        this.collaborative = collaborative;
        this.isPublic = isPublic;
        this.description = description;
        this.snapshotId = snapshotId;
        this.externalUrls = externalUrls;
        this.followers = followers;
        this.images = images;
    }

    /**
     * Compares all 13 serialized fields and ignores tracks, so playlists differing only in tracks
     * are equal; Intrinsics.areEqual treats two nulls as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotifyPlaylist)) {
            return false;
        }
        SpotifyPlaylist spotifyPlaylist = (SpotifyPlaylist) obj;
        if (!Intrinsics.areEqual(this.id, spotifyPlaylist.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, spotifyPlaylist.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, spotifyPlaylist.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, spotifyPlaylist.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.href, spotifyPlaylist.href)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, spotifyPlaylist.owner)) {
            return false;
        }
        if (this.collaborative != spotifyPlaylist.collaborative) {
            return false;
        }
        return Intrinsics.areEqual(this.isPublic, spotifyPlaylist.isPublic) && Intrinsics.areEqual(this.description, spotifyPlaylist.description) && Intrinsics.areEqual(this.snapshotId, spotifyPlaylist.snapshotId) && Intrinsics.areEqual(this.externalUrls, spotifyPlaylist.externalUrls) && Intrinsics.areEqual(this.followers, spotifyPlaylist.followers) && Intrinsics.areEqual(this.images, spotifyPlaylist.images);
    }

    /**
     * Folds fields with the multiplier 31 in the same order equals compares them. Only isPublic
     * and description are null-checked, adding 0 when null; every other field is dereferenced
     * directly, and collaborative adds 1 or 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = ((((((((((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.name.hashCode()) * 31) + this.href.hashCode()) * 31) + this.owner.hashCode()) * 31) + (this.collaborative ? 1 : 0)) * 31;
        Boolean bool = this.isPublic;
        int hashCode2 = bool == null ? 0 : bool.hashCode();
        String str = this.description;
        int hashCode3 = str == null ? 0 : str.hashCode();
        return ((((((((((hashCode + hashCode2) * 31) + hashCode3) * 31) + this.snapshotId.hashCode()) * 31) + this.externalUrls.hashCode()) * 31) + this.followers.hashCode()) * 31) + this.images.hashCode();
    }

    /**
     * Labels isPublic as "public", matching its serial name, and leaves tracks out.
     */
    @Override // java.lang.Object
    public String toString() {
        return "SpotifyPlaylist(id=" + this.id + ", type=" + this.type + ", uri=" + this.uri + ", name=" + this.name + ", href=" + this.href + ", owner=" + this.owner + ", collaborative=" + this.collaborative + ", public=" + this.isPublic + ", description=" + ((Object) this.description) + ", snapshotId=" + this.snapshotId + ", externalUrls=" + this.externalUrls + ", followers=" + this.followers + ", images=" + this.images + ')';
    }

    /**
     * Writes five strings, owner, the collaborative int, the isPublic flag and optional value,
     * description, snapshotId, the map, followers, then the images. The flags are passed through
     * to each nested writer.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.type);
        out.writeString(this.uri);
        out.writeString(this.name);
        out.writeString(this.href);
        this.owner.writeToParcel(out, flags);
        out.writeInt(this.collaborative ? 1 : 0);
        // A null isPublic writes just 0; a non-null one writes 1 and then its value, so the reader
        // can tell null from false.
        Boolean bool = this.isPublic;
        if (bool == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool.booleanValue() ? 1 : 0);
        }
        out.writeString(this.description);
        out.writeString(this.snapshotId);
        HashMap<String, String> hashMap = this.externalUrls;
        // The count goes first so the reader knows how many pairs follow; pairs are written in the
        // HashMap's iteration order.
        out.writeInt(hashMap.size());
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        this.followers.writeToParcel(out, flags);
        // createFromParcel reads an int count before the images, so this helper's output has to
        // begin with that count. Each image then writes itself in iteration order.
        Iterator iterator = ParcelUtils.writeSizeAndIterator(this.images, out);
        while (iterator.hasNext()) {
            ((SpotifyImage) iterator.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Singleton pairing the descriptor with serialize, deserialize and childSerializers; all four
     * must agree on the element indices and their serializers.
     */
    public static final class $serializer implements GeneratedSerializer<SpotifyPlaylist> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer spotifyPlaylistSerializer = new $serializer();
            INSTANCE = spotifyPlaylistSerializer;
            // The string is the serial name and 13 is the element count, so every index used below
            // must lie in 0 to 12.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpotifyPlaylist", spotifyPlaylistSerializer, 13);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("href", false);
            pluginGeneratedSerialDescriptor.addElement("owner", false);
            pluginGeneratedSerialDescriptor.addElement("collaborative", false);
            // Only "public" and "description" are marked optional; input missing any other key
            // fails the mask check in the constructor.
            pluginGeneratedSerialDescriptor.addElement("public", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("snapshot_id", false);
            pluginGeneratedSerialDescriptor.addElement("external_urls", false);
            pluginGeneratedSerialDescriptor.addElement("followers", false);
            pluginGeneratedSerialDescriptor.addElement("images", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SpotifyPlaylist value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Elements are written between beginStructure and endStructure, each addressed by its
            // descriptor index.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.type);
            output.encodeStringElement(serialDescriptor, 2, value.uri);
            output.encodeStringElement(serialDescriptor, 3, value.name);
            output.encodeStringElement(serialDescriptor, 4, value.href);
            output.encodeSerializableElement(serialDescriptor, 5, SpotifyPublicUser.$serializer.INSTANCE, value.owner);
            output.encodeBooleanElement(serialDescriptor, 6, value.collaborative);
            // A null optional element is skipped unless the format asks to encode defaults, so a
            // null isPublic normally produces no "public" key at all.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.isPublic != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, value.isPublic);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.description);
            }
            output.encodeStringElement(serialDescriptor, 9, value.snapshotId);
            // A new String-to-String HashMapSerializer is built on each call; deserialize builds
            // the same one for index 10.
            output.encodeSerializableElement(serialDescriptor, 10, new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), value.externalUrls);
            output.encodeSerializableElement(serialDescriptor, 11, SpotifyFollowers.$serializer.INSTANCE, value.followers);
            output.encodeSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(SpotifyImage.$serializer.INSTANCE), value.images);
            output.endStructure(serialDescriptor);
        }

        /**
         * Lists element serializers in index order; entries 7 and 8 are wrapped as nullable,
         * matching the optional isPublic and description.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, SpotifyPublicUser.$serializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, new HashMapSerializer<>(stringSerializer, stringSerializer), SpotifyFollowers.$serializer.INSTANCE, new ArrayListSerializer<>(SpotifyImage.$serializer.INSTANCE)};
        }

        /**
         * Reads elements into locals and records each one seen in seen1, then leaves the
         * required-element check to the mask-taking constructor.
         */
        @Override
        public SpotifyPlaylist deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String id;
            String type;
            String uri;
            String name;
            String href;
            Object owner;
            boolean collaborative;
            Object isPublic;
            Object description;
            String snapshotId;
            Object externalUrls;
            Object followers;
            Object images;
            int seen1;
            // In sequential mode every element comes in index order, so each is read directly and
            // seen1 is set to 8191, all 13 bits.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                type = beginStructure.decodeStringElement(serialDescriptor, 1);
                uri = beginStructure.decodeStringElement(serialDescriptor, 2);
                name = beginStructure.decodeStringElement(serialDescriptor, 3);
                href = beginStructure.decodeStringElement(serialDescriptor, 4);
                owner = beginStructure.decodeSerializableElement(serialDescriptor, 5, SpotifyPublicUser.$serializer.INSTANCE, null);
                collaborative = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                isPublic = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, null);
                description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                snapshotId = beginStructure.decodeStringElement(serialDescriptor, 9);
                externalUrls = beginStructure.decodeSerializableElement(serialDescriptor, 10, new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
                followers = beginStructure.decodeSerializableElement(serialDescriptor, 11, SpotifyFollowers.$serializer.INSTANCE, null);
                images = beginStructure.decodeSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(SpotifyImage.$serializer.INSTANCE), null);
                seen1 = 8191;
            } else {
                id = null;
                type = null;
                uri = null;
                name = null;
                href = null;
                owner = null;
                collaborative = false;
                isPublic = null;
                description = null;
                snapshotId = null;
                externalUrls = null;
                followers = null;
                images = null;
                seen1 = 0;
                // Otherwise indices arrive in any order until DECODE_DONE; each case stores the
                // value and sets that index's bit, for example index 9 sets 512.
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            id = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            type = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seen1 |= 2;
                            continue;
                        case 2:
                            uri = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            name = beginStructure.decodeStringElement(serialDescriptor, 3);
                            seen1 |= 8;
                            continue;
                        case 4:
                            href = beginStructure.decodeStringElement(serialDescriptor, 4);
                            seen1 |= 16;
                            continue;
                        case 5:
                            // The value decoded so far, null at first, is passed back in as the
                            // previous value for this element.
                            owner = beginStructure.decodeSerializableElement(serialDescriptor, 5, SpotifyPublicUser.$serializer.INSTANCE, owner);
                            seen1 |= 32;
                            continue;
                        case 6:
                            collaborative = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                            seen1 |= 64;
                            continue;
                        case 7:
                            isPublic = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isPublic);
                            seen1 |= 128;
                            continue;
                        case 8:
                            description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                            seen1 |= 256;
                            continue;
                        case 9:
                            snapshotId = beginStructure.decodeStringElement(serialDescriptor, 9);
                            seen1 |= 512;
                            continue;
                        case 10:
                            externalUrls = beginStructure.decodeSerializableElement(serialDescriptor, 10, new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), externalUrls);
                            seen1 |= 1024;
                            continue;
                        case 11:
                            followers = beginStructure.decodeSerializableElement(serialDescriptor, 11, SpotifyFollowers.$serializer.INSTANCE, followers);
                            seen1 |= 2048;
                            continue;
                        case 12:
                            images = beginStructure.decodeSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(SpotifyImage.$serializer.INSTANCE), images);
                            seen1 |= 4096;
                            continue;
                        // An index outside 0 to 12 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            // The casts pass nulls through unchanged; an absent required element is caught by the
            // constructor's mask check before any field is stored.
            return new SpotifyPlaylist(seen1, id, type, uri, name, href, (SpotifyPublicUser) owner, collaborative, (Boolean) isPublic, (String) description, snapshotId, (HashMap) externalUrls, (SpotifyFollowers) followers, (ArrayList) images);
        }

        /**
         * The class has no type parameters, so an empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
