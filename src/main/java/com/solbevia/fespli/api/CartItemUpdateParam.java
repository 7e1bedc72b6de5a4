/*
 * Carries a request to change a cart item: its id, the id of the orderable it points to, and a
 * quantity. All three are ints, serialized under the keys "id", "orderable_id" and "quantity". The
 * nested $serializer reads the three elements in order or by key and builds a bit mask of those
 * seen. The mask-taking constructor refuses to build the object unless all three bits are set.
 * Encoding calls the base writeSelf, then writes the elements at indices 0, 1 and 2, matching the
 * descriptor's order.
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

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.callbacks.ViewFinder;

import unnamed.StringBuilders;

@Serializable
public final class CartItemUpdateParam extends CartItemParam {
   public static final CartItemUpdateParam.Companion Companion = new CartItemUpdateParam.Companion((DefaultConstructorMarker)null);
   public final int id;
   public final int orderableId;
   public final int quantity;

   /**
    * The bits map id to 1, orderableId to 2 and quantity to 4. With only id and quantity decoded,
    * seen = 5 and 5 & 7 = 5, so the helper throws.
    */
   public CartItemUpdateParam(int seen, int id, int orderableId, int quantity) {
      super(seen);
      // each bit of seen marks a decoded field; all three fields are required
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, CartItemUpdateParam.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.orderableId = orderableId;
      this.quantity = quantity;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CartItemUpdateParam)) {
         return false;
      } else {
         CartItemUpdateParam param = (CartItemUpdateParam)other;
         if (this.id != param.id) {
            return false;
         } else if (this.orderableId != param.orderableId) {
            return false;
         } else {
            return this.quantity == param.quantity;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the fields in order with a multiplier of 31. For example, id = 1, orderableId = 2
      // and quantity = 3 give (31 + 2) * 31 + 3 = 1026; large values wrap under int arithmetic.
      return (this.id * 31 + this.orderableId) * 31 + this.quantity;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.newBuilder("CartItemUpdateParam(id=");
      builder.append(this.id);
      builder.append(", orderableId=");
      builder.append(this.orderableId);
      builder.append(", quantity=");
      return ViewFinder.appendIntAndClose(builder, this.quantity, ')');
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CartItemUpdateParam> serializer() {
         return CartItemUpdateParam.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CartItemUpdateParam> {
      public static final CartItemUpdateParam.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         CartItemUpdateParam.$serializer serializer = new CartItemUpdateParam.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartItemUpdateParam", serializer, 3);
         serialDescriptor.addElement("id", false);
         // The field orderableId travels under the key "orderable_id". Changing this string
         // changes the wire key, and its index 1 must keep matching decode and encode.
         serialDescriptor.addElement("orderable_id", false);
         serialDescriptor.addElement("quantity", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One shared Int serializer fills all three slots, in element order.
         KSerializer[] serializers = new KSerializer[3];
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[0] = intSerializer;
         serializers[1] = intSerializer;
         serializers[2] = intSerializer;
         return serializers;
      }

      @Override
      public final CartItemUpdateParam deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         int id;
         int orderableId;
         int quantity;
         int seen;
         // For ordered input, the three ints are read in index order and the mask is set to 7
         // outright.
         if (input.decodeSequentially()) {
            id = input.decodeIntElement(desc, 0);
            orderableId = input.decodeIntElement(desc, 1);
            quantity = input.decodeIntElement(desc, 2);
            seen = 7;
         } else {
            // These zeros are placeholders only. Any element still missing at DECODE_DONE leaves
            // its bit clear, so the constructor throws and a zero never reaches a built object.
            id = 0;
            quantity = 0;
            orderableId = 0;
            seen = 0;
            boolean reading = true;

            while(reading) {
               int index = input.decodeElementIndex(desc);
               if (index != CompositeDecoder.DECODE_DONE) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           // An index above 2 means the decoder reported an element this
                           // descriptor does not have.
                           throw new UnknownFieldException(index);
                        }

                        quantity = input.decodeIntElement(desc, 2);
                        seen |= 4;
                     } else {
                        orderableId = input.decodeIntElement(desc, 1);
                        seen |= 2;
                     }
                  } else {
                     id = input.decodeIntElement(desc, 0);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         // The structure ends before validation, so a missing-field error comes from the
         // constructor, not from the loop.
         input.endStructure(desc);
         return new CartItemUpdateParam(seen, id, orderableId, quantity);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, CartItemUpdateParam value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         CartItemUpdateParam.Companion companion = CartItemUpdateParam.Companion;
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(desc, "serialDesc");
         // writeSelf writes nothing because its base body is empty; the three ints then follow as
         // elements 0, 1 and 2.
         CartItemParam.writeSelf(value, output, desc);
         output.encodeIntElement(desc, 0, value.id);
         output.encodeIntElement(desc, 1, value.orderableId);
         output.encodeIntElement(desc, 2, value.quantity);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         // There are no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
