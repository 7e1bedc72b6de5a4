/*
 * Holds a user's public display name, status text, image and two lists, identities and profiles,
 * and maps them to and from a five-element kotlinx.serialization structure. Unlike the product
 * types, the three leading elements are optional and the two lists are required. The constructor
 * therefore checks bits 3 and 4 of the seen mask and nulls any of the first three that were not
 * present. The nested $serializer writes optional values only when non-null or when the format
 * encodes defaults, and always writes both lists. It builds a fresh ArrayListSerializer around the
 * Identity or UserProfile serializer each time it handles a list.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.UserProfile;


import java.util.ArrayList;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.NameLookups;
import unnamed.StringBuilders;

/**
 * Fields are final, but the constructor stores the list references it is given without copying, so
 * mutating those lists later changes this object's equality and hash.
 */
@Serializable
public final class PublicUserAttributes
{
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String displayName;
    public final String statusText;
    public final ImageAttribute image;
    public final ArrayList<Identity> identities;
    public final ArrayList<UserProfile> profiles;

    // seen holds one bit per element found in the input; identities and profiles are required
    public PublicUserAttributes(int seen, String displayName, String statusText, ImageAttribute image, ArrayList identities, ArrayList profiles) {
        // 0x18 (24) is bits 3 and 4, identities and profiles. For example, seen 0x0F has
        // identities but not profiles, so 0x0F & 0x18 = 0x08 ≠ 0x18 and the exception names
        // profiles.
        if (24 != (seen & 0x18)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 24, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional element becomes null when its bit is clear, whatever argument was passed
        // for it.
        if ((seen & 1) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 2) == 0) {
            this.statusText = null;
        } else {
            this.statusText = statusText;
        }
        if ((seen & 4) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        // The required lists are stored as given. They can still be null when the input carries an
        // explicit null, since both are decoded through nullable calls.
        this.identities = identities;
        this.profiles = profiles;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicUserAttributes)) {
            return false;
        }
        final PublicUserAttributes publicUserAttributes = (PublicUserAttributes) other;
        // Lists compare element by element through ArrayList.equals, so the same entries in a
        // different order are unequal.
        return Intrinsics.areEqual(this.displayName, publicUserAttributes.displayName) && Intrinsics.areEqual(this.statusText, publicUserAttributes.statusText) && Intrinsics.areEqual(this.image, publicUserAttributes.image) && Intrinsics.areEqual(this.identities, publicUserAttributes.identities) && Intrinsics.areEqual(this.profiles, publicUserAttributes.profiles);
    }
    
    @Override
    public int hashCode() {
        // Every field, including the required lists, is null-guarded here and adds 0 when null, so
        // hashing an instance holding a null list does not throw.
        int displayNameHash = (this.displayName == null ? 0 : this.displayName.hashCode()) * 31;
        int statusTextHash = (displayNameHash + (this.statusText == null ? 0 : this.statusText.hashCode())) * 31;
        int imageHash = (statusTextHash + (this.image == null ? 0 : this.image.hashCode())) * 31;
        int identitiesHash = (imageHash + (this.identities == null ? 0 : this.identities.hashCode())) * 31;
        return identitiesHash + (this.profiles != null ? this.profiles.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        // Renders all five fields in declaration order; the profiles list and the closing
        // parenthesis are handed to NameLookups.appendListAndChar.
        return NameLookups.appendListAndChar(StringBuilders.create("PublicUserAttributes(displayName=").append(this.displayName)
                .append(", statusText=").append(this.statusText).append(", image=").append(this.image)
                .append(", identities=").append(this.identities).append(", profiles="), this.profiles, ')');
    }

    public static final class Companion
    {
        /**
         * Only selects this overload; the marker argument is unused.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<PublicUserAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<PublicUserAttributes>
    {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Elements 0–2 are optional and 3–4 required; this order is the index used by every
            // method below and by the constructor's seen bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PublicUserAttributes", INSTANCE, 5);
            serialDescriptor.addElement("display_name", true);
            serialDescriptor.addElement("status_text", true);
            serialDescriptor.addElement("image", true);
            serialDescriptor.addElement("identities", false);
            serialDescriptor.addElement("profiles", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }
        
        @Override
        public void serialize(final Encoder encoder, final PublicUserAttributes value) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null display name is left out unless the format encodes defaults. On decoding, bit
            // 0 then stays clear and the constructor stores null, so null survives the round trip.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.displayName != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.statusText != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.statusText);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
                output.encodeNullableSerializableElement(descriptor, 2, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            // Both lists are written unconditionally because they are required; a null list goes
            // out as an explicit null.
            output.encodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(Identity.$serializer.INSTANCE), value.identities);
            output.encodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), value.profiles);
            output.endStructure(descriptor);
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots 3 and 4 are nullable wrappers even though those elements are required,
            // matching the nullable encode and decode calls for them.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Identity.$serializer.INSTANCE));
            serializers[4] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE));
            return serializers;
        }
        
        @Override
        public PublicUserAttributes deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            Object displayName;
            Object statusText;
            Object image;
            Object identities;
            Object profiles;
            int seen;
            // All five elements come in index order here, so seen is 31 (bits 0–4) and every check
            // passes.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                displayName = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                statusText = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                image = input.decodeNullableSerializableElement(descriptor, 2, ImageAttribute.$serializer.INSTANCE, null);
                // A new ArrayListSerializer wraps the Identity serializer for this read; profiles
                // gets its own wrapper around the UserProfile serializer.
                identities = input.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(Identity.$serializer.INSTANCE), null);
                profiles = input.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), null);
                seen = 31;
            }
            else {
                // Starting values for elements the input may omit; a missing list leaves its bit
                // clear, and the constructor then throws.
                displayName = null;
                statusText = null;
                image = null;
                identities = null;
                profiles = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Indices above 4 raise
                    // UnknownFieldException.
                    final int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            displayName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, displayName);
                            seen |= 0x1;
                            break;
                        }
                        case 1: {
                            statusText = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, statusText);
                            seen |= 0x2;
                            break;
                        }
                        case 2: {
                            image = input.decodeNullableSerializableElement(descriptor, 2, ImageAttribute.$serializer.INSTANCE, image);
                            seen |= 0x4;
                            break;
                        }
                        case 3: {
                            // The current list is passed as the previous value when the key
                            // repeats; how the two are combined is left to the decoder and the
                            // list serializer. Bit 3 stays set either way.
                            identities = input.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(Identity.$serializer.INSTANCE), identities);
                            seen |= 0x8;
                            break;
                        }
                        case 4: {
                            profiles = input.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), profiles);
                            seen |= 0x10;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Closes the object before validation, so a missing list is reported only after the
            // whole object has been read.
            input.endStructure(descriptor);
            return new PublicUserAttributes(seen, (String) displayName, (String) statusText, (ImageAttribute) image, (ArrayList) identities,
                    (ArrayList) profiles);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default result is discarded; with no type parameters, the shared empty
            // serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
