/*
 * Carries a display name, status text, image string and list of UserProfile objects as one
 * immutable value, and maps it to and from a serialized structure keyed display_name, status_text,
 * image and profiles. The nested $serializer owns the descriptor and does the encoding and
 * decoding. On decode it records which keys it read in a bit mask and passes that mask to the
 * mask-taking constructor, which rejects the object unless all four keys were seen.
 * Companion.serializer() hands out the single serializer instance.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.callbacks.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.UserProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;
import unnamed.CombineFunction;

@Serializable
public final class UserProfileWithImageUpdateParams {
    /**
     * Static holder whose serializer() method is how serialization code reaches
     * $serializer.INSTANCE for this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are final and set once by one of the constructors. On the wire, displayName,
     * statusText and profiles may be null, while image is read and written as a plain string.
     */
    public final String displayName;
    public final String image;
    public final List<UserProfile> profiles;
    public final String statusText;

    // Used by the generated serializer; all four fields are required.
    public UserProfileWithImageUpdateParams(int i, String displayName, String statusText, String image, List profiles) {
        // Mask bits follow descriptor order: 1 displayName, 2 statusText, 4 image, 8 profiles. For
        // example, input with no profiles key gives mask 7, and 7 & 15 is 7, not 15, so
        // construction fails.
        if (15 == (i & 15)) {
            this.displayName = displayName;
            this.statusText = statusText;
            this.image = image;
            this.profiles = profiles;
            return;
        }
        // This call throws and reports which of the 15 expected bits are absent, using the
        // descriptor's element names. The throw null after it is never reached; it only lets Java
        // see this path end abruptly with the final fields unassigned.
        PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Constructor for building a value directly in code; unlike the mask constructor it performs
     * no presence check.
     */
    public UserProfileWithImageUpdateParams(String displayName, String statusText, String image, List<UserProfile> profiles) {
        this.displayName = displayName;
        this.statusText = statusText;
        this.image = image;
        this.profiles = profiles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileWithImageUpdateParams)) {
            return false;
        }
        UserProfileWithImageUpdateParams userProfileWithImageUpdateParams = (UserProfileWithImageUpdateParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields on both sides still match;
        // profiles is compared through the list's own equals.
        if (Intrinsics.areEqual(this.displayName, userProfileWithImageUpdateParams.displayName) && Intrinsics.areEqual(this.statusText, userProfileWithImageUpdateParams.statusText) && Intrinsics.areEqual(this.image, userProfileWithImageUpdateParams.image) && Intrinsics.areEqual(this.profiles, userProfileWithImageUpdateParams.profiles)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String displayName = this.displayName;
        int i = 0;
        // A null displayName or statusText contributes 0. The displayName hash is scaled by 31
        // before the statusText hash is added, and that sum is scaled by 31 again before it goes
        // into the combine step with image.
        int hashCode = (displayName == null ? 0 : displayName.hashCode()) * 31;
        String statusText = this.statusText;
        if (statusText != null) {
            i = statusText.hashCode();
        }
        List<UserProfile> list = this.profiles;
        // The profiles hash, or 0 when it is null, is added to whatever CombineFunction.combine
        // returns. Every input here is a field that equals also compares.
        return (list == null ? 0 : list.hashCode()) + CombineFunction.combine(this.image, (hashCode + i) * 31, 31);
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order. The profiles list and the closing ')' are
        // handed to ViewBindings.appendListSuffix, whose result is returned.
        StringBuilder h = StringBuilders.of("UserProfileWithImageUpdateParams(displayName=");
        h.append((Object) this.displayName);
        h.append(", statusText=");
        h.append((Object) this.statusText);
        h.append(", image=");
        h.append(this.image);
        h.append(", profiles=");
        return ViewBindings.appendListSuffix(h, this.profiles, ')');
    }

    /**
     * Stateless singleton. The descriptor is built once in the static block and shared by
     * getDescriptor, serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<UserProfileWithImageUpdateParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0 to 3 used by childSerializers, the
            // decode loop, the encode calls and the mask bits. Passing false marks every element
            // as required, which matches the constructor's check for all of 15.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserProfileWithImageUpdateParams", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("display_name", false);
            pluginGeneratedSerialDescriptor.addElement("status_text", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            pluginGeneratedSerialDescriptor.addElement("profiles", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slots must follow descriptor order: nullable strings for display_name and
            // status_text, a plain string for image, and a nullable list of UserProfile for
            // profiles.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(new ArrayListSerializer(UserProfile.$serializer.INSTANCE))};
        }

        @Override
        public UserProfileWithImageUpdateParams deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            Object obj = null;
            // When the decoder does not promise sequential order, elements are read by index until
            // DECODE_DONE, and any index outside 0 to 3 raises UnknownFieldException. Each read
            // ORs its bit into i2, so a key that never appears leaves its bit clear for the
            // constructor to reject.
            if (!c.decodeSequentially()) {
                Object obj2 = null;
                Object obj3 = null;
                String str = null;
                int i2 = 0;
                boolean z = true;
                while (z) {
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (index == 0) {
                        obj = c.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj);
                        i2 |= 1;
                    } else if (index == 1) {
                        obj3 = c.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj3);
                        i2 |= 2;
                    } else if (index == 2) {
                        str = c.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    } else if (index == 3) {
                        obj2 = c.decodeNullableSerializableElement(descriptor2, 3, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), obj2);
                        i2 |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // During the loop obj3 held the status text and obj2 the profiles list. This
                // three-step swap moves them into the slots the constructor call reads: obj2 for
                // statusText and obj3 for profiles.
                Object obj4 = obj2;
                obj2 = obj3;
                obj3 = obj4;
                i = i2;
                c.endStructure(descriptor2);
                return new UserProfileWithImageUpdateParams(i, (String) obj, (String) obj2, str, (List) obj3);
            } else {
                // In sequential mode the decoder supplies every element in order, so each of the
                // four is read exactly once and the mask is set straight to 15.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                obj = c.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                Object obj2 = c.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                String str = c.decodeStringElement(descriptor2, 2);
                Object obj3 = c.decodeNullableSerializableElement(descriptor2, 3, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), null);
                i = 15;
                c.endStructure(descriptor2);
                return new UserProfileWithImageUpdateParams(i, (String) obj, (String) obj2, str, (List) obj3);
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default helper's result is discarded. The class has no type parameters, so the
            // shared empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, UserProfileWithImageUpdateParams value) {
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNull(c, "output");
            Intrinsics.checkNotNull(descriptor2, "serialDesc");
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four elements are written unconditionally, nulls included, because none of them
            // is optional in the descriptor. image goes through encodeStringElement rather than a
            // nullable encoder.
            c.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.displayName);
            c.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.statusText);
            c.encodeStringElement(descriptor2, 2, value.image);
            c.encodeNullableSerializableElement(descriptor2, 3, new ArrayListSerializer(UserProfile.$serializer.INSTANCE), value.profiles);
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<UserProfileWithImageUpdateParams> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
