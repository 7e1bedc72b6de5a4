/*
 * Availability is a serializable enum of four states (OPEN, AVAILABLE, LIMITED, UNAVAILABLE) whose
 * serial names are lowercase. Its serializer maps between a constant and its ordinal, so
 * descriptor element order must match constant order. For display, every state except OPEN gives a
 * theme color and a string resource, each looked up by name through ViewUtils; OPEN gives null
 * from both.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.questionnaire.ViewUtils;

@Serializable
public enum Availability {
    OPEN,
    AVAILABLE,
    LIMITED,
    UNAVAILABLE;
    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements GeneratedSerializer<Availability> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public Availability deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the matched element's index, which is used directly as the
            // ordinal; for example "limited" is element 2 and yields LIMITED.
            return Availability.values()[decoder.decodeEnum(getDescriptor())];
        }

        static {
            // The lowercase names here are what appear in serialized data, so inputs in other
            // cases such as "OPEN" do not match.
            PluginGeneratedSerialDescriptor f = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.Availability", 4);
            f.addElement("open", false);
            f.addElement("available", false);
            f.addElement("limited", false);
            f.addElement("unavailable", false);
            descriptor = f;
        }

        @Override
        public void serialize(Encoder encoder, Availability availability) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(availability, "value");
            // Writes the ordinal, which the encoder maps back to the descriptor name at that
            // index.
            encoder.encodeEnum(getDescriptor(), availability.ordinal());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<Availability> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * OPEN returns null, so callers must handle it; the other states resolve a named theme
     * attribute.
     */
    public final Integer colorRes(Context context) {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return null;
        }
        // a missing theme attribute resolves to 0
        if (ordinal == 1) {
            Integer color = ViewUtils.resolveColor(context, "colorInfo");
            return color != null ? color : 0;
        }
        if (ordinal == 2) {
            Integer color = ViewUtils.resolveColor(context, "colorWarning");
            return color != null ? color : 0;
        }
        if (ordinal == 3) {
            Integer color = ViewUtils.resolveColor(context, "textColorTertiary");
            return color != null ? color : 0;
        }
        // Reached only if a constant is added without its own branch here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns null for OPEN; each other state looks up a string resource by name, so renaming
     * those resources breaks this lookup.
     */
    public final String localizedLabel(Context context) {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return null;
        }
        if (ordinal == 1) {
            return ViewUtils.getStringByName(context, "reservation_orderable_availability_available");
        }
        if (ordinal == 2) {
            return ViewUtils.getStringByName(context, "reservation_orderable_availability_limited");
        }
        if (ordinal == 3) {
            return ViewUtils.getStringByName(context, "reservation_orderable_availability_unavailable");
        }
        // A new constant needs a branch here, otherwise calling this method on it throws.
        throw new NoWhenBranchMatchedException();
    }
}
