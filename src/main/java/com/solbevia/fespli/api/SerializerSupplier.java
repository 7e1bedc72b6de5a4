/*
 * Supplies on demand the polymorphic serializer for ReservationIncludedData that backs that
 * class's lazy serializer field.
 */
package com.solbevia.fespli.api;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

// Builds the polymorphic serializer for ReservationIncludedData.
public final class SerializerSupplier extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    /**
     * Shared instance passed to the lazy initializer.
     */
    public static final SerializerSupplier INSTANCE = new SerializerSupplier();

    public SerializerSupplier() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // Creates a PolymorphicSerializer for the base class with no extra annotations; concrete
        // subclasses are resolved at run time by serial name.
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ReservationIncludedData.class), new Annotation[0]);
    }
}
