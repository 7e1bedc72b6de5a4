/*
 * Serves as the property-less abstract root for included ticket data and exposes a polymorphic
 * serializer for it. That serializer comes from SerializerProvider, built lazily and held in the
 * static serializerLazy that Companion.serializer reads.
 */
package com.solbevia.fespli.api;

import app.reservation.MiscUtils;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class TicketIncludedData {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<KSerializer<Object>> serializerLazy = MiscUtils.createLazyByMode(2, SerializerProvider.INSTANCE);

    public TicketIncludedData() {
    }

    public TicketIncludedData(int seen) {
    }

    // The abstract base declares no properties, so there is nothing to write.
    public static final void writeSelf(TicketIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketIncludedData> serializer() {
            // Casts through the raw KSerializer type, because the lazy value is typed as
            // KSerializer<Object>.
            return (KSerializer<TicketIncludedData>) (KSerializer) serializerLazy.getValue();
        }

        public Companion() {
        }
    }
}
