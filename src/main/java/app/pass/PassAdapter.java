/*
 * Drives a RecyclerView that shows one pass bundle as a vertical list of typed rows.
 * getItemViewType maps each PassListItem subclass to a number from 0 to 9. onCreateViewHolder
 * builds the holder for that number, and onBindViewHolder fills it from the shared bundle, mostly
 * from the first pass in it. Clicks, seek changes and ticket callbacks are handled by the holders
 * themselves, which get the action listener when they are created. Before that, the bind step
 * stores the item or bundle in the view's tag so the holder can read it. A rebind that carries a
 * payload only resets a slider row's progress.
 */
package app.pass;

import app.artist.ArtistDetailItemView;
import app.callbacks.ViewBindings;
import app.callbacks.ViewThemeColors;
import app.settings.BindingInflater;
import app.databinding.FrameButtonsBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.LabelBinding3;
import app.utils.DateFormatter;
import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ticket.view.CheckState;
import app.ui.HtmlTextHost;
import kotlin.collections.CollectionsKt;
import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.ImageViewExtensionsKt;
import pass.view.PassBlockView;
import theme.colors.PassViewFactory;
import unnamed.ColorBindingAdapter;
import unnamed.ExtensionsKt;
import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassStatus;
import com.solbevia.fespli.model.PassType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The adapter keeps no copy of its data: bundle and items are read again on every call. After
 * either field is replaced, the RecyclerView has to be notified before the rows show the new data.
 */
public class PassAdapter extends RecyclerView.Adapter<PassViewHolder> {
    /**
     * Shared by every row. While it is null, onBindViewHolder binds nothing and each row keeps
     * whatever its holder showed before.
     */
    public PassBundle bundle;
    /**
     * Sets the row order and count. A position indexes into this list directly in getItemViewType
     * and in onBindViewHolder, so both must see the same list.
     */
    public List<? extends PassListItem> items;
    /**
     * Handed only to message holders when they are created.
     */
    public final HtmlTextHost spotListener;
    /**
     * Passed to image, message, spot, action, slider and ticket holders when they are created.
     */
    public final PassActionListener actionListener;

