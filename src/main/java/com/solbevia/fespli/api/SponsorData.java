/*
 * Pairs a sponsor id with its SponsorAttributes as a HomeItemIncludedData entry whose type is
 * "sponsor", and converts it to and from kotlinx.serialization under that same serial name.
 * Decoding tracks the two elements in a bit mask, which is passed to the superclass constructor
 * and then checked here. Encoding writes the superclass part through
 * HomeItemIncludedData.writeSelf before this class's own two elements.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SponsorData extends HomeItemIncludedData {
  public static final SponsorData.Companion Companion = new SponsorData.Companion(null);
  public final String id;
  public final SponsorAttributes attributes;
  
  /**
   * seen uses bit 1 for id and bit 2 for attributes; the same mask reaches the superclass
   * constructor before the check below runs.
   */
  public SponsorData(int seen, String id, SponsorAttributes attributes) {
    super(seen);
    // id and attributes are required
    if (3 != (seen & 3)) {
      // Both bits must be set. For example, seen 1 (id only) gives 1 & 3 = 1, which is not 3, so
      // construction fails with a missing-field error.
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.attributes = attributes;
  }
  
  @Override
  public String getId() {
    return id;
  }
  
  @Override
  public String getType() {
    // Fixed string, identical to the serial name given to the descriptor below.
    return "sponsor";
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SponsorData)) {
      return false;
    }
    SponsorData data = (SponsorData) other;
    if (!Intrinsics.areEqual(id, data.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(attributes, data.attributes)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Combines id and then attributes with multiplier 31, matching the fields equals compares;
    // neither is null-checked.
    int result = id.hashCode() * 31;
    return attributes.hashCode() + result;
  }
  
  @Override
  public String toString() {
    return StringBuilders.create("SponsorData(id=").append(id).append(", attributes=").append(attributes).append(')').toString();
  }
  
  public static final class Companion {
    
    public Companion(DefaultConstructorMarker marker) {
    }
    
    public Companion() {
    }
    
    public final KSerializer<SponsorData> serializer() {
      return $serializer.INSTANCE;
    }
  }
  
  public static final class $serializer implements GeneratedSerializer<SponsorData> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;
    
    static {
      // The serial name is the short string "sponsor", not the class's full name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sponsor", INSTANCE, 2);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("attributes", false);
      descriptor = serialDescriptor;
    }
    
    private $serializer() {
    }
    
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    @Override
    public KSerializer<?>[] childSerializers() {
      // Index order matches the descriptor: 0 id as a string, 1 attributes handled by the
      // SponsorAttributes serializer.
      return new KSerializer[]{StringSerializer.INSTANCE, SponsorAttributes.$serializer.INSTANCE};
    }
    
    @Override
    public void serialize(Encoder encoder, SponsorData value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // writeSelf gets the same output and descriptor and runs before this class's own elements at
      // indices 0 and 1.
      HomeItemIncludedData.writeSelf(value, output, descriptor);
      output.encodeStringElement(descriptor, 0, value.id);
      output.encodeSerializableElement(descriptor, 1, SponsorAttributes.$serializer.INSTANCE, value.attributes);
      output.endStructure(descriptor);
    }
    
    @Override
    public SponsorData deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String id = null;
      Object attributes;
      int seen;
      // Sequential path reads both elements in order and marks both bits, giving 3.
      if (input.decodeSequentially()) {
        id = input.decodeStringElement(descriptor, 0);
        attributes = input.decodeSerializableElement(descriptor, 1, SponsorAttributes.$serializer.INSTANCE, null);
        seen = 3;
      } else {
        attributes = null;
        seen = 0;
        boolean reading = true;
        while (reading) {
          // Reads elements by index until DECODE_DONE; any index other than 0 or 1 throws
          // UnknownFieldException.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case CompositeDecoder.DECODE_DONE:
              reading = false;
              continue;
            case 0:
              id = input.decodeStringElement(descriptor, 0);
              seen |= 1;
              continue;
            case 1:
              // Attributes go through the nested SponsorAttributes serializer, which applies its
              // own required-field check.
              attributes = input.decodeSerializableElement(descriptor, 1, SponsorAttributes.$serializer.INSTANCE, attributes);
              seen |= 2;
              continue;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(descriptor);
      // A missing id or attributes is caught by the constructor's mask check, not by the loop.
      return new SponsorData(seen, id, (SponsorAttributes) attributes);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }
}
