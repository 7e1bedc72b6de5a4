/*
 * Gathers static helpers that share no mutable state: locale-aware date and elapsed-time text,
 * SearchView adjustments and styleable attribute id arrays, searches of a TreeNode tree for an
 * ActionNavigator, JSON primitive and digest-name conversions, index and radix checks, raw deflate
 * decompression, and word-array arithmetic. The long[] routines treat 9 words as one carry-less
 * polynomial: products and bit-spread results go into an 18-word scratch array, and reduceWide
 * folds that back to 9 words with word 8 kept below 2^59. The int[] routines work on 6-word
 * values, least significant word first: Nat192 products fill 12 words, reduceWideInts folds them
 * to 6, and a compare against shortConstants decides one last correction. The composite methods
 * allocate their scratch arrays on every call, so no buffer is shared between calls.
 */
package app.utils;

import android.content.Context;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.internal.StringOpsKt;
import app.core.FlagValues;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import app.flags.AbstractMultimap;
import app.flags.Flag;
import app.flags.Flags;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import org.bouncycastle.math.raw.Bits;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;
import app.navigation.ActionNavigator;
import app.navigation.TreeNode;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import app.questionnaire.ViewUtils;
import kotlin.text.StringsKt;
import java.util.Collections;
import app.reservation.PriceFormatter;
import app.routing.Route;
import app.routing.RouteEvaluator;
import app.routing.RouteTiming;
import app.routing.TimedRoute;
import kotlinx.serialization.internal.Platform_commonKt;
import org.bouncycastle.asn1.DERNull;
import unnamed.DateHashUtils;
import app.vector.GrowableArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import jp.co.renvibex.rsr.RSR.R;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Everything apart from get(), the AbstractMultimap member, is static; the class has no instance
 * fields, so INSTANCE and instances from either constructor behave the same.
 */
public class DateFormatter implements AbstractMultimap {

    /**
     * The position of each id in these arrays is the index that a TypedArray from
     * Context.obtainStyledAttributes uses for that attribute, so inserting or reordering ids
     * shifts the index of every later attribute read through the same array.
     */
    public static final int[] resizeModeAttrs = { R.attr.resize_mode };

    /**
     * For example, bar_height is index 3 and unplayed_color index 13; callers pass those positions
     * to the TypedArray getters.
     */
    public static final int[] playerTimeBarAttrs = { R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity,
            R.attr.bar_height, R.attr.buffered_color, R.attr.played_ad_marker_color, R.attr.played_color,
            R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size,
            R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color };

    /**
     * Holds every id of playerTimeBarAttrs, but controller_layout_id, repeat_toggle_modes and the
     * show_* flags sit among them, so one attribute can have a different index here: played_color
     * is 7 here against 6 in playerTimeBarAttrs.
     */
    public static final int[] playerControlViewAttrs = { R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity,
            R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.played_ad_marker_color,
            R.attr.played_color, R.attr.repeat_toggle_modes, R.attr.scrubber_color, R.attr.scrubber_disabled_size,
            R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size,
            R.attr.show_fastforward_button, R.attr.show_next_button, R.attr.show_previous_button,
            R.attr.show_rewind_button, R.attr.show_shuffle_button, R.attr.show_timeout,
            R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color };

    /**
     * Unlike the two arrays above, this one has no bar_gravity, and it includes resize_mode, which
     * is index 0 in resizeModeAttrs but index 14 here.
     */
    public static final int[] playerViewAttrs = { R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.auto_show, R.attr.bar_height,
            R.attr.buffered_color, R.attr.controller_layout_id, R.attr.default_artwork, R.attr.hide_during_ads,
            R.attr.hide_on_touch, R.attr.keep_content_on_player_reset, R.attr.played_ad_marker_color,
            R.attr.played_color, R.attr.player_layout_id, R.attr.repeat_toggle_modes, R.attr.resize_mode,
            R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size,
            R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_buffering, R.attr.show_shuffle_button,
            R.attr.show_timeout, R.attr.shutter_background_color, R.attr.surface_type,
            R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color, R.attr.use_artwork,
            R.attr.use_controller };

    /**
     * Six 32-bit words, least significant first, that reduceWideInts and mulSmallAndReduce compare
     * against with Nat192.gte. Its top word is all ones, so only a value whose word 5 is all ones
     * can be at or above it.
     */
    public static final int[] shortConstants = { -4553, -2, -1, -1, -1, -1 };

    public static final int[] gfConstantsA = { 20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1 };

    public static final int[] gfConstantsB = { -20729809, -9107, -2, -1, -1, -1, 9105, 2 };

    public static final long[] gfMasks = { 3161836309350906777L, -7642453882179322845L, -3821226941089661423L,
            7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L,
            6847946401097695794L, 541669439031730457L };

    /**
     * Platform android.R.attr ids, ids from a library R class and the app's own R ids all index
     * one TypedArray in the order written here.
     */
    public static final int[] appBarLayoutAttrs = { android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, com.stripe.android.R.attr.elevation,
            com.stripe.android.R.attr.expanded, com.stripe.android.R.attr.liftOnScroll,
            com.stripe.android.R.attr.liftOnScrollTargetViewId, com.stripe.android.R.attr.statusBarForeground };

    public static final int[] appBarLayoutParamsAttrs = { R.attr.layout_scrollEffect, com.stripe.android.R.attr.layout_scrollFlags,
            com.stripe.android.R.attr.layout_scrollInterpolator };

    /**
     * Library and app ids are interleaved: backgroundColor is index 0 and verticalOffsetWithText
     * is index 11.
     */
    public static final int[] badgeAttrs = { com.stripe.android.R.attr.backgroundColor, com.stripe.android.R.attr.badgeGravity,
            R.attr.badgeRadius, com.stripe.android.R.attr.badgeTextColor, R.attr.badgeWidePadding,
            R.attr.badgeWithTextRadius, com.stripe.android.R.attr.horizontalOffset, R.attr.horizontalOffsetWithText,
            com.stripe.android.R.attr.maxCharacterCount, com.stripe.android.R.attr.number,
            com.stripe.android.R.attr.verticalOffset, R.attr.verticalOffsetWithText };

    public static final int[] progressIndicatorAttrs = { android.R.attr.indeterminate, com.stripe.android.R.attr.hideAnimationBehavior,
            com.stripe.android.R.attr.indicatorColor, com.stripe.android.R.attr.minHideDelay,
            com.stripe.android.R.attr.showAnimationBehavior, com.stripe.android.R.attr.showDelay,
            com.stripe.android.R.attr.trackColor, com.stripe.android.R.attr.trackCornerRadius,
            com.stripe.android.R.attr.trackThickness };

    public static final int[] bottomNavigationViewAttrs = { android.R.attr.minHeight,
            com.stripe.android.R.attr.itemHorizontalTranslationEnabled };

    /**
     * The platform maxWidth, maxHeight and elevation come first, so behavior_peekHeight is index
     * 9.
     */
    public static final int[] bottomSheetBehaviorAttrs = { android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.stripe.android.R.attr.backgroundTint, com.stripe.android.R.attr.behavior_draggable,
            com.stripe.android.R.attr.behavior_expandedOffset, com.stripe.android.R.attr.behavior_fitToContents,
            com.stripe.android.R.attr.behavior_halfExpandedRatio, com.stripe.android.R.attr.behavior_hideable,
            com.stripe.android.R.attr.behavior_peekHeight, com.stripe.android.R.attr.behavior_saveFlags,
            com.stripe.android.R.attr.behavior_skipCollapsed, com.stripe.android.R.attr.gestureInsetBottomIgnored,
            R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets,
            R.attr.marginTopSystemWindowInsets, com.stripe.android.R.attr.paddingBottomSystemWindowInsets,
            com.stripe.android.R.attr.paddingLeftSystemWindowInsets,
            com.stripe.android.R.attr.paddingRightSystemWindowInsets,
            com.stripe.android.R.attr.paddingTopSystemWindowInsets, com.stripe.android.R.attr.shapeAppearance,
            com.stripe.android.R.attr.shapeAppearanceOverlay };

    public static final int[] cardViewAttrs = { android.R.attr.minWidth, android.R.attr.minHeight,
            com.stripe.android.R.attr.cardBackgroundColor, com.stripe.android.R.attr.cardCornerRadius,
            com.stripe.android.R.attr.cardElevation, com.stripe.android.R.attr.cardMaxElevation,
            com.stripe.android.R.attr.cardPreventCornerOverlap, com.stripe.android.R.attr.cardUseCompatPadding,
            com.stripe.android.R.attr.contentPadding, com.stripe.android.R.attr.contentPaddingBottom,
            com.stripe.android.R.attr.contentPaddingLeft, com.stripe.android.R.attr.contentPaddingRight,
            com.stripe.android.R.attr.contentPaddingTop };

    public static final int[] chipAttrs = { android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.stripe.android.R.attr.checkedIcon, com.stripe.android.R.attr.checkedIconEnabled,
            com.stripe.android.R.attr.checkedIconTint, com.stripe.android.R.attr.checkedIconVisible,
            com.stripe.android.R.attr.chipBackgroundColor, com.stripe.android.R.attr.chipCornerRadius,
            com.stripe.android.R.attr.chipEndPadding, com.stripe.android.R.attr.chipIcon,
            com.stripe.android.R.attr.chipIconEnabled, com.stripe.android.R.attr.chipIconSize,
            com.stripe.android.R.attr.chipIconTint, com.stripe.android.R.attr.chipIconVisible,
            com.stripe.android.R.attr.chipMinHeight, com.stripe.android.R.attr.chipMinTouchTargetSize,
            com.stripe.android.R.attr.chipStartPadding, com.stripe.android.R.attr.chipStrokeColor,
            com.stripe.android.R.attr.chipStrokeWidth, com.stripe.android.R.attr.chipSurfaceColor,
            com.stripe.android.R.attr.closeIcon, com.stripe.android.R.attr.closeIconEnabled,
            com.stripe.android.R.attr.closeIconEndPadding, com.stripe.android.R.attr.closeIconSize,
            com.stripe.android.R.attr.closeIconStartPadding, com.stripe.android.R.attr.closeIconTint,
            com.stripe.android.R.attr.closeIconVisible, com.stripe.android.R.attr.ensureMinTouchTargetSize,
            com.stripe.android.R.attr.hideMotionSpec, com.stripe.android.R.attr.iconEndPadding,
            com.stripe.android.R.attr.iconStartPadding, com.stripe.android.R.attr.rippleColor,
            com.stripe.android.R.attr.shapeAppearance, com.stripe.android.R.attr.shapeAppearanceOverlay,
            com.stripe.android.R.attr.showMotionSpec, com.stripe.android.R.attr.textEndPadding,
            com.stripe.android.R.attr.textStartPadding };

