/*
 * Holds the fields of one sponsor record and converts it to and from kotlinx.serialization. On
 * decoding, the nested serializer reads elements either in one fixed pass or index by index, and
 * records which of the six elements arrived as bits of an int mask. It hands that mask to the
 * constructor, which rejects input lacking label, name, priority or banner_image and sets url and
 * group to null when they are absent. On encoding it writes the elements in the same index order,
 * leaving url and group out when they are null unless the encoder asks for defaults. The element
 * order in the descriptor, childSerializers, serialize and deserialize must stay identical,
 * because all four share the same indices and mask bits.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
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

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SponsorAttributes {
  /**
   * Singleton used for serializer lookup; the constructor argument is only a marker and is
   * ignored.
   */
  public static final SponsorAttributes.Companion Companion = new SponsorAttributes.Companion(null);
  public final String label;
  public final String name;
  public final String url;
  public final int priority;
  public final String group;
  public final ImageAttribute bannerImage;
  
  /**
   * seen carries one bit per descriptor element in index order: 1 label, 2 name, 4 url, 8
   * priority, 0x10 group, 0x20 banner_image.
   */
  public SponsorAttributes(int seen, String label, String name, String url, int priority, String group, ImageAttribute bannerImage) {
    // label, name, priority and bannerImage are required
    if (43 != (seen & 0x2b)) {
      // 0x2b is 43 = 1+2+8+0x20. For example, seen 0x29 lacks the name bit, so 0x29 & 0x2b = 0x29,
      // which is not 43, and construction fails with a missing-field error built from the
      // descriptor.
      PluginExceptionsKt.throwMissingFieldException(seen, 43, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.label = label;
    this.name = name;
    // An optional element whose bit is clear becomes null even if a non-null argument was passed,
    // so an absent url and an explicit null url end up the same.
    if ((seen & 4) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    this.priority = priority;
    if ((seen & 0x10) == 0) {
      this.group = null;
    } else {
      this.group = group;
    }
    this.bannerImage = bannerImage;
  }
  
  @Override
  public boolean equals(Object other) {
    // Compares all six fields in declaration order; Intrinsics.areEqual treats two nulls as equal,
    // which matters for url and group.
    if (this == other) {
      return true;
    }
    if (!(other instanceof SponsorAttributes)) {
      return false;
    }
    SponsorAttributes attributes = (SponsorAttributes) other;
    if (!Intrinsics.areEqual(label, attributes.label)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, attributes.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(url, attributes.url)) {
      return false;
    }
    if (priority != attributes.priority) {
      return false;
    }
    if (!Intrinsics.areEqual(group, attributes.group)) {
      return false;
    }
    if (!Intrinsics.areEqual(bannerImage, attributes.bannerImage)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Multiplier-31 chain over the same fields equals compares, so equal objects hash alike; label
    // and bannerImage are dereferenced without a null check, while url and group count as 0 when
    // null.
    int result = label.hashCode() * 31;
    // name is mixed in through CombineFunction.combine together with the running value and the
    // multiplier 31.
    int nameHash = CombineFunction.combine(name, result, 31);
    String url = this.url;
    int withPriority = ((nameHash + (url == null ? 0 : url.hashCode())) * 31 + priority) * 31;
    String group = this.group;
    int withGroup = (withPriority + (group != null ? group.hashCode() : 0)) * 31;
    return this.bannerImage.hashCode() + withGroup;
  }
  
  @Override
  public String toString() {
    return StringBuilders.create("SponsorAttributes(label=").append(label).append(", name=").append(name).append(", url=")
        .append(url).append(", priority=").append(priority).append(", group=").append(group)
        .append(", bannerImage=").append(bannerImage).append(')').toString();
  }
  
  public static final class Companion {
    
    public Companion(DefaultConstructorMarker marker) {
    }
    
    public Companion() {
    }
    
    /**
     * Returns the shared singleton, so every caller uses the same descriptor and child
     * serializers.
     */
    public final KSerializer<SponsorAttributes> serializer() {
      return $serializer.INSTANCE;
    }
  }
  
  public static final class $serializer implements GeneratedSerializer<SponsorAttributes> {
    public static final $serializer INSTANCE = new $serializer();
    /**
     * Built once in the static block; the element count of 6 and the position of each addElement
     * call are what the mask bits and the encode/decode indices refer to.
     */
    public static final SerialDescriptor descriptor;
    
    static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SponsorAttributes", INSTANCE, 6);
      // The boolean marks an element as optional; only url and group are optional, matching the
      // constructor's null defaults. The field bannerImage travels under the name banner_image.
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("url", true);
      serialDescriptor.addElement("priority", false);
      serialDescriptor.addElement("group", true);
      serialDescriptor.addElement("banner_image", false);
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
      // Entries are in element-index order; url and group get nullable wrappers so an explicit
      // null in the input is accepted.
      KSerializer[] serializers = new KSerializer[6];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = IntSerializer.INSTANCE;
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = ImageAttribute.$serializer.INSTANCE;
      return serializers;
    }
    
    @Override
    public void serialize(Encoder encoder, SponsorAttributes value) {
      SerialDescriptor descriptor = getDescriptor();
      // Elements are written in index order between beginStructure and endStructure, using the
      // indices the descriptor declares.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, value.label);
      output.encodeStringElement(descriptor, 1, value.name);
      // A null url is skipped unless the encoder is asked to encode defaults; when decoded later,
      // the missing url leaves bit 4 clear and the constructor restores null.
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.url);
      }
      output.encodeIntElement(descriptor, 3, value.priority);
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.group != null) {
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.group);
      }
      output.encodeSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, value.bannerImage);
      output.endStructure(descriptor);
    }
    
    @Override
    public SponsorAttributes deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Object url;
      Object group;
      Object bannerImage;
      String label;
      int seen;
      int priority;
      String name;
      // When the format reports sequential decoding, all six elements are read in index order with
      // no index lookups, and the mask is set to 63, every bit, since no element can be absent.
      if (input.decodeSequentially()) {
        label = input.decodeStringElement(descriptor, 0);
        name = input.decodeStringElement(descriptor, 1);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        url = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
        priority = input.decodeIntElement(descriptor, 3);
        group = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
        bannerImage = input.decodeSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, null);
        seen = 63;
      } else {
        // Index-driven path: locals start as null or 0, and only elements that actually appear
        // replace them and set their bit.
        label = null;
        name = null;
        url = null;
        group = null;
        bannerImage = null;
        priority = 0;
        seen = 0;
        boolean reading = true;
        while (reading) {
          // Elements may arrive in any order; DECODE_DONE ends the loop, and an index outside 0..5
          // raises UnknownFieldException.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case CompositeDecoder.DECODE_DONE:
              reading = false;
              continue;
            case 0:
              label = input.decodeStringElement(descriptor, 0);
              seen |= 1;
              continue;
            case 1:
              name = input.decodeStringElement(descriptor, 1);
              seen |= 2;
              continue;
            case 2:
              // A repeated url overwrites the earlier one; the earlier value is still passed in as
              // the previous value.
              url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
              seen |= 4;
              continue;
            case 3:
              priority = input.decodeIntElement(descriptor, 3);
              seen |= 8;
              continue;
            case 4:
              group = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, group);
              seen |= 0x10;
              continue;
            case 5:
              bannerImage = input.decodeSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, bannerImage);
              seen |= 0x20;
              continue;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      // The structure is closed before construction, so it is ended even when the constructor then
      // throws for a missing required element.
      input.endStructure(descriptor);
      // For input holding only label, name, priority and banner_image, the mask is 1|2|8|0x20 =
      // 43, which passes the check and leaves url and group null.
      return new SponsorAttributes(seen, label, name, (String) url, priority, (String) group, (ImageAttribute) bannerImage);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }
}
