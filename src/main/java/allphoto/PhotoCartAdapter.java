/*
 * Turns a list of album entries (placeholders, banners, sections, messages, photo cells and a cart
 * panel) into RecyclerView rows, one view type per entry class. getItemViewType maps each entry's
 * class to a code from 0 to 5, onCreateViewHolder inflates the matching layout and wraps it in a
 * holder that looks up its child views once, and onBindViewHolder fills those views from the entry
 * at the position. Holders that react to taps act as their own click listeners: binding stores the
 * entry in a view tag or wires the buttons, and the click handler forwards it to the shared
 * AlbumItemListener. The entry list, cell size, listener and HTML text host are fixed at
 * construction and shared by every row.
 */
package allphoto;

import static app.questionnaire.ViewUtils.hide;
import static app.questionnaire.ViewUtils.setTextOrHide;
import static app.questionnaire.ViewUtils.show;
import static lookup.StoreLookup.findStore;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.databinding.AbstractFrameLayoutBinding;
import app.databinding.ActionPanelBinding;
import app.databinding.CardContainerBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.TwoTextBinding4;
import app.lifecycle.Store;
import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Image;

import kotlin.NoWhenBranchMatchedException;

import app.image.ImageBindingAdapter;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

public class PhotoCartAdapter extends RecyclerView.Adapter<PhotoCartAdapter.BaseViewHolder> {
    /**
     * Common supertype so the adapter can use one holder type; each subclass finds its child views
     * by id once in its constructor, so binding only has to set values on views it already holds.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * One instance is the click listener for all three buttons; onBindViewHolder registers it,
         * and onClick tells the buttons apart by view id.
         */
        public static final class CartViewHolder extends BaseViewHolder
                implements View.OnClickListener {
            public final TextView numberValueView, totalValueView,
                    alertTextView, descriptionTextView;
            public final MaterialButton infoButton,
                    registrationButton, signinButton;
            public final AlbumItemListener listener;
            public final HtmlTextHost htmlable;


            /**
             * The htmlable host is kept so that binding can set the description text through it
             * rather than with a plain setText.
             */
            public CartViewHolder(@NonNull View view,
                           @NonNull AlbumItemListener listener,
                           @NonNull HtmlTextHost htmlable) {
                super(view, null);
                this.listener = listener;
                this.htmlable = htmlable;
                numberValueView = view.findViewById(R.id.photo_cart_number_value);
                totalValueView = view.findViewById(R.id.photo_cart_total_value);
                infoButton = view.findViewById(R.id.photo_cart_info_button);
                registrationButton = view.findViewById(R.id.photo_cart_registration_button);
                signinButton = view.findViewById(R.id.photo_cart_signin_button);
                alertTextView = view.findViewById(R.id.photo_cart_alert_text);
                descriptionTextView = view.findViewById(R.id.photo_cart_description);
            }

            @Override
            public void onClick(@Nullable View target) {
                // A null target gives id 0. Android resource ids are never 0, so no branch matches
                // and no listener method is called; any other unknown id is also ignored.
                int id = target == null ? 0 : target.getId();
                if (id == R.id.photo_cart_info_button) listener.onEmptyAction();
                else if (id == R.id.photo_cart_registration_button) listener.onRetry();
                else if (id == R.id.photo_cart_signin_button) listener.onSignIn();
            }
        }

