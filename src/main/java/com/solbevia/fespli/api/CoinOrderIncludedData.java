/*
 * Abstract base for included coin order resources, serialized through a polymorphic serializer
 * over this class. The serializer is built lazily on first request in PUBLICATION mode, so
 * concurrent first calls may each build one but all see the same published instance.
 */
package com.solbevia.fespli.api;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public abstract class CoinOrderIncludedData {

    public static final Companion Companion = new Companion(null);

    // Serializer created on first use
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CoinOrderIncludedDataSerializerFactory.INSTANCE);


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the lazily created polymorphic serializer, cast from KSerializer<Object> to this
         * class's type.
         */
        public final KSerializer<CoinOrderIncludedData> serializer() {
            return (KSerializer<CoinOrderIncludedData>) (KSerializer) CoinOrderIncludedData.serializerLazy.getValue();
        }

        public Companion() {
        }
    }

    public CoinOrderIncludedData() {
    }

    /**
     * Takes a subclass's seenFields mask and ignores it; the base declares no properties.
     */
    public CoinOrderIncludedData(int seenFields) {
    }

    // The base class has no properties of its own to write
    public static final void patch(CoinOrderIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    /**
     * Called by subclass serializers before their own elements; it writes nothing.
     */
    public static final void write$Self(CoinOrderIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
