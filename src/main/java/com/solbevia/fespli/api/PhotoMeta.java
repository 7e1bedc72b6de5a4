/*
 * Holds the metadata block for photos: an optional last-modified date, paging data, and album and
 * banner lists, each list wrapped in an APIResource. The nested $serializer converts it with
 * kotlinx.serialization. deserialize reads the four elements in whatever order the format supplies
 * them and records each one it sees as a bit in a mask. It then passes that mask to the
 * mask-taking constructor, which leaves unseen fields null. serialize writes an element only when
 * it is non-null or the format asks for defaults. Both directions rely on the element names and
 * indices fixed by the descriptor built in the static block.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PhotoMeta {
  public final Date lastModifiedAt;

  public final Paging paging;

  public final APIResource<List<AlbumData>, Nothing, Nothing> albums;

  public final APIResource<List<BannerData>, Nothing, Nothing> banners;

  /**
   * Gives the same state as decoding an empty object: with no elements, deserialize passes mask 0
   * and the mask constructor nulls all four fields, so equals treats the two as equal.
   */
  public PhotoMeta() {
    this.lastModifiedAt = null;
    this.paging = null;
    this.albums = null;
    this.banners = null;
  }

  public static final Companion Companion = new Companion(null);

  /**
   * serializer() returns the single $serializer instance, so callers never construct one and every
   * conversion shares the same descriptor.
   */
  public static final class Companion {
    public final KSerializer<PhotoMeta> serializer() {
      return $serializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Bit 1 << i marks descriptor element i as present: 1 is last_modified_at, 2 is paging, 4 is
   * albums and 8 is banners. For example, input holding only "paging" gives mask 2, so only paging
   * is kept and the other three are set to null whatever arguments were passed.
   */
  public PhotoMeta(int seen1, Date last_modified_at, Paging paging, APIResource albums, APIResource banners) {
    // The required mask here is 0 because the descriptor marks every element optional, so this
    // test never throws; a required element would need its bit added to both masks.
    if (0 != (seen1 & 0)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
    }
    if ((seen1 & 1) == 0) this.lastModifiedAt = null;
    else this.lastModifiedAt = last_modified_at;
    if ((seen1 & 2) == 0) this.paging = null;
    else this.paging = paging;
    if ((seen1 & 4) == 0) this.albums = null;
    else this.albums = albums;
    if ((seen1 & 8) == 0) this.banners = null;
    else this.banners = banners;
  }

  public static final class $serializer implements GeneratedSerializer<PhotoMeta> {
    public static final $serializer INSTANCE = new $serializer();

    private $serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // The order must match descriptor indices 0 to 3. Each entry is nullable because each field
      // may be null, and each APIResource serializer gets a list serializer for its first type
      // argument and Nothing for the other two.
      return new KSerializer[] {BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Paging.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer(AlbumData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
    }

    @Override
    public final PhotoMeta deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      int index = 0;
      int mask = 0;
      Object lastModifiedAt = null;
      Object paging = null;
      Object albums = null;
      Object banners = null;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // When the format promises every element in index order, indices are not looked up; all four
      // bits are set, so the mask ends at 15.
      if (input.decodeSequentially()) {
        lastModifiedAt = input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, lastModifiedAt);
        mask |= 1;
        paging = input.decodeNullableSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, paging);
        mask |= 2;
        albums = input.decodeNullableSerializableElement(descriptor, 2, APIResource.Companion.serializer(new ArrayListSerializer(AlbumData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), albums);
        mask |= 4;
        banners = input.decodeNullableSerializableElement(descriptor, 3, APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), banners);
        mask |= 8;
      } else {
        boolean done = false;
        while (!done) {
          // Each pass asks the decoder for the next element index until DECODE_DONE. A repeated
          // key decodes again with the earlier value passed in and overwrites it, and the same bit
          // is set a second time.
          switch (index = input.decodeElementIndex(descriptor)) {
            case CompositeDecoder.DECODE_DONE:
              done = true;
              break;
            case 0:
              lastModifiedAt = input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, lastModifiedAt);
              mask |= 1;
              break;
            case 1:
              paging = input.decodeNullableSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, paging);
              mask |= 2;
              break;
            case 2:
              albums = input.decodeNullableSerializableElement(descriptor, 2, APIResource.Companion.serializer(new ArrayListSerializer(AlbumData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), albums);
              mask |= 4;
              break;
            case 3:
              banners = input.decodeNullableSerializableElement(descriptor, 3, APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), banners);
              mask |= 8;
              break;
            default:
              // Any index outside 0 to 3 aborts decoding instead of being skipped here.
              throw new UnknownFieldException(index);
          }
        }
      }
      // Closes the structure only after every element is read, so the decoder can finish consuming
      // the object before the instance is built.
      input.endStructure(descriptor);
      // The Object locals are cast back to field types; the APIResource casts are raw, so their
      // generic arguments are not checked at runtime.
      return new PhotoMeta(mask, (Date) lastModifiedAt, (Paging) paging, (APIResource) albums, (APIResource) banners);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, PhotoMeta value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null field is left out of the output unless the format requests defaults. For example,
      // with banners null and defaults off, no "banners" key is written, and decoding that output
      // still yields null, because absent elements default to null.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.lastModifiedAt != null) {
        output.encodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, value.lastModifiedAt);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.paging != null) {
        output.encodeNullableSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, value.paging);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.albums != null) {
        output.encodeNullableSerializableElement(descriptor, 2, APIResource.Companion.serializer(new ArrayListSerializer(AlbumData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.albums);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.banners != null) {
        output.encodeNullableSerializableElement(descriptor, 3, APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.banners);
      }
      output.endStructure(descriptor);
    }

    public static final SerialDescriptor descriptor;

    static {
      // The serial name is the fully qualified class name and the structure has 4 elements. Each
      // true flag marks an element optional, which is why the constructor demands none of them.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PhotoMeta", INSTANCE, 4);
      // "last_modified_at" is the key on the wire for the lastModifiedAt field, so renaming the
      // field does not change the format.
      serialDesc.addElement("last_modified_at", true);
      serialDesc.addElement("paging", true);
      serialDesc.addElement("albums", true);
      serialDesc.addElement("banners", true);
      descriptor = (SerialDescriptor) serialDesc;
    }
  }

  @Override
  public String toString() {
    return "PhotoMeta(lastModifiedAt=" + this.lastModifiedAt + ", paging=" + this.paging + ", albums=" + this.albums + ", banners=" + this.banners + ")";
  }

  @Override
  public int hashCode() {
    // Combines the four fields with the usual multiply-by-31 scheme and counts null as 0, over the
    // same fields that equals compares, so equal objects hash equally.
    return (((lastModifiedAt != null ? lastModifiedAt.hashCode() : 0) * 31 + (paging != null ? paging.hashCode() : 0)) * 31 + (albums != null ? albums.hashCode() : 0)) * 31 + (banners != null ? banners.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once. Otherwise the fields are compared one by one with
    // Intrinsics.areEqual, which counts two nulls as equal.
    if (this != other) {
      if (other instanceof PhotoMeta) {
        PhotoMeta meta = (PhotoMeta)other;
        if (Intrinsics.areEqual(this.lastModifiedAt, meta.lastModifiedAt) && Intrinsics.areEqual(this.paging, meta.paging) && Intrinsics.areEqual(this.albums, meta.albums) && Intrinsics.areEqual(this.banners, meta.banners)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }
}
