package com.solbevia.fespli.api;

import ek.Function0;

import fk.Lambda;
import fk.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.PolymorphicSerializer;

/**
 * A lazy factory that builds the polymorphic serializer for SpotIncludedData with no extra
 * annotations.
 */
public final class SpotIncludedDataSerializerFactory extends Lambda implements Function0 {

    public static final SpotIncludedDataSerializerFactory INSTANCE = new SpotIncludedDataSerializerFactory();

    public SpotIncludedDataSerializerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // This runs each time invoke is called, and the caching is done by the lazy in
        // SpotIncludedData.
        return new PolymorphicSerializer<>(Reflection.a(SpotIncludedData.class), new Annotation[0]);
    }
}
