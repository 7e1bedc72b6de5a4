/*
 * Abstract base of TicketOrderableData, TicketOrderableTicketTypeData and
 * TicketOrderableTicketTypeCategoryData, serialized through one polymorphic serializer that
 * handles the concrete subtype at run time. Companion.serializer creates that serializer lazily
 * from SerializerFactory and returns the stored instance afterwards. The static write helpers
 * write no elements.
 */
package com.solbevia.fespli.api;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class TicketOrderableIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION lets concurrent first calls each run the factory, but only the first stored
     * serializer is kept and returned to all callers.
     */
    public static final Lazy<KSerializer<Object>> serializersLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.INSTANCE);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketOrderableIncludedData> serializer() {
            return (KSerializer<TicketOrderableIncludedData>) (KSerializer) TicketOrderableIncludedData.serializersLazy.getValue();
        }

        public Companion() {
        }
    }

    public TicketOrderableIncludedData() {
    }

    /**
     * The presence mask is ignored here; each subclass constructor checks its own bits.
     */
    public TicketOrderableIncludedData(int i) {
    }

    public static final void writeSelf(TicketOrderableIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final void write$Self(TicketOrderableIncludedData ticketOrderableIncludedData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }
}
