/*
 * Holds a playlist resource with its id, type, href, required attributes and optional track
 * relationships, and lets the same object cross two boundaries: Android Parcel transfer and
 * kotlinx.serialization encoding. The outer class nests Attributes and Relationships, and each of
 * the three types has its own Parcel creator, writeToParcel, value equality and a $serializer
 * singleton reached through its Companion. Parcel writing and reading walk the nested types in one
 * fixed field order, with an int flag before each nullable nested object. Decoding collects the
 * fields and a bitmask of which were seen, then hands both to a mask-checking constructor that
 * rejects input missing a required field.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.PartialResourceData;

import app.camera.ParcelUtils;

import java.util.ArrayList;
import java.util.Iterator;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.ListFormatter;
import unnamed.StringBuilders;

/**
 * Serialized under the element names id, type, href, attributes and relationships; the descriptor
 * marks the first four as required, and relationships may be absent or null.
 */
@Serializable
public final class AppleMusicLibraryPlaylist implements Parcelable {

    /**
     * Static entry point for the serializer, so callers can reach it as
     * AppleMusicLibraryPlaylist.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Encoded as the element named id, not playlistId, because serialize and deserialize address
     * it by descriptor index; renaming this field leaves the serial form unchanged, but renaming
     * the descriptor element does not.
     */
    public String playlistId;

    /**
     * Encoded as the element named type.
     */
    public String resourceType;

    public String href;

    /**
     * Non-null when built through the checked constructor; the Parcel form has no presence flag
     * for it, so writeToParcel calls into it directly.
     */
    public Attributes attributes;

    /**
     * May be null; a null value goes into a Parcel as a single 0 int and may be left out entirely
     * when encoding.
     */
    public Relationships relationships;

    /**
     * Playlist metadata: name and canEdit are required when decoding, while artwork and playParams
     * are optional and default to null.
     */
    @Serializable
    public static final class Attributes implements Parcelable {

        public static final Companion Companion = new Companion(null);

        public String name;

        public boolean canEdit;

        public AppleMusicArtwork artwork;

        public AppleMusicPlayParameters playParams;

        /**
         * Checked constructor: only name is checked for null, while artwork and playParams may be
         * null.
         */
        public Attributes(String name, boolean canEdit, AppleMusicArtwork artwork, AppleMusicPlayParameters playParams) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.canEdit = canEdit;
            this.artwork = artwork;
            this.playParams = playParams;
        }

