/*
 * Wraps the list of cart-item changes sent under the key "items_attributes", where each entry is a
 * CartItemParam such as an update or a delete. The nested $serializer handles the list with an
 * ArrayListSerializer around the base class's polymorphic serializer. Each element is therefore
 * resolved to its concrete subtype, as far as the format's registered subclasses allow. Decoding
 * goes through the mask-checking constructor, while code building a request directly uses the
 * plain list constructor, which skips that check.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.callbacks.ViewBindings;

import unnamed.StringBuilders;

@Serializable
public final class CartParams {
   public static final CartParams.Companion Companion = new CartParams.Companion((DefaultConstructorMarker)null);
   public final List<CartItemParam> itemsAttributes;

   /**
    * Bit 0 is set only when "items_attributes" was decoded. An empty array still sets it, so an
    * empty list is accepted, while an absent key throws.
    */
   public CartParams(int seen, List itemsAttributes) {
      // the single field is required
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, CartParams.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.itemsAttributes = itemsAttributes;
   }

   /**
    * Stores the caller's list reference as given, with the element type widened by a cast; no mask
    * check runs here.
    */
   public CartParams(List<? extends CartItemParam> itemsAttributes) {
      this.itemsAttributes = (List<CartItemParam>)itemsAttributes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CartParams)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.itemsAttributes, ((CartParams)other).itemsAttributes);
      }
   }

   @Override
   public int hashCode() {
      // Delegates to the list, so hash and equality follow the list's element-wise rules.
      return this.itemsAttributes.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.newBuilder("CartParams(itemsAttributes=");
      return ViewBindings.appendListSuffix(builder, this.itemsAttributes, ')');
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CartParams> serializer() {
         return CartParams.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CartParams> {
      public static final CartParams.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         CartParams.$serializer serializer = new CartParams.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartParams", serializer, 1);
         serialDescriptor.addElement("items_attributes", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // A new list serializer is built on each call, but its element serializer is the single
         // lazily created instance from CartItemParam.
         return new KSerializer[]{new ArrayListSerializer<>(CartItemParam.Companion.serializer())};
      }

      @Override
      public final CartParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean sequential = input.decodeSequentially();
         boolean reading = true;
         int seenInLoop = 0;
         // seen starts at 1 for the ordered path, where the element is always read; the keyed path
         // overwrites it with what the loop saw.
         int seen = 1;
         Object itemsAttributes = null;
         if (sequential) {
            itemsAttributes = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(CartItemParam.Companion.serializer()), null);
         } else {
            while(reading) {
               int index = input.decodeElementIndex(desc);
               if (index != CompositeDecoder.DECODE_DONE) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }

                  // The list decoded so far is handed back as the previous value, so a repeated
                  // key gives the decoder the earlier list.
                  itemsAttributes = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(CartItemParam.Companion.serializer()), itemsAttributes);
                  seenInLoop |= 1;
               } else {
                  reading = false;
               }
            }

            seen = seenInLoop;
         }

         input.endStructure(desc);
         return new CartParams(seen, (List)itemsAttributes);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, CartParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(desc, "serialDesc");
         // Each element goes through the polymorphic serializer, which fails unless the element's
         // runtime class is registered with the format.
         output.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(CartItemParam.Companion.serializer()), value.itemsAttributes);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
