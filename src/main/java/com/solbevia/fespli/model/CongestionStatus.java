/*
 * Six congestion states that drive both display and data exchange. Each constant lower-cases its
 * own name to build the resource names used to look up its icon and label, and maps itself to a
 * theme color attribute. The nested serializer describes the constants by six lowercase element
 * names and encodes them by ordinal, so the constant order and the descriptor's element order must
 * stay aligned.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlinx.serialization.internal.EnumDescriptor;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable
public enum CongestionStatus {
  AVAILABLE,
  BUSY,
  RESTRICTED,
  UNAVAILABLE,
  BEFORE_OPENING,
  AFTER_CLOSING;

  public Drawable getIconDrawable(Context context) {
    // Locale.ROOT keeps the lower-casing independent of the device locale; for example
    // BEFORE_OPENING looks up congestion_icon_before_opening.
    String lowerCaseName = name().toLowerCase(Locale.ROOT);
    return ViewUtils.findDrawableByName(context, "congestion_icon_" + lowerCaseName);
  }

  public int getThemeColor(Context context) {
    String colorAttrName;
    // BEFORE_OPENING and AFTER_CLOSING share one attribute. Every constant has a case, so the
    // default throw is reached only if a constant is added without one.
    switch (this) {
      case AVAILABLE:
        colorAttrName = "colorInfo";
        break;
      case BUSY:
        colorAttrName = "colorWarning";
        break;
      case RESTRICTED:
        colorAttrName = "colorAlert";
        break;
      case UNAVAILABLE:
        colorAttrName = "textColorTertiary";
        break;
      case BEFORE_OPENING:
      case AFTER_CLOSING:
        colorAttrName = "textColorSecondary";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    Integer color = ViewUtils.resolveColor(context, colorAttrName);
    // An attribute that resolves to null yields 0 rather than throwing on unboxing.
    return color == null ? 0 : color;
  }

  public String getLabel(String ticketLabel, Context context) {
    String lowerCaseName = name().toLowerCase(Locale.ROOT);
    String prefix;
    // A null or empty ticket label falls back to the plain key. BUSY gives congestion_busy, while
    // the label x gives congestion_x_busy.
    if (ticketLabel == null || ticketLabel.length() == 0) {
      prefix = "congestion_" + lowerCaseName;
    } else {
      prefix = "congestion_" + ticketLabel + "_" + lowerCaseName;
    }
    return ViewUtils.getStringByName(context, prefix);
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public Companion() {
    }

    public final KSerializer<CongestionStatus> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<CongestionStatus> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // Element names are the constants lower-cased, in declaration order, because an element's
      // position is the encoded ordinal.
      PluginGeneratedSerialDescriptor desc = new EnumDescriptor("com.solbevia.fespli.model.CongestionStatus", 6);
      desc.addElement("available", false);
      desc.addElement("busy", false);
      desc.addElement("restricted", false);
      desc.addElement("unavailable", false);
      desc.addElement("before_opening", false);
      desc.addElement("after_closing", false);
      descriptor = desc;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[0];
    }

    @Override
    public CongestionStatus deserialize(Decoder decoder) {
      // Indexes values() by the decoded position, so reordering the constants changes which
      // constant existing data maps to.
      return CongestionStatus.values()[decoder.decodeEnum(getDescriptor())];
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CongestionStatus value) {
      encoder.encodeEnum(getDescriptor(), value.ordinal());
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
