/*
 * Supplies, as a zero-argument function, the polymorphic HomeItem serializer that HomeItem's lazy
 * serializer field builds on first use.
 */
package com.solbevia.fespli.model;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.PolymorphicSerializer;

public final class HomeItemSerializerProvider extends Lambda<Object> implements Function0<Object> {
    public static final HomeItemSerializerProvider INSTANCE = new HomeItemSerializerProvider();

    public HomeItemSerializerProvider() {
        // Declares arity 0, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        // No class annotations are passed.
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(HomeItem.class), new Annotation[0]);
    }
}
