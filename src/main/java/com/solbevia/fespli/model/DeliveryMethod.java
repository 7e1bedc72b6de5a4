/*
 * Two delivery choices, pickup or shipment, with a serializer that encodes each by its position
 * under the element names pickup and shipment. The companion hands out the single serializer
 * instance, and decoding indexes values() by that position, so the constant order and the
 * descriptor's element order must stay in step.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

@Serializable
public enum DeliveryMethod {
  PICKUP,
  SHIPMENT;

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public Companion() {
    }

    public final KSerializer<DeliveryMethod> serializer() {
      // Returns the one shared instance.
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<DeliveryMethod> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // Element count and order mirror the constants, so adding a constant needs a matching
      // addElement at the same position.
      PluginGeneratedSerialDescriptor desc = new EnumDescriptor("com.solbevia.fespli.model.DeliveryMethod", 2);
      desc.addElement("pickup", false);
      desc.addElement("shipment", false);
      descriptor = desc;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Enums have no child elements, hence the empty array.
      return new KSerializer[0];
    }

    @Override
    public DeliveryMethod deserialize(Decoder decoder) {
      return DeliveryMethod.values()[decoder.decodeEnum(getDescriptor())];
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, DeliveryMethod value) {
      // Writes the ordinal, and decoding reverses it through values(), so PICKUP round-trips as 0
      // and SHIPMENT as 1.
      encoder.encodeEnum(getDescriptor(), value.ordinal());
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
