/*
 * Abstract serializable base whose serializer is not a fixed instance but a lazily built value,
 * created through MiscUtils.createLazyByMode from TimetableIncludedDataSerializerFactory; both
 * write hooks are empty.
 */
package com.solbevia.fespli.api;

import app.reservation.MiscUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public abstract class TimetableIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getValue call; Companion.serializer casts the stored serializer of Object
     * to one for this type.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = MiscUtils.createLazyByMode(2, TimetableIncludedDataSerializerFactory.INSTANCE);

    public TimetableIncludedData() {
    }

    /**
     * Takes a presence mask but ignores it, as there is nothing to set.
     */
    public TimetableIncludedData(int i) {
    }

    // The base class has no properties of its own to write.
    public static final void writeSelf(TimetableIncludedData timetableIncludedData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }

    public static final void write$Self(TimetableIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TimetableIncludedData> serializer() {
            return (KSerializer<TimetableIncludedData>) (KSerializer) TimetableIncludedData.serializerLazy.getValue();
        }

        public Companion() {
        }
    }
}
