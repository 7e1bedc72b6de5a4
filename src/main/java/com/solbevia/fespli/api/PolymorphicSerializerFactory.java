/*
 * When invoked, supplies a new kotlinx.serialization polymorphic serializer for CartItemParam,
 * with no extra annotations. CartItemParam uses the shared INSTANCE to build its lazily cached
 * serializer.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;

public final class PolymorphicSerializerFactory extends Lambda implements Function0 {
   public static final PolymorphicSerializerFactory INSTANCE = new PolymorphicSerializerFactory();

   public PolymorphicSerializerFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(CartItemParam.class), new Annotation[0]);
   }
}
