/*
 * Builds a kotlinx.serialization PolymorphicSerializer for the abstract
 * TicketOrderableIncludedData, with no class annotations, each time invoke runs; its shared
 * INSTANCE is the factory behind that class's lazy serializer.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;

public final class SerializerFactory extends Lambda implements Function0 {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    @Override
    public Object invoke() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(TicketOrderableIncludedData.class), new Annotation[0]);
    }

    public SerializerFactory() {
        super(0);
    }
}