    @Override
    public void onBindViewHolder(PassViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The bundle is read once into a local so every branch of this bind works on the same
        // object.
        PassBundle passBundle = bundle;
        if (passBundle != null) {
            PassListItem passItem = items.get(position);
            // Each branch binds only when the holder class and the item class agree; a mismatch
            // binds nothing. Placeholder holders have no branch and stay as they were created.
            if (holder instanceof PassViewHolder.ContainerViewHolder) {
                if (passItem instanceof PassListItem.HeaderItem) {
                    PassViewHolder.ContainerViewHolder containerViewHolder = (PassViewHolder.ContainerViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.HeaderItem) passItem, "item");
                    containerViewHolder.view.bindPass(passBundle);
                }
            } else if (holder instanceof PassViewHolder.SpaceHeaderViewHolder) {
                if (passItem instanceof PassListItem.EmptyItem) {
                    PassViewHolder.SpaceHeaderViewHolder spaceHeaderViewHolder = (PassViewHolder.SpaceHeaderViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.EmptyItem) passItem, "item");
                    final Context context = spaceHeaderViewHolder.view.getContext();
                    PassBundle p = passBundle;
                    // Every text in the space header comes from the first pass. With no passes the
                    // method returns before touching any view.
                    Pass pass = CollectionsKt.firstOrNull(p.passes);
                    if (pass == null) {
                        return;
                    }
                    // The subtitle comes from the "pass_space_subtitle" localized key.
                    StringBuilders.setLocalizedText(context, "c", context, "pass_space_subtitle", spaceHeaderViewHolder.title);
                    ViewUtils.setText(spaceHeaderViewHolder.areaName, pass.title);
                    ViewUtils.setText(spaceHeaderViewHolder.areaLabel, ViewUtils.localizedString(context, "pass_space_area"));
                    Image iconImage = null;
                    String icon = pass.icon;
                    // The icon name is prefixed with "map_icon_" to form an image name. With no
                    // icon, or no image of that name, the icon view is hidden so a recycled holder
                    // does not keep showing an older image.
                    if (icon != null) {
                        iconImage = ViewUtils.imageNamed(context, Intrinsics.stringPlus("map_icon_", icon));
                    }
                    ImageView imageView = spaceHeaderViewHolder.icon;
                    if (iconImage != null) {
                        ViewUtils.show(imageView);
                        ImageViewExtensionsKt.loadImage(spaceHeaderViewHolder.icon, iconImage, null, null, null, false, null, 62);
                    } else {
                        ViewUtils.hide(imageView);
                    }
                    // blocks maps each block key to its area names. The layout is emptied first
                    // because a recycled holder still holds the block views from its previous
                    // bind.
                    HashMap<String, ArrayList<String>> blocks = p.blocks(context);
                    LinearLayout linearLayout = spaceHeaderViewHolder.blocks;
                    linearLayout.removeAllViews();
                    // i counts the rows already added, so only rows after the first get a top gap.
                    // With keys X, Y and Z the margins are 0, 2dp and 2dp.
                    int i = 0;
                    Set<String> keys = blocks.keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "blocks.keys");
                    // Rows follow the key order of the HashMap, which is not sorted.
                    for (Object obj : CollectionsKt.toList(keys)) {
                        final int index = i + 1;
                        String key = (String) obj;
                        PassBlockView passBlockView = new PassBlockView(context, null, 0, 6);
                        String format = ViewUtils.localizedString(context, "pass_block_format");
                        // A missing localized format falls back to an empty pattern, so no null
                        // reaches the formatter.
                        if (format == null) {
                            format = "";
                        }
                        // The block key is the only format argument.
                        String blockTitle = FormatKt.format(new Object[]{key}, 1, format, "format(format, *args)");
                        ArrayList<String> areas = blocks.get(key);
                        // Areas are joined with commas, with no prefix, suffix or limit, so a list
                        // of North and East shows as "North,East". A key with no list shows an
                        // empty value.
                        passBlockView.showPair(blockTitle, areas == null ? "" : CollectionsKt.joinToString(areas, ",", "", "", -1, "...", null));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (i > 0) {
                            // The 2dp gap is converted to pixels for the current screen density.
                            layoutParams.topMargin = (int) ViewUtils.dpToPx(context, 2.0f);
                        }
                        passBlockView.setLayoutParams(layoutParams);
                        linearLayout.addView(passBlockView);
                        i = index;
                    }
                }
            } else if (holder instanceof PassViewHolder.FrameViewHolder) {
                if (passItem instanceof PassListItem.FooterItem) {
                    PassViewHolder.FrameViewHolder frameViewHolder = (PassViewHolder.FrameViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.FooterItem) passItem, "item");
                    // The footer view comes from the globally registered factory, so its class
                    // depends on the pass type.
                    PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
                    Context context = frameViewHolder.frame.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    PassType passType = passBundle.passType();
                    // A bundle without a pass type is shown as SMARTLANE.
                    if (passType == null) {
                        passType = PassType.SMARTLANE;
                    }
                    // A new pass view is created on every bind and replaces the frame's earlier one.
                    ArtistDetailItemView passView = passViewFactory.createPassView(context, passType);
                    passView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    passView.bindPass(passBundle);
                    // The frame is given full width and content height before its child is
                    // swapped.
                    frameViewHolder.frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    frameViewHolder.frame.removeAllViews();
                    frameViewHolder.frame.addView(passView);
                    // The view is bound once more after it is attached to the frame.
                    passView.bindPass(passBundle);
                }
            } else if (holder instanceof PassViewHolder.ImageViewHolder) {
                if (passItem instanceof PassListItem.ImageItem) {
                    PassViewHolder.ImageViewHolder imageViewHolder = (PassViewHolder.ImageViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.ImageItem) passItem, "item");
                    // The row depends on the first pass. With none, nothing is loaded and no click
                    // handler is wired.
                    Pass pass = CollectionsKt.firstOrNull(passBundle.passes);
                    if (pass == null) {
                        return;
                    }
                    if (pass.image != null) {
                        ImageViewExtensionsKt.loadImage(imageViewHolder.image, pass.image, null, null, null, false, null, 62);
                    }
                    // The item goes in the tag so the holder, set as the click listener, can
                    // recover which row was tapped.
                    imageViewHolder.zoomButton.setTag(passItem);
                    imageViewHolder.zoomButton.setOnClickListener(imageViewHolder);
                }
            } else if (holder instanceof PassViewHolder.MessageViewHolder) {
                if (passItem instanceof PassListItem.MessageItem) {
                    PassViewHolder.MessageViewHolder messageViewHolder = (PassViewHolder.MessageViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.MessageItem) passItem, "item");
                    Pass pass = CollectionsKt.firstOrNull(passBundle.passes);
                    // A missing pass or missing message gives an empty HTML text rather than null.
                    String message = pass == null ? null : pass.message;
                    if (message == null) {
                        message = "";
                    }
                    // The message is rendered as HTML through the holder's HTML helper.
                    messageViewHolder.simpleHtmlable.setHtmlText(messageViewHolder.messageText, message);
                    if (passBundle.passType() == PassType.SPACE) {
                        messageViewHolder.messageText.setGravity(Gravity.CENTER);
                    }
                    // Gravity.CENTER is set for every pass type, not only for
                    // SPACE.
                    messageViewHolder.messageText.setGravity(Gravity.CENTER);
                    PassType passTypeOrNull = passBundle.passType();
                    // tint stays 0 when the pass type draws its own background, or when the theme
                    // lacks windowBackgroundTint. Otherwise the theme tint is used; for example, a
                    // null pass type takes the theme tint.
                    int tint = 0;
                    if (passTypeOrNull == null || !passTypeOrNull.hasOwnBackground()) {
                        Integer windowBackgroundTint = ViewThemeColors.themeColor(messageViewHolder.view, "view.context", "windowBackgroundTint");
                        if (windowBackgroundTint != null) {
                            tint = windowBackgroundTint;
                        }
                    }
                    ColorBindingAdapter.setTint(messageViewHolder.container, tint);
                }
            } else if (holder instanceof PassViewHolder.TicketViewHolder) {
                if (passItem instanceof PassListItem.TicketItem) {
                    PassViewHolder.TicketViewHolder ticketViewHolder = (PassViewHolder.TicketViewHolder) holder;
                    PassListItem.TicketItem item = (PassListItem.TicketItem) passItem;
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The item is kept on the ticket view so the holder's callback can find its
                    // pass and ticket.
                    ticketViewHolder.ticketView.setTag(item);
                    // label has three outcomes. Pass-type ordinals 2 to 4 take the short "use"
                    // label, and a cancelable pass of any other type takes the short "cancel"
                    // label. Any other pass passes null. A missing localized string leaves "" in
                    // place of either label.
                    String label = "";
                    int ordinal = item.pass.passType.ordinal();
                    if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                        Context context = ticketViewHolder.ticketView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "view.context");
                        String useLabel = ViewUtils.localizedString(context, "pass_use_short");
                        if (useLabel != null) {
                            label = useLabel;
                        }
                    } else if (item.pass.cancelable) {
                        Context context = ticketViewHolder.ticketView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "view.context");
                        String cancelLabel = ViewUtils.localizedString(context, "pass_cancel_short");
                        if (cancelLabel != null) {
                            label = cancelLabel;
                        }
                    } else {
                        label = null;
                    }
                    // The ticket row is drawn with a disclosure check state, and the holder
                    // receives its callbacks.
                    ticketViewHolder.ticketView.bindTicketDetails(item.ticket, CheckState.DISCLOSURE, label, ticketViewHolder);
                }
            } else if (holder instanceof PassViewHolder.SpotViewHolder) {
                if (passItem instanceof PassListItem.SpotItem) {
                    PassViewHolder.SpotViewHolder spotViewHolder = (PassViewHolder.SpotViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.SpotItem) passItem, "item");
                    // The item goes in the tag so the holder, set as the click listener, can tell
                    // which row was tapped.
                    spotViewHolder.spotButton.setTag(passItem);
                    spotViewHolder.spotButton.setOnClickListener(spotViewHolder);
                    MaterialButton materialButton = spotViewHolder.spotButton;
                    // The button text comes from the "pass_space_spot_button" localized key.
                    ExtensionsKt.setLocalizedText(spotViewHolder.view, "view.context", "pass_space_spot_button", materialButton);
                }
            } else if (holder instanceof PassViewHolder.ActionViewHolder) {
                if (passItem instanceof PassListItem.ActionItem) {
                    PassViewHolder.ActionViewHolder actionViewHolder = (PassViewHolder.ActionViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.ActionItem) passItem, "item");
                    final Context context = actionViewHolder.view.getContext();
                    // ActionItem and UsedItem share view type 6 and so share this holder. A used
                    // row may have disabled, restyled or hidden the button, so a cancel row sets
                    // tag, listener, enabled state, visibility, text and colors again every time.
                    actionViewHolder.actionButton.setTag(passItem);
                    actionViewHolder.actionButton.setOnClickListener(actionViewHolder);
                    actionViewHolder.actionButton.setEnabled(true);
                    ViewUtils.show(actionViewHolder.actionButton);
                    MaterialButton actionButton = actionViewHolder.actionButton;
                    Intrinsics.checkNotNullExpressionValue(context, "c");
                    ViewUtils.setText(actionButton, ViewUtils.localizedString(context, "pass_cancel"));
                    Button button = actionViewHolder.actionButton;
                    // The alert color prefers the theme attribute and falls back to the colorAlert
                    // resource.
                    Integer alertColor = ViewUtils.themeColor(context, "colorAlert");
                    button.setTextColor(alertColor == null ? ViewUtils.color(context, R.color.colorAlert) : alertColor.intValue());
                    // A color state list of 0 makes the button background fully transparent,
                    // leaving only the alert-colored text.
                    actionViewHolder.actionButton.setBackgroundTintList(ColorStateList.valueOf(0));
                } else if (passItem instanceof PassListItem.UsedItem) {
                    PassViewHolder.ActionViewHolder actionViewHolder = (PassViewHolder.ActionViewHolder) holder;
                    Intrinsics.checkNotNullParameter((PassListItem.UsedItem) passItem, "item");
                    final Context context = actionViewHolder.view.getContext();
                    actionViewHolder.actionButton.setTag(passItem);
                    actionViewHolder.actionButton.setOnClickListener(actionViewHolder);
                    // The status ordinal picks the button state. Ordinal 0 gives a disabled
                    // not-ready button, 1 an enabled use button, 3 a disabled used button, and any
                    // other ordinal hides it. With no pass or no status, the button's visibility,
                    // text and style are not touched.
                    Pass pass = CollectionsKt.firstOrNull(passBundle.passes);
                    PassStatus status = pass == null ? null : pass.status;
                    if (status != null) {
                        int statusOrdinal = status.ordinal();
                        ViewUtils.show(actionViewHolder.actionButton);
                        if (statusOrdinal == 0) {
                            actionViewHolder.actionButton.setEnabled(false);
                            MaterialButton notReadyButton = actionViewHolder.actionButton;
                            Intrinsics.checkNotNullExpressionValue(context, "c");
                            ViewUtils.setText(notReadyButton, ViewUtils.localizedString(context, "pass_not_ready"));
                            ButtonExtensionsKt.applyNotReadyStyle(actionViewHolder.actionButton);
                        } else if (statusOrdinal == 1) {
                            actionViewHolder.actionButton.setEnabled(true);
                            MaterialButton useButton = actionViewHolder.actionButton;
                            Intrinsics.checkNotNullExpressionValue(context, "c");
                            ViewUtils.setText(useButton, ViewUtils.localizedString(context, "pass_use"));
                            ButtonExtensionsKt.applyAvailableStyle(actionViewHolder.actionButton);
                        } else if (statusOrdinal != 3) {
                            // The button is hidden here; the other branches make it visible again
                            // on a recycled holder.
                            ViewUtils.hide(actionViewHolder.actionButton);
                        } else {
                            actionViewHolder.actionButton.setEnabled(false);
                            MaterialButton usedButton = actionViewHolder.actionButton;
                            Intrinsics.checkNotNullExpressionValue(context, "c");
                            ViewUtils.setText(usedButton, ViewUtils.localizedString(context, "pass_used"));
                            ButtonExtensionsKt.applyUsedStyle(actionViewHolder.actionButton);
                        }
                    }
                }
            } else if ((holder instanceof PassViewHolder.SliderViewHolder) && (passItem instanceof PassListItem.SliderItem)) {
                PassViewHolder.SliderViewHolder sliderViewHolder = (PassViewHolder.SliderViewHolder) holder;
                Intrinsics.checkNotNullParameter((PassListItem.SliderItem) passItem, "item");
                final Context context = sliderViewHolder.view.getContext();
                // Every part of the slider row depends on the first pass's status. Without a pass
                // or a status, nothing in the row changes.
                Pass pass = CollectionsKt.firstOrNull(passBundle.passes);
                PassStatus status = pass == null ? null : pass.status;
                if (status != null) {
                    // USED hides the seek bar and shows a 28sp white label. Every other status
                    // shows the seek bar with a 13sp tertiary-colored label, taken from the theme
                    // or from the resource fallback.
                    if (status == PassStatus.USED) {
                        ViewUtils.hide(sliderViewHolder.seekBar);
                        TextView textView = sliderViewHolder.trackLabel;
                        Intrinsics.checkNotNullExpressionValue(context, "c");
                        textView.setTextColor(ViewUtils.color(context, android.R.color.white));
                        sliderViewHolder.trackLabel.setTextSize(28.0f);
                    } else {
                        ViewUtils.show(sliderViewHolder.seekBar);
                        TextView textView = sliderViewHolder.trackLabel;
                        Intrinsics.checkNotNullExpressionValue(context, "c");
                        Integer tertiaryColor = ViewUtils.themeColor(context, "textColorTertiary");
                        textView.setTextColor(tertiaryColor == null ? ViewUtils.color(context, R.color.textColorTertiary) : tertiaryColor.intValue());
                        sliderViewHolder.trackLabel.setTextSize(13.0f);
                    }
                    if (status == PassStatus.AVAILABLE) {
                        // Only AVAILABLE lets the user drag; other statuses dim the thumb to 125
                        // of 255 alpha. mutate() gives this thumb its own drawable state, so the
                        // alpha change does not spread to other drawables that share that state.
                        sliderViewHolder.seekBar.setEnabled(true);
                        sliderViewHolder.seekBar.getThumb().mutate().setAlpha(255);
                    } else {
                        sliderViewHolder.seekBar.setEnabled(false);
                        sliderViewHolder.seekBar.getThumb().mutate().setAlpha(125);
                    }
                    AppCompatTextView appCompatTextView = sliderViewHolder.trackLabel;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Pass titlePass = CollectionsKt.firstOrNull(passBundle.passes);
                    PassStatus passStatus = titlePass == null ? null : titlePass.status;
                    String title = "";
                    if (passStatus != null) {
                        Pass datePass = CollectionsKt.firstOrNull(passBundle.passes);
                        Date date = datePass == null ? null : datePass.statusUpdatedAt;
                        String dateText = date == null ? "" : DateFormatter.format(date, context);
                        // The localized key is built from the lowercased enum name; for example,
                        // status AVAILABLE gives "slider_title_available". The key is looked up in
                        // the bundle's own strings.
                        String lowerCase = passStatus.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String titleFormat = passBundle.localizedString(context, Intrinsics.stringPlus("slider_title_", lowerCase));
                        // The two format arguments are the number of passes and the formatted
                        // status date. With three passes they are 3 and the date text; with no
                        // date the second argument is "".
                        title = FormatKt.format(new Object[]{passBundle.passes.size(), dateText}, 2, titleFormat, "format(format, *args)");
                    }
                    ViewUtils.setText(appCompatTextView, title);
                    TextView messageLabel = sliderViewHolder.messageLabel;
                    Pass messagePass = CollectionsKt.firstOrNull(passBundle.passes);
                    PassStatus messageStatus = messagePass != null ? messagePass.status : null;
                    String message = "";
                    if (messageStatus != null) {
                        String lowerCase = messageStatus.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String messageFormat = passBundle.localizedString(context, Intrinsics.stringPlus("slider_message_", lowerCase));
                        // The message format receives only the number of passes.
                        message = FormatKt.format(new Object[]{passBundle.passes.size()}, 1, messageFormat, "format(format, *args)");
                    }
                    ViewUtils.setText(messageLabel, message);
                    // The whole bundle goes in the tag and the holder listens for seek changes, so
                    // it can act on all passes at once.
                    sliderViewHolder.seekBar.setTag(passBundle);
                    sliderViewHolder.seekBar.setOnSeekBarChangeListener(sliderViewHolder);
                }
            }
        }
    }

    @Override
    public PassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The store looked up from the parent may be null; the bound layouts then get null colors
        // and strings.
        Store<?, AppState, ?, ?> store = ViewBindings.storeOf(parent, "parent", "parent.context");
        // Candidates come from ItemTypeHelper.values(10), and the first whose ordinal equals
        // viewType is built. A viewType that matches none of them ends in the
        // NoSuchElementException below.
        for (int candidate : ItemTypeHelper.values(10)) {
            if (ItemTypeHelper.ordinal(candidate) == viewType) {
                int type = ItemTypeHelper.ordinal(candidate);
                if (type == 0) {
                    PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                    // The header view comes from the registered factory and is bound later through
                    // bindPass.
                    ArtistDetailItemView headerView = passViewFactory.createHeaderView(context);
                    headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new PassViewHolder.ContainerViewHolder(headerView);
                } else if (type == 1) {
                    ImageLabelBinding binding = (ImageLabelBinding) BindingInflater.inflate(parent, R.layout.pass_header_for_space, false, 2);
                    AppState state = store == null ? null : store.state;
                    binding.setColors(state == null ? null : state.colors);
                    binding.setStrings(state == null ? null : state.strings);
                    // executePendingBindings applies the colors and strings at once, so the view
                    // is styled before its first bind instead of on a later frame.
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return new PassViewHolder.SpaceHeaderViewHolder(root);
                } else if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            LabelBinding3 messageBinding = (LabelBinding3) BindingInflater.inflate(parent, R.layout.pass_message, false, 2);
                            AppState state = store == null ? null : store.state;
                            messageBinding.setColors(state == null ? null : state.colors);
                            messageBinding.setStrings(state == null ? null : state.strings);
                            messageBinding.executePendingBindings();
                            View root = messageBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return new PassViewHolder.MessageViewHolder(root, this.actionListener, this.spotListener);
                        } else if (type == 5) {
                            // Spot, action and slider rows are inflated without data binding. Each
                            // gets the theme's windowBackground color, or 0 (transparent) when the
                            // theme has none.
                            View spotView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.pass_spot_button, parent, false);
                            Context context = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                            Integer windowBackground = ViewUtils.themeColor(context, "windowBackground");
                            spotView.setBackgroundColor(windowBackground != null ? windowBackground.intValue() : 0);
                            return new PassViewHolder.SpotViewHolder(spotView, this.actionListener);
                        } else if (type == 6) {
                            View actionView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.pass_action_button, parent, false);
                            Context context = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                            Integer windowBackground = ViewUtils.themeColor(context, "windowBackground");
                            actionView.setBackgroundColor(windowBackground != null ? windowBackground.intValue() : 0);
                            return new PassViewHolder.ActionViewHolder(actionView, this.actionListener);
                        } else if (type == 7) {
                            View sliderView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.pass_slider, parent, false);
                            Context context = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                            Integer windowBackground = ViewUtils.themeColor(context, "windowBackground");
                            sliderView.setBackgroundColor(windowBackground != null ? windowBackground.intValue() : 0);
                            return new PassViewHolder.SliderViewHolder(sliderView, this.actionListener);
                        } else if (type == 8) {
                            PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
                            Context context = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                            ArtistDetailItemView ticketView = passViewFactory.createTicketView(context);
                            Context sizeContext = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(sizeContext, "parent.context");
                            // Ticket rows have a fixed height of 64dp, converted to pixels.
                            ticketView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(sizeContext, 64.0f)));
                            return new PassViewHolder.TicketViewHolder(ticketView, this.actionListener);
                        } else if (type == 9) {
                            // The placeholder is an empty 24dp spacer in the window background
                            // color; no branch of onBindViewHolder binds it.
                            View view = new View(parent.getContext());
                            Context context = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                            Integer windowBackground = ViewUtils.themeColor(context, "windowBackground");
                            view.setBackgroundColor(windowBackground != null ? windowBackground.intValue() : 0);
                            Context sizeContext = parent.getContext();
                            Intrinsics.checkNotNullExpressionValue(sizeContext, "parent.context");
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(sizeContext, 24.0f)));
                            return new PassViewHolder.SimpleViewHolder(view);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        FrameButtonsBinding imageBinding = (FrameButtonsBinding) BindingInflater.inflate(parent, R.layout.pass_image, false, 2);
                        AppState state = store == null ? null : store.state;
                        imageBinding.setColors(state == null ? null : state.colors);
                        imageBinding.setStrings(state == null ? null : state.strings);
                        imageBinding.executePendingBindings();
                        View root = imageBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return new PassViewHolder.ImageViewHolder(root, this.actionListener);
                    }
                } else {
                    // The footer holder wraps an empty FrameLayout whose content is created on
                    // each bind.
                    FrameLayout frameLayout = new FrameLayout(parent.getContext());
                    return new PassViewHolder.FrameViewHolder(frameLayout);
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must match the cases in onCreateViewHolder. SpotItem is tested before
        // MessageItem, and ActionItem and UsedItem both map to 6.
        PassListItem item = this.items.get(position);
        if (item instanceof PassListItem.HeaderItem) {
            return 0;
        }
        if (item instanceof PassListItem.EmptyItem) {
            return 1;
        }
        if (item instanceof PassListItem.FooterItem) {
            return 2;
        }
        if (item instanceof PassListItem.ImageItem) {
            return 3;
        }
        if (item instanceof PassListItem.SpotItem) {
            return 5;
        }
        if (item instanceof PassListItem.MessageItem) {
            return 4;
        }
        if (!(item instanceof PassListItem.ActionItem) && !(item instanceof PassListItem.UsedItem)) {
            if (item instanceof PassListItem.SliderItem) {
                return 7;
            }
            if (item instanceof PassListItem.TicketItem) {
                return 8;
            }
            if (item instanceof PassListItem.PlaceholderItem) {
                return 9;
            }
            // Any PassListItem subclass not listed above fails here.
            throw new NoWhenBranchMatchedException();
        }
        return 6;
    }

    public PassAdapter(PassBundle passBundle, List<? extends PassListItem> list, HtmlTextHost htmlTextHost, PassActionListener passActionListener) {
        this.bundle = passBundle;
        this.items = list;
        this.spotListener = htmlTextHost;
        this.actionListener = passActionListener;
    }

    @Override
    public void onBindViewHolder(PassViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only slider rows use payloads. A non-empty payload resets the slider's progress without
        // a full rebind. Everything else goes to super, which calls the two-argument
        // onBindViewHolder.
        if ((holder instanceof PassViewHolder.SliderViewHolder) && (!payloads.isEmpty())) {
            ((PassViewHolder.SliderViewHolder) holder).resetProgress();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
