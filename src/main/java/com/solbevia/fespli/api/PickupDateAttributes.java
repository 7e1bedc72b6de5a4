/*
 * Describes one pickup date option with a priority, a title, an optional subtitle, section and
 * capacity, and an Availability value. Unlike the other two models, its fields are public and not
 * final, so callers can change them after decoding. The $serializer maps six indexed elements.
 * priority, title and availability are required, so the mask constructor rejects input missing any
 * of them, while the other three default to null. serialize always writes the required elements
 * and writes the optional ones only when they are non-null or the format asks for defaults.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.Availability;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PickupDateAttributes {
  public int priority;

  public String title;

  public String subtitle;

  public String section;

  public Integer capacity;

  public Availability availability;

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public final KSerializer<PickupDateAttributes> serializer() {
      return $serializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * The required mask 35 is 1 + 2 + 32: bits for priority (index 0), title (1) and availability
   * (5). For example, input with priority and title but no availability gives mask 3. Since 3 & 35
   * is 3, not 35, the constructor throws and reports the missing element.
   */
  public PickupDateAttributes(int seen1, int priority, String title, String subtitle, String section, Integer capacity, Availability availability) {
    if (35 != (seen1 & 35)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 35, $serializer.INSTANCE.getDescriptor());
    }
    this.priority = priority;
    this.title = title;
    // Bits 4, 8 and 16 are the optional subtitle, section and capacity; an unseen one is set to
    // null even if an argument was passed.
    if ((seen1 & 4) == 0) this.subtitle = null;
    else this.subtitle = subtitle;
    if ((seen1 & 8) == 0) this.section = null;
    else this.section = section;
    if ((seen1 & 16) == 0) this.capacity = null;
    else this.capacity = capacity;
    // availability must appear in the input but may be an explicit null, since its serializer is
    // nullable.
    this.availability = availability;
  }

  public static final class $serializer implements GeneratedSerializer<PickupDateAttributes> {
    public static final $serializer INSTANCE = new $serializer();

    private $serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // priority and title use non-null primitive serializers; the other four are wrapped as
      // nullable, in descriptor index order.
      return new KSerializer[] {IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE)};
    }

    @Override
    public final PickupDateAttributes deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      int index = 0;
      int mask = 0;
      // The 0 and null starting values never reach a built object unseen, because a missing
      // priority or title fails the required-mask check.
      int priority = 0;
      String title = null;
      Object subtitle = null;
      Object section = null;
      Object capacity = null;
      Object availability = null;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      if (input.decodeSequentially()) {
        // Primitive elements use the int and string decode calls, which take no previous value,
        // unlike the nullable serializable elements below.
        priority = input.decodeIntElement(descriptor, 0);
        mask |= 1;
        title = input.decodeStringElement(descriptor, 1);
        mask |= 2;
        subtitle = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
        mask |= 4;
        section = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, section);
        mask |= 8;
        capacity = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, capacity);
        mask |= 16;
        availability = input.decodeNullableSerializableElement(descriptor, 5, Availability.$serializer.INSTANCE, availability);
        mask |= 32;
      } else {
        boolean done = false;
        while (!done) {
          switch (index = input.decodeElementIndex(descriptor)) {
            case CompositeDecoder.DECODE_DONE:
              done = true;
              break;
            case 0:
              priority = input.decodeIntElement(descriptor, 0);
              mask |= 1;
              break;
            case 1:
              title = input.decodeStringElement(descriptor, 1);
              mask |= 2;
              break;
            case 2:
              subtitle = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
              mask |= 4;
              break;
            case 3:
              section = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, section);
              mask |= 8;
              break;
            case 4:
              capacity = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, capacity);
              mask |= 16;
              break;
            case 5:
              availability = input.decodeNullableSerializableElement(descriptor, 5, Availability.$serializer.INSTANCE, availability);
              mask |= 32;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(descriptor);
      // Casts the Object locals back to their field types; the int and String are already typed.
      return new PickupDateAttributes(mask, priority, title, (String) subtitle, (String) section, (Integer) capacity, (Availability) availability);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, PickupDateAttributes value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Required elements are written unconditionally, in index order.
      output.encodeIntElement(descriptor, 0, value.priority);
      output.encodeStringElement(descriptor, 1, value.title);
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != null) {
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subtitle);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.section != null) {
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.section);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.capacity != null) {
        output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.capacity);
      }
      // availability is written even when null, so the required key is always present and reading
      // it back yields null through the nullable serializer.
      output.encodeNullableSerializableElement(descriptor, 5, Availability.$serializer.INSTANCE, value.availability);
      output.endStructure(descriptor);
    }

    public static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PickupDateAttributes", INSTANCE, 6);
      // false marks priority, title and availability required and true marks the other three
      // optional; these flags match the bits in the mask 35.
      serialDesc.addElement("priority", false);
      serialDesc.addElement("title", false);
      serialDesc.addElement("subtitle", true);
      serialDesc.addElement("section", true);
      serialDesc.addElement("capacity", true);
      serialDesc.addElement("availability", false);
      descriptor = (SerialDescriptor) serialDesc;
    }
  }

  @Override
  public String toString() {
    return "PickupDateAttributes(priority=" + this.priority + ", title=" + this.title + ", subtitle=" + this.subtitle + ", section=" + this.section + ", capacity=" + this.capacity + ", availability=" + this.availability + ")";
  }

  @Override
  public int hashCode() {
    // priority adds its int value directly, title is hashed without a null guard, and the four
    // nullable fields count as 0 when null.
    return ((((priority * 31 + title.hashCode()) * 31 + (subtitle != null ? subtitle.hashCode() : 0)) * 31 + (section != null ? section.hashCode() : 0)) * 31 + (capacity != null ? capacity.hashCode() : 0)) * 31 + (availability != null ? availability.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PickupDateAttributes) {
        PickupDateAttributes attributes = (PickupDateAttributes)other;
        // availability is compared with ==, so it matches only when both hold the same
        // Availability object or both are null; the other objects are compared with
        // Intrinsics.areEqual.
        if (this.priority == attributes.priority && Intrinsics.areEqual(this.title, attributes.title) && Intrinsics.areEqual(this.subtitle, attributes.subtitle) && Intrinsics.areEqual(this.section, attributes.section) && Intrinsics.areEqual(this.capacity, attributes.capacity) && this.availability == attributes.availability) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }
}
