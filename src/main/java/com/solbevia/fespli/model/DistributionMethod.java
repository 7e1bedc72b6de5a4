/*
 * Lists the ways an order can be distributed and carries each constant across three channels.
 * kotlinx.serialization works by ordinal, using the serial names in the descriptor (lowercase
 * except UNKNOWN). An Android Parcel carries the constant name. UI text is chosen by ordinal. The
 * text methods first look up a string resource by name through ViewUtils.getStringByName and fall
 * back to a bundled R.string value when that lookup returns null. Companion.serializer() returns
 * the shared $serializer.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.EnumDescriptor;

import app.questionnaire.ViewUtils;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Constant order matters: serialization and both text methods work from ordinal(), so inserting or
 * reordering constants shifts serial names and texts.
 */
@Serializable
public enum DistributionMethod implements Parcelable {
    LOTTERY,
    SPACE_LOTTERY,
    LOTTERY_BY_DATE,
    FIRST_COME,
    PAYMENT,
    /**
     * UNKNOWN keeps an upper-case serial name, unlike the other five.
     */
    UNKNOWN;

    /**
     * Android finds this creator when unparcelling; it delegates to ParcelCreator.
     */
    public static final Parcelable.Creator<DistributionMethod> CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion(null);

    /**
     * Reads back what writeToParcel wrote, the constant name, and resolves it with valueOf, which
     * throws if the string names no constant.
     */
    static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return DistributionMethod.valueOf(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new DistributionMethod[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<DistributionMethod> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Six entries, one per constant in ordinal order; the serial name at position i is the
            // text used for the constant with ordinal i.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.solbevia.fespli.model.DistributionMethod", 6);
            pluginGeneratedSerialDescriptor.addElement("lottery", false);
            pluginGeneratedSerialDescriptor.addElement("space_lottery", false);
            pluginGeneratedSerialDescriptor.addElement("lottery_by_date", false);
            pluginGeneratedSerialDescriptor.addElement("first_come", false);
            pluginGeneratedSerialDescriptor.addElement("payment", false);
            pluginGeneratedSerialDescriptor.addElement("UNKNOWN", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Enum values have no child elements, so the array is empty.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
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

        /**
         * decodeEnum returns a position in the descriptor, which is used directly as an index into
         * values(). This works only while the descriptor entries and the constants share one
         * order.
         */
        @Override
        public DistributionMethod deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            return DistributionMethod.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, DistributionMethod distributionMethod) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(distributionMethod, "value");
            // Encodes the ordinal, which the format maps to the matching descriptor entry; for
            // example, FIRST_COME (ordinal 3) becomes first_come.
            encoder.encodeEnum(getDescriptor(), distributionMethod.ordinal());
        }
    }

    /**
     * Holds serializer(); it is constructed once above with a null marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<DistributionMethod> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Nothing special such as a file descriptor is written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes name() rather than the ordinal, so a parcel depends on constant names, not their
        // order.
        parcel.writeString(name());
    }

    // A text found by resource name wins over the bundled resource.
    public final String orderButtonTitle(Context context) {
        // LOTTERY and LOTTERY_BY_DATE (ordinals 0 and 2) share one branch. SPACE_LOTTERY looks up
        // its own name but falls back to the plain lottery resource. UNKNOWN skips the name lookup
        // and goes straight to the first-come resource.
        String expression;
        String string;
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 2) {
            String stringByName = ViewUtils.getStringByName(context, "reservation_order_lottery_button");
            if (stringByName != null) {
                return stringByName;
            }
            string = context.getString(R.string.reservation_order_lottery_button);
            expression = "context.getString(R.stri…ion_order_lottery_button)";
        } else if (ordinal == 1) {
            String stringByName2 = ViewUtils.getStringByName(context, "reservation_order_space_lottery_button");
            if (stringByName2 != null) {
                return stringByName2;
            }
            string = context.getString(R.string.reservation_order_lottery_button);
            expression = "context.getString(R.stri…ion_order_lottery_button)";
        } else if (ordinal == 3) {
            String stringByName3 = ViewUtils.getStringByName(context, "reservation_order_first_come_button");
            if (stringByName3 != null) {
                return stringByName3;
            }
            string = context.getString(R.string.reservation_order_first_come_button);
            expression = "context.getString(R.stri…_order_first_come_button)";
        } else if (ordinal == 4) {
            String stringByName4 = ViewUtils.getStringByName(context, "reservation_order_payment_button");
            if (stringByName4 != null) {
                return stringByName4;
            }
            string = context.getString(R.string.reservation_order_payment_button);
            expression = "context.getString(R.stri…ion_order_payment_button)";
        } else if (ordinal == 5) {
            string = context.getString(R.string.reservation_order_first_come_button);
            expression = "context.getString(R.stri…_order_first_come_button)";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The expression text is only the label attached to the null check on getString's result.
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    /**
     * Uses the same dispatch as orderButtonTitle, but every constant, UNKNOWN included, tries a
     * named string first. UNKNOWN reuses the first-come keys, and SPACE_LOTTERY has its own
     * fallback resource here.
     */
    public final String orderCompleteMessage(Context context) {
        String expression;
        String string;
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 2) {
            String stringByName = ViewUtils.getStringByName(context, "reservation_order_lottery_complete");
            if (stringByName != null) {
                return stringByName;
            }
            string = context.getString(R.string.reservation_order_lottery_complete);
            expression = "context.getString(R.stri…n_order_lottery_complete)";
        } else if (ordinal == 1) {
            String stringByName2 = ViewUtils.getStringByName(context, "reservation_order_space_lottery_complete");
            if (stringByName2 != null) {
                return stringByName2;
            }
            string = context.getString(R.string.reservation_order_space_lottery_complete);
            expression = "context.getString(R.stri…r_space_lottery_complete)";
        } else if (ordinal == 3) {
            String stringByName3 = ViewUtils.getStringByName(context, "reservation_order_first_come_complete");
            if (stringByName3 != null) {
                return stringByName3;
            }
            string = context.getString(R.string.reservation_order_first_come_complete);
            expression = "context.getString(R.stri…rder_first_come_complete)";
        } else if (ordinal == 4) {
            String stringByName4 = ViewUtils.getStringByName(context, "reservation_order_payment_complete");
            if (stringByName4 != null) {
                return stringByName4;
            }
            string = context.getString(R.string.reservation_order_payment_complete);
            expression = "context.getString(R.stri…n_order_payment_complete)";
        } else if (ordinal == 5) {
            String stringByName5 = ViewUtils.getStringByName(context, "reservation_order_first_come_complete");
            if (stringByName5 != null) {
                return stringByName5;
            }
            string = context.getString(R.string.reservation_order_first_come_complete);
            expression = "context.getString(R.stri…rder_first_come_complete)";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    /**
     * The localized name ("distribution_method_lottery" ...), else the constant name.
     */
    public final String getLabel(Context context) {
        // Locale.ROOT keeps the lowercase conversion independent of the device locale; for
        // example, PAYMENT always yields distribution_method_payment.
        String key = "distribution_method_" + name().toLowerCase(java.util.Locale.ROOT);
        String label = ViewUtils.getStringByName(context, key);
        return label != null ? label : name();
    }

    /**
     * Alias of getLabel; both return the same text for the same context.
     */
    public final String getDisplayName(Context context) {
        return getLabel(context);
    }
}
