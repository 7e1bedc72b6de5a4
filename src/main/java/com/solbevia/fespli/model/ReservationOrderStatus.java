/*
 * Names the thirteen states a reservation order can take and groups them into an active set and an
 * attention-needing set. It turns each state into a localized label and a text color, both taken
 * from resources looked up by name through ViewUtils; needsAttention decides which color attribute
 * is used. The $serializer maps each constant to a lower-case element name by ordinal, so the
 * descriptor's thirteen elements must stay aligned with the constant list. Companion.serializer
 * returns the single serializer instance.
 */
package com.solbevia.fespli.model;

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
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The state of a reservation order (a lottery application or a purchase). Callers switch on
 * the ordinals: keep the order of the constants.
 */
@Serializable
public enum ReservationOrderStatus {
    INIT,
    EXPIRED,
    COMPLETED,
    CANCELED,
    PURCHASED,
    LOSE,
    APPLIED,
    WIN,
    REFUNDED,
    WAITING_FOR_CONFIRMATION,
    PAYMENT_FAILED,
    WAITING_FOR_PAYMENT,
    PAYMENT_PROCESSING;

    public static final Companion Companion = new Companion(null);
    /**
     * Still running: applied, won, or waiting for (or processing) the payment.
     */
    public final boolean isActive() {
        // INIT, EXPIRED, COMPLETED, CANCELED, PURCHASED, LOSE, REFUNDED, WAITING_FOR_CONFIRMATION
        // and PAYMENT_FAILED all fall outside this set.
        return this == APPLIED || this == WIN || this == WAITING_FOR_PAYMENT || this == PAYMENT_PROCESSING;
    }

    /**
     * Gives the same result as isActive for every constant.
     */
    public final boolean isOpenStatus() {
        return isActive();
    }

    /**
     * The user has to act: pay for a won or reserved order.
     */
    public final boolean needsAttention() {
        return this == WIN || this == WAITING_FOR_PAYMENT;
    }

    public final String getDisplayName(Context context) {
        // For example, PAYMENT_FAILED looks up "reservation_order_status_payment_failed". If that
        // name resolves to no string, the key itself is returned, so the label is never null.
        String key = "reservation_order_status_" + name().toLowerCase(Locale.ROOT);
        String string = ViewUtils.getStringByName(context, key);
        return string != null ? string : key;
    }

    public final String label(Context context) {
        return getDisplayName(context);
    }

    public final int getTextColor(Context context) {
        // WIN and WAITING_FOR_PAYMENT use the alert color attribute and every other status uses
        // the secondary text color. When the attribute cannot be resolved the result is 0, which
        // as an ARGB color int is fully transparent.
        Integer color = ViewUtils.resolveColor(context, needsAttention() ? "colorAlert" : "textColorSecondary");
        return color != null ? color.intValue() : 0;
    }

    public static final class $serializer implements GeneratedSerializer<ReservationOrderStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.ReservationOrderStatus", 13);
            serialDesc.addElement("init", false);
            serialDesc.addElement("expired", false);
            serialDesc.addElement("completed", false);
            serialDesc.addElement("canceled", false);
            serialDesc.addElement("purchased", false);
            serialDesc.addElement("lose", false);
            serialDesc.addElement("applied", false);
            serialDesc.addElement("win", false);
            serialDesc.addElement("refunded", false);
            serialDesc.addElement("waiting_for_confirmation", false);
            serialDesc.addElement("payment_failed", false);
            serialDesc.addElement("waiting_for_payment", false);
            serialDesc.addElement("payment_processing", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public ReservationOrderStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index selects from values(); e.g. index 7 gives WIN, which matches the
            // "win" element of the descriptor.
            return ReservationOrderStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, ReservationOrderStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, REFUNDED has ordinal 8 and is written as descriptor element 8,
            // "refunded".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ReservationOrderStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
