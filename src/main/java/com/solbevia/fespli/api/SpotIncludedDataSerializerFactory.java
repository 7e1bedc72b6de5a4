/*
 * Supplies, as a no-argument function object, the PolymorphicSerializer for SpotIncludedData that
 * SpotIncludedData's lazy serializer invokes. Each invoke builds a new serializer from the Kotlin
 * class of SpotIncludedData, with an empty annotation array.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.PolymorphicSerializer;

public final class SpotIncludedDataSerializerFactory extends Lambda implements Function0 {

    public static final SpotIncludedDataSerializerFactory INSTANCE = new SpotIncludedDataSerializerFactory();

    public SpotIncludedDataSerializerFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(SpotIncludedData.class), new Annotation[0]);
    }
}