        /**
         * The whole row view is the tap target, and the photo entry it shows travels in that
         * view's tag, which onBindViewHolder sets on every bind.
         */
        public static final class CellViewHolder extends BaseViewHolder
                implements View.OnClickListener {
            public final ImageView imageView, statusImageView;
            public final TextView statusTextView;
            public final View containerView, overlayView;
            public final AlbumItemListener listener;

            public CellViewHolder(@NonNull View view, @NonNull AlbumItemListener listener) {
                super(view, null);
                this.listener = listener;
                containerView = view.findViewById(R.id.photo_cell_container);
                imageView = view.findViewById(R.id.photo_cell_image);
                overlayView = view.findViewById(R.id.photo_cell_overlay);
                statusTextView = view.findViewById(R.id.photo_cell_status_text);
                statusImageView = view.findViewById(R.id.photo_cell_status_image);
            }

            @Override
            public void onClick(View target) {
                // Reading the entry from the tag rather than from an adapter position reports the
                // cell last bound to this view; a null target or a tag of another class ends the
                // click silently.
                Object tag = target == null ? null : target.getTag();
                AlbumListItem.CellItem cellItem = tag instanceof AlbumListItem.CellItem
                        ? (AlbumListItem.CellItem) tag : null;
                if (cellItem == null) return;
                listener.onCellClick(cellItem);
            }
        }

        public static final class MessageViewHolder extends BaseViewHolder {
            public final TextView textView;

            public MessageViewHolder(@NonNull View view) {
                super(view, null);
                textView = view.findViewById(R.id.photo_message_text);
            }
        }

        public static final class SectionViewHolder extends BaseViewHolder {
            public final TextView titleView, subtitleView;

            public SectionViewHolder(@NonNull View view) {
                super(view, null);
                titleView = view.findViewById(R.id.photo_section_title);
                subtitleView = view.findViewById(R.id.photo_section_subtitle);
            }
        }

        /**
         * Only selectableView receives taps. rootView is kept so that binding has a Context for
         * resolving the banner's color resources.
         */
        public static final class BannerViewHolder extends BaseViewHolder implements View.OnClickListener {
            public final View selectableView, backgroundView;
            public final AlbumItemListener listener;
            public final TextView titleView, subtitleView;
            public final ImageView imageView, backgroundImageView;
            public final View rootView;

            public BannerViewHolder(@NonNull View view, @NonNull AlbumItemListener listener) {
                super(view, null);
                this.rootView = view;
                this.listener = listener;
                selectableView = view.findViewById(R.id.photo_banner_selectable);
                backgroundView = view.findViewById(R.id.photo_banner_background);
                backgroundImageView = view.findViewById(R.id.photo_banner_background_image);
                imageView = view.findViewById(R.id.photo_banner_image);
                titleView = view.findViewById(R.id.photo_banner_title);
                subtitleView = view.findViewById(R.id.photo_banner_subtitle);
            }

            @Override
            public void onClick(@Nullable View target) {
                // Works like the cell handler: the banner entry comes from the tag set during
                // binding, and anything else in the tag is ignored.
                Object tag = target == null ? null : target.getTag();
                AlbumListItem.BannerItem2 bannerItem = tag instanceof AlbumListItem.BannerItem2
                        ? (AlbumListItem.BannerItem2) tag : null;
                if (bannerItem == null) return;
                listener.onBannerClick(bannerItem);
            }
        }

        /**
         * Holder for placeholder entries; it has no child views and onBindViewHolder has no branch
         * for it.
         */
        public static final class SpaceViewHolder extends BaseViewHolder {
            public SpaceViewHolder(@NonNull View view) {
                super(view, null);
            }
        }

