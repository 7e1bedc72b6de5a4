/*
 * Abstract base for spot payload types such as SpotCategoryData, and the source of their
 * polymorphic serializer. Companion.serializer reads a lazy value that
 * SpotIncludedDataSerializerFactory fills on first use. Subclass serializers call writeSelf before
 * writing their own elements and pass their mask to the mask-taking constructor.
 */
package com.solbevia.fespli.api;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;


import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class SpotIncludedData {

    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode allows the factory to run more than once under concurrent first access, but
     * every caller gets the single value that was stored first.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SpotIncludedDataSerializerFactory.INSTANCE);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<SpotIncludedData> serializer() {
            // Casts from KSerializer<Object> through the raw type to the typed serializer. The
            // underlying object is the polymorphic serializer from the factory.
            return (KSerializer<SpotIncludedData>) (KSerializer) SpotIncludedData.serializerLazy.getValue();
        }

        public Companion() {
        }
    }

    public SpotIncludedData() {
    }

    /**
     * Accepts the subclass's mask so subclass constructors can pass it along. This class declares
     * no properties, so the mask is not checked here.
     */
    public SpotIncludedData(int mask) {
    }

    /**
     * Empty because the base declares no serialized properties. SpotCategoryData.serialize calls
     * it before writing id and attributes.
     */
    public static final void writeSelf(SpotIncludedData data, CompositeEncoder output, SerialDescriptor descriptor) {
    }
}