    public static final int[] chipGroupAttrs = { com.stripe.android.R.attr.checkedChip, com.stripe.android.R.attr.chipSpacing,
            com.stripe.android.R.attr.chipSpacingHorizontal, com.stripe.android.R.attr.chipSpacingVertical,
            com.stripe.android.R.attr.selectionRequired, com.stripe.android.R.attr.singleLine,
            com.stripe.android.R.attr.singleSelection };

    public static final int[] circularProgressIndicatorAttrs = { com.stripe.android.R.attr.indicatorDirectionCircular,
            com.stripe.android.R.attr.indicatorInset, com.stripe.android.R.attr.indicatorSize };

    public static final int[] clockFaceViewAttrs = { com.stripe.android.R.attr.clockFaceBackgroundColor,
            com.stripe.android.R.attr.clockNumberTextColor };

    public static final int[] clockHandViewAttrs = { com.stripe.android.R.attr.clockHandColor,
            com.stripe.android.R.attr.materialCircleRadius, com.stripe.android.R.attr.selectorSize };

    public static final int[] extendedFabBehaviorAttrs = { com.stripe.android.R.attr.behavior_autoHide,
            com.stripe.android.R.attr.behavior_autoShrink };

    public static final int[] floatingActionButtonAttrs = { android.R.attr.enabled, com.stripe.android.R.attr.backgroundTint,
            com.stripe.android.R.attr.backgroundTintMode, com.stripe.android.R.attr.borderWidth,
            com.stripe.android.R.attr.elevation, com.stripe.android.R.attr.ensureMinTouchTargetSize,
            com.stripe.android.R.attr.fabCustomSize, com.stripe.android.R.attr.fabSize,
            com.stripe.android.R.attr.hideMotionSpec, com.stripe.android.R.attr.hoveredFocusedTranslationZ,
            com.stripe.android.R.attr.maxImageSize, com.stripe.android.R.attr.pressedTranslationZ,
            com.stripe.android.R.attr.rippleColor, com.stripe.android.R.attr.shapeAppearance,
            com.stripe.android.R.attr.shapeAppearanceOverlay, com.stripe.android.R.attr.showMotionSpec,
            com.stripe.android.R.attr.useCompatPadding };

    public static final int[] fabBehaviorAttrs = { com.stripe.android.R.attr.behavior_autoHide };

    public static final int[] flowLayoutAttrs = { com.stripe.android.R.attr.itemSpacing, com.stripe.android.R.attr.lineSpacing };

    public static final int[] foregroundLinearLayoutAttrs = { android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.stripe.android.R.attr.foregroundInsidePadding };

    public static final int[] linearProgressIndicatorAttrs = { com.stripe.android.R.attr.indeterminateAnimationType,
            com.stripe.android.R.attr.indicatorDirectionLinear };

    public static final int[] alertDialogInsetAttrs = { com.stripe.android.R.attr.backgroundInsetBottom,
            com.stripe.android.R.attr.backgroundInsetEnd, com.stripe.android.R.attr.backgroundInsetStart,
            com.stripe.android.R.attr.backgroundInsetTop };

    public static final int[] autoCompleteTextViewAttrs = { android.R.attr.inputType, R.attr.simpleItemLayout, R.attr.simpleItems };

    public static final int[] materialButtonAttrs = { android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            com.stripe.android.R.attr.backgroundTint, com.stripe.android.R.attr.backgroundTintMode,
            com.stripe.android.R.attr.cornerRadius, com.stripe.android.R.attr.elevation, com.stripe.android.R.attr.icon,
            com.stripe.android.R.attr.iconGravity, com.stripe.android.R.attr.iconPadding,
            com.stripe.android.R.attr.iconSize, com.stripe.android.R.attr.iconTint,
            com.stripe.android.R.attr.iconTintMode, com.stripe.android.R.attr.rippleColor,
            com.stripe.android.R.attr.shapeAppearance, com.stripe.android.R.attr.shapeAppearanceOverlay,
            com.stripe.android.R.attr.strokeColor, com.stripe.android.R.attr.strokeWidth };

    public static final int[] buttonToggleGroupAttrs = { com.stripe.android.R.attr.checkedButton,
            com.stripe.android.R.attr.selectionRequired, com.stripe.android.R.attr.singleSelection };

    /**
     * windowFullscreen, a platform id, sits at index 0, ahead of the day and year style ids.
     */
    public static final int[] calendarAttrs = { android.R.attr.windowFullscreen, com.stripe.android.R.attr.dayInvalidStyle,
            com.stripe.android.R.attr.daySelectedStyle, com.stripe.android.R.attr.dayStyle,
            com.stripe.android.R.attr.dayTodayStyle, com.stripe.android.R.attr.nestedScrollable,
            com.stripe.android.R.attr.rangeFillColor, com.stripe.android.R.attr.yearSelectedStyle,
            com.stripe.android.R.attr.yearStyle, com.stripe.android.R.attr.yearTodayStyle };

    public static final int[] calendarItemAttrs = { android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, com.stripe.android.R.attr.itemFillColor,
            com.stripe.android.R.attr.itemShapeAppearance, com.stripe.android.R.attr.itemShapeAppearanceOverlay,
            com.stripe.android.R.attr.itemStrokeColor, com.stripe.android.R.attr.itemStrokeWidth,
            com.stripe.android.R.attr.itemTextColor };

    public static final int[] materialCardViewAttrs = { android.R.attr.checkable, com.stripe.android.R.attr.cardForegroundColor,
            com.stripe.android.R.attr.checkedIcon, R.attr.checkedIconGravity,
            com.stripe.android.R.attr.checkedIconMargin, com.stripe.android.R.attr.checkedIconSize,
            com.stripe.android.R.attr.checkedIconTint, com.stripe.android.R.attr.rippleColor,
            com.stripe.android.R.attr.shapeAppearance, com.stripe.android.R.attr.shapeAppearanceOverlay,
            com.stripe.android.R.attr.state_dragged, com.stripe.android.R.attr.strokeColor,
            com.stripe.android.R.attr.strokeWidth };

    public static final int[] checkBoxAttrs = { com.stripe.android.R.attr.buttonTint, R.attr.centerIfNoTextEnabled,
            com.stripe.android.R.attr.useMaterialThemeColors };

    public static final int[] radioButtonAttrs = { com.stripe.android.R.attr.buttonTint,
            com.stripe.android.R.attr.useMaterialThemeColors };

    public static final int[] shapeAttrs = { com.stripe.android.R.attr.shapeAppearance,
            com.stripe.android.R.attr.shapeAppearanceOverlay };

    /**
     * Both this array and textViewLineAttrs carry two lineHeight ids, the platform one at index 1
     * and the library one at index 2, so a reader can check either.
     */
    public static final int[] textAppearanceLineAttrs = { android.R.attr.letterSpacing, android.R.attr.lineHeight,
            com.stripe.android.R.attr.lineHeight };

    public static final int[] textViewLineAttrs = { android.R.attr.textAppearance, android.R.attr.lineHeight,
            com.stripe.android.R.attr.lineHeight };

    public static final int[] toolbarAttrs = { R.attr.logoAdjustViewBounds, R.attr.logoScaleType,
            com.stripe.android.R.attr.navigationIconTint, com.stripe.android.R.attr.subtitleCentered,
            com.stripe.android.R.attr.titleCentered };

    /**
     * The platform height, width and color ids take indices 0 to 2, and the app's marginHorizontal
     * is index 3.
     */
    public static final int[] activeIndicatorAttrs = { android.R.attr.height, android.R.attr.width, android.R.attr.color,
            R.attr.marginHorizontal, com.stripe.android.R.attr.shapeAppearance };

    public static final int[] navigationBarViewAttrs = { com.stripe.android.R.attr.backgroundTint, com.stripe.android.R.attr.elevation,
            R.attr.itemActiveIndicatorStyle, com.stripe.android.R.attr.itemBackground,
            com.stripe.android.R.attr.itemIconSize, com.stripe.android.R.attr.itemIconTint, R.attr.itemPaddingBottom,
            R.attr.itemPaddingTop, com.stripe.android.R.attr.itemRippleColor,
            com.stripe.android.R.attr.itemTextAppearanceActive, com.stripe.android.R.attr.itemTextAppearanceInactive,
            com.stripe.android.R.attr.itemTextColor, com.stripe.android.R.attr.labelVisibilityMode,
            com.stripe.android.R.attr.menu };

    public static final int[] radialViewGroupAttrs = { com.stripe.android.R.attr.materialCircleRadius };

    public static final int[] scrollingViewBehaviorAttrs = { com.stripe.android.R.attr.behavior_overlapTop };

    public static final int[] shapeAppearanceAttrs = { com.stripe.android.R.attr.cornerFamily,
            com.stripe.android.R.attr.cornerFamilyBottomLeft, com.stripe.android.R.attr.cornerFamilyBottomRight,
            com.stripe.android.R.attr.cornerFamilyTopLeft, com.stripe.android.R.attr.cornerFamilyTopRight,
            com.stripe.android.R.attr.cornerSize, com.stripe.android.R.attr.cornerSizeBottomLeft,
            com.stripe.android.R.attr.cornerSizeBottomRight, com.stripe.android.R.attr.cornerSizeTopLeft,
            com.stripe.android.R.attr.cornerSizeTopRight };

    public static final int[] shapeableImageViewAttrs = { com.stripe.android.R.attr.contentPadding,
            com.stripe.android.R.attr.contentPaddingBottom, com.stripe.android.R.attr.contentPaddingEnd,
            com.stripe.android.R.attr.contentPaddingLeft, com.stripe.android.R.attr.contentPaddingRight,
            com.stripe.android.R.attr.contentPaddingStart, com.stripe.android.R.attr.contentPaddingTop,
            com.stripe.android.R.attr.shapeAppearance, com.stripe.android.R.attr.shapeAppearanceOverlay,
            com.stripe.android.R.attr.strokeColor, com.stripe.android.R.attr.strokeWidth };

