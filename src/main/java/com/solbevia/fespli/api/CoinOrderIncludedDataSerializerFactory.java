/*
 * Supplies the value for CoinOrderIncludedData's lazy serializer: each invoke builds a new
 * PolymorphicSerializer for that base class, with no class annotations.
 */
package com.solbevia.fespli.api;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;

public final class CoinOrderIncludedDataSerializerFactory extends Lambda implements Function0 {

    public static final CoinOrderIncludedDataSerializerFactory INSTANCE = new CoinOrderIncludedDataSerializerFactory();

    public CoinOrderIncludedDataSerializerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(CoinOrderIncludedData.class), new Annotation[0]);
    }
}