        // the marker argument is unused; subclasses pass null
        public BaseViewHolder(@NonNull View view, DefaultConstructorMarker marker) {
            super(view);
        }
    }

    /**
     * The constructor only casts the caller's list, so this is the same list object; later changes
     * the caller makes to it are what getItemCount and onBindViewHolder see.
     */
    public final List<AlbumListItem> items;
    /**
     * Side length in pixels of every photo cell's container, applied as both width and height
     * during binding.
     */
    public final int cellSize;
    public final AlbumItemListener listener;
    public final HtmlTextHost htmlable;

    @SuppressWarnings("unchecked")
    public PhotoCartAdapter(List<? extends AlbumListItem> items, int cellSize,
                     AlbumItemListener listener, HtmlTextHost htmlable) {
        // The unchecked cast only widens the element type for reading; this class never adds to
        // the list.
        this.items = (List<AlbumListItem>) items;
        this.cellSize = cellSize;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The code depends only on the entry's class, so entries of the same class always share a
        // holder type; an entry of any other subclass throws NoWhenBranchMatchedException. For
        // example, a CellItem yields 4, which onCreateViewHolder turns into the photo_cell layout.
        AlbumListItem item = items.get(position);
        int type;
        // 0 space, 1 banner, 2 section, 3 message, 4 cell, 5 cart
        if (item instanceof AlbumListItem.Placeholder) type = 0;
        else if (item instanceof AlbumListItem.BannerItem2) type = 1;
        else if (item instanceof AlbumListItem.SectionItem) type = 2;
        else if (item instanceof AlbumListItem.MessageItem) type = 3;
        else if (item instanceof AlbumListItem.CellItem) type = 4;
        else if (item instanceof AlbumListItem.CartItem2) type = 5;
        else throw new NoWhenBranchMatchedException();
        return type;
    }

    @NonNull
    @Override @SuppressWarnings({"ConstantConditions"})
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The store is found from the parent view and may be null; in that case every binding
        // below gets null strings and colors instead of failing.
        MainStore store = findStore(parent, "parent", "parent.context");
        // Searches the entries of ItemTypeHelper.values(6) for one whose converted value equals
        // the requested viewType, then switches on that same converted value to choose the layout.
        for (int intDef : ItemTypeHelper.values(6))
            if (ItemTypeHelper.toViewType(intDef) == viewType) {
                final BaseViewHolder holder;
                switch (ItemTypeHelper.toViewType(intDef)) {
                    case 5: {
                        // The cart layout is the only one that also gets the string table.
                        // executePendingBindings applies the variables at once, so the views are
                        // styled before the holder is first bound.
                        ActionPanelBinding binding =
                                BindingInflater.inflate(parent, R.layout.photo_cart, false, 2);
                        binding.setStrings(store != null && (store.getState() != null)
                                ? store.getState().strings : null);
                        binding.setColors(store != null && (store.getState() != null)
                                ? store.getState().colors : null);
                        binding.executePendingBindings();
                        holder = new BaseViewHolder.CartViewHolder(
                                binding.getRoot(), listener, htmlable);
                        break;
                    }
                    case 4: {
                        AbstractFrameLayoutBinding binding =
                                BindingInflater.inflate(parent, R.layout.photo_cell, false, 2);
                        binding.setColors(store != null && (store.getState() != null)
                                ? store.getState().colors : null);
                        binding.executePendingBindings();
                        holder = new BaseViewHolder.CellViewHolder(binding.getRoot(), listener);
                        break;
                    }
                    case 3: {
                        FrameTextBinding2 binding =
                                BindingInflater.inflate(parent, R.layout.photo_message, false, 2);
                        binding.setColors(store != null && (store.getState() != null)
                                ? store.getState().colors : null);
                        binding.executePendingBindings();
                        holder = new BaseViewHolder.MessageViewHolder(binding.getRoot());
                        break;
                    }
                    case 2: {
                        TwoTextBinding4 binding =
                                BindingInflater.inflate(parent, R.layout.photo_section, false, 2);
                        binding.setColors(store != null && (store.getState() != null)
                                ? store.getState().colors : null);
                        binding.executePendingBindings();
                        holder = new BaseViewHolder.SectionViewHolder(binding.getRoot());
                        break;
                    }
                    case 1: {
                        CardContainerBinding binding =
                                BindingInflater.inflate(parent, R.layout.photo_banner, false, 2);
                        binding.setColors(store != null && (store.getState() != null)
                                ? store.getState().colors : null);
                        binding.executePendingBindings();
                        holder = new BaseViewHolder.BannerViewHolder(binding.getRoot(), listener);
                        break;
                    }
                    case 0: {
                        // The space layout has no binding variables, so it is inflated as a plain
                        // view.
                        View view = BindingInflater.inflateView(parent, R.layout.photo_space);
                        holder = new BaseViewHolder.SpaceViewHolder(view);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return holder;
            }
        // Reached when no entry converts to viewType, that is, for a code that getItemViewType
        // never produces.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each branch checks both the holder class and the entry class; if they do not pair up,
        // the branch returns without changing any views.
        AlbumListItem item = items.get(position);
        if (holder instanceof BaseViewHolder.BannerViewHolder) {
            AlbumListItem.BannerItem2 bannerItem = item instanceof AlbumListItem.BannerItem2
                    ? (AlbumListItem.BannerItem2) item : null;
            if (bannerItem == null) return;
            Banner banner = bannerItem.banner;
            BaseViewHolder.BannerViewHolder ref = (BaseViewHolder.BannerViewHolder) holder;
            Integer titleColor;
            Integer subtitleColor;
            Integer backgroundColor;
            // With a background image, that image fills the banner and banner.image is drawn in
            // front of it. Without one, banner.image moves to the background and the front image
            // is given null.
            Image backgroundImage = banner.backgroundImage == null
                    ? banner.image : banner.backgroundImage;
            Image image = banner.backgroundImage == null ? null : banner.image;
            // The tag and the listener are set again on every bind because a recycled holder may
            // now show a different banner.
            ref.selectableView.setTag(bannerItem);
            ref.selectableView.setOnClickListener(ref);
            setTextOrHide(ref.titleView, banner.title);
            // Title and subtitle fall back to white when no color resource resolves; the
            // background falls back to 0, which is fully transparent as an ARGB color.
            ref.titleView.setTextColor((titleColor = banner.getTitleResId(
                    ref.rootView.getContext())) == null ? Color.WHITE : titleColor);
            setTextOrHide(ref.subtitleView, banner.subtitle);
            ref.subtitleView.setTextColor((subtitleColor = banner.getSubtitleResId(
                    ref.rootView.getContext())) == null ? Color.WHITE : subtitleColor);
            ref.backgroundView.setBackgroundColor((backgroundColor = banner.getBackgroundResId(
                    ref.rootView.getContext())) == null ? 0 : backgroundColor);
            // The background image is cropped to fill its view, while the front image is scaled to
            // fit whole.
            ImageViewExtensionsKt.loadImage(ref.backgroundImageView, backgroundImage,
                    null, ImageView.ScaleType.CENTER_CROP, null,
                    false, null, 58);
            ImageViewExtensionsKt.loadImage(ref.imageView, image,
                    null, ImageView.ScaleType.FIT_CENTER, null,
                    false, null, 58);
        } else if (holder instanceof BaseViewHolder.SectionViewHolder) {
            AlbumListItem.SectionItem sectionItem = item instanceof AlbumListItem.SectionItem
                    ? (AlbumListItem.SectionItem) item : null;
            if (sectionItem == null) return;
            BaseViewHolder.SectionViewHolder ref = (BaseViewHolder.SectionViewHolder) holder;
            // Title and subtitle come from the section's album, and setTextOrHide is used for
            // both.
            setTextOrHide(ref.titleView, sectionItem.album.title);
            setTextOrHide(ref.subtitleView, sectionItem.album.subtitle);
        } else if (holder instanceof BaseViewHolder.MessageViewHolder) {
            AlbumListItem.MessageItem messageItem = item instanceof AlbumListItem.MessageItem
                    ? (AlbumListItem.MessageItem) item : null;
            if (messageItem == null) return;
            ((BaseViewHolder.MessageViewHolder) holder).textView.setText(messageItem.message);
        } else if (holder instanceof BaseViewHolder.CellViewHolder) {
            AlbumListItem.CellItem cellItem = item instanceof AlbumListItem.CellItem
                    ? (AlbumListItem.CellItem) item : null;
            if (cellItem == null) return;
            // The field is copied once so the same size is used for both sides of the container at
            // the end of this branch.
            int cellSize = this.cellSize;
            BaseViewHolder.CellViewHolder ref = (BaseViewHolder.CellViewHolder) holder;
            Context context = ref.itemView.getContext();
            // The listener and tag are reset on every bind, so a tap on a reused row reports the
            // photo it shows now.
            ref.itemView.setOnClickListener(ref);
            ref.itemView.setTag(cellItem);
            // The thumbnail loads before the status overlay is decided, so it is shown in every
            // status.
            ImageBindingAdapter.bindImage(ref.imageView, cellItem.photo.thumbnail);
            // 0 no status, 1 purchased, 2 in cart
            switch (ItemTypeHelper.toViewType(
                    cellItem.status)) {
                // Purchased cells show the overlay, the localized purchased text and a filled
                // check icon.
                case 1:
                    show(ref.overlayView);
                    StringBuilders.setLocalizedText(
                            context, "context", context, "photo_status_purchased",
                            ref.statusTextView);
                    show(ref.statusImageView);
                    ImageBindingAdapter.bindImage(ref.statusImageView,
                            ViewUtils.getDrawableByName(context, "check_circle_filled"));
                    break;
                // Cells already in the cart show the overlay, the localized cart text and a cart
                // icon.
                case 2:
                    show(ref.overlayView);
                    StringBuilders.setLocalizedText(
                            context, "context", context, "photo_status_cart",
                            ref.statusTextView);
                    show(ref.statusImageView);
                    ImageBindingAdapter.bindImage(ref.statusImageView,
                            ViewUtils.getDrawableByName(context, "cart_circle"));
                    break;
                // All three status views are hidden so that a recycled cell that last showed a
                // status does not keep it.
                case 0:
                    hide(ref.overlayView);
                    hide(ref.statusTextView);
                    hide(ref.statusImageView);
                    break;
            }
            // Fresh square layout params are set on each bind; for example, a cellSize of 240
            // makes the container 240 by 240 pixels.
            ref.containerView.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
        } else if (holder instanceof BaseViewHolder.CartViewHolder) {
            AlbumListItem.CartItem2 cartItem = item instanceof AlbumListItem.CartItem2
                    ? (AlbumListItem.CartItem2) item : null;
            if (cartItem == null) return;
            Context context = ((BaseViewHolder.CartViewHolder) holder).itemView.getContext();
            BaseViewHolder.CartViewHolder ref = (BaseViewHolder.CartViewHolder) holder;
            // All three buttons share the holder as their listener; they are rewired on each bind
            // along with the texts.
            ref.infoButton.setOnClickListener(ref);
            ref.registrationButton.setOnClickListener(ref);
            ref.signinButton.setOnClickListener(ref);
            // String.valueOf always produces text, such as "3" for three photos, so the count is
            // passed as a string, unlike total and alert, which are passed as they are.
            setTextOrHide(ref.numberValueView, String.valueOf(cartItem.number));
            setTextOrHide(ref.totalValueView, cartItem.total);
            setTextOrHide(ref.alertTextView, cartItem.alertMessage);
            // Both branches set the description, so a recycled cart row never keeps the other
            // text. Registration and sign-in buttons appear only when the cart needs an account,
            // together with the account description.
            if (cartItem.needRegistration) {
                show(ref.registrationButton);
                show(ref.signinButton);
                HtmlTextHost htmlTextHost = ref.htmlable;
                htmlTextHost.setText2(ref.descriptionTextView,
                        ViewUtils.getStringByName(context, "photo_cart_account_description"));
            } else {
                hide(ref.registrationButton);
                hide(ref.signinButton);
                HtmlTextHost htmlTextHost = ref.htmlable;
                htmlTextHost.setText2(ref.descriptionTextView,
                        ViewUtils.getStringByName(context, "photo_cart_description"));
            }
        }
    }
}
