/*
 * When invoked with no arguments, produces a kotlinx.serialization PolymorphicSerializer for the
 * TimetableIncludedData base class with no class annotations. INSTANCE is the shared object to
 * hand over wherever a Function0 that yields this serializer is expected.
 */
package com.solbevia.fespli.api;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;

public final class TimetableIncludedDataSerializerFactory extends Lambda implements Function0 {
    public static final TimetableIncludedDataSerializerFactory INSTANCE = new TimetableIncludedDataSerializerFactory();

    public TimetableIncludedDataSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(TimetableIncludedData.class), new Annotation[0]);
    }
}
