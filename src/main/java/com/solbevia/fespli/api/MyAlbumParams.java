/*
 * Carries one list of album id strings as a serializable body, encoded under the key album_ids.
 * The Companion hands out the single $serializer instance. Its serialize writes the list through a
 * list-of-string serializer. Its deserialize reads elements in any order, records which ones were
 * present in a bit mask, and builds the object through the mask-checking constructor, so a body
 * lacking album_ids fails instead of yielding a null list. equals, hashCode and toString look only
 * at that list.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Body with the ids of the user's photo albums.
 */
@Serializable
public final class MyAlbumParams {
    /**
     * Created with a null marker so the marker-taking constructor is used; callers reach the
     * serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The plain constructor does not check for null; equals, hashCode and toString all accept a
     * null list.
     */
    public final List<String> albumIds;

    public MyAlbumParams(List<String> albumIds) {
        this.albumIds = albumIds;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public MyAlbumParams(int seen, List<String> albumIds) {
        // Bit 0 stands for album_ids, the one required element. With seen 0 the test 1 != 0 holds
        // and the missing-field exception is thrown, while seen 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it keeps
            // the branch from falling through to the assignment.
            throw null;
        }
        this.albumIds = albumIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyAlbumParams)) {
            return false;
        }
        MyAlbumParams that = (MyAlbumParams) other;
        // areEqual treats two nulls as equal and otherwise uses List.equals, so both the order and
        // each string matter.
        if (!Intrinsics.areEqual(albumIds, that.albumIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0 makes the result just the list's own hash, or 0 for a null list.
        result = result * 31 + (albumIds == null ? 0 : albumIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MyAlbumParams(" + "albumIds=" + albumIds + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MyAlbumParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MyAlbumParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The last argument is the element count and must match the number of addElement calls
            // below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MyAlbumParams", INSTANCE, 1);
            // false marks the element as not optional, which is why its bit is required in the
            // constructor mask; index 0 is the position used in serialize and deserialize.
            desc.addElement("album_ids", false);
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
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, MyAlbumParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A new list serializer is built on each call rather than reusing the one returned by
            // childSerializers.
            output.encodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE), value.albumIds);
            output.endStructure(desc);
        }

        @Override
        public MyAlbumParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object albumIds = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns an element index from the descriptor, or DECODE_DONE once the structure
                // has no more elements, which ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back in, so a repeated key hands the
                        // decoder the earlier list; bit 0 is then set.
                        albumIds = input.decodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE), albumIds);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 or DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the constructor's
            // missing-field check runs only after reading has finished.
            input.endStructure(desc);
            // The unchecked cast relies on the list serializer having produced a List of String.
            return new MyAlbumParams(seen, (List<String>) albumIds);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
