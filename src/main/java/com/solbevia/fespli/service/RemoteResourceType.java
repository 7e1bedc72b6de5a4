/*
 * Names each kind of remote resource that a sync object can report, such as QUESTIONNAIRE and
 * RESERVATION_ORDER for the updaters. Its nested kotlinx.serialization serializer encodes a
 * constant by its ordinal and decodes by indexing values(). The static descriptor gives the serial
 * names in lowercase in the same order. The 26 constants and the 26 descriptor elements must keep
 * the same order and count, or an encoded index will map to the wrong constant or name.
 */
package com.solbevia.fespli.service;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

/**
 * Declaration order is the encoded form, so any new constant also needs a descriptor element at
 * the same position.
 */
@Serializable
public enum RemoteResourceType {
   TENANT,

   STRING,

   COLOR,

   DRAWABLE,

   APP,

   TIMETABLE,

   MAP,

   HOME,

   MERCH,

   SHOP,

   MEDIA,

   PHOTO,

   INFORMATION,

   HELP,

   NOTIFICATION,

   NOTICE,

   CONGESTION,

   QUESTIONNAIRE,

   RESERVATION_ORDER,

   CART,

   MERCH_ORDER,

   SHOP_CART,

   SHOP_ORDER,

   TICKET,

   TICKET_ORDER,

   PASS;

   /**
    * The serializer is reached through Companion.serializer().
    */
   public static final Companion Companion = new Companion(null);
   public static final class Companion {
      /**
       * The marker argument is ignored; this constructor does the same as the no-argument one.
       */
      public Companion(DefaultConstructorMarker marker) {}

      public Companion() {}

      public final KSerializer<RemoteResourceType> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * A stateless singleton, so INSTANCE serves every encode and decode.
    */
   public static final class $serializer implements GeneratedSerializer<RemoteResourceType> {
      public static final $serializer INSTANCE = new $serializer();

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
      private $serializer() {}

      @Override
      public void serialize(Encoder encoder, RemoteResourceType value1) {
         // Writes the ordinal, so QUESTIONNAIRE is 17; formats that write names use descriptor
         // element 17, "questionnaire".
         encoder.encodeEnum(getDescriptor(), value1.ordinal());
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The default implementation is called but its result is discarded; the enum has no type
         // parameters, so an empty array is returned.
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public RemoteResourceType deserialize(Decoder decoder) {
         // The decoded index must be between 0 and 25 to match a constant in values().
         return com.solbevia.fespli.service.RemoteResourceType.values()[decoder.decodeEnum(getDescriptor())];
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Enum constants have no child values to serialize.
         return new KSerializer[0];
      }

      static {
         // The element count of 26 must equal the number of constants.
         PluginGeneratedSerialDescriptor pluginGenerateddescriptor = new EnumDescriptor("com.solbevia.fespli.service.RemoteResourceType", 26);
         // The elements are added in ordinal order; false marks each one as not optional.
         pluginGenerateddescriptor.addElement("tenant", false);
         pluginGenerateddescriptor.addElement("string", false);
         pluginGenerateddescriptor.addElement("color", false);
         pluginGenerateddescriptor.addElement("drawable", false);
         pluginGenerateddescriptor.addElement("app", false);
         pluginGenerateddescriptor.addElement("timetable", false);
         pluginGenerateddescriptor.addElement("map", false);
         pluginGenerateddescriptor.addElement("home", false);
         pluginGenerateddescriptor.addElement("merch", false);
         pluginGenerateddescriptor.addElement("shop", false);
         pluginGenerateddescriptor.addElement("media", false);
         pluginGenerateddescriptor.addElement("photo", false);
         pluginGenerateddescriptor.addElement("information", false);
         pluginGenerateddescriptor.addElement("help", false);
         pluginGenerateddescriptor.addElement("notification", false);
         pluginGenerateddescriptor.addElement("notice", false);
         pluginGenerateddescriptor.addElement("congestion", false);
         pluginGenerateddescriptor.addElement("questionnaire", false);
         pluginGenerateddescriptor.addElement("reservation_order", false);
         pluginGenerateddescriptor.addElement("cart", false);
         pluginGenerateddescriptor.addElement("merch_order", false);
         pluginGenerateddescriptor.addElement("shop_cart", false);
         pluginGenerateddescriptor.addElement("shop_order", false);
         pluginGenerateddescriptor.addElement("ticket", false);
         pluginGenerateddescriptor.addElement("ticket_order", false);
         pluginGenerateddescriptor.addElement("pass", false);
         descriptor = pluginGenerateddescriptor;
      }

      /**
       * Assigned once by the static block above, before any serializer call can read it.
       */
      public static final SerialDescriptor descriptor;
   }
}
