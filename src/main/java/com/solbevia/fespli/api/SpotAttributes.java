/*
 * Holds one spot's display fields, its position, an optional thumbnail and an optional tag list,
 * and converts it to and from kotlinx.serialization. Decoding reads up to nine elements, either in
 * one fixed pass or index by index, and sets one mask bit per element received. The constructor
 * demands the first seven elements and sets thumbnail and tags to null when they are absent.
 * Encoding writes the elements in the same index order and leaves out a null thumbnail or null
 * tags unless the encoder asks for defaults. The descriptor order, childSerializers, serialize and
 * deserialize share indices and mask bits, so they must change together.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.CombineFunction;
import unnamed.StringBuilders;
import unnamed.ToStrings;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SpotAttributes {
  public static final SpotAttributes.Companion Companion = new SpotAttributes.Companion(null);
  public final int priority;
  public final String name;
  public final String colorName;
  public final String icon;
  public final String area;
  public final double lat;
  public final double lng;
  public final ImageAttribute thumbnail;
  /**
   * Elements are TagAttribute; the field is null when the tags element is absent from the input.
   */
  public final ArrayList<TagAttribute> tags;
  
  /**
   * seen bits by element index: 1 priority, 2 name, 4 color_name, 8 icon, 0x10 area, 0x20 lat,
   * 0x40 lng, 0x80 thumbnail, 0x100 tags. tags arrives as a raw ArrayList and is stored without an
   * element type check.
   */
  public SpotAttributes(int seen, int priority, String name, String colorName, String icon, String area, double lat, double lng, ImageAttribute thumbnail, ArrayList tags) {
    // all fields except thumbnail and tags are required
    if (127 != (seen & 0x7f)) {
      // 0x7f is 127, the low seven bits. For instance, seen 0x17f has all of them and passes,
      // while 0x1bf lacks 0x40 (lng), giving 0x3f, so a missing-field error is thrown.
      PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.priority = priority;
    this.name = name;
    this.colorName = colorName;
    this.icon = icon;
    this.area = area;
    this.lat = lat;
    this.lng = lng;
    // An optional element that was not received becomes null regardless of the argument value.
    if ((seen & 0x80) == 0) {
      this.thumbnail = null;
    } else {
      this.thumbnail = thumbnail;
    }
    if ((seen & 0x100) == 0) {
      this.tags = null;
    } else {
      this.tags = tags;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SpotAttributes)) {
      return false;
    }
    SpotAttributes attributes = (SpotAttributes) other;
    // Compares all nine fields; lat and lng are boxed to Double for the Intrinsics.areEqual calls.
    if (priority != attributes.priority) {
      return false;
    }
    if (!Intrinsics.areEqual(name, attributes.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(colorName, attributes.colorName)) {
      return false;
    }
    if (!Intrinsics.areEqual(icon, attributes.icon)) {
      return false;
    }
    if (!Intrinsics.areEqual(area, attributes.area)) {
      return false;
    }
    if (!Intrinsics.areEqual((Double) lat, attributes.lat)) {
      return false;
    }
    if (!Intrinsics.areEqual((Double) lng, attributes.lng)) {
      return false;
    }
    if (!Intrinsics.areEqual(thumbnail, attributes.thumbnail)) {
      return false;
    }
    if (!Intrinsics.areEqual(tags, attributes.tags)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Multiplier-31 chain over the fields in equals order. The four strings go through
    // CombineFunction.combine, and thumbnail and tags count as 0 when null.
    int result = priority * 31;
    int nameHash = CombineFunction.combine(name, result, 31);
    int colorNameHash = CombineFunction.combine(colorName, nameHash, 31);
    int iconHash = CombineFunction.combine(icon, colorNameHash, 31);
    int areaHash = CombineFunction.combine(area, iconHash, 31);
    // Each double is folded as (int)(bits ^ bits >>> 32) of its doubleToLongBits form. 0.0 has
    // bits 0 and contributes 0, while -0.0 has only the sign bit set and contributes
    // Integer.MIN_VALUE.
    long latBits = Double.doubleToLongBits(this.lat);
    long lngBits = Double.doubleToLongBits(lng);
    ImageAttribute thumbnail = this.thumbnail;
    int withThumbnail = (((areaHash + (int) (latBits ^ latBits >>> 32)) * 31
        + (int) (lngBits ^ lngBits >>> 32)) * 31 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
    ArrayList<TagAttribute> tags = this.tags;
    return withThumbnail + (tags != null ? tags.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    // The tags list and the closing parenthesis are added through ToStrings.finish instead of the
    // append chain.
    return ToStrings.finish(StringBuilders.create("SpotAttributes(priority=").append(priority).append(", name=").append(name).append(", colorName=")
        .append(colorName).append(", icon=").append(icon).append(", area=").append(area).append(", lat=").append(lat)
        .append(", lng=").append(lng).append(", thumbnail=").append(thumbnail).append(", tags="), tags, ')');
  }
  
  public static final class Companion {
    
    public Companion(DefaultConstructorMarker marker) {
    }
    
    public Companion() {
    }
    
    public final KSerializer<SpotAttributes> serializer() {
      return $serializer.INSTANCE;
    }
  }
  
  public static final class $serializer implements GeneratedSerializer<SpotAttributes> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;
    
    static {
      // Nine elements; only thumbnail and tags are flagged optional, and colorName travels as
      // color_name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotAttributes", INSTANCE, 9);
      serialDescriptor.addElement("priority", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("color_name", false);
      serialDescriptor.addElement("icon", false);
      serialDescriptor.addElement("area", false);
      serialDescriptor.addElement("lat", false);
      serialDescriptor.addElement("lng", false);
      serialDescriptor.addElement("thumbnail", true);
      serialDescriptor.addElement("tags", true);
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
      // Slots follow element index order: lat and lng at 5 and 6 share DoubleSerializer, and the
      // two optional elements get nullable wrappers.
      KSerializer[] serializers = new KSerializer[9];
      serializers[0] = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      serializers[6] = serializers[5] = DoubleSerializer.INSTANCE;
      serializers[7] = BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE);
      // tags is a nullable list whose items are handled by the TagAttribute serializer.
      serializers[8] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE));
      return serializers;
    }
    
    @Override
    public void serialize(Encoder encoder, SpotAttributes value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Required elements 0 to 6 are written unconditionally, in index order.
      output.encodeIntElement(descriptor, 0, value.priority);
      output.encodeStringElement(descriptor, 1, value.name);
      output.encodeStringElement(descriptor, 2, value.colorName);
      output.encodeStringElement(descriptor, 3, value.icon);
      output.encodeStringElement(descriptor, 4, value.area);
      output.encodeDoubleElement(descriptor, 5, value.lat);
      output.encodeDoubleElement(descriptor, 6, value.lng);
      // A null thumbnail is left out unless the encoder asks for defaults; when decoded later, the
      // element's bit stays clear and the constructor restores null.
      if (output.shouldEncodeElementDefault(descriptor, 7) || value.thumbnail != null) {
        output.encodeNullableSerializableElement(descriptor, 7, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || value.tags != null) {
        // A new list serializer wrapping the same TagAttribute serializer is built on each call;
        // the same omission rule applies to null tags.
        output.encodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
      }
      output.endStructure(descriptor);
    }
    
    @Override
    public SpotAttributes deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Object thumbnail;
      Object tags;
      double lng;
      String icon;
      String area;
      String colorName;
      double lat;
      int seen;
      int priority;
      String name;
      // Sequential path reads all nine elements in order and sets the mask to 511, every bit, so
      // thumbnail and tags count as present even when decoded as null.
      if (input.decodeSequentially()) {
        priority = input.decodeIntElement(descriptor, 0);
        name = input.decodeStringElement(descriptor, 1);
        colorName = input.decodeStringElement(descriptor, 2);
        icon = input.decodeStringElement(descriptor, 3);
        area = input.decodeStringElement(descriptor, 4);
        lat = input.decodeDoubleElement(descriptor, 5);
        lng = input.decodeDoubleElement(descriptor, 6);
        thumbnail = input.decodeNullableSerializableElement(descriptor, 7, ImageAttribute.$serializer.INSTANCE, null);
        tags = input.decodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null);
        seen = 511;
      } else {
        // Index path: the doubles start at 0.0 and the rest at null or 0; only elements that
        // arrive replace them and set their bit.
        lng = 0.0;
        thumbnail = null;
        tags = null;
        name = null;
        colorName = null;
        icon = null;
        area = null;
        lat = 0.0;
        priority = 0;
        seen = 0;
        boolean reading = true;
        while (reading) {
          // DECODE_DONE ends the loop; an index outside 0..8 throws UnknownFieldException.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case CompositeDecoder.DECODE_DONE:
              reading = false;
              continue;
            case 0:
              priority = input.decodeIntElement(descriptor, 0);
              seen |= 1;
              continue;
            case 1:
              name = input.decodeStringElement(descriptor, 1);
              seen |= 2;
              continue;
            case 2:
              colorName = input.decodeStringElement(descriptor, 2);
              seen |= 4;
              continue;
            case 3:
              icon = input.decodeStringElement(descriptor, 3);
              seen |= 8;
              continue;
            case 4:
              area = input.decodeStringElement(descriptor, 4);
              seen |= 0x10;
              continue;
            case 5:
              lat = input.decodeDoubleElement(descriptor, 5);
              seen |= 0x20;
              continue;
            case 6:
              lng = input.decodeDoubleElement(descriptor, 6);
              seen |= 0x40;
              continue;
            case 7:
              // The earlier thumbnail is passed as the previous value; a repeated element still
              // overwrites the local, so the last occurrence wins.
              thumbnail = input.decodeNullableSerializableElement(descriptor, 7, ImageAttribute.$serializer.INSTANCE, thumbnail);
              seen |= 0x80;
              continue;
            case 8:
              tags = input.decodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags);
              seen |= 0x100;
              continue;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      // The structure is closed first; the constructor's mask check then decides whether required
      // elements were missing.
      input.endStructure(descriptor);
      // For input without thumbnail and tags, the mask is 0x7f, which passes, and both fields end
      // up null.
      return new SpotAttributes(seen, priority, name, colorName, icon, area, lat, lng, (ImageAttribute) thumbnail, (ArrayList) tags);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }
}
