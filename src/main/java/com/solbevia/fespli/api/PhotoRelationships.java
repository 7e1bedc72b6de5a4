/*
 * Carries a photo's link to its album as an APIResource of PartialResourceData. Its $serializer
 * reads and writes that single element, named "album". The descriptor marks the element required,
 * so input without it makes the mask constructor throw a missing-field error instead of producing
 * an object without an album. serialize writes the element on every call.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PhotoRelationships {
  public final APIResource<PartialResourceData, Nothing, Nothing> album;

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public final KSerializer<PhotoRelationships> serializer() {
      return $serializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Bit 1 stands for album. If the decoder never saw it, the mask is 0, 0 & 1 is not 1, and the
   * missing-field exception names the element using the descriptor.
   */
  public PhotoRelationships(int seen1, APIResource album) {
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
    }
    this.album = album;
  }

  public static final class $serializer implements GeneratedSerializer<PhotoRelationships> {
    public static final $serializer INSTANCE = new $serializer();

    private $serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      return new KSerializer[] {APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
    }

    @Override
    public final PhotoRelationships deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      int index = 0;
      int mask = 0;
      Object album = null;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      if (input.decodeSequentially()) {
        // Unlike PhotoMeta's fields, album is decoded through the non-nullable element call with a
        // non-nullable serializer.
        album = input.decodeSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
        mask |= 1;
      } else {
        boolean done = false;
        while (!done) {
          // The loop mirrors PhotoMeta's: a repeated "album" key decodes again and replaces the
          // earlier value, and any other index throws.
          switch (index = input.decodeElementIndex(descriptor)) {
            case CompositeDecoder.DECODE_DONE:
              done = true;
              break;
            case 0:
              album = input.decodeSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), album);
              mask |= 1;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(descriptor);
      return new PhotoRelationships(mask, (APIResource) album);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, PhotoRelationships value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Written without a null or default check, because the element is required and readers
      // expect it to be present.
      output.encodeSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.album);
      output.endStructure(descriptor);
    }

    public static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PhotoRelationships", INSTANCE, 1);
      // false marks "album" required, which is the source of the constructor's required mask of 1.
      serialDesc.addElement("album", false);
      descriptor = (SerialDescriptor) serialDesc;
    }
  }

  @Override
  public String toString() {
    return "PhotoRelationships(album=" + this.album + ")";
  }

  @Override
  public int hashCode() {
    // Hashes only album, matching equals, which compares nothing else.
    return album.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    // Same equality pattern as PhotoMeta: identity first, then album compared with
    // Intrinsics.areEqual.
    if (this != other) {
      if (other instanceof PhotoRelationships) {
        PhotoRelationships relationships = (PhotoRelationships)other;
        if (Intrinsics.areEqual(this.album, relationships.album)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }
}