    public static final int[] snackbarLayoutAttrs = { android.R.attr.maxWidth, com.stripe.android.R.attr.actionTextColorAlpha,
            com.stripe.android.R.attr.animationMode, com.stripe.android.R.attr.backgroundOverlayColorAlpha,
            com.stripe.android.R.attr.backgroundTint, com.stripe.android.R.attr.backgroundTintMode,
            com.stripe.android.R.attr.elevation, com.stripe.android.R.attr.maxActionInlineWidth };

    public static final int[] switchAttrs = { com.stripe.android.R.attr.useMaterialThemeColors };

    public static final int[] tabLayoutAttrs = { com.stripe.android.R.attr.tabBackground, com.stripe.android.R.attr.tabContentStart,
            com.stripe.android.R.attr.tabGravity, com.stripe.android.R.attr.tabIconTint,
            com.stripe.android.R.attr.tabIconTintMode, com.stripe.android.R.attr.tabIndicator,
            com.stripe.android.R.attr.tabIndicatorAnimationDuration,
            com.stripe.android.R.attr.tabIndicatorAnimationMode, com.stripe.android.R.attr.tabIndicatorColor,
            com.stripe.android.R.attr.tabIndicatorFullWidth, com.stripe.android.R.attr.tabIndicatorGravity,
            com.stripe.android.R.attr.tabIndicatorHeight, com.stripe.android.R.attr.tabInlineLabel,
            com.stripe.android.R.attr.tabMaxWidth, com.stripe.android.R.attr.tabMinWidth,
            com.stripe.android.R.attr.tabMode, com.stripe.android.R.attr.tabPadding,
            com.stripe.android.R.attr.tabPaddingBottom, com.stripe.android.R.attr.tabPaddingEnd,
            com.stripe.android.R.attr.tabPaddingStart, com.stripe.android.R.attr.tabPaddingTop,
            com.stripe.android.R.attr.tabRippleColor, com.stripe.android.R.attr.tabSelectedTextColor,
            com.stripe.android.R.attr.tabTextAppearance, com.stripe.android.R.attr.tabTextColor,
            com.stripe.android.R.attr.tabUnboundedRipple };

    public static final int[] textAppearanceAttrs = { android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.stripe.android.R.attr.fontFamily,
            com.stripe.android.R.attr.fontVariationSettings, com.stripe.android.R.attr.textAllCaps,
            com.stripe.android.R.attr.textLocale };

    public static final int[] textInputEditTextAttrs = { com.stripe.android.R.attr.textInputLayoutFocusedRectEnabled };

    /**
     * The seven platform ids come first (enabled at 0 through minEms at 6), so boxBackgroundColor
     * is index 7.
     */
    public static final int[] textInputLayoutAttrs = { android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            com.stripe.android.R.attr.boxBackgroundColor, com.stripe.android.R.attr.boxBackgroundMode,
            com.stripe.android.R.attr.boxCollapsedPaddingTop, com.stripe.android.R.attr.boxCornerRadiusBottomEnd,
            com.stripe.android.R.attr.boxCornerRadiusBottomStart, com.stripe.android.R.attr.boxCornerRadiusTopEnd,
            com.stripe.android.R.attr.boxCornerRadiusTopStart, com.stripe.android.R.attr.boxStrokeColor,
            com.stripe.android.R.attr.boxStrokeErrorColor, com.stripe.android.R.attr.boxStrokeWidth,
            com.stripe.android.R.attr.boxStrokeWidthFocused, com.stripe.android.R.attr.counterEnabled,
            com.stripe.android.R.attr.counterMaxLength, com.stripe.android.R.attr.counterOverflowTextAppearance,
            com.stripe.android.R.attr.counterOverflowTextColor, com.stripe.android.R.attr.counterTextAppearance,
            com.stripe.android.R.attr.counterTextColor, com.stripe.android.R.attr.endIconCheckable,
            com.stripe.android.R.attr.endIconContentDescription, com.stripe.android.R.attr.endIconDrawable,
            com.stripe.android.R.attr.endIconMode, com.stripe.android.R.attr.endIconTint,
            com.stripe.android.R.attr.endIconTintMode, com.stripe.android.R.attr.errorContentDescription,
            com.stripe.android.R.attr.errorEnabled, com.stripe.android.R.attr.errorIconDrawable,
            com.stripe.android.R.attr.errorIconTint, com.stripe.android.R.attr.errorIconTintMode,
            com.stripe.android.R.attr.errorTextAppearance, com.stripe.android.R.attr.errorTextColor,
            com.stripe.android.R.attr.expandedHintEnabled, com.stripe.android.R.attr.helperText,
            com.stripe.android.R.attr.helperTextEnabled, com.stripe.android.R.attr.helperTextTextAppearance,
            com.stripe.android.R.attr.helperTextTextColor, com.stripe.android.R.attr.hintAnimationEnabled,
            com.stripe.android.R.attr.hintEnabled, com.stripe.android.R.attr.hintTextAppearance,
            com.stripe.android.R.attr.hintTextColor, com.stripe.android.R.attr.passwordToggleContentDescription,
            com.stripe.android.R.attr.passwordToggleDrawable, com.stripe.android.R.attr.passwordToggleEnabled,
            com.stripe.android.R.attr.passwordToggleTint, com.stripe.android.R.attr.passwordToggleTintMode,
            com.stripe.android.R.attr.placeholderText, com.stripe.android.R.attr.placeholderTextAppearance,
            com.stripe.android.R.attr.placeholderTextColor, com.stripe.android.R.attr.prefixText,
            com.stripe.android.R.attr.prefixTextAppearance, com.stripe.android.R.attr.prefixTextColor,
            com.stripe.android.R.attr.shapeAppearance, com.stripe.android.R.attr.shapeAppearanceOverlay,
            com.stripe.android.R.attr.startIconCheckable, com.stripe.android.R.attr.startIconContentDescription,
            com.stripe.android.R.attr.startIconDrawable, com.stripe.android.R.attr.startIconTint,
            com.stripe.android.R.attr.startIconTintMode, com.stripe.android.R.attr.suffixText,
            com.stripe.android.R.attr.suffixTextAppearance, com.stripe.android.R.attr.suffixTextColor };

    public static final int[] themeEnforcementAttrs = { android.R.attr.textAppearance, com.stripe.android.R.attr.enforceMaterialTheme,
            com.stripe.android.R.attr.enforceTextAppearance };

    /**
     * Built with the no-argument constructor and shared.
     */
    public static final DateFormatter INSTANCE = new DateFormatter();

    /**
     * The marker argument is ignored; the result is the same as from the no-argument constructor.
     */
    public DateFormatter(final DefaultConstructorMarker marker) {
    }

