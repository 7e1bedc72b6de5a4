/*
 * Base of the polymorphic records included with an artist detail. Subclasses such as ArtistData
 * call the int constructor from their deserialization constructors and write$Self from serialize.
 * Both do nothing here, because the base holds no data. The Companion hands out one
 * PolymorphicSerializer for the class.
 */
package com.solbevia.fespli.api;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Base type of the records included with an artist detail; the "type" of each record picks its subclass.
 */
@Serializable
public abstract class ArtistDetailIncludedData {
    public static final Companion Companion = new Companion(null);
    // Polymorphic serializer, created on first use.
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(ArtistDetailIncludedData.class), new Annotation[0]));

    public ArtistDetailIncludedData() {
    }

    /**
     * Called by subclass deserialization constructors; the base class has no fields to check.
     */
    public ArtistDetailIncludedData(int seen1) {
    }

    // The base class has no properties of its own to write.
    public static final void write$Self(ArtistDetailIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    /**
     * Does the same as write$Self: nothing.
     */
    public static final void writeSelf(ArtistDetailIncludedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ArtistDetailIncludedData> serializer() {
            // The lazy value uses PUBLICATION mode. Threads racing on first use may each build a
            // serializer, but every caller then gets the one published instance, cast to this
            // class's serializer type.
            return (KSerializer) ArtistDetailIncludedData.serializerLazy.getValue();
        }
    }
}
