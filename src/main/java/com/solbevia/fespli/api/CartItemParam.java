/*
 * Abstract base for cart-item request bodies. Its companion hands out one shared polymorphic
 * serializer, built lazily by PolymorphicSerializerFactory, so lists can hold any registered
 * subtype.
 */
package com.solbevia.fespli.api;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.reservation.MiscUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class CartItemParam {
   public static final CartItemParam.Companion Companion = new CartItemParam.Companion((DefaultConstructorMarker)null);
   // polymorphic serializer, created on first use
   public static final Lazy<KSerializer<Object>> serializerLazy$delegate;

   static {
      serializerLazy$delegate = MiscUtils.createLazyByMode(2, PolymorphicSerializerFactory.INSTANCE);
   }

   public CartItemParam() {
   }

   /**
    * The mask is ignored because the base declares no serial fields.
    */
   public CartItemParam(int seen) {
   }

   /**
    * The body is empty because the base has no fields, so subclasses calling this write nothing
    * extra.
    */
   public static final void writeSelf(CartItemParam param, CompositeEncoder output, SerialDescriptor descriptor) {
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CartItemParam> serializer() {
         return (KSerializer<CartItemParam>)(KSerializer)CartItemParam.serializerLazy$delegate.getValue();
      }
   }
}