    /**
     * Depth-first walk that appends the ActionNavigator found through each node's nodeChain.tail
     * and stops descending at any node that has one, so a navigator beneath another is never
     * collected. Children are visited in children() order. For a root without a navigator whose
     * children are A (with one) and B (without), where B's child C has one, the list gains A and
     * then C; if the root has one, only the root's is added.
     */
    public static final void collectNodes(final TreeNode node, final List<ActionNavigator> list) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        // The node's own navigator is checked before its children; when one is found, the whole
        // subtree is skipped.
        final ActionNavigator navigator = node.nodeChain.tail.findActionNavigator();
        if (navigator == null) {
            final Iterator<TreeNode> iterator = node.children().iterator();
            while (iterator.hasNext()) {
                collectNodes(iterator.next(), list);
            }
        }
        else {
            list.add(navigator);
        }
    }

    /**
     * Integer.parseInt on the raw content: "42" gives 42, while "4.2", "true" or a number outside
     * int range throws NumberFormatException.
     */
    public static final int getIntValue(final JsonPrimitive jsonPrimitive) {
        return Integer.parseInt(jsonPrimitive.getContent());
    }

    /**
     * Compares the content case-insensitively: "TRUE" and "true" give Boolean.TRUE, "False" gives
     * Boolean.FALSE, and anything else, such as "1" or "yes", gives null instead of throwing.
     */
    public static final Boolean getBooleanOrNull(final JsonPrimitive jsonPrimitive) {
        final String content = jsonPrimitive.getContent();
        final String[] tokens = StringOpsKt.getESCAPE_STRINGS();
        Intrinsics.checkNotNullParameter(content, "<this>");
        if (StringsKt.equals(content, "true", true)) {
            return Boolean.TRUE;
        }
        if (StringsKt.equals(content, "false", true)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Chooses a digest only by the algorithm OID; any parameters in the identifier are ignored,
     * and each call returns a new digest with its own state. It recognises the same five
     * algorithms that digestAlgorithmId names, so the identifier built for "SHA-384" yields a
     * SHA384Digest here.
     */
    public static Digest createDigestForOid(final AlgorithmIdentifier algorithmId) {
        if (algorithmId.getAlgorithm().equals(X509ObjectIdentifiers.id_SHA1)) {
            final Map entries = Collections.EMPTY_MAP;
            return new SHA1Digest();
        }
        if (algorithmId.getAlgorithm().equals(NISTObjectIdentifiers.id_sha224)) {
            final Map entries = Collections.EMPTY_MAP;
            return new SHA224Digest();
        }
        if (algorithmId.getAlgorithm().equals(NISTObjectIdentifiers.id_sha256)) {
            final Map entries = Collections.EMPTY_MAP;
            return new SHA256Digest();
        }
        if (algorithmId.getAlgorithm().equals(NISTObjectIdentifiers.id_sha384)) {
            final Map entries = Collections.EMPTY_MAP;
            return new SHA384Digest();
        }
        if (algorithmId.getAlgorithm().equals(NISTObjectIdentifiers.id_sha512)) {
            final Map entries = Collections.EMPTY_MAP;
            return new SHA512Digest();
        }
        // Any other OID reaches this point and throws IllegalArgumentException, with the OID in
        // dotted form appended to the message.
        final StringBuilder sb = new StringBuilder("unrecognised OID in digest algorithm identifier: ");
        sb.append(algorithmId.getAlgorithm());
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Searches the descendants of node, not node itself, for the first ActionNavigator reached
     * through nodeChain.tail. Direct children are tested in order before any grandchild. Children
     * without a navigator are appended to queue, and queue is consumed first in, first out through
     * removeAt(0), so the search runs level by level. Anything already in queue is searched as
     * well. Returns null when the queue runs empty with no match.
     */
    public static final ActionNavigator findFirstActionNavigator(final TreeNode node, final GrowableArray queue) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        Intrinsics.checkNotNullParameter(queue, "queue");
        final GrowableArray children = node.childVector();
        final int size = children.size;
        if (size > 0) {
            final Object[] content = children.content;
            int index = 0;
            // The do-while is entered only when size > 0, so a leaf goes straight to draining the
            // queue.
            do {
                final TreeNode child = (TreeNode)content[index];
                final ActionNavigator navigator = child.nodeChain.tail.findActionNavigator();
                if (navigator != null) {
                    return navigator;
                }
                queue.add(child);
            } while (++index < size);
        }
        // Each recursive call enqueues its node's children and drains this same queue. When one
        // recursive call returns null, the queue is already empty and this loop ends.
        while (queue.isNotEmpty()) {
            final ActionNavigator found = findFirstActionNavigator((TreeNode)queue.removeAt(0), queue);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Subtracts the route's delay from n and passes the result, with bounds 0 and route.duration,
     * to PriceFormatter.coerceInLong. For example, delay 100 and n = 350 pass 250. timing must be
     * a TimedRoute, otherwise the cast throws ClassCastException.
     */
    public static final long clampToRange(final RouteTiming timing, final long n) {
        final TimedRoute route = (TimedRoute)timing;
        return PriceFormatter.coerceInLong(n - route.delay, 0L, route.duration);
    }

    /**
     * On a thread without a Looper, myLooper() returns null, which never equals the main Looper,
     * so such a thread gets the exception too.
     */
    public static void ensureMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        throw new IllegalStateException("Must be called from the main thread.");
    }

    /**
     * Lifts the SearchView's width cap and zeroes the margins of its search_edit_frame child. The
     * margins change only when that child exists and carries LinearLayout.LayoutParams; if the
     * child is missing, only the width changes. The findViewById result is cast to LinearLayout,
     * so a view of another class under that id throws ClassCastException.
     */
    public static final void expandSearchView(final SearchView searchView) {
        searchView.setMaxWidth(Integer.MAX_VALUE);
        final LinearLayout linearLayout = (LinearLayout)searchView.findViewById(com.stripe.android.R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = null;
        final ViewGroup.LayoutParams layoutParams2;
        if (linearLayout == null) {
            layoutParams2 = null;
        }
        else {
            layoutParams2 = linearLayout.getLayoutParams();
        }
        // Params of any other class are left untouched.
        if (layoutParams2 instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams)layoutParams2;
        }
        if (layoutParams != null) {
            // Clears both the relative start margin and the absolute left margin, since either one
            // can become the gap on the left, depending on how the params are resolved.
            layoutParams.setMarginStart(0);
            layoutParams.leftMargin = 0;
        }
    }

    /**
     * Builds a pattern from the skeleton yyyy EE MMM d HH:mm with
     * DateFormat.getBestDateTimePattern, which picks field order and separators for the default
     * locale, then formats with a new SimpleDateFormat in that locale and the default time zone. A
     * new formatter on each call means no formatter is shared between threads. formatDateShort and
     * formatDateWithWeekday use the same skeleton, so all three give the same text for the same
     * date and locale.
     */
    public static final String formatDateLocalized(final Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        final Locale default1 = Locale.getDefault();
        final String bestDateTimePattern = DateFormat.getBestDateTimePattern(default1, "yyyy EE MMM d HH:mm");
        return new SimpleDateFormat(bestDateTimePattern, default1).format(date);
    }

    /**
     * Same steps as formatDateLocalized, except that date is not checked for null on entry.
     */
    public static final String formatDateShort(final Date date) {
        final Locale default1 = Locale.getDefault();
        final String bestDateTimePattern = DateFormat.getBestDateTimePattern(default1, "yyyy EE MMM d HH:mm");
        return new SimpleDateFormat(bestDateTimePattern, default1).format(date);
    }

    /**
     * getBestDateTimePattern takes only the field set from the skeleton, so the output keeps
     * numeric month and seconds, but its separators and order come from the default locale rather
     * than from the slashes written here.
     */
    public static final String formatDateTime(final Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        final Locale default1 = Locale.getDefault();
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(default1, "yyyy/MM/dd HH:mm:ss"), default1).format(date);
    }

    /**
     * formatDate forwards here, so changing this skeleton changes both.
     */
    public static final String formatDateWithWeekday(final Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        final Locale default1 = Locale.getDefault();
        final String bestDateTimePattern = DateFormat.getBestDateTimePattern(default1, "yyyy EE MMM d HH:mm");
        return new SimpleDateFormat(bestDateTimePattern, default1).format(date);
    }

    /**
     * Picks the largest unit whose whole count since time is at least one, taking a year as 365
     * days and a month as 30 days. It uses the unit's singular string when the count is exactly 1
     * and the plural string otherwise. Counts truncate: 59 minutes and 59 seconds gives 59
     * minutes, and 45 days gives one month. Anything under one second, or a time in the future,
     * falls through to the now string.
     */
    public static final String formatElapsedTime(final Date time, final Context context) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        // Milliseconds from time to now. For a future time this is negative; long division
        // truncates toward zero, so every quotient below is then zero or negative and no unit
        // branch matches.
        final long n = new Date().getTime() - time.getTime();
        Object o;
        // 31536000000 ms is 365 days. A gap of 90 days (7776000000 ms) divides to 0 here and to 3
        // in the month branch.
        if (n / 31536000000L > 0L) {
            if (n / 31536000000L == 1L) {
                o = context.getString(R.string.elapsed_time_year_format);
                Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026elapsed_time_year_format)");
                // The count is passed as a Long, so each unit string needs a placeholder that
                // takes an integer, such as %d; %s also formats it.
                final String format = String.format((String)o, Arrays.copyOf(new Object[] { n / 31536000000L }, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                return format;
            }
            o = context.getString(R.string.elapsed_time_years_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026lapsed_time_years_format)");
            final String format2 = String.format((String)o, Arrays.copyOf(new Object[] { n / 31536000000L }, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            return format2;
        }
        else if (n / 2592000000L > 0L) {
            if (n / 2592000000L == 1L) {
                o = context.getString(R.string.elapsed_time_month_format);
                Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026lapsed_time_month_format)");
                final String format3 = String.format((String)o, Arrays.copyOf(new Object[] { n / 2592000000L }, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                return format3;
            }
            o = context.getString(R.string.elapsed_time_months_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026apsed_time_months_format)");
            final String format4 = String.format((String)o, Arrays.copyOf(new Object[] { n / 2592000000L }, 1));
            Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
            return format4;
        }
        else if (n / 86400000L > 0L) {
            if (n / 86400000L == 1L) {
                o = context.getString(R.string.elapsed_time_day_format);
                Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026.elapsed_time_day_format)");
                final String format5 = String.format((String)o, Arrays.copyOf(new Object[] { n / 86400000L }, 1));
                Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                return format5;
            }
            o = context.getString(R.string.elapsed_time_days_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026elapsed_time_days_format)");
            final String format6 = String.format((String)o, Arrays.copyOf(new Object[] { n / 86400000L }, 1));
            Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
            return format6;
        }
        else if (n / 3600000L > 0L) {
            if (n / 3600000L == 1L) {
                o = context.getString(R.string.elapsed_time_hour_format);
                Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026elapsed_time_hour_format)");
                final String format7 = String.format((String)o, Arrays.copyOf(new Object[] { n / 3600000L }, 1));
                Intrinsics.checkNotNullExpressionValue(format7, "format(format, *args)");
                return format7;
            }
            o = context.getString(R.string.elapsed_time_hours_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026lapsed_time_hours_format)");
            final String format8 = String.format((String)o, Arrays.copyOf(new Object[] { n / 3600000L }, 1));
            Intrinsics.checkNotNullExpressionValue(format8, "format(format, *args)");
            return format8;
        }
        else if (n / 60000L > 0L) {
            if (n / 60000L == 1L) {
                o = context.getString(R.string.elapsed_time_minute_format);
                Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026apsed_time_minute_format)");
                final String format9 = String.format((String)o, Arrays.copyOf(new Object[] { n / 60000L }, 1));
                Intrinsics.checkNotNullExpressionValue(format9, "format(format, *args)");
                return format9;
            }
            o = context.getString(R.string.elapsed_time_minutes_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026psed_time_minutes_format)");
            final String format10 = String.format((String)o, Arrays.copyOf(new Object[] { n / 60000L }, 1));
            Intrinsics.checkNotNullExpressionValue(format10, "format(format, *args)");
            return format10;
        }
        else if (n / 1000L > 0L) {
            if (n / 1000L == 1L) {
                o = context.getString(R.string.elapsed_time_second_format);
                Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026apsed_time_second_format)");
                final String format11 = String.format((String)o, Arrays.copyOf(new Object[] { n / 1000L }, 1));
                Intrinsics.checkNotNullExpressionValue(format11, "format(format, *args)");
                return format11;
            }
            o = context.getString(R.string.elapsed_time_seconds_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026psed_time_seconds_format)");
            final String format12 = String.format((String)o, Arrays.copyOf(new Object[] { n / 1000L }, 1));
            Intrinsics.checkNotNullExpressionValue(format12, "format(format, *args)");
            return format12;
        }
        else {
            // Formatted with no arguments, so this string must not contain a placeholder that
            // needs a value; a bare %d would throw MissingFormatArgumentException.
            o = context.getString(R.string.elapsed_time_now_format);
            Intrinsics.checkNotNullExpressionValue(o, "context.getString(R.stri\u2026.elapsed_time_now_format)");
            final String format13 = String.format((String)o, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format13, "format(format, *args)");
            return format13;
        }
    }

    // The date and time as news and notifications show them.
    public static final String format(final Date date, final Context context) {
        // context plays no part in the result, so the output is formatDateTime's: default-locale
        // order, with seconds.
        return formatDateTime(date);
    }

    /**
     * Looks up questionnaire_image_taken_at by resource name and fills its placeholder with the
     * date in the fixed pattern yyyy/MM/dd HH:mm, using the default time zone and zero-padded
     * fields such as 09:05. Locale.ENGLISH keeps the digits ASCII whatever the default locale is.
     */
    public static final String formatImageTakenAt(final Date date, final Context context) {
        final String stringByName = ViewUtils.getStringByName(context, "questionnaire_image_taken_at");
        String s;
        // When the string is not found, the pattern has no placeholder; String.format ignores the
        // surplus date argument, so the method returns that pattern instead of throwing.
        if ((s = stringByName) == null) {
            s = "";
        }
        final String simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH).format(date);
        final Object[] args = { simpleDateFormat };
        final String format = String.format(s, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Always 24-hour HH:mm in Locale.ENGLISH, whatever the device setting: five past three in the
     * afternoon gives 15:05 in the default time zone.
     */
    public static final String formatTime24h(final Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Formats in the default time zone, with a new formatter instance on every call.
     */
    public static final String formatTimeShort(final Date date) {
        // Short style. Field order and the 12- or 24-hour choice follow the default
        // locale.
        return SimpleDateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(date);
    }

    public static final Set getDescriptorNames(final SerialDescriptor serialDescriptor) {
        return Platform_commonKt.cachedSerialNames(serialDescriptor);
    }

    /**
     * True only when the search_src_text child exists, is a SearchView.SearchAutoComplete and has
     * focus. A missing view, or a view of another class, gives false instead of throwing.
     */
    public static final boolean isSearchTextFocused(final SearchView searchView) {
        final View view = searchView.findViewById(com.stripe.android.R.id.search_src_text);
        AutoCompleteTextView textView;
        if (view instanceof SearchView.SearchAutoComplete) {
            textView = (SearchView.SearchAutoComplete)view;
        }
        else {
            textView = null;
        }
        return textView == null ? false : textView.isFocused();
    }

    /**
     * Either test is enough, so a tab (whitespace but not a Unicode space character) and the
     * no-break space U+00A0 (a space character that isWhitespace rejects) both count.
     */
    public static final boolean isWhitespaceChar(final char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * evaluator must be a TimedRoute. n is multiplied by 1,000,000 before valueAt, so 3 becomes
     * 3,000,000; an n above about 9.2 trillion overflows the long product.
     */
    public static final Route evaluateAtTime(final RouteEvaluator evaluator, final long n, final Route route, final Route route2, final Route route3) {
        return ((TimedRoute)evaluator).valueAt(n * 1000000L, route, route2, route3);
    }

    public static final boolean intEquals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Index of the highest set bit. Because >>>= shifts in zeros, i is treated as unsigned: 11
     * (binary 1011) gives 3, 1 gives 0, 0 gives -1, and any negative int gives 31. polyModulo and
     * multiplyGf2 use this as the degree of a polynomial packed into an int.
     */
    public static int floorLog2(int i) {
        int ret = -1;
        while (i != 0) {
            i >>>= 1;
            ret++;
        }

        return ret;
    }

    /**
     * When bit 0 of flags is set, the supplied queue is ignored and a new empty GrowableArray with
     * room for 16 nodes is used. Otherwise queue is passed through, and any nodes already in it
     * are searched too.
     */
    public static ActionNavigator findFirstMatch(TreeNode node, GrowableArray queue, int flags) {
        return findFirstActionNavigator(node, (flags & 1) != 0 ? new GrowableArray<TreeNode>(new TreeNode[16], 0) : queue);
    }

    /**
     * An exact match returns at once, and with b false nothing else is tried. With b true, 'a' and
     * 'A' match through toUpperCase. The second comparison, after toLowerCase, catches letters
     * whose upper-case forms differ but whose lower-case forms agree.
     */
    public static final boolean charEqualsIgnoreCase(final char c, final char c2, final boolean b) {
        if (c == c2) {
            return true;
        }
        if (!b) {
            return false;
        }
        final char upperCase = Character.toUpperCase(c);
        final char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Matches exact, case-sensitive names, so "sha-256" or "SHA256" throws. SHA-1 carries an
     * explicit DER NULL parameter while the SHA-2 identifiers carry none; this changes their
     * encoding but not what createDigestForOid returns for them.
     */
    public static AlgorithmIdentifier digestAlgorithmId(final String s) {
        if (s.equals("SHA-1")) {
            return new AlgorithmIdentifier(X509ObjectIdentifiers.id_SHA1, DERNull.INSTANCE);
        }
        if (s.equals("SHA-224")) {
            return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224);
        }
        if (s.equals("SHA-256")) {
            return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);
        }
        if (s.equals("SHA-384")) {
            return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384);
        }
        if (s.equals("SHA-512")) {
            return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512);
        }
        // The message is built by DateHashUtils.concatPair from the fixed prefix and s.
        throw new IllegalArgumentException(DateHashUtils.concatPair("unrecognised digest algorithm: ", s));
    }

    // Carry-less multiplication of two 9-word polynomials into an 18-word result.
    public static void multiplyPolynomials(final long[] array, final long[] array2, final long[] array3) {
        // Scratch space for multiplyAndAccumulate. Index 0 is never written there and must stay
        // zero, because a zero nibble looks it up; the other 15 entries are rebuilt on every call.
        final long[] array4 = new long[16];
        // Places each diagonal product array[i]·array2[i] into words 2i and 2i+1. array3 must
        // arrive all zero, because every product is XORed in.
        for (int i = 0; i < 9; ++i) {
            multiplyAndAccumulate(array4, array[i], array2[i], array3, i << 1);
        }
        // Each diagonal product D_i, held at words 2i and 2i+1, is added at word offsets i through
        // i+8. The pairwise terms below then add a_i·b_j ^ a_j·b_i ^ D_i ^ D_j at offset i+j.
        // Summed over all pairs, those extra D parts cancel against this chain and leave each D_i
        // only at offset 2i. The full product therefore costs 45 word multiplications instead of
        // 81.
        long n = array3[0];
        final long n2 = array3[1];
        final long n3 = n ^ array3[2];
        array3[1] = n3 ^ n2;
        final long n4 = n2 ^ array3[3];
        final long n5 = n3 ^ array3[4];
        array3[2] = n5 ^ n4;
        final long n6 = n4 ^ array3[5];
        final long n7 = n5 ^ array3[6];
        array3[3] = n7 ^ n6;
        final long n8 = n6 ^ array3[7];
        final long n9 = n7 ^ array3[8];
        array3[4] = n9 ^ n8;
        final long n10 = n8 ^ array3[9];
        final long n11 = n9 ^ array3[10];
        array3[5] = n11 ^ n10;
        final long n12 = n10 ^ array3[11];
        final long n13 = n11 ^ array3[12];
        array3[6] = n13 ^ n12;
        final long n14 = n12 ^ array3[13];
        final long n15 = n13 ^ array3[14];
        array3[7] = n15 ^ n14;
        final long n16 = n14 ^ array3[15];
        final long n17 = n15 ^ array3[16];
        array3[8] = n17 ^ n16;
        n = (n17 ^ (n16 ^ array3[17]));
        array3[9] = array3[0] ^ n;
        array3[10] = array3[1] ^ n;
        array3[11] = array3[2] ^ n;
        array3[12] = array3[3] ^ n;
        array3[13] = array3[4] ^ n;
        array3[14] = array3[5] ^ n;
        array3[15] = array3[6] ^ n;
        array3[16] = array3[7] ^ n;
        array3[17] = array3[8] ^ n;
        // One XORed-in product for each pair i < j, 36 in all, at word offset i+j: for example,
        // words 1 and 2 go in at offset 3.
        multiplyAndAccumulate(array4, array[0] ^ array[1], array2[0] ^ array2[1], array3, 1);
        multiplyAndAccumulate(array4, array[0] ^ array[2], array2[0] ^ array2[2], array3, 2);
        multiplyAndAccumulate(array4, array[0] ^ array[3], array2[0] ^ array2[3], array3, 3);
        multiplyAndAccumulate(array4, array[1] ^ array[2], array2[1] ^ array2[2], array3, 3);
        multiplyAndAccumulate(array4, array[0] ^ array[4], array2[0] ^ array2[4], array3, 4);
        multiplyAndAccumulate(array4, array[1] ^ array[3], array2[1] ^ array2[3], array3, 4);
        multiplyAndAccumulate(array4, array[0] ^ array[5], array2[0] ^ array2[5], array3, 5);
        multiplyAndAccumulate(array4, array[1] ^ array[4], array2[1] ^ array2[4], array3, 5);
        multiplyAndAccumulate(array4, array[2] ^ array[3], array2[2] ^ array2[3], array3, 5);
        multiplyAndAccumulate(array4, array[0] ^ array[6], array2[0] ^ array2[6], array3, 6);
        multiplyAndAccumulate(array4, array[1] ^ array[5], array2[1] ^ array2[5], array3, 6);
        multiplyAndAccumulate(array4, array[2] ^ array[4], array2[2] ^ array2[4], array3, 6);
        multiplyAndAccumulate(array4, array[0] ^ array[7], array2[0] ^ array2[7], array3, 7);
        multiplyAndAccumulate(array4, array[1] ^ array[6], array2[1] ^ array2[6], array3, 7);
        multiplyAndAccumulate(array4, array[2] ^ array[5], array2[2] ^ array2[5], array3, 7);
        multiplyAndAccumulate(array4, array[3] ^ array[4], array2[3] ^ array2[4], array3, 7);
        multiplyAndAccumulate(array4, array[0] ^ array[8], array2[0] ^ array2[8], array3, 8);
        multiplyAndAccumulate(array4, array[1] ^ array[7], array2[1] ^ array2[7], array3, 8);
        multiplyAndAccumulate(array4, array[2] ^ array[6], array2[2] ^ array2[6], array3, 8);
        multiplyAndAccumulate(array4, array[3] ^ array[5], array2[3] ^ array2[5], array3, 8);
        multiplyAndAccumulate(array4, array[1] ^ array[8], array2[1] ^ array2[8], array3, 9);
        multiplyAndAccumulate(array4, array[2] ^ array[7], array2[2] ^ array2[7], array3, 9);
        multiplyAndAccumulate(array4, array[3] ^ array[6], array2[3] ^ array2[6], array3, 9);
        multiplyAndAccumulate(array4, array[4] ^ array[5], array2[4] ^ array2[5], array3, 9);
        multiplyAndAccumulate(array4, array[2] ^ array[8], array2[2] ^ array2[8], array3, 10);
        multiplyAndAccumulate(array4, array[3] ^ array[7], array2[3] ^ array2[7], array3, 10);
        multiplyAndAccumulate(array4, array[4] ^ array[6], array2[4] ^ array2[6], array3, 10);
        multiplyAndAccumulate(array4, array[3] ^ array[8], array2[3] ^ array2[8], array3, 11);
        multiplyAndAccumulate(array4, array[4] ^ array[7], array2[4] ^ array2[7], array3, 11);
        multiplyAndAccumulate(array4, array[5] ^ array[6], array2[5] ^ array2[6], array3, 11);
        multiplyAndAccumulate(array4, array[4] ^ array[8], array2[4] ^ array2[8], array3, 12);
        multiplyAndAccumulate(array4, array[5] ^ array[7], array2[5] ^ array2[7], array3, 12);
        multiplyAndAccumulate(array4, array[5] ^ array[8], array2[5] ^ array2[8], array3, 13);
        multiplyAndAccumulate(array4, array[6] ^ array[7], array2[6] ^ array2[7], array3, 13);
        multiplyAndAccumulate(array4, array[6] ^ array[8], array2[6] ^ array2[8], array3, 14);
        multiplyAndAccumulate(array4, array[7] ^ array[8], array2[7] ^ array2[8], array3, 15);
    }

    /**
     * For each of the n2 words starting at array[n], applies five Bits.bitPermuteStep swaps at
     * distances 16, 8, 4, 2 and 1. It then stores the even-position bits at the current output
     * index and the odd-position bits, shifted down one, in the next word. The output index starts
     * at the last argument and advances by two per input word, so n = 0, n2 = 9 and a start of 0
     * read words 0 to 8 and fill words 0 to 17. Each output word has only even-position bits set.
     */
    public static void interleaveBits(final long[] array, final int n, final int n2, final long[] array2, int i) {
        int n3 = i;
        i = n;
        while (i < n + n2) {
            final long b2 = Bits.bitPermuteStep(array[i], 4294901760L, 16);
            final long b3 = Bits.bitPermuteStep(b2, 280375465148160L, 8);
            final long b4 = Bits.bitPermuteStep(b3, 67555025218437360L, 4);
            final long b5 = Bits.bitPermuteStep(b4, 868082074056920076L, 2);
            final long b6 = Bits.bitPermuteStep(b5, 2459565876494606882L, 1);
            array2[n3] = (b6 & 0x5555555555555555L);
            array2[n3 + 1] = (0x5555555555555555L & b6 >>> 1);
            n3 += 2;
            ++i;
        }
    }

    // Builds the 288-word table of shifted multiples used by multiplySpread.
    public static long[] precomputeMultiplyTable(final long[] array) {
        // Rows are 9 words long. After the first loop, rows 0 to 15 hold the input times each
        // 4-bit polynomial k (row 0 stays zero); the last loop fills rows 16 to 31 with the same
        // multiples shifted left by 4 bits, unreduced.
        final long[] table = new long[288];
        // Row 1 is the input itself. array must hold 9 words, with word 8 below 2^59, so that the
        // later shifts stay inside each row.
        System.arraycopy(array, 0, table, 9, 9);
        int remaining = 7;
        int offset = 0;
        long carry;
        while (true) {
            carry = 0L;
            if (remaining <= 0) {
                break;
            }
            // Each pass builds rows 2m and 2m+1 from row m. offset runs 18, 36, ..., 126, so m
            // goes from 1 to 7, and rows 2 to 15 are filled in an order where every source row
            // already exists.
            offset += 18;
            final int source = offset >>> 1;
            int i = 0;
            while (i < 9) {
                final long word = table[source + i];
                // Doubles row m word by word, carrying bit 63 of each word into bit 0 of the next.
                table[offset + i] = carry >>> 63 | word << 1;
                i++;
                carry = word;
            }
            final int top = offset + 8;
            final long topWord = table[top];
            // Word 8 can now have 60 bits. Bit 59 is folded into word 0 at bits 0, 2, 5 and 10,
            // and word 8 is masked back to 59 bits, the same relation reduceWide applies.
            final long overflow = topWord >>> 59;
            table[offset] = overflow << 10 ^ (overflow << 2 ^ overflow ^ overflow << 5) ^ table[offset];
            table[top] = topWord & 0x7ffffffffffffffL;
            final int next = offset + 9;
            for (int j = 0; j < 9; j++) {
                // Row 2m+1 is row 2m XOR row 1, because adding 1 to the multiplier adds the
                // element once more.
                table[next + j] = table[9 + j] ^ table[offset + j];
            }
            remaining--;
        }
        // Shifts all 144 words of rows 0 to 15 left by 4 bits into rows 16 to 31, as one
        // continuous array. carry starts at 0 because the while loop set it just before breaking.
        // The shift by -4 is a shift by 60, carrying each word's top 4 bits into the next. Word 8
        // of every row is below 2^59, so nothing leaks into the following row.
        int k = 0;
        while (k < 144) {
            final long word = table[0 + k];
            table[144 + k] = carry >>> -4 | word << 4;
            k++;
            carry = word;
        }
        return table;
    }

    // Reduces an 18-word polynomial product to 9 words.
    public static void reduceWide(final long[] array, final long[] array2) {
        long n3;
        // Words 9 to 17 are each moved to the word 9 places lower, shifted left by 5, 7, 10 and 15
        // bits; what spills out (right shifts of 59, 57, 54 and 49) goes to the word 8 places
        // lower. Since 64·9 = 571 + 5, this applies x^571 = 1 + x^2 + x^5 + x^10 to every high
        // word. Word 9 takes word 17's spill first and is folded last, into words 0 and 1.
        final long n = n3 = (array[9] ^ array[17] >>> 59 ^ array[17] >>> 57 ^ array[17] >>> 54 ^ array[17] >>> 49);
        int i = 16;
        // n4 starts as word 8 plus word 17's left shifts. Each pass adds the spill of word i,
        // stores word i-8, and starts the next lower word from array[i-9] and word i's left
        // shifts.
        long n4 = array[17] << 15 ^ (array[8] ^ array[17] << 5 ^ array[17] << 7 ^ array[17] << 10);
        while (i >= 10) {
            n4 ^= (array[i] >>> 59 ^ array[i] >>> 57 ^ array[i] >>> 54 ^ array[i] >>> 49);
            array2[i - 8] = n4;
            n4 = (array[i - 9] ^ array[i] << 5 ^ array[i] << 7 ^ array[i] << 10 ^ array[i] << 15);
            --i;
        }
        // Word 1 receives the remaining lower-word sum plus the spill from the folded word 9.
        array2[1] = (n4 ^ n >>> 59 ^ n >>> 57 ^ n >>> 54 ^ n >>> 49);
        long n5 = n3 << 15 ^ (array[0] ^ n3 << 5 ^ n3 << 7 ^ n3 << 10);
        // Word 8 can still exceed 59 bits. Its top bits (word 8 >>> 59) are folded into word 0 at
        // shifts 0, 2, 5 and 10 before the mask, leaving a 9-word result with word 8 below 2^59.
        array2[0] = (n5 ^ array2[8] >>> 59 ^ array2[8] >>> 59 << 2 ^ array2[8] >>> 59 << 5 ^ array2[8] >>> 59 << 10);
        array2[8] &= 0x7FFFFFFFFFFFFFFL;
    }

    // Reduces a 12-word product to 6 words modulo the prime held in shortConstants.
    public static void reduceWideInts(final int[] array, final int[] array2) {
        // Folds the upper six words back in, treating 2^192 as 2^32 + 4553: high word a[6+i] adds
        // 4553·a[6+i] at word i and a[6+i] itself at word i+1. 64-bit accumulators carry their top
        // 32 bits upward.
        final long factor = 4553 & 0xFFFFFFFFL;
        final long a6 = array[6] & 0xFFFFFFFFL;
        // & 0xFFFFFFFFL reads each int word as unsigned. 4553 times one word plus three more
        // 32-bit terms stays far below 2^64, so no accumulator overflows.
        final long c0 = factor * a6 + (array[0] & 0xFFFFFFFFL) + 0L;
        array2[0] = (int)c0;
        final long a7 = array[7] & 0xFFFFFFFFL;
        final long c1 = factor * a7 + a6 + (array[1] & 0xFFFFFFFFL) + (c0 >>> 32);
        array2[1] = (int)c1;
        final long a8 = array[8] & 0xFFFFFFFFL;
        final long c2 = factor * a8 + a7 + (array[2] & 0xFFFFFFFFL) + (c1 >>> 32);
        array2[2] = (int)c2;
        final long a9 = array[9] & 0xFFFFFFFFL;
        final long c3 = factor * a9 + a8 + (array[3] & 0xFFFFFFFFL) + (c2 >>> 32);
        array2[3] = (int)c3;
        final long a10 = array[10] & 0xFFFFFFFFL;
        final long c4 = factor * a10 + a9 + (array[4] & 0xFFFFFFFFL) + (c3 >>> 32);
        array2[4] = (int)c4;
        final long a11 = array[11] & 0xFFFFFFFFL;
        final long c5 = factor * a11 + a10 + (array[5] & 0xFFFFFFFFL) + (c4 >>> 32);
        array2[5] = (int)c5;
        // The carry out of word 5, plus word 11 (whose 2^32 part had no word 6 to land in), is
        // what still sits above 2^192. It can exceed 32 bits, so it is folded again in a low and a
        // high half.
        final long overflow = (c5 >>> 32) + a11;
        final long low = overflow & 0xFFFFFFFFL;
        final long d0 = factor * low + (array2[0] & 0xFFFFFFFFL) + 0L;
        array2[0] = (int)d0;
        final long high = overflow >>> 32;
        final long d1 = factor * high + low + (array2[1] & 0xFFFFFFFFL) + (d0 >>> 32);
        array2[1] = (int)d1;
        // The high half goes into word 1 with factor 4553 and into word 2 as itself, and the
        // carries continue through word 3.
        final long d2 = high + (array2[2] & 0xFFFFFFFFL) + (d1 >>> 32);
        array2[2] = (int)d2;
        final long d3 = (d2 >>> 32) + (0xFFFFFFFFL & array2[3]);
        array2[3] = (int)d3;
        // A carry out of word 3 is passed upward by Nat.incAt. If it leaves the top word, or the
        // value is still at or above shortConstants, Nat.add33To adds 2^32 + 4553, the same fold
        // for one more unit of 2^192. The gte test runs only when word 5 is all ones.
        if ((d3 >>> 32 == 0L ? 0 : Nat.incAt(6, array2, 0, 4)) != 0
                || array2[5] == -1 && Nat192.gte(array2, DateFormatter.shortConstants)) {
            Nat.add33To(6, 4553, array2);
        }
    }

    // Multiplies two GF(2) polynomials modulo n3.
    public static int multiplyGf2(final int n, final int n2, final int n3) {
        // Both factors are first reduced modulo n3, and limit is the bit at n3's degree.
        // Shift-and-add: each set bit of the first factor XORs in the second, which is doubled
        // each step and reduced by XOR with n3 once it reaches limit. With n3 = 7 (x^2+x+1) and n
        // = n2 = 2, the result is 3, because x·x = x + 1. A second factor that reduces to zero
        // returns 0 at once.
        int polyModulo = polyModulo(n, n3);
        int polyModulo2 = polyModulo(n2, n3);
        int n4 = 0;
        if (polyModulo2 != 0) {
            final int limit = 1 << floorLog2(n3);
            while (polyModulo != 0) {
                if ((byte)(polyModulo & 0x1) == 1) {
                    n4 ^= polyModulo2;
                }
                polyModulo >>>= 1;
                polyModulo2 <<= 1;
                if (polyModulo2 >= limit) {
                    polyModulo2 ^= n3;
                }
            }
        }
        return n4;
    }

    /**
     * Remainder of carry-less division: while the dividend's degree is at least the divisor's, XOR
     * in the divisor shifted so the top bits line up. For example, 13 (x^3+x^2+1) modulo 3 (x+1)
     * takes one step, 13 ^ 12 = 1, which has degree 0 and stops. A zero dividend has degree -1 and
     * is returned at once; a zero divisor prints to standard error and returns 0.
     */
    public static int polyModulo(int floorLog2, final int n) {
        if (n == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        int n2 = floorLog2;
        while (floorLog2(n2) >= floorLog2(n)) {
            n2 ^= n << floorLog2(n2) - floorLog2(n);
        }
        floorLog2 = n2;
        return floorLog2;
    }

    /**
     * Nat192.mul writes the full 12-word product of two six-word values into a new buffer, and
     * reduceWideInts folds that into array3. array3 can be the same array as an input, because the
     * product is complete before array3 is written.
     */
    public static void multiplyReduceInts(final int[] array, final int[] array2, final int[] array3) {
        final int[] a = new int[12];
        Nat192.mul(array, array2, a);
        reduceWideInts(a, array3);
    }

    /**
     * Adds multiplier·(2^32 + 4553) into the low words, folding a count of 2^192 units back into
     * array. For example, multiplier 2 adds 9106 at word 0 and 2 at word 1, with carries. A
     * multiplier of 0 goes straight to the final bound check.
     */
    public static void mulSmallAndReduce(final int multiplier, final int[] array) {
        if (multiplier != 0) {
            final long value = multiplier & 0xFFFFFFFFL;
            final long c0 = (4553 & 0xFFFFFFFFL) * value + (array[0] & 0xFFFFFFFFL) + 0L;
            array[0] = (int)c0;
            final long c1 = value + (array[1] & 0xFFFFFFFFL) + (c0 >>> 32);
            array[1] = (int)c1;
            final long c2 = (c1 >>> 32) + (0xFFFFFFFFL & array[2]);
            array[2] = (int)c2;
            if ((c2 >>> 32 != 0L ? Nat.incAt(6, array, 0, 3) : 0) != 0) {
                Nat.add33To(6, 4553, array);
                return;
            }
        }
        // Same last correction as in reduceWideInts: gte runs only when word 5 is all ones, and
        // the fold is applied once.
        if (array[5] != -1 || !Nat192.gte(array, DateFormatter.shortConstants)) {
            return;
        }
        Nat.add33To(6, 4553, array);
    }

    // Returns -1 when all six words are zero, otherwise 0.
    public static int zeroMask(final int[] array) {
        // n ORs all six words. (n >>> 1 | (n & 1)) is non-negative and is zero only when n is
        // zero, and it keeps bit 31 clear, so subtracting 1 goes negative only for an all-zero
        // array. For n = 0x80000000 it gives 0x40000000; minus 1 is still positive, and the shift
        // by 31 gives 0. No branch depends on the contents.
        int n = 0;
        for (int i = 0; i < 6; ++i) {
            n |= array[i];
        }
        return (n >>> 1 | (n & 0x1)) - 1 >> 31;
    }

    /**
     * Runs squareSpread then reduceWide n times in a row, each round reading the previous result
     * from array2; n = 3 gives three rounds. The count is checked only after the first reduction,
     * so n of 0 or less still runs one round.
     */
    public static void powSquareRepeated(final long[] array, int n, final long[] array2) {
        final long[] a = new long[18];
        squareSpread(array, a);
        while (true) {
            reduceWide(a, array2);
            if (--n <= 0) {
                break;
            }
            squareSpread(array2, a);
        }
    }

    /**
     * Same round structure as powSquareRepeated, using Nat192.square and reduceWideInts on
     * six-word values; n of 0 or less still gives one squaring.
     */
    public static void squareModRepeated(final int[] array, int n, final int[] array2) {
        final int[] a = new int[12];
        Nat192.square(array, a);
        while (true) {
            reduceWideInts(a, array2);
            if (--n <= 0) {
                return;
            }
            Nat192.square(array2, a);
        }
    }

    /**
     * The 18-word squareSpread result of array is XORed into array2, which must hold 18 words and
     * is left unreduced here.
     */
    public static void squareMultiplyReduce(final long[] array, final long[] array2) {
        final long[] a = new long[18];
        squareSpread(array, a);
        xorArrays18(array2, a, array2);
    }

    /**
     * Full 18-word product into a new buffer, then reduceWide down to the 9 words of array3.
     */
    public static void multiplyReduced(final long[] array, final long[] array2, final long[] array3) {
        final long[] a = new long[18];
        multiplyPolynomials(array, array2, a);
        reduceWide(a, array3);
    }

    /**
     * XORs the unreduced 18-word product into array3, which must hold 18 words; several products
     * can be summed this way before a single reduction.
     */
    public static void multiplyAndAddReduced(final long[] array, final long[] array2, final long[] array3) {
        final long[] a = new long[18];
        multiplyPolynomials(array, array2, a);
        xorArrays18(array3, a, array3);
    }

    public static void xorArrays18(final long[] array, final long[] array2, final long[] array3) {
        for (int i = 0; i < 18; ++i) {
            array3[i] = (array[i] ^ array2[i]);
        }
    }

    /**
     * interleaveBits over all 9 words of array, filling the 18 words of array2 from index 0.
     */
    public static void squareSpread(final long[] array, final long[] array2) {
        interleaveBits(array, 0, 9, array2, 0);
    }

    /**
     * Same permutation as interleaveBits, but keeps the odd-position bits: array[n2] gets them in
     * place, and array[n2 + 1] gets the even-position bits moved up by one. Every word written has
     * only odd-position bits set.
     */
    public static void spreadBits(final long n, final long[] array, int n2) {
        final long spreadBitsReverse = Bits.bitPermuteStep(n, 4294901760L, 16);
        final long spreadBitsReverse2 = Bits.bitPermuteStep(spreadBitsReverse, 280375465148160L, 8);
        final long spreadBitsReverse3 = Bits.bitPermuteStep(spreadBitsReverse2, 67555025218437360L, 4);
        final long spreadBitsReverse4 = Bits.bitPermuteStep(spreadBitsReverse3, 868082074056920076L, 2);
        final long spreadBitsReverse5 = Bits.bitPermuteStep(spreadBitsReverse4, 2459565876494606882L, 1);
        array[n2] = (0xAAAAAAAAAAAAAAAAL & spreadBitsReverse5);
        array[n2 + 1] = (0xAAAAAAAAAAAAAAAAL & spreadBitsReverse5 << 1);
    }

    public static void multiplySpreadReduced(final long[] array, final long[] array2, final long[] array3) {
        final long[] a = new long[18];
        multiplySpread(array, array2, a);
        reduceWide(a, array3);
    }

    // Multiplies by a table from precomputeMultiplyTable, odd words first, then even words.
    public static void multiplySpread(final long[] array, final long[] array2, final long[] array3) {
        // array2 is a table from precomputeMultiplyTable, and array3 is an 18-word accumulator
        // that must start at zero. For each byte position from bit 56 down, a byte's low nibble
        // picks row k and its high nibble row k+16 (already times x^4); both are XORed in at the
        // word's offset, and then the accumulator moves up 8 bits. Odd words are placed one word
        // low and receive eight shifts, 64 bits in total, which moves them up to their real
        // offset.
        int n2 = 56;
        for (int i = 56; i >= 0; i -= 8) {
            for (int j = 1; j < 9; j += 2) {
                final int n = (int)(array[j] >>> i);
                xorProductRows(array2, (n & 0xF) * 9, array2, ((n >>> 4 & 0xF) + 16) * 9, array3, j - 1);
            }
            // Only 16 words shift here, because odd words go in at offset 6 or lower and their
            // 9-word rows reach no higher than word 14.
            Nat.shiftUpBits64(16, array3, 0, 8, 0L);
        }
        // Even words, including word 8, go in at their own offsets. The byte at bits 0 to 7 of
        // word 1 went in at word 0, was shifted 8 by the last odd pass and is shifted 56 more
        // here, landing at word 1.
        for (; n2 >= 0; n2 -= 8) {
            for (int k = 0; k < 9; k += 2) {
                final int n4 = (int)(array[k] >>> n2);
                xorProductRows(array2, (n4 & 0xF) * 9, array2, ((n4 >>> 4 & 0xF) + 16) * 9, array3, k);
            }
            if (n2 > 0) {
                // No shift after byte 0, so a byte taken at bit n2 ends up shifted by exactly n2
                // bits; the byte at bits 8 to 15 of word 2 is added at word 2 and shifted once.
                Nat.shiftUpBits64(18, array3, 0, 8, 0L);
            }
        }
    }

    // Carry-less 64x64 multiply of n and n2, xored into array2[n3] and array2[n3 + 1].
    public static void multiplyAndAccumulate(final long[] array, long n, final long n2, final long[] array2, final int n3) {
        // Builds the 16 carry-less multiples of n2 by 0 to 15: each even entry is the half-index
        // entry shifted left by one, and each odd entry adds n2 to it. Bits pushed past bit 63 are
        // lost here and restored by the final loop.
        array[1] = n2;
        for (int i = 2; i < 16; i += 2) {
            array[i] = (array[i >>> 1] << 1);
            array[i + 1] = (array[i] ^ n2);
        }
        // Takes n 8 bits at a time. Each byte's two nibbles select table rows, with the high
        // nibble's row shifted left by 4, giving that byte's partial product.
        final int n4 = (int)n;
        long high = 0L;
        // Byte 0 needs no shift, so it only reaches low.
        long low = array[n4 & 0xF] ^ array[n4 >>> 4 & 0xF] << 4;
        int shift = 56;
        do {
            final int n7 = (int)(n >>> shift);
            final long n8 = array[n7 & 0xF];
            final long n9 = array[n7 >>> 4 & 0xF] << 4 ^ n8;
            low ^= n9 << shift;
            // A shift by -shift on a long is a shift by 64 - shift, so this carries into high the
            // bits that the low shift pushed out; for shift 8, the top 8 bits of n9 move into
            // high.
            high ^= n9 >>> -shift;
            shift -= 8;
        } while (shift > 0);
        // Restores the top bits lost while the table was built and shifted. For j from 0 to 6, if
        // bit 63-j of n2 is set, n is XORed into high after being shifted right j+1 times, with
        // the masks stopping bits from crossing byte lanes.
        for (int j = 0; j < 7; ++j) {
            n = (n & 0xFEFEFEFEFEFEFEFEL) >>> 1;
            high ^= n2 << j >> 63 & n;
        }
        // The result is XORed in rather than stored, so callers accumulate several products into
        // the same two words.
        array2[n3] ^= low;
        array2[n3 + 1] ^= high;
    }

    /**
     * XORs two 9-word rows, taken from any offsets, into array3 starting at offset; array3 keeps
     * its earlier contents.
     */
    public static void xorProductRows(final long[] array, final int n, final long[] array2, final int n2, final long[] array3, final int offset) {
        for (int i = 0; i < 9; ++i) {
            array3[offset + i] ^= (array[n + i] ^ array2[n2 + i]);
        }
    }

    /**
     * array3 keeps its old contents and has array ^ array2 XORed in, unlike xorArrays, which
     * overwrites.
     */
    public static void xorInPlace(final long[] array, final long[] array2, final long[] array3) {
        for (int i = 0; i < 9; ++i) {
            array3[i] ^= (array[i] ^ array2[i]);
        }
    }

    public static void xorArrays(final long[] array, final long[] array2, final long[] array3) {
        for (int i = 0; i < 9; ++i) {
            array3[i] = (array[i] ^ array2[i]);
        }
    }

    public static void squareReduce(final long[] array, final long[] array2) {
        final long[] a = new long[18];
        squareSpread(array, a);
        reduceWide(a, array2);
    }

    public static void squareMod(final int[] array, final int[] array2) {
        final int[] a = new int[12];
        Nat192.square(array, a);
        reduceWideInts(a, array2);
    }

    /**
     * Copies the 9 words, flipping bit 0 of word 0, so array2 becomes array XOR 1.
     */
    public static void copyWithOne(final long[] array, final long[] array2) {
        array2[0] = (array[0] ^ 0x1L);
        for (int i = 1; i < 9; ++i) {
            array2[i] = array[i];
        }
    }

    /**
     * Nat192.sub returns nonzero when array - array2 borrows below zero. The wrapped 192-bit
     * difference is then corrected by Nat.sub33From, which subtracts 2^32 + 4553, the reverse of
     * the add33To fold.
     */
    public static void subtractMod(final int[] array, final int[] array2, final int[] array3) {
        if (Nat192.sub(array, array2, array3) == 0) {
            return;
        }
        Nat.sub33From(6, 4553, array3);
    }

    /**
     * The message is clazz's canonical name followed by " must be set". For a class without a
     * canonical name, such as an anonymous class, getCanonicalName returns null and the message
     * begins with null.
     */
    public static void requireNonNull(final Object o, final Class clazz) {
        if (o == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(clazz.getCanonicalName());
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * The same five swap steps in the opposite order: 1, 2, 4, 8 and then 16. Each bitPermuteStep
     * swaps two bit groups and is its own inverse, so this undoes the permutation that
     * interleaveBits and spreadBits apply before masking.
     */
    public static long spreadBitsReverse(final long n) {
        final long spreadBitsReverse = Bits.bitPermuteStep(n, 2459565876494606882L, 1);
        final long spreadBitsReverse2 = Bits.bitPermuteStep(spreadBitsReverse, 868082074056920076L, 2);
        final long spreadBitsReverse3 = Bits.bitPermuteStep(spreadBitsReverse2, 67555025218437360L, 4);
        final long spreadBitsReverse4 = Bits.bitPermuteStep(spreadBitsReverse3, 280375465148160L, 8);
        return Bits.bitPermuteStep(spreadBitsReverse4, 4294901760L, 16);
    }

    /**
     * 32-bit form of the permutation, with swaps at 8, 4, 2 and 1. The even-position bits of the
     * result go to the low 32 bits and the odd-position bits, shifted down by one, to the high 32,
     * so each half holds 16 bits at even positions.
     */
    public static long spreadIntToLong(int n) {
        n = Bits.bitPermuteStep(n, 65280, 8);
        n = Bits.bitPermuteStep(n, 15728880, 4);
        n = Bits.bitPermuteStep(n, 202116108, 2);
        n = Bits.bitPermuteStep(n, 572662306, 1);
        return (n >>> 1 & 0x55555555L) << 32 | (0x55555555L & n);
    }

    /**
     * Accepts 0 <= n < n2, so checkIndex(3, 3) throws with the message "index: 3, size: 3".
     * checkIndexInclusive accepts the same pair because it allows n == n2, the position just past
     * the end.
     */
    public static final void checkIndex(final int n, final int n2) {
        if (n >= 0 && n < n2) {
            return;
        }
        final StringBuilder sb = new StringBuilder("index: ");
        sb.append(n);
        sb.append(", size: ");
        sb.append(n2);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static final void checkIndexInclusive(final int n, final int n2) {
        if (n >= 0 && n <= n2) {
            return;
        }
        final StringBuilder sb = new StringBuilder("index: ");
        sb.append(n);
        sb.append(", size: ");
        sb.append(n2);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Accepts 2 through 36 inclusive, the range of Character.MIN_RADIX to Character.MAX_RADIX, and
     * returns the radix unchanged. 1 or 37 throws IllegalArgumentException, whose message prints
     * the range as 2..36.
     */
    public static final int checkRadix(final int n) {
        if (new IntRange(2, 36).contains(n)) {
            return n;
        }
        final StringBuilder sb = new StringBuilder("radix ");
        sb.append(n);
        sb.append(" was not in valid range ");
        sb.append(new IntRange(2, 36));
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Bounds are checked before order. checkRange(2, 5, 4) throws IndexOutOfBoundsException
     * because 5 > 4, while checkRange(3, 2, 4) passes the bounds and then throws
     * IllegalArgumentException for 3 > 2. Equal indices, such as (2, 2, 4), describe an empty
     * range and pass.
     */
    public static final void checkRange(final int n, final int n2, final int n3) {
        if (n >= 0 && n2 <= n3) {
            if (n <= n2) {
                return;
            }
            final StringBuilder sb = new StringBuilder("fromIndex: ");
            sb.append(n);
            sb.append(" > toIndex: ");
            sb.append(n2);
            throw new IllegalArgumentException(sb.toString());
        }
        else {
            final StringBuilder sb2 = new StringBuilder("fromIndex: ");
            sb2.append(n);
            sb2.append(", toIndex: ");
            sb2.append(n2);
            sb2.append(", size: ");
            sb2.append(n3);
            throw new IndexOutOfBoundsException(sb2.toString());
        }
    }

    /**
     * Returns FlagValues.supplier.get().maxValue() cast to int, boxed as an Integer because the
     * return type is Object.
     */
    @Override
    public Object get() {
        final Flag<Long> limit = Flags.limit;
        return (int)FlagValues.supplier.get().maxValue();
    }

    public DateFormatter() {
    }

    /**
     * Decompresses raw deflate data: Inflater(true) expects no zlib header or checksum. Output
     * collects in a ByteArrayOutputStream through a 1024-byte buffer, and malformed data surfaces
     * as an IOException from read.
     */
    public static byte[] inflateBytes(final byte[] buf) throws IOException {
        Inflater inflater = null;
        InflaterInputStream inflaterInputStream = null;
        try {
            final Inflater inflater2 = inflater = new Inflater(true);
            final InflaterInputStream inflaterInputStream2 = inflaterInputStream = new InflaterInputStream(new ByteArrayInputStream(buf), inflater2);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buf2 = new byte[1024];
            while (true) {
                // The loop stops at the first count that is not positive, which
                // InflaterInputStream reports as -1 once the data ends.
                final int read = inflaterInputStream2.read(buf2);
                inflater = inflater2;
                inflaterInputStream = inflaterInputStream2;
                if (read <= 0) {
                    break;
                }
                inflater = inflater2;
                inflaterInputStream = inflaterInputStream2;
                out.write(buf2, 0, read);
            }
            inflater = inflater2;
            inflaterInputStream = inflaterInputStream2;
            return out.toByteArray();
        }
        finally {
            if (inflaterInputStream != null) {
                inflaterInputStream.close();
            }
            // Closing an InflaterInputStream that was given its own Inflater does not end that
            // Inflater, so end() is called here to free its native memory. Both calls run even
            // when inflating throws.
            if (inflater != null) {
                inflater.end();
            }
        }
    }

    // The names callers give expandSearchView, isSearchTextFocused and formatDateWithWeekday.
    public static final void applyStyle(final SearchView searchView) {
        expandSearchView(searchView);
    }

    public static final boolean hasFocus(final SearchView searchView) {
        return isSearchTextFocused(searchView);
    }

    public static final String formatDate(final Date date) {
        return formatDateWithWeekday(date);
    }
}
