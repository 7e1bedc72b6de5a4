/*
 * Carries a request to remove a cart item: an integer id plus a string sent under the key
 * "_destroy". The nested $serializer converts it to and from serial form through
 * kotlinx.serialization. Decoding collects both values and a bit mask of which ones appeared, then
 * passes all three to the mask-taking constructor, which rejects the object unless both bits are
 * set. Encoding calls the base class's writeSelf, then writes id as element 0 and the string as
 * element 1. The descriptor, childSerializers, deserialize and serialize must therefore keep the
 * same element order.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.callbacks.ImmutableCollectionBuilder;

import unnamed.StringBuilders;

@Serializable
public final class CartItemDeleteParam extends CartItemParam {
   /**
    * Shared companion whose serializer() is the usual way to get $serializer.INSTANCE.
    */
   public static final CartItemDeleteParam.Companion Companion = new CartItemDeleteParam.Companion((DefaultConstructorMarker)null);
   public final int id;
   public final String destroy;

   /**
    * Bit 0 of seen stands for id and bit 1 for destroy, so decoding both gives 3. With seen = 1
    * (only id), 1 & 3 = 1, and the helper throws a MissingFieldException built from the
    * descriptor.
    */
   public CartItemDeleteParam(int seen, int id, String destroy) {
      super(seen);
      // each bit of seen marks a decoded field; both fields are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, CartItemDeleteParam.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.destroy = destroy;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CartItemDeleteParam)) {
         return false;
      } else {
         CartItemDeleteParam param = (CartItemDeleteParam)other;
         if (this.id != param.id) {
            return false;
         } else {
            return Intrinsics.areEqual(this.destroy, param.destroy);
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the id into the string's hash; for example, id = 2 adds 62. Objects with equal ids
      // and equal strings get equal hashes, which keeps this consistent with equals.
      return this.destroy.hashCode() + this.id * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.newBuilder("CartItemDeleteParam(id=");
      builder.append(this.id);
      builder.append(", _destroy=");
      return ImmutableCollectionBuilder.appendWithSeparator(builder, this.destroy, ')');
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CartItemDeleteParam> serializer() {
         return CartItemDeleteParam.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CartItemDeleteParam> {
      public static final CartItemDeleteParam.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         CartItemDeleteParam.$serializer serializer = new CartItemDeleteParam.$serializer();
         INSTANCE = serializer;
         // The serial name is the fully qualified class name, and the count 2 fixes the element
         // indices used below. The addElement order gives id index 0 and "_destroy" index 1. The
         // false flag marks neither as optional, so the constructor demands both.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartItemDeleteParam", serializer, 2);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("_destroy", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One serializer per element, in index order: Int for 0 and String for 1.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final CartItemDeleteParam deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         int id;
         String destroy;
         int seen;
         // When the format promises elements in descriptor order, both values are read directly
         // and the mask is set to 3 without checking keys.
         if (input.decodeSequentially()) {
            id = input.decodeIntElement(desc, 0);
            destroy = input.decodeStringElement(desc, 1);
            seen = 3;
         } else {
            destroy = null;
            id = 0;
            seen = 0;
            boolean reading = true;

            while(reading) {
               // Otherwise keys may arrive in any order, and each index read sets its bit.
               // DECODE_DONE ends the loop, and an index outside 0..1 throws
               // UnknownFieldException. A repeated key overwrites the earlier value.
               int index = input.decodeElementIndex(desc);
               if (index != CompositeDecoder.DECODE_DONE) {
                  if (index != 0) {
                     if (index != 1) {
                        throw new UnknownFieldException(index);
                     }

                     destroy = input.decodeStringElement(desc, 1);
                     seen |= 2;
                  } else {
                     id = input.decodeIntElement(desc, 0);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         // The structure is closed before the constructor runs, so a missing field is reported
         // only after the whole object has been read.
         input.endStructure(desc);
         return new CartItemDeleteParam(seen, id, destroy);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, CartItemDeleteParam value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         CartItemDeleteParam.Companion companion = CartItemDeleteParam.Companion;
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(desc, "serialDesc");
         // writeSelf has an empty body in CartItemParam, so nothing is written before element 0.
         CartItemParam.writeSelf(value, output, desc);
         output.encodeIntElement(desc, 0, value.id);
         output.encodeStringElement(desc, 1, value.destroy);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
