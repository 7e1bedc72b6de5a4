/*
 * Holds a cart item's relationships: a single required "orderable" value. It is typed as
 * APIResource with PartialResourceData and two Nothing type arguments. The nested $serializer
 * builds an APIResource serializer from those three argument serializers each time it needs one.
 * It decodes the element either in order or by key, and passes a presence mask to the constructor,
 * which throws if the element never arrived. Encoding writes only element 0.
 */
package com.solbevia.fespli.api;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class CartItemRelationships {
   public static final CartItemRelationships.Companion Companion = new CartItemRelationships.Companion((DefaultConstructorMarker)null);
   public final APIResource<PartialResourceData, Nothing, Nothing> orderable;

   /**
    * A mask of 0, from an object without "orderable", fails the bit-0 check and throws; a mask of
    * 1 passes.
    */
   public CartItemRelationships(int seen, APIResource orderable) {
      // the single field is required
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, CartItemRelationships.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.orderable = orderable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CartItemRelationships)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.orderable, ((CartItemRelationships)other).orderable);
      }
   }

   @Override
   public int hashCode() {
      // Hash and equals both depend only on orderable, so they stay consistent with each other.
      return this.orderable.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.newBuilder("CartItemRelationships(orderable=");
      return builder.append(this.orderable).append(')').toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CartItemRelationships> serializer() {
         return CartItemRelationships.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CartItemRelationships> {
      public static final CartItemRelationships.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         CartItemRelationships.$serializer serializer = new CartItemRelationships.$serializer();
         INSTANCE = serializer;
         // There is one non-optional element, at index 0, which is why the constructor checks bit
         // 1.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartItemRelationships", serializer, 1);
         serialDescriptor.addElement("orderable", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // This element serializer must match the one built in deserialize and serialize, since
         // all three describe the same generic APIResource value.
         return new KSerializer[]{APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
      }

      @Override
      public final CartItemRelationships deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         int seenInLoop = 0;
         // The ordered path never touches the mask, so seen starts at 1 and is replaced by
         // seenInLoop only on the keyed path.
         int seen = 1;
         Object orderable = null;
         if (input.decodeSequentially()) {
            orderable = input.decodeSerializableElement(desc, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
         } else {
            while(reading) {
               int index = input.decodeElementIndex(desc);
               if (index != CompositeDecoder.DECODE_DONE) {
                  if (index != 0) {
                     // Only index 0 exists; any other index aborts decoding with
                     // UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }

                  // The current value is passed as the previous value, so if the key appears again
                  // the decoder receives the earlier result. The bit is set each time.
                  orderable = input.decodeSerializableElement(desc, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), orderable);
                  seenInLoop |= 1;
               } else {
                  reading = false;
               }
            }

            seen = seenInLoop;
         }

         input.endStructure(desc);
         // When the mask is 0, the constructor throws before the still-null orderable is stored.
         return new CartItemRelationships(seen, (APIResource)orderable);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, CartItemRelationships value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(desc, "serialDesc");
         // Uses the same three-argument serializer as decoding, so the output has the shape
         // deserialize expects.
         output.encodeSerializableElement(desc, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.orderable);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // There are no type parameters, so the shared empty array is returned.
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
