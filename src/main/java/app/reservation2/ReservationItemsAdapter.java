/*
 * Drives the RecyclerView of the reservations screen, which mixes category headers, reservation
 * cards, a pass carousel, a space-pass card, task cards, info rows and empty spacer rows.
 * getItemViewType maps each ListItem subtype to a number from 0 to 6, and onCreateViewHolder turns
 * that number into the matching holder. Most holders come from data-binding layouts tinted with
 * the colors of the current app state; the carousel and space-pass views are inflated directly.
 * onBindViewHolder fills a holder only when its kind matches the item at that position. The
 * clickable holders receive one shared ReservationActionListener and find their item or model
 * through the view tag set during binding.
 */
package app.reservation2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.settings.BindingInflater;
import app.callbacks.ViewBindings;
import app.callbacks.ViewFinder;
import app.databinding.AbstractImageTextBinding;
import app.databinding.ButtonTextsBaseBinding;
import app.databinding.ColoredTextBinding2;
import app.databinding.ColorsViewsBinding;
import app.databinding.SingleColorBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.Reservation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import jp.co.renvibex.rsr.RSR.R;

import pass.view.PassBlockView;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public class ReservationItemsAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object is kept as is and read by position, so changes to it only show
     * after a RecyclerView notify call.
     */
    public final List<ListItem> items;
    /**
     * Only passed on to the pass-carousel holder.
     */
    public final int spanCount;
    /**
     * Passed to every holder that reacts to clicks: reservation cards, the carousel, the space
     * pass, tasks and info rows.
     */
    public final ReservationActionListener carouselListener;
    /**
     * Used while binding task rows to render the message as HTML.
     */
    public final HtmlTextHost htmlFormatter;

    public ReservationItemsAdapter(List<? extends ListItem> items, int spanCount, ReservationActionListener carouselListener, HtmlTextHost htmlFormatter) {
        // Only items is null-checked; the listener and the formatter are stored unchecked.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<ListItem>) items;
        this.spanCount = spanCount;
        this.carouselListener = carouselListener;
        this.htmlFormatter = htmlFormatter;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = this.items.get(position);
        // View types match the cases in onCreateViewHolder.
        if (item instanceof ListItem.Category) {
            return 0;
        }
        if (item instanceof ListItem.ReservationCard) {
            return 1;
        }
        if (item instanceof ListItem.PassCarousel) {
            return 2;
        }
        if (item instanceof ListItem.SpacePass) {
            return 3;
        }
        if (item instanceof ListItem.Task) {
            return 4;
        }
        if (item instanceof ListItem.Info) {
            return 5;
        }
        if (item instanceof ListItem.EmptyItem) {
            return 6;
        }
        // Any other ListItem subtype fails here instead of getting a view type, so a new subtype
        // also needs a case in onCreateViewHolder.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ReservationViewHolder subclasses.
        ReservationViewHolder holder = (ReservationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = this.items.get(position);
        if (holder instanceof ReservationViewHolder.CategoryHeaderHolder) {
            if (item instanceof ListItem.Category) {
                ReservationViewHolder.CategoryHeaderHolder categoryHolder = (ReservationViewHolder.CategoryHeaderHolder) holder;
                ListItem.Category categoryItem = (ListItem.Category) item;
                Intrinsics.checkNotNullParameter(categoryItem, "item");
                // The divider is hidden only when the category is the very first row, so the list
                // does not start with a line; later categories show it.
                if (position == 0) {
                    ViewUtils.hide(categoryHolder.divider);
                } else {
                    ViewUtils.show(categoryHolder.divider);
                }
                categoryHolder.title.setText(categoryItem.category.title);
                // A category without a label hides the subtitle view.
                ViewUtils.setTextOrHide(categoryHolder.subtitle, categoryItem.category.label);
            }
        } else if (holder instanceof ReservationViewHolder.ReservationCardHolder) {
            if (item instanceof ListItem.ReservationCard) {
                ReservationViewHolder.ReservationCardHolder cardHolder = (ReservationViewHolder.ReservationCardHolder) holder;
                ListItem.ReservationCard cardItem = (ListItem.ReservationCard) item;
                Intrinsics.checkNotNullParameter(cardItem, "item");
                Context c = cardHolder.card.getContext();
                TextView textView = cardHolder.title;
                // The card's look depends only on isDisclosureAvailable: available cards use theme
                // colors and are clickable, the others are muted and ignore taps.
                Reservation reservation = cardItem.reservation;
                Intrinsics.checkNotNullExpressionValue(c, "c");
                ViewUtils.setTextOrHide(textView, reservation.getTitle(c));
                TextView textView2 = cardHolder.subtitle;
                Reservation reservation2 = cardItem.reservation;
                Objects.requireNonNull(reservation2);
                // The subtitle text exists only for available cards, and the explicit show or hide
                // calls below set its visibility again afterwards.
                ViewUtils.setTextOrHide(textView2, reservation2.isDisclosureAvailable() ? ViewUtils.getLocalizedString(c, "reservation_disclosure_available") : null);
                if (cardItem.reservation.isDisclosureAvailable()) {
                    Integer backgroundColor = ViewUtils.getColorAttr(c, "colorPrimary");
                    // A color attribute that cannot be resolved becomes 0, which is fully
                    // transparent.
                    cardHolder.background.setBackgroundColor(backgroundColor == null ? 0 : backgroundColor.intValue());
                    Integer titleColor = ViewUtils.getColorAttr(c, "textColorPrimary");
                    cardHolder.title.setTextColor(titleColor == null ? 0 : titleColor.intValue());
                    Integer subtitleColor = ViewUtils.getColorAttr(c, "textColorPrimary");
                    cardHolder.subtitle.setTextColor(subtitleColor == null ? 0 : subtitleColor.intValue());
                    Integer tintColor = ViewUtils.getColorAttr(c, "textColorPrimary");
                    int tint = tintColor != null ? tintColor.intValue() : 0;
                    androidx.core.widget.ImageViewCompat.setImageTintList(cardHolder.image, ColorStateList.valueOf(tint));
                    // Full opacity is restored here because the other branch may have lowered the
                    // alpha of this recycled image view.
                    cardHolder.image.setAlpha(1.0f);
                    // The holder is the click listener, so taps reach the carousel listener
                    // through the holder's own handling.
                    cardHolder.backgroundView.setOnClickListener(cardHolder);
                    ViewUtils.show(cardHolder.subtitle);
                } else {
                    // The muted background is resolved through the card view rather than the
                    // context used for the other colors.
                    Integer backgroundColor = ViewFinder.findColor(cardHolder.card, "view.context", "secondaryGroupedBackground");
                    cardHolder.background.setBackgroundColor(backgroundColor == null ? 0 : backgroundColor.intValue());
                    Integer titleColor = ViewUtils.getColorAttr(c, "textColorQuarternary");
                    cardHolder.title.setTextColor(titleColor == null ? 0 : titleColor.intValue());
                    Integer subtitleColor = ViewUtils.getColorAttr(c, "textColorQuarternary");
                    cardHolder.subtitle.setTextColor(subtitleColor == null ? 0 : subtitleColor.intValue());
                    Integer tintColor = ViewUtils.getColorAttr(c, "textColorQuarternary");
                    int tint = 0;
                    if (tintColor != null) {
                        tint = tintColor;
                    }
                    androidx.core.widget.ImageViewCompat.setImageTintList(cardHolder.image, ColorStateList.valueOf(tint));
                    // The image opacity follows the alpha of the tint. For example a tint with
                    // alpha 128 gives 128 / 255, about 0.50, and an unresolved tint of 0 makes the
                    // image invisible.
                    cardHolder.image.setAlpha(((float) Color.alpha(tint)) / 255.0f);
                    // Clearing the listener keeps a recycled view from still reacting to taps that
                    // belonged to an available card.
                    cardHolder.backgroundView.setOnClickListener((View.OnClickListener) null);
                    ViewUtils.hide(cardHolder.subtitle);
                }
                // The tag is set in both branches, so the view always carries the reservation it
                // currently shows.
                cardHolder.backgroundView.setTag(cardItem.reservation);
            }
        } else if (holder instanceof ReservationViewHolder.PassCarouselHolder) {
            if (item instanceof ListItem.PassCarousel) {
                ReservationViewHolder.PassCarouselHolder carouselHolder = (ReservationViewHolder.PassCarouselHolder) holder;
                ListItem.PassCarousel carousel = (ListItem.PassCarousel) item;
                Intrinsics.checkNotNullParameter(carousel, "carousel");
                // Layout manager and a new PassAdapter are set on every bind, so the inner list
                // always shows the passes of the carousel now at this position.
                carouselHolder.recyclerView.setHasFixedSize(true);
                carouselHolder.recyclerView.setLayoutManager(carouselHolder.layoutManager);
                carouselHolder.recyclerView.setAdapter(new PassAdapter(carousel, carouselHolder.listener));
            }
        } else if (holder instanceof ReservationViewHolder.SpacePassHolder) {
            if (item instanceof ListItem.SpacePass) {
                ReservationViewHolder.SpacePassHolder spaceHolder = (ReservationViewHolder.SpacePassHolder) holder;
                ListItem.SpacePass spaceItem = (ListItem.SpacePass) item;
                Intrinsics.checkNotNullParameter(spaceItem, "item");
                Context c2 = spaceHolder.card.getContext();
                // An empty passes list leaves the space-pass row unbound; otherwise the first pass
                // supplies the area title and icon.
                Pass pass = CollectionsKt.firstOrNull(spaceItem.pass.passes);
                if (pass != null) {
                    ArrayList refs = new ArrayList<>();
                    Iterator<Pass> passIterator = spaceItem.pass.passes.iterator();
                    while (passIterator.hasNext()) {
                        String referenceNumber = passIterator.next().referenceNumber;
                        if (referenceNumber != null) {
                            List tokens = StringsKt.split(referenceNumber, new String[]{"#"}, false, 0);
                            if (tokens.size() == 2) {
                                refs.add(new Pair(tokens.get(0), tokens.get(1)));
                            }
                        }
                    }
                    // The whole PassSpace model, not only the first pass, is kept on the clickable
                    // background.
                    spaceHolder.background.setTag(spaceItem.pass);
                    spaceHolder.background.setOnClickListener(spaceHolder);
                    StringBuilders.setLocalizedText(c2, "c", c2, "pass_space_title", spaceHolder.title);
                    ViewUtils.setTextOrHide(spaceHolder.subtitle, ViewUtils.getLocalizedString(c2, "pass_space_subtitle"));
                    ViewUtils.setTextOrHide(spaceHolder.areaName, pass.title);
                    ViewUtils.setTextOrHide(spaceHolder.areaLabel, ViewUtils.getLocalizedString(c2, "pass_space_area"));
                    String iconName = pass.icon;
                    // The icon is looked up only when the pass names one, under the name
                    // "map_icon_" followed by that value; if there is no name or no image the icon
                    // view is hidden.
                    Image icon = iconName == null ? null : ViewUtils.getImage(c2, Intrinsics.stringPlus("map_icon_", iconName));
                    ImageView imageView = spaceHolder.icon;
                    if (icon != null) {
                        ViewUtils.show(imageView);
                        ImageViewExtensionsKt.loadImage(spaceHolder.icon, icon, null, null, null, false, null, 62);
                    } else {
                        ViewUtils.hide(imageView);
                    }
                    // Maps each block key to its list of values, built for this context.
                    HashMap<String, ArrayList<String>> blocks = spaceItem.pass.blocks(c2);
                    // Old block rows are cleared first so that rebinding a recycled holder does
                    // not stack rows from earlier binds.
                    spaceHolder.blocks.removeAllViews();
                    Set keys = blocks.keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "blocks.keys");
                    // Keys are sorted in string order so the blocks always appear in the same
                    // order whatever the map's iteration order is.
                    Iterator it = CollectionsKt.sorted(keys).iterator();
                    int idx = 0;
                    while (it.hasNext()) {
                        // idx is the position of the current key and idx2 the next one, stored
                        // back at the end of the loop.
                        int idx2 = idx + 1;
                        String key = (String) it.next();
                        PassBlockView block = new PassBlockView(c2, null, 0, 6);
                        String format = ViewUtils.getLocalizedString(c2, "pass_block_format");
                        String value = "";
                        // A missing format string becomes empty, so the label then comes out empty
                        // as well.
                        if (format == null) {
                            format = "";
                        }
                        // The key is the only argument put into the localized format.
                        String label = FormatKt.format(new Object[]{key}, 1, format, "format(format, *args)");
                        ArrayList<String> values = blocks.get(key);
                        if (values != null) {
                            // Values are joined with a plain comma and no prefix, suffix or limit,
                            // so ["1", "2", "3"] becomes "1,2,3"; a key without a list shows an
                            // empty value.
                            value = CollectionsKt.joinToString(values, ",", "", "", -1, "...", null);
                        }
                        block.showPair(label, value);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Only blocks after the first get a 2 dp top margin, which spaces the rows
                        // apart without padding above the first one.
                        if (idx > 0) {
                            lp.topMargin = (int) ViewUtils.dpToPx(c2, 2.0f);
                        }
                        block.setLayoutParams(lp);
                        spaceHolder.blocks.addView(block);
                        idx = idx2;
                    }
                    // The button caption is set last, inside the check for a first pass, so an
                    // empty pass list leaves it unset as well.
                    ViewUtils.setTextOrHide(spaceHolder.buttonTitle, ViewUtils.getLocalizedString(c2, "reservation_display_pass"));
                }
            }
        } else if (holder instanceof ReservationViewHolder.TaskHolder) {
            if (item instanceof ListItem.Task) {
                ReservationViewHolder.TaskHolder taskHolder = (ReservationViewHolder.TaskHolder) holder;
                ListItem.Task taskItem = (ListItem.Task) item;
                HtmlTextHost htmlFormatter = this.htmlFormatter;
                Intrinsics.checkNotNullParameter(taskItem, "item");
                Intrinsics.checkNotNullParameter(htmlFormatter, "simpleHtmlable");
                TextView titleView = taskHolder.title;
                // Title, body and button caption each switch over the same two action kinds; any
                // other ReservationAction subtype throws NoWhenBranchMatchedException.
                ReservationAction task = taskItem.task;
                Intrinsics.checkNotNullExpressionValue(taskHolder.view.getContext(), "view.context");
                Objects.requireNonNull(task);
                String title;
                if (task instanceof ReservationAction.MakeReservationAction) {
                    // For a reservation action all three texts come from the nested reservation;
                    // only the button label needs the context.
                    title = ((ReservationAction.MakeReservationAction) task).reservation.title;
                } else {
                    if (!(task instanceof ReservationAction.AlertAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    title = ((ReservationAction.AlertAction) task).title;
                }
                ViewUtils.setTextOrHide(titleView, title);
                TextView messageView = taskHolder.message;
                ReservationAction task2 = taskItem.task;
                Intrinsics.checkNotNullExpressionValue(taskHolder.view.getContext(), "view.context");
                Objects.requireNonNull(task2);
                String body;
                if (task2 instanceof ReservationAction.MakeReservationAction) {
                    body = ((ReservationAction.MakeReservationAction) task2).reservation.description;
                } else {
                    if (!(task2 instanceof ReservationAction.AlertAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    body = ((ReservationAction.AlertAction) task2).message;
                }
                // The body always goes through the HTML formatter, whether it comes from a
                // reservation description or an alert message.
                htmlFormatter.setHtmlText(messageView, body);
                AppCompatButton button = taskHolder.button;
                ReservationAction task3 = taskItem.task;
                Context context = taskHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Objects.requireNonNull(task3);
                String actionTitle;
                if (task3 instanceof ReservationAction.MakeReservationAction) {
                    actionTitle = ((ReservationAction.MakeReservationAction) task3).reservation.getButtonLabel(context);
                } else {
                    if (!(task3 instanceof ReservationAction.AlertAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    actionTitle = ((ReservationAction.AlertAction) task3).buttonTitle;
                }
                // A null caption hides the button, but the listener and tag below are still set on
                // it.
                ViewUtils.setTextOrHide(button, actionTitle);
                taskHolder.button.setOnClickListener(taskHolder);
                // The tag carries the action itself, so the click handler can tell a reservation
                // action from an alert.
                taskHolder.button.setTag(taskItem.task);
            }
        } else if (holder instanceof ReservationViewHolder.InfoHolder) {
            if (item instanceof ListItem.Info) {
                ReservationViewHolder.InfoHolder infoHolder = (ReservationViewHolder.InfoHolder) holder;
                ListItem.Info infoItem = (ListItem.Info) item;
                Intrinsics.checkNotNullParameter(infoItem, "item");
                // The needDivider flag controls the badge view, not a divider.
                if (infoItem.needDivider) {
                    ViewUtils.show(infoHolder.badge);
                } else {
                    ViewUtils.hide(infoHolder.badge);
                }
                infoHolder.title.setText(infoItem.item.title);
                // The whole Info item is kept on the container so the click can be traced back to
                // it.
                infoHolder.container.setTag(infoItem);
                infoHolder.container.setOnClickListener(infoHolder);
            }
        } else if (holder instanceof ReservationViewHolder.EmptyHolder) {
            // Empty rows have nothing to bind.
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Asserts that the ViewFinder instance is present before its view-type list is used.
        Objects.requireNonNull(ViewFinder.INSTANCE);
        // Scans the known entries for the one whose view type equals viewType. For example
        // viewType 4 from a Task item reaches case 4; if no entry matches, the loop ends and the
        // exception at the bottom is thrown.
        for (int type : ViewFinder.getViewTypes()) {
            if (ItemTypeHelper.getViewType(type) == viewType) {
                int ordinal = ItemTypeHelper.getViewType(type);
                // Stays null when there is no store or no state yet, and the bindings then receive
                // null colors.
                Colors colors = null;
                switch (ordinal) {
                    case 0: {
                        ColorsViewsBinding binding = (ColorsViewsBinding) BindingInflater.inflate(parent, R.layout.reservations_category, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        // executePendingBindings applies the colors at once, so the view is tinted
                        // before its first layout rather than on the next frame.
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return new ReservationViewHolder.CategoryHeaderHolder(root);
                    }
                    case 1: {
                        ColoredTextBinding2 binding2 = (ColoredTextBinding2) BindingInflater.inflate(parent, R.layout.reservations_reservation, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding2.setColors(colors);
                        binding2.executePendingBindings();
                        View root2 = binding2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                        return new ReservationViewHolder.ReservationCardHolder(root2, this.carouselListener);
                    }
                    case 2: {
                        // The carousel and space-pass layouts are inflated without data binding
                        // and get no colors. attachToRoot is false because RecyclerView attaches
                        // the item view itself.
                        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.reservations_pass_carousel, parent, false);
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        // spanCount reaches the carousel holder, which builds the layout manager
                        // that onBindViewHolder installs.
                        return new ReservationViewHolder.PassCarouselHolder(view, this.spanCount, this.carouselListener);
                    }
                    case 3: {
                        View view2 = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.reservations_space_pass, parent, false);
                        Intrinsics.checkNotNullExpressionValue(view2, "view");
                        return new ReservationViewHolder.SpacePassHolder(view2, this.carouselListener);
                    }
                    case 4: {
                        ButtonTextsBaseBinding binding3 = (ButtonTextsBaseBinding) BindingInflater.inflate(parent, R.layout.reservations_task, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding3.setColors(colors);
                        binding3.executePendingBindings();
                        View root3 = binding3.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
                        return new ReservationViewHolder.TaskHolder(root3, this.carouselListener);
                    }
                    case 5: {
                        AbstractImageTextBinding binding4 = (AbstractImageTextBinding) BindingInflater.inflate(parent, R.layout.reservations_info, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding4.setColors(colors);
                        binding4.executePendingBindings();
                        View root4 = binding4.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root4, "binding.root");
                        return new ReservationViewHolder.InfoHolder(root4, this.carouselListener);
                    }
                    case 6: {
                        SingleColorBinding binding5 = (SingleColorBinding) BindingInflater.inflate(parent, R.layout.reservations_space, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding5.setColors(colors);
                        binding5.executePendingBindings();
                        View root5 = binding5.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root5, "binding.root");
                        // Spacer rows are created here but left untouched by onBindViewHolder.
                        return new ReservationViewHolder.EmptyHolder(root5);
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Only reached if no entry's view type equals viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
