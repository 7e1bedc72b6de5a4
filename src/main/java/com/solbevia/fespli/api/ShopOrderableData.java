/*
 * Pairs an id with a ShopOrderableAttributes payload as a subtype of ReservationIncludedData, with
 * a nested serializer that reads and writes the two elements id and attributes. The mask-taking
 * constructor first passes the mask to the parent constructor, then requires both bits to be set.
 * When serializing, it calls ReservationIncludedData.writeSelf on the same output and descriptor
 * before writing its own two elements. The attributes element is delegated entirely to
 * ShopOrderableAttributes' serializer, which applies its own required-field rules.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ShopOrderableData extends ReservationIncludedData {
  public final ShopOrderableAttributes attributes;
  public final String id;

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<ShopOrderableData> serializer() {
      return $serializer.INSTANCE;
    }
  }

  // Deserialization constructor: 'seen' holds one bit per field that was present in the input.
  public ShopOrderableData(int seen, String id, ShopOrderableAttributes attributes) {
    // The parent constructor receives the same mask before this class checks its own bits.
    super(seen);
    // Both elements are required: bit 1 is id and bit 2 is attributes, so seen must contain 3.
    // Example: seen = 1 fails because attributes is missing.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.attributes = attributes;
  }

  public static final class $serializer implements GeneratedSerializer<ShopOrderableData> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // The serial name is the short string shop_orderable, not a fully qualified class name as in
      // the other two types; formats that record a value's type by serial name write this string.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shop_orderable", INSTANCE, 2);
      desc.addElement("id", false);
      desc.addElement("attributes", false);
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
      return new KSerializer[]{StringSerializer.INSTANCE, ShopOrderableAttributes.$serializer.INSTANCE};
    }

    @Override
    public ShopOrderableData deserialize(Decoder decoder) {
      int seen;
      Object attributes;
      String id;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // The sequential path reads both elements in order and sets the mask to 3 directly.
      if (input.decodeSequentially()) {
        id = input.decodeStringElement(desc, 0);
        // The nested serializer builds the attributes object, and its own constructor throws first
        // if priority or name is missing inside it.
        attributes = input.decodeSerializableElement(desc, 1, ShopOrderableAttributes.$serializer.INSTANCE, null);
        seen = 3;
      } else {
        attributes = null;
        boolean reading = true;
        seen = 0;
        id = null;
        while (reading) {
          // Each index sets its own bit; DECODE_DONE ends the loop, and any index other than 0 or
          // 1 throws UnknownFieldException.
          int index = input.decodeElementIndex(desc);
          if (index == CompositeDecoder.DECODE_DONE) {
            reading = false;
          } else if (index == 0) {
            id = input.decodeStringElement(desc, 0);
            seen |= 1;
          } else if (index == 1) {
            // The current attributes value is passed as the previous value, and the decoded result
            // replaces it.
            attributes = input.decodeSerializableElement(desc, 1, ShopOrderableAttributes.$serializer.INSTANCE, attributes);
            seen |= 2;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(desc);
      return new ShopOrderableData(seen, id, (ShopOrderableAttributes) attributes);
    }

    @Override
    public void serialize(Encoder encoder, ShopOrderableData shopOrderableData) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(shopOrderableData, "value");
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      ShopOrderableData.Companion companion = ShopOrderableData.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // writeSelf lets the parent class write to this output with this descriptor before the id
      // and attributes elements are written.
      ReservationIncludedData.writeSelf(shopOrderableData, output, desc);
      output.encodeStringElement(desc, 0, shopOrderableData.id);
      output.encodeSerializableElement(desc, 1, ShopOrderableAttributes.$serializer.INSTANCE, shopOrderableData.attributes);
      output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShopOrderableData)) {
      return false;
    }
    ShopOrderableData shopOrderableData = (ShopOrderableData) other;
    // Two instances are equal when both id and attributes are equal, with attributes compared
    // using ShopOrderableAttributes.equals across all nine of its fields.
    if (!Intrinsics.areEqual(this.id, shopOrderableData.id) || !Intrinsics.areEqual(this.attributes, shopOrderableData.attributes)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines id's hash with the attributes hash as id * 31 + attributes. Both fields are
    // dereferenced directly, which relies on the constructor's check that both were present.
    return (this.id.hashCode() * 31) + this.attributes.hashCode();
  }

  @Override
  public String toString() {
    return "ShopOrderableData(id=" + this.id + ", attributes=" + this.attributes + ')';
  }
}
