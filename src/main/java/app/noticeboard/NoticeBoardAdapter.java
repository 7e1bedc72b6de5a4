/*
 * Adapter that shows a mixed RecyclerView list of section headers, news entries, notices and
 * congestion reports, each kind with its own layout and holder class. getItemViewType maps each
 * item to a view type, and onCreateViewHolder inflates the layout for that type and applies colors
 * (and, for headers, strings) taken from the AppState in the Store found from the parent.
 * onBindViewHolder then fills the holder's views from the item at the position. Notice and
 * congestion rows keep their item as a tag on the background view and send taps to onClick, which
 * passes only congestion items to the click listener.
 */
package app.noticeboard;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;

import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.CongestionStatus;

import app.state.AppState;

import app.ui.LinkMovementHelper;
import app.ui.SkipItemDecoration;
import app.ui.HtmlRenderer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ItemTypeHelper;
import unnamed.FormatKt;

import app.databinding.ArticleItemBinding;
import app.databinding.TextColorBinding3;
import app.databinding.AbstractFourTextBinding;
import app.databinding.TextStringsBinding2;

import app.questionnaire.ViewUtils;

import app.settings.BindingInflater;

import kotlin.jvm.internal.Intrinsics;

public class NoticeBoardAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * RecyclerView positions index this list directly, both in getItemCount and in binding, so it
     * must stay in step with what the list displays.
     */
    public final List<ListItem> items;
    /**
     * Used only when binding a news item, to turn its non-null content into styled text.
     */
    public final HtmlRenderer textFormatter;
    /**
     * Receives the Congestion of a tapped congestion row; notice rows also route taps to onClick
     * but never reach this listener.
     */
    public final CongestionClickListener clickListener;
    /**
     * Handed to a fresh LinkMovementHelper on every news bind, so link taps inside news content
     * end up here.
     */
    public final LinkMovementHelper.ItemListener linkListener;

    /**
     * Only items is null-checked; the other three arguments are stored unchecked, yet binding news
     * with content calls textFormatter and a congestion tap calls clickListener.
     */
    public NoticeBoardAdapter(List<? extends ListItem> items, HtmlRenderer htmlRenderer, CongestionClickListener congestionClickListener, LinkMovementHelper.ItemListener itemListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<ListItem>) items;
        this.textFormatter = htmlRenderer;
        this.clickListener = congestionClickListener;
        this.linkListener = itemListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The item's own type is passed through ItemTypeHelper.getViewType, the same mapping
        // onCreateViewHolder compares against, so a result of 0, 1, 2 or 3 selects the header,
        // news, notice or congestion layout.
        return ItemTypeHelper.getViewType(this.items.get(i).getViewType());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder this adapter creates is a NoticeBoardViewHolder subclass. Each branch below
        // also checks the item kind, so if a holder and item do not match, nothing is bound and
        // the row keeps whatever a recycled view showed before.
        final NoticeBoardViewHolder noticeBoardViewHolder = (NoticeBoardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(noticeBoardViewHolder, "holder");
        final Context context = noticeBoardViewHolder.itemView.getContext();
        ListItem listItem = this.items.get(i);
        if (noticeBoardViewHolder instanceof NoticeBoardViewHolder.SectionHeaderViewHolder) {
            if (listItem instanceof ListItem.SectionHeader) {
                ((NoticeBoardViewHolder.SectionHeaderViewHolder) noticeBoardViewHolder).titleView.setText(((ListItem.SectionHeader) listItem).title);
            }
        } else if (noticeBoardViewHolder instanceof NoticeBoardViewHolder.NewsViewHolder) {
            if (listItem instanceof ListItem.NewsItem) {
                // The news row tags its whole item view, unlike notice and congestion rows, which
                // tag only their background view.
                noticeBoardViewHolder.itemView.setTag(listItem);
                NoticeBoardViewHolder.NewsViewHolder newsViewHolder = (NoticeBoardViewHolder.NewsViewHolder) noticeBoardViewHolder;
                TextView textView = newsViewHolder.contentView;
                String content = ((ListItem.NewsItem) listItem).news.content;
                // Null content leaves charSequence null, so setText clears any text left from a
                // recycled row instead of keeping it.
                CharSequence charSequence = null;
                if (content != null) {
                    charSequence = this.textFormatter.toSpanned(content);
                }
                textView.setText(charSequence);
                // Without this movement method, links in the rendered content would not respond to
                // taps; it forwards them to linkListener.
                newsViewHolder.contentView.setMovementMethod(new LinkMovementHelper(this.linkListener));
            }
        } else if (noticeBoardViewHolder instanceof NoticeBoardViewHolder.NoticeViewHolder) {
            if (listItem instanceof ListItem.NoticeItem) {
                NoticeBoardViewHolder.NoticeViewHolder noticeViewHolder = (NoticeBoardViewHolder.NoticeViewHolder) noticeBoardViewHolder;
                // onClick reads this tag back; the click listener was attached to the same
                // background view when the holder was created.
                noticeViewHolder.backgroundView.setTag(listItem);
                ViewUtils.bindText(noticeViewHolder.titleView, ((ListItem.NoticeItem) listItem).notice.title);
                ViewUtils.bindText(noticeViewHolder.subtitleView, ((ListItem.NoticeItem) listItem).notice.subtitle);
                ViewUtils.bindText(noticeViewHolder.messageView, ((ListItem.NoticeItem) listItem).notice.message);
            }
        } else if (noticeBoardViewHolder instanceof NoticeBoardViewHolder.CongestionViewHolder) {
            if (listItem instanceof ListItem.CongestionItem) {
                NoticeBoardViewHolder.CongestionViewHolder congestionViewHolder = (NoticeBoardViewHolder.CongestionViewHolder) noticeBoardViewHolder;
                congestionViewHolder.backgroundView.setTag(listItem);
                congestionViewHolder.titleView.setText(((ListItem.CongestionItem) listItem).congestion.title);
                ViewUtils.bindText(congestionViewHolder.subtitleView, ((ListItem.CongestionItem) listItem).congestion.subtitle);
                TextView messageView = congestionViewHolder.messageView;
                Congestion congestion = ((ListItem.CongestionItem) listItem).congestion;
                // The context is passed to getLabel and getThemeColor below, which derive the
                // message label and its color from the congestion status.
                Intrinsics.checkNotNullExpressionValue(context, "c");
                Objects.requireNonNull(congestion);
                // The shown message comes from the status combined with the raw message, not from
                // the message alone; the color on the next line comes from the same status, so
                // both must change together.
                ViewUtils.bindText(messageView, congestion.status.getLabel(congestion.message, context));
                congestionViewHolder.messageView.setTextColor(((ListItem.CongestionItem) listItem).congestion.status.getThemeColor(context));
                ImageView imageView = congestionViewHolder.congestionImage;
                Congestion imageCongestion = ((ListItem.CongestionItem) listItem).congestion;
                Objects.requireNonNull(imageCongestion);
                CongestionStatus congestionStatus = imageCongestion.status;
                Objects.requireNonNull(congestionStatus);
                // The drawable name is built from the status constant's name, lower-cased with
                // Locale.ROOT so device locale rules do not change the letters; a constant named
                // FOO_BAR would load "congestion_foo_bar".
                String name = congestionStatus.name();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                imageView.setImageDrawable(ViewUtils.loadDrawable(context, Intrinsics.stringPlus("congestion_", lowerCase)));
                // getLag also needs the context, because it produces display text for the lag
                // view.
                ViewUtils.bindText(congestionViewHolder.lagView, ((ListItem.CongestionItem) listItem).congestion.getLag(context));
                TextView updatedAtView = congestionViewHolder.updatedAtView;
                Congestion updatedCongestion = ((ListItem.CongestionItem) listItem).congestion;
                Objects.requireNonNull(updatedCongestion);
                // updatedAtText stays null when there is no date or when the congestion_updated_at
                // string is not found, and that null still goes to bindText so a recycled row is
                // not left with an older time.
                Date date = updatedCongestion.updatedAt;
                String updatedAtText = null;
                if (date != null) {
                    // The time is written in 24-hour form with an English locale, so 2:05 pm
                    // becomes "14:05" whatever the device language, and is then passed as the only
                    // argument for the congestion_updated_at template.
                    String format = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"HH:mm\"…ale.ENGLISH).format(this)");
                    String string = ViewUtils.getString(context, "congestion_updated_at");
                    if (string != null) {
                        updatedAtText = FormatKt.format(new Object[]{format}, 1, string, "format(format, *args)");
                    }
                }
                ViewUtils.bindText(updatedAtView, updatedAtText);
                String details = ((ListItem.CongestionItem) listItem).congestion.message;
                // The indicator is shown only when the message has at least one character; null
                // and "" both hide it. Both branches are needed because a recycled holder may
                // still show the other state.
                if (details == null || details.length() == 0) {
                    ViewUtils.hide(congestionViewHolder.indicatorImage);
                } else {
                    ViewUtils.show(congestionViewHolder.indicatorImage);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The Store is found from the parent; if it or its state is null, each binding below gets
        // null colors (and null strings for the header).
        final Store binding = ViewBindings.findStore(viewGroup, "parent", "parent.context");
        // Pick the item type whose view type matches the requested one.
        for (int viewType : ItemTypeHelper.values(4)) {
            if (ItemTypeHelper.getViewType(viewType) == i) {
                switch (ItemTypeHelper.getViewType(viewType)) {
                    case 0:
                        // The header layout is the only one that also receives strings from
                        // AppState; the other three get colors only.
                        TextStringsBinding2 headerBinding = (TextStringsBinding2) BindingInflater.inflate(viewGroup, R.layout.notice_board_section_header, false, 2);
                        headerBinding.setColors(binding == null || binding.state == null ? null : ((AppState) binding.state).colors);
                        headerBinding.setStrings(binding == null || binding.state == null ? null : ((AppState) binding.state).strings);
                        // Applying the pending bindings now styles the view before RecyclerView
                        // binds or measures it, rather than on a later frame.
                        headerBinding.executePendingBindings();
                        View headerRoot = headerBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(headerRoot, "binding.root");
                        return new NoticeBoardViewHolder.SectionHeaderViewHolder(headerRoot);
                    case 1:
                        TextColorBinding3 newsBinding = (TextColorBinding3) BindingInflater.inflate(viewGroup, R.layout.notice_board_news, false, 2);
                        newsBinding.setColors(binding == null || binding.state == null ? null : ((AppState) binding.state).colors);
                        newsBinding.executePendingBindings();
                        View newsRoot = newsBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(newsRoot, "binding.root");
                        return new NoticeBoardViewHolder.NewsViewHolder(newsRoot);
                    case 2:
                        // Notice rows use the same colors source as the other layouts but reuse
                        // one adapter instance as their click listener.
                        AbstractFourTextBinding noticeBinding = (AbstractFourTextBinding) BindingInflater.inflate(viewGroup, R.layout.notice_board_notice_item, false, 2);
                        noticeBinding.setColors(binding == null || binding.state == null ? null : ((AppState) binding.state).colors);
                        noticeBinding.executePendingBindings();
                        View noticeRoot = noticeBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(noticeRoot, "binding.root");
                        NoticeBoardViewHolder.NoticeViewHolder noticeViewHolder = new NoticeBoardViewHolder.NoticeViewHolder(noticeRoot);
                        // The adapter itself handles the tap; which item was tapped is known only
                        // from the tag set during binding.
                        noticeViewHolder.backgroundView.setOnClickListener(this);
                        return noticeViewHolder;
                    case 3:
                        ArticleItemBinding congestionBinding = (ArticleItemBinding) BindingInflater.inflate(viewGroup, R.layout.notice_board_congestion, false, 2);
                        congestionBinding.setColors(binding == null || binding.state == null ? null : ((AppState) binding.state).colors);
                        congestionBinding.executePendingBindings();
                        View congestionRoot = congestionBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(congestionRoot, "binding.root");
                        NoticeBoardViewHolder.CongestionViewHolder congestionViewHolder = new NoticeBoardViewHolder.CongestionViewHolder(congestionRoot);
                        // Only notice and congestion backgrounds get a click listener; header and
                        // news rows have none.
                        congestionViewHolder.backgroundView.setOnClickListener(this);
                        return congestionViewHolder;
                    default:
                        // Reached only if ItemTypeHelper maps a type to a value other than 0 to 3.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Thrown when no candidate from ItemTypeHelper.values(4) maps to the requested view type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onClick(View view) {
        // A null view or a view without a tag, as on a background that was never bound, is
        // ignored.
        Object tag = view == null ? null : view.getTag();
        if (tag == null) {
            return;
        }
        // Notice items are tagged too but fall into this empty branch, so tapping a notice does
        // nothing.
        if (!(tag instanceof ListItem.CongestionItem)) {
        } else {
            this.clickListener.onCongestionClick(((ListItem.CongestionItem) tag).congestion);
        }
    }

    /**
     * Each subclass looks up its child views once in its constructor and keeps them for every
     * later bind; a layout lacking one of the looked-up ids makes the not-null check throw while
     * the holder is being created.
     */
    public abstract static class NoticeBoardViewHolder extends RecyclerView.ViewHolder {
        public NoticeBoardViewHolder(View view) {
            super(view);
        }

        /**
         * Header and news holders implement SkipItemDecoration.SkippedViewHolder; the notice and
         * congestion holders do not.
         */
        public static final class SectionHeaderViewHolder extends NoticeBoardViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleView;

            public SectionHeaderViewHolder(View view) {
                super(view);
                View title = view.findViewById(R.id.notice_board_section_header_title);
                Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.n…ard_section_header_title)");
                this.titleView = (TextView) title;
            }
        }

        public static final class NewsViewHolder extends NoticeBoardViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView contentView;

            public NewsViewHolder(View view) {
                super(view);
                View content = view.findViewById(R.id.notice_board_news_content);
                Intrinsics.checkNotNullExpressionValue(content, "view.findViewById(R.id.notice_board_news_content)");
                this.contentView = (TextView) content;
            }
        }

        public static final class NoticeViewHolder extends NoticeBoardViewHolder {
            /**
             * The tap target and tag holder for a notice row; it is assigned only in the
             * constructor here.
             */
            public View backgroundView;
            public final TextView messageView;
            public final TextView subtitleView;
            public final TextView titleView;

            public NoticeViewHolder(View view) {
                super(view);
                View background = view.findViewById(R.id.notice_board_notice_item_bg);
                Intrinsics.checkNotNullExpressionValue(background, "view.findViewById(R.id.n…ice_board_notice_item_bg)");
                this.backgroundView = background;
                View title = view.findViewById(R.id.notice_board_notice_item_title);
                Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.n…_board_notice_item_title)");
                this.titleView = (TextView) title;
                View subtitle = view.findViewById(R.id.notice_board_notice_item_subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.n…ard_notice_item_subtitle)");
                this.subtitleView = (TextView) subtitle;
                View message = view.findViewById(R.id.notice_board_notice_item_message);
                Intrinsics.checkNotNullExpressionValue(message, "view.findViewById(R.id.n…oard_notice_item_message)");
                this.messageView = (TextView) message;
            }
        }

        public static final class CongestionViewHolder extends NoticeBoardViewHolder {
            /**
             * The tap target and tag holder for a congestion row; binding writes the
             * CongestionItem here for onClick to read.
             */
            public View backgroundView;
            public final ImageView congestionImage;
            /**
             * Shown or hidden during binding depending on whether the congestion message is empty.
             */
            public final ImageView indicatorImage;
            public final TextView lagView;
            public final TextView messageView;
            public final TextView subtitleView;
            public final TextView titleView;
            public final TextView updatedAtView;

            /**
             * Resolves all eight views of the congestion layout; binding writes to every one of
             * them on each bind.
             */
            public CongestionViewHolder(View view) {
                super(view);
                View background = view.findViewById(R.id.notice_board_congestion_bg);
                Intrinsics.checkNotNullExpressionValue(background, "view.findViewById(R.id.notice_board_congestion_bg)");
                this.backgroundView = background;
                View title = view.findViewById(R.id.notice_board_congestion_title);
                Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.n…e_board_congestion_title)");
                this.titleView = (TextView) title;
                View subtitle = view.findViewById(R.id.notice_board_congestion_subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.n…oard_congestion_subtitle)");
                this.subtitleView = (TextView) subtitle;
                View message = view.findViewById(R.id.notice_board_congestion_message);
                Intrinsics.checkNotNullExpressionValue(message, "view.findViewById(R.id.n…board_congestion_message)");
                this.messageView = (TextView) message;
                View image = view.findViewById(R.id.notice_board_congestion_image);
                Intrinsics.checkNotNullExpressionValue(image, "view.findViewById(R.id.n…e_board_congestion_image)");
                this.congestionImage = (ImageView) image;
                View lag = view.findViewById(R.id.notice_board_congestion_lag);
                Intrinsics.checkNotNullExpressionValue(lag, "view.findViewById(R.id.n…ice_board_congestion_lag)");
                this.lagView = (TextView) lag;
                View updatedAt = view.findViewById(R.id.notice_board_congestion_updated_at);
                Intrinsics.checkNotNullExpressionValue(updatedAt, "view.findViewById(R.id.n…rd_congestion_updated_at)");
                this.updatedAtView = (TextView) updatedAt;
                View indicator = view.findViewById(R.id.notice_board_congestion_indicator);
                Intrinsics.checkNotNullExpressionValue(indicator, "view.findViewById(R.id.n…ard_congestion_indicator)");
                this.indicatorImage = (ImageView) indicator;
            }
        }
    }
}
