/*
 * Names the two kinds of ticket-order content and resolves a localized title and subtitle for
 * each. Both texts come from string resources whose names are built from the lowercase constant
 * name. The serializer encodes a constant as its ordinal against an enum descriptor whose element
 * names are orderables and my_tickets. It decodes by indexing values() with the index the decoder
 * returns.
 */
package com.solbevia.fespli.ticket_order;

import android.content.Context;

import app.questionnaire.ViewUtils;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public enum TicketOrderContent {
    /**
     * Constant order must stay aligned with the addElement order in the serializer's static block,
     * because ordinals and descriptor indices are used interchangeably.
     */
    ORDERABLES,
    MY_TICKETS;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TicketOrderContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the resource name ticket_order_<lowercase constant>_subtitle, for example
     * ticket_order_my_tickets_subtitle for MY_TICKETS. If ViewUtils.getStringByName returns null,
     * it returns the raw constant name instead.
     */
    public final String localizedSubtitle(Context context) {
        StringBuilder sb = new StringBuilder();
        String name = name();
        // Locale.ROOT keeps the lowercased name independent of the device language, so the
        // resource name is the same everywhere.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        sb.append("ticket_order_");
        sb.append(lowerCase);
        sb.append("_subtitle");
        String key = sb.toString();
        String str = ViewUtils.getStringByName(context, key);
        return str != null ? str : name();
    }

    /**
     * Same lookup with the _title suffix, for example ticket_order_orderables_title for
     * ORDERABLES, falling back to the constant name when no string is found.
     */
    public final String localizedTitle(Context context) {
        StringBuilder sb = new StringBuilder();
        String name = name();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        sb.append("ticket_order_");
        sb.append(lowerCase);
        sb.append("_title");
        String key = sb.toString();
        String str = ViewUtils.getStringByName(context, key);
        return str != null ? str : name();
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderContent> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public TicketOrderContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the index of the matched descriptor element, which is used
            // directly as an ordinal into values().
            return TicketOrderContent.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderContent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal; name-based formats turn it into the descriptor element name at
            // that index, for example MY_TICKETS (ordinal 1) becomes my_tickets.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names are lowercase, so the serialized forms are orderables and my_tickets
            // rather than the constant names.
            PluginGeneratedSerialDescriptor enumDescriptor = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.ticket_order.TicketOrderContent", 2);
            enumDescriptor.addElement("orderables", false);
            enumDescriptor.addElement("my_tickets", false);
            descriptor = enumDescriptor;
        }
    }
}
