/*
 * Holds a request body whose single list of partial resource items travels under the serial key
 * "data", while the Java field is named tracks. The nested $serializer writes and reads that list
 * through kotlinx.serialization, and the companion hands out its one shared instance. Decoding
 * collects the list and a bit mask of the fields it saw, then passes both to the mask-checking
 * constructor, which rejects input that lacks "data".
 */
package com.solbevia.fespli.apple_music.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.solbevia.fespli.api.PartialResourceData;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilderEnds;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AppleMusicLibraryPlaylistTracksRequest {

  public static final Companion Companion = new Companion(null);
  public ArrayList<PartialResourceData> tracks;

  // Used by the generated serializer; bit 0 of seen marks the required "data" field.
  public AppleMusicLibraryPlaylistTracksRequest(
      int seen, ArrayList arrayList) {
    // A mask of 0 means "data" never appeared, so construction fails here with a missing-field
    // error built from the descriptor instead of producing an object with an unset list.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, AppleMusicLibraryPlaylistTracksRequest.$serializer
              .INSTANCE
              .getDescriptor());
      throw null;
    }
    this.tracks = arrayList;
  }

  /**
   * Direct construction skips the mask check and stores the given list as is.
   */
  public AppleMusicLibraryPlaylistTracksRequest(ArrayList<PartialResourceData> tracks) {
    this.tracks = tracks;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppleMusicLibraryPlaylistTracksRequest)) {
      return false;
    }

    AppleMusicLibraryPlaylistTracksRequest that = (AppleMusicLibraryPlaylistTracksRequest) other;
    // Intrinsics.areEqual compares the lists by their own equals and also treats two null lists as
    // equal.
    if (!Intrinsics.areEqual(this.tracks, that.tracks)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.tracks.hashCode();
  }

  @Override
  public String toString() {
    // Prints the serial name "data" rather than the field name, giving a form like
    // AppleMusicLibraryPlaylistTracksRequest(data=[...]).
    return StringBuilderEnds.appendAndBuild(StringBuilders.newBuilder(
        "AppleMusicLibraryPlaylistTracksRequest(data="), this.tracks, ')');
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public Companion() {
    }

    /**
     * Returns the same singleton serializer on every call.
     */
    public final KSerializer<AppleMusicLibraryPlaylistTracksRequest> serializer() {
      return AppleMusicLibraryPlaylistTracksRequest.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<
      AppleMusicLibraryPlaylistTracksRequest> {

    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      INSTANCE = new $serializer();
      // The descriptor is built once with one element, and INSTANCE must already exist because it
      // is passed in as the owning serializer.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
          "com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistTracksRequest", INSTANCE,
          1);
      // Marks "data" as non-optional, which is what makes an absent key a missing-field error
      // rather than a default.
      pluginGeneratedSerialDescriptor.addElement("data", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // The element serializer is a list serializer wrapping the item type's own generated
      // serializer.
      return new KSerializer[]{new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE)};
    }

    @Override
    public AppleMusicLibraryPlaylistTracksRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      ArrayList arrayList = null;
      // A format that reports sequential decoding delivers element 0 directly, so no index loop is
      // needed.
      boolean sequential = input.decodeSequentially();
      int seen = 0;
      if (sequential) {
        arrayList = (ArrayList) input.decodeSerializableElement(serialDescriptor, 0,
            new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), null);
        seen = 1;
      } else {
        boolean decoding = true;
        // Reads keys until DECODE_DONE; for example, input with only "data" yields index 0, sets
        // seen to 1, then ends the loop.
        while (decoding) {
          int index = input.decodeElementIndex(serialDescriptor);
          if (index == CompositeDecoder.DECODE_DONE) {
            decoding = false;
          } else {
            if (index != 0) {
              // Only index 0 is defined, so any other index means the format resolved a field this
              // class does not have.
              throw new UnknownFieldException(index);
            }
            // Passes any list decoded earlier as the prior value, so a repeated "data" key goes
            // through the list serializer again with that value.
            arrayList = input.decodeSerializableElement(serialDescriptor, 0,
                new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), arrayList);
            seen |= 1;
          }
        }
      }
      input.endStructure(serialDescriptor);
      return new AppleMusicLibraryPlaylistTracksRequest(seen, arrayList);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the result is always the empty serializer array.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(
        Encoder encoder,
        AppleMusicLibraryPlaylistTracksRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
      // Writes the tracks field as element 0 under the serial name "data", mirroring what
      // deserialize expects.
      output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE),
          value.tracks);
      output.endStructure(serialDescriptor);
    }
  }
}