        // Used by the generated serializer; each bit of the mask marks a field that was read.
        public Attributes(int mask, String name, boolean canEdit, AppleMusicArtwork artwork, AppleMusicPlayParameters playParams) {
            // Bits 1 and 2 mark name and canEdit, and both are required. Mask 7 passes, keeps
            // artwork and sets playParams to null. Mask 5 gives 5 & 3 = 1, so canEdit counts as
            // missing and decoding fails.
            if (3 == (mask & 3)) {
                this.name = name;
                this.canEdit = canEdit;
                // An absent optional field falls back to null even if a value was passed, so the
                // field's bit, not the argument, decides what is stored.
                if ((mask & 4) == 0) {
                    this.artwork = null;
                } else {
                    this.artwork = artwork;
                }
                if ((mask & 8) == 0) {
                    this.playParams = null;
                } else {
                    this.playParams = playParams;
                }
            } else {
                // The helper throws a MissingFieldException naming the required fields absent from
                // the mask, so the throw statement after it is not reached.
                PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild Attributes from a
         * Parcel.
         */
        public static final Creator<Attributes> CREATOR = (Creator) new AttributesParcelCreator();

        private static final class AttributesParcelCreator implements Creator<Attributes> {

            @Override
            public Attributes createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the exact order writeToParcel writes: name, then canEdit as an int,
                // then a presence int before each of artwork and playParams. A change on one side
                // must be mirrored on the other.
                String name = parcel.readString();
                // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel
                // stores for canEdit.
                boolean canEdit = parcel.readInt() != 0;
                // A 0 flag means null and nothing more is read for that field; otherwise the
                // nested creator consumes the artwork's own bytes before the playParams flag is
                // read.
                AppleMusicArtwork appleMusicArtwork = parcel.readInt() == 0 ? null : AppleMusicArtwork.CREATOR.createFromParcel(parcel);
                AppleMusicPlayParameters appleMusicPlayParameters = parcel.readInt() == 0 ? null : AppleMusicPlayParameters.CREATOR.createFromParcel(parcel);
                return new Attributes(name, canEdit, appleMusicArtwork, appleMusicPlayParameters);
            }

            @Override
            public Attributes[] newArray(int size) {
                return new Attributes[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The argument is checked under the name out, so a null parcel fails here before
            // anything is written.
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.name);
            // Booleans go over as the int 1 or 0, which the creator reads back as nonzero or zero.
            parcel.writeInt(canEdit ? 1 : 0);
            AppleMusicArtwork appleMusicArtwork = this.artwork;
            // Writes 0 for a missing artwork, or 1 followed by the artwork itself; the creator
            // reads this presence flag first.
            if (appleMusicArtwork == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                appleMusicArtwork.writeToParcel(parcel, flags);
            }
            AppleMusicPlayParameters appleMusicPlayParameters = playParams;
            if (appleMusicPlayParameters == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                appleMusicPlayParameters.writeToParcel(parcel, flags);
            }
        }

        @Override
        public String toString() {
            // Lists all four fields, and StringBuilder.append renders a missing artwork or
            // playParams as null.
            StringBuilder stringBuilder = StringBuilders.newBuilder("Attributes(name=");
            stringBuilder.append(this.name);
            stringBuilder.append(", canEdit=");
            stringBuilder.append(canEdit);
            stringBuilder.append(", artwork=");
            stringBuilder.append(this.artwork);
            stringBuilder.append(", playParams=");
            stringBuilder.append(this.playParams);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in field order, with null counting as 0 and
            // canEdit as 1 or 0. For name "a" (hash 97), canEdit true and both optionals null:
            // 97*31 = 3007, plus 1 is 3008, times 31 is 93248, times 31 is 2890688, plus 0 gives
            // 2890688. Int overflow wraps silently.
            int nameHash = name.hashCode() * 31;
            int canEditHash = canEdit ? 1 : 0;
            int result = (nameHash + canEditHash) * 31;
            AppleMusicArtwork appleMusicArtwork = this.artwork;
            result = (result + (appleMusicArtwork == null ? 0 : appleMusicArtwork.hashCode())) * 31;
            AppleMusicPlayParameters appleMusicPlayParameters = playParams;
            return result + (appleMusicPlayParameters != null ? appleMusicPlayParameters.hashCode() : 0);
        }

        @Override
        public boolean equals(Object object) {
            // Compares the same four fields that hashCode folds, so equal objects get equal hash
            // codes; areEqual treats two nulls as equal.
            if (this == object) {
                return true;
            }
            if (!(object instanceof Attributes)) {
                return false;
            }
            Attributes other = (Attributes) object;
            if (!Intrinsics.areEqual((name), (other.name))) {
                return false;
            }
            if (canEdit != other.canEdit) {
                return false;
            }
            if (!Intrinsics.areEqual(this.artwork, other.artwork)) {
                return false;
            }
            return Intrinsics.areEqual(this.playParams, other.playParams);
        }

        /**
         * kotlinx.serialization serializer for Attributes. A single INSTANCE serves all calls, and
         * its descriptor fixes element indices 0 to 3.
         */
        public static final class $serializer implements GeneratedSerializer<Attributes> {

            public static final $serializer INSTANCE = new $serializer();

            /**
             * Built once in the static block; the element order there defines the indices that
             * serialize and deserialize use.
             */
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One serializer per element, in descriptor index order; the optional elements use
                // nullable wrappers so a null value can be encoded and decoded.
                return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AppleMusicArtwork.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(AppleMusicPlayParameters.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                // Attributes has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Attributes attributes) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(attributes, "value");
                SerialDescriptor serialDesc = getDescriptor();
                // Every element write must sit between beginStructure and endStructure on the same
                // descriptor.
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // Required elements are written unconditionally at their fixed indices 0 and 1.
                output.encodeStringElement(serialDesc, 0, attributes.name);
                output.encodeBooleanElement(serialDesc, 1, attributes.canEdit);
                // Optional fields are written only when set or when defaults must be encoded.
                if (output.shouldEncodeElementDefault(serialDesc, 2) || attributes.artwork != null) {
                    output.encodeNullableSerializableElement(serialDesc, 2, AppleMusicArtwork.$serializer.INSTANCE, attributes.artwork);
                }
                if (output.shouldEncodeElementDefault(serialDesc, 3) || attributes.playParams != null) {
                    output.encodeNullableSerializableElement(serialDesc, 3, AppleMusicPlayParameters.$serializer.INSTANCE, attributes.playParams);
                }
                output.endStructure(serialDesc);
            }

            @Override
            public Attributes deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // Some decoders promise elements in index order with none missing. In that case
                // each element is read once by index, and all four bits are treated as present.
                if (input.decodeSequentially()) {
                    String name = input.decodeStringElement(serialDesc, 0);
                    boolean canEdit = input.decodeBooleanElement(serialDesc, 1);
                    AppleMusicArtwork appleMusicArtwork = input.decodeNullableSerializableElement(serialDesc, 2, AppleMusicArtwork.$serializer.INSTANCE, null);
                    AppleMusicPlayParameters appleMusicPlayParameters = input.decodeNullableSerializableElement(serialDesc, 3, AppleMusicPlayParameters.$serializer.INSTANCE, null);
                    input.endStructure(serialDesc);
                    // 15 has bits 1, 2, 4 and 8 set, so every field counts as read and the checked
                    // constructor keeps all decoded values.
                    return new Attributes(15, name, canEdit, appleMusicArtwork, appleMusicPlayParameters);
                }
                // Otherwise elements may arrive in any order or be skipped, so each one is read by
                // the index the decoder reports, and its bit is ORed into the mask.
                String name = null;
                AppleMusicArtwork appleMusicArtwork = null;
                AppleMusicPlayParameters appleMusicPlayParameters = null;
                boolean reading = true;
                boolean canEdit = false;
                int mask = 0;
                while (reading) {
                    // DECODE_DONE ends the loop. Indices 0 to 3 map to name, canEdit, artwork and
                    // playParams, with bits 1, 2, 4 and 8.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        // An index outside 0 to 3 is rejected with
                                        // UnknownFieldException rather than skipped.
                                        throw new UnknownFieldException(index);
                                    }
                                    // The value read so far is passed as the previous value in
                                    // case the element appears again.
                                    appleMusicPlayParameters = input.decodeNullableSerializableElement(serialDesc, 3, AppleMusicPlayParameters.$serializer.INSTANCE, appleMusicPlayParameters);
                                    mask |= 8;
                                    continue;
                                }
                                appleMusicArtwork = input.decodeNullableSerializableElement(serialDesc, 2, AppleMusicArtwork.$serializer.INSTANCE, appleMusicArtwork);
                                mask |= 4;
                                continue;
                            }
                            canEdit = input.decodeBooleanElement(serialDesc, 1);
                            mask |= 2;
                            continue;
                        }
                        name = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        continue;
                    }
                    reading = false;
                }
                input.endStructure(serialDesc);
                // This method does not check required fields itself; the mask check in the
                // constructor rejects input that lacks name or canEdit.
                return new Attributes(mask, name, canEdit, appleMusicArtwork, appleMusicPlayParameters);
            }

            static {
                // The serial name is the fully qualified class name, and four elements are
                // declared.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.AppleMusicLibraryPlaylist.Attributes", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("canEdit", false);
                // true marks artwork and playParams as optional, so they may be absent from input;
                // name and canEdit were declared required.
                pluginGeneratedSerialDescriptor.addElement("artwork", true);
                pluginGeneratedSerialDescriptor.addElement("playParams", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the shared serializer INSTANCE rather than creating a new one.
             */
            public final KSerializer<Attributes> serializer() {
                return $serializer.INSTANCE;
            }
            /**
             * Overload taking only a marker; it delegates to the no-argument constructor.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Holds the playlist's tracks as a list of PartialResourceData, which is the only element and
     * is required when decoding.
     */
    @Serializable
    public static final class Relationships implements Parcelable {

        public static final Companion Companion = new Companion(null);

        /**
         * Written to a Parcel as a size followed by each entry, and entry order is kept in both
         * directions.
         */
        public ArrayList<PartialResourceData> tracks;

        /**
         * Stores the given list itself with no copy, so later changes to the caller's list show
         * through here.
         */
        public Relationships(ArrayList<PartialResourceData> arrayList) {
            this.tracks = arrayList;
        }

        // Used by the generated serializer; each bit of the mask marks a field that was read.
        public Relationships(int mask, ArrayList arrayList) {
            // Bit 1 stands for tracks. Mask 0 means tracks never appeared, and decoding fails
            // because the element is required.
            if (1 == (mask & 1)) {
                this.tracks = arrayList;
                return;
            } else {
                PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
        }

        public static final Creator<Relationships> CREATOR = (Creator) new RelationshipsParcelCreator();

        private static final class RelationshipsParcelCreator implements Creator<Relationships> {
            @Override
            public Relationships createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The size comes first because it is written before the entries. A negative size
                // makes the ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                int index = 0;
                // Reads exactly size entries, each consuming its own bytes through
                // PartialResourceData's creator; a size of 0 yields an empty list.
                while (index != size) {
                    arrayList.add(PartialResourceData.CREATOR.createFromParcel(parcel));
                    ++index;
                }
                return new Relationships(arrayList);
            }

            @Override
            public Relationships[] newArray(int size) {
                return new Relationships[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // Writes the list size and returns an iterator over the tracks.
            Iterator iterator
                    = ParcelUtils.writeSizeAndIterate(this.tracks, parcel);
            // Tracks are written in list order right after the size, and the creator relies on
            // that order when reading back.
            while (iterator.hasNext()) {
                ((PartialResourceData) iterator.next()).writeToParcel(parcel, flags);
            }
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndClose(StringBuilders.newBuilder("Relationships(tracks="), this.tracks, ')');
        }

        @Override
        public int hashCode() {
            // Hash and equality both depend only on tracks, so two Relationships with equal lists
            // compare equal and hash alike.
            return this.tracks.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Relationships)) {
                return false;
            } else {
                Relationships other = (Relationships) object;
                return Intrinsics.areEqual((this.tracks), (other.tracks));
            }
        }

        public static final class $serializer implements GeneratedSerializer<Relationships> {

            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The list is encoded with an ArrayListSerializer that wraps the element
                // serializer; serialize and deserialize each build their own instance of the same
                // shape.
                return new KSerializer[]{new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Relationships relationships) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(relationships, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // tracks is written as element 0 with no default check, so it appears in every
                // encoded form.
                output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), relationships.tracks);
                output.endStructure(serialDesc);
            }

            @Override
            public Relationships deserialize(Decoder decoder) {
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                ArrayList<PartialResourceData> tracks;
                // Sequential decoders read tracks once and mark it present with mask 1.
                if (input.decodeSequentially()) {
                    tracks = (ArrayList<PartialResourceData>) input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), null);
                    mask = 1;
                } else {
                    boolean reading = true;
                    tracks = null;
                    int readMask = 0;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDesc);
                        if (index == CompositeDecoder.DECODE_DONE) {
                            reading = false;
                            continue;
                        }
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // If the tracks element repeats, the list read so far is passed as the
                        // previous value.
                        tracks = (ArrayList<PartialResourceData>) input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), tracks);
                        readMask |= 1;
                    }
                    mask = readMask;
                }
                input.endStructure(serialDesc);
                // A mask without bit 1 makes the constructor throw for the missing tracks element.
                return new Relationships(mask, tracks);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.AppleMusicLibraryPlaylist.Relationships", INSTANCE, 1);
                // false makes tracks required in input.
                pluginGeneratedSerialDescriptor.addElement("tracks", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer<Relationships> serializer() {
                return $serializer.INSTANCE;
            }
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Checked constructor: id, type, href and attributes must be non-null, while relationships may
     * be null.
     */
    public AppleMusicLibraryPlaylist(String id, String type, String href, Attributes attributes, Relationships relationships) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(href, "href");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        playlistId = id;
        resourceType = type;
        this.href = href;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    // Used by the generated serializer; each bit of the mask marks a field that was read.
    public AppleMusicLibraryPlaylist(int mask, String id, String type, String href, Attributes attributes, Relationships relationships) {
        // Bits 1, 2, 4 and 8 stand for id, type, href and attributes, all required. Mask 15 or 31
        // passes. Mask 13 lacks bit 2, so 13 & 15 = 13 differs from 15 and type is reported
        // missing.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        playlistId = id;
        resourceType = type;
        this.href = href;
        this.attributes = attributes;
        // Bit 16 marks relationships; without it the field is null whatever value was passed.
        if ((mask & 16) == 0) {
            relationships = null;
        }
        this.relationships = relationships;
    }

    /**
     * Android looks this up by the CREATOR name when unparcelling a playlist.
     */
    public static final Creator<AppleMusicLibraryPlaylist> CREATOR = (Creator) new PlaylistParcelCreator();

    private static final class PlaylistParcelCreator implements Creator<AppleMusicLibraryPlaylist> {

        @Override
        public AppleMusicLibraryPlaylist createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: three strings, then the inline attributes, then a
            // presence int before relationships.
            String id = parcel.readString();
            String type = parcel.readString();
            String href = parcel.readString();
            // Attributes has no presence flag, so its bytes follow href directly.
            AppleMusicLibraryPlaylist.Attributes attributes = AppleMusicLibraryPlaylist.Attributes.CREATOR.createFromParcel(parcel);
            AppleMusicLibraryPlaylist.Relationships relationships = parcel.readInt() == 0 ? null : AppleMusicLibraryPlaylist.Relationships.CREATOR.createFromParcel(parcel);
            return new AppleMusicLibraryPlaylist(id, type, href, attributes, relationships);
        }

        @Override
        public AppleMusicLibraryPlaylist[] newArray(int size) {
            return new AppleMusicLibraryPlaylist[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel is rejected here before any bytes are written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.playlistId);
        parcel.writeString(this.resourceType);
        parcel.writeString(href);
        // Written without a flag because the creator reads attributes unconditionally; a null
        // attributes would throw at this call.
        attributes.writeToParcel(parcel, flags);
        Relationships relationships = this.relationships;
        // Writes 0 for null relationships, or else 1 followed by the track count and the tracks.
        if (relationships == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            relationships.writeToParcel(parcel, flags);
        }
    }

    @Override
    public String toString() {
        // Uses the labels id and type for playlistId and resourceType, matching the serial element
        // names.
        StringBuilder stringBuilder = StringBuilders.newBuilder("AppleMusicLibraryPlaylist(id=");
        stringBuilder.append(this.playlistId);
        stringBuilder.append(", type=");
        stringBuilder.append(this.resourceType);
        stringBuilder.append(", href=");
        stringBuilder.append(this.href);
        stringBuilder.append(", attributes=");
        stringBuilder.append(this.attributes);
        stringBuilder.append(", relationships=");
        stringBuilder.append(this.relationships);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 as multiplier. id's hash times 31 is fed, with type and then
        // href, into the combine helper; attributes' hash is added and the total scaled by 31;
        // relationships adds 0 when null.
        int idHash = this.playlistId.hashCode() * 31;
        int typeHash = CombineFunction.combineHash(this.resourceType, idHash, 31);
        int hrefHash = CombineFunction.combineHash(href, typeHash, 31);
        int result = (this.attributes.hashCode() + hrefHash) * 31;
        Relationships relationships = this.relationships;
        return result + (relationships == null ? 0 : relationships.hashCode());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppleMusicLibraryPlaylist)) {
            return false;
        }
        AppleMusicLibraryPlaylist appleMusicLibraryPlaylist = (AppleMusicLibraryPlaylist) object;
        // Compares the same five fields that hashCode folds, in the same order, using null-safe
        // areEqual.
        if (!Intrinsics.areEqual((this.playlistId), (appleMusicLibraryPlaylist.playlistId))) {
            return false;
        }
        if (!Intrinsics.areEqual((this.resourceType), (appleMusicLibraryPlaylist.resourceType))) {
            return false;
        }
        if (!Intrinsics.areEqual((this.href), (appleMusicLibraryPlaylist.href))) {
            return false;
        }
        if (!Intrinsics.areEqual((this.attributes), (appleMusicLibraryPlaylist.attributes))) {
            return false;
        }
        return Intrinsics.areEqual((this.relationships), (appleMusicLibraryPlaylist.relationships));
    }

    /**
     * Top-level serializer; element indices 0 to 4 are id, type, href, attributes and
     * relationships.
     */
    public static final class $serializer implements GeneratedSerializer<AppleMusicLibraryPlaylist> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor, and only relationships is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, Attributes.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(Relationships.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AppleMusicLibraryPlaylist appleMusicLibraryPlaylist) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(appleMusicLibraryPlaylist, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Required elements 0 to 3 are written unconditionally, and attributes goes through
            // its own nested serializer.
            output.encodeStringElement(serialDesc, 0, appleMusicLibraryPlaylist.playlistId);
            output.encodeStringElement(serialDesc, 1, appleMusicLibraryPlaylist.resourceType);
            output.encodeStringElement(serialDesc, 2, appleMusicLibraryPlaylist.href);
            output.encodeSerializableElement(serialDesc, 3, Attributes.$serializer.INSTANCE, appleMusicLibraryPlaylist.attributes);
            // Relationships are written only when set or when defaults must be encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || appleMusicLibraryPlaylist.relationships != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, Relationships.$serializer.INSTANCE, appleMusicLibraryPlaylist.relationships);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public AppleMusicLibraryPlaylist deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential decoders deliver all five elements in order, so each is read once.
            if (input.decodeSequentially()) {
                String id = input.decodeStringElement(serialDesc, 0);
                String type = input.decodeStringElement(serialDesc, 1);
                String href = input.decodeStringElement(serialDesc, 2);
                AppleMusicLibraryPlaylist.Attributes attributes = input.decodeSerializableElement(serialDesc, 3, Attributes.$serializer.INSTANCE, null);
                AppleMusicLibraryPlaylist.Relationships relationships = input.decodeNullableSerializableElement(serialDesc, 4, Relationships.$serializer.INSTANCE, null);
                input.endStructure(serialDesc);
                // 31 sets bits 1 through 16, marking all five fields as present, relationships
                // included.
                return new AppleMusicLibraryPlaylist(31, id, type, href, attributes, relationships);
            }
            String id = null;
            String type = null;
            String href = null;
            AppleMusicLibraryPlaylist.Attributes attributes = null;
            AppleMusicLibraryPlaylist.Relationships relationships = null;
            boolean reading = true;
            // Out-of-order path: each element read ORs its bit into mask, from 1 for id up to 16
            // for relationships.
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Indices beyond 4 fail with UnknownFieldException.
                                        throw new UnknownFieldException(index);
                                    }
                                    relationships = input.decodeNullableSerializableElement(serialDesc, 4, Relationships.$serializer.INSTANCE, relationships);
                                    // 0x10 is 16, the relationships bit that the constructor
                                    // checks.
                                    mask |= 0x10;
                                    continue;
                                }
                                attributes = input.decodeSerializableElement(serialDesc, 3, Attributes.$serializer.INSTANCE, attributes);
                                mask |= 8;
                                continue;
                            }
                            href = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            continue;
                        }
                        type = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(serialDesc);
            // Required fields are validated in the constructor from the collected mask.
            return new AppleMusicLibraryPlaylist(mask, id, type, href, attributes, relationships);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.AppleMusicLibraryPlaylist", INSTANCE, 5);
            // The element names here are the keys used in encoded form; id and type differ from
            // the Java field names.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("href", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            // true makes relationships optional, so input may omit it.
            pluginGeneratedSerialDescriptor.addElement("relationships", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Holds the accessor for the top-level serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<AppleMusicLibraryPlaylist> serializer() {
            return $serializer.INSTANCE;
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
