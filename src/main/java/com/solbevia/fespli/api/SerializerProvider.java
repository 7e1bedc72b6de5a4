/*
 * Supplies a polymorphic kotlinx serializer for the abstract TicketIncludedData base as a
 * no-argument Kotlin function. TicketIncludedData passes the shared INSTANCE to its lazy holder,
 * which calls invoke to build the serializer.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.PolymorphicSerializer;

public final class SerializerProvider extends Lambda implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        Class superClass = TicketIncludedData.class;
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(superClass), new Annotation[0]);
    }
}
