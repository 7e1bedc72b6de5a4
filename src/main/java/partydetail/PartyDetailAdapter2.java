/*
 * Drives a RecyclerView list of party invitation rows of four kinds: a description, section
 * headers, invitation methods and a ticket. getItemViewType turns each item's subtype into a
 * number from 0 to 3. onCreateViewHolder inflates the matching layout, or builds the ticket view,
 * and styles it with colors (and, for invitation rows, strings) read from the app Store.
 * onBindViewHolder then fills that holder from the item at the same position. All three methods
 * must agree on the numbering: a type they disagree on either throws or leaves a row unfilled. The
 * listener and HTML helper given to the constructor are handed to the holders that need them.
 */
package partydetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.databinding.ColorsAndStringsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TextColorBinding2;

import app.host.FactoryRegistry;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import app.ui.HtmlTextHost;

import party.InvitationMethod;

import unnamed.ItemTypeHelper;

import app.settings.BindingInflater;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public class PartyDetailAdapter2 extends RecyclerView.Adapter<PartyInvitationViewHolder> {
    /**
     * Backing rows, held as the caller's own list reference; this adapter only reads it, so any
     * change the caller makes needs the usual RecyclerView notify calls to appear.
     */
    public final List<PartyInvitationItem> items;
    /**
     * Handed to invitation-method and ticket holders so their clicks reach the screen that owns
     * the list.
     */
    public final PartyInvitationListener listener;
    /**
     * Given only to description holders, which use it to render the description text as HTML.
     */
    public final HtmlTextHost htmlable;

    @Override
    public void onBindViewHolder(PartyInvitationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PartyInvitationItem item = this.items.get(position);
        if (holder instanceof PartyInvitationViewHolder.DescriptionViewHolder) {
            if (item instanceof PartyInvitationItem.DescriptionItem) {
                PartyInvitationViewHolder.DescriptionViewHolder descriptionHolder = (PartyInvitationViewHolder.DescriptionViewHolder)holder;
                Intrinsics.checkNotNullParameter((PartyInvitationItem.DescriptionItem)item, "item");
                HtmlTextHost descriptionHtmlable = descriptionHolder.htmlable;
                TextView description = descriptionHolder.description;
                Context context = descriptionHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // The text comes from the localized string party_invitation_description, not from
                // the item, so every description row shows the same text.
                descriptionHtmlable.setHtml(description, ViewUtils.localizedString(context, "party_invitation_description"));
            }
        } else if (holder instanceof PartyInvitationViewHolder.SectionHeaderViewHolder) {
            if (item instanceof PartyInvitationItem.SectionHeaderItem) {
                PartyInvitationViewHolder.SectionHeaderViewHolder sectionHeaderHolder = (PartyInvitationViewHolder.SectionHeaderViewHolder)holder;
                PartyInvitationItem.SectionHeaderItem sectionHeaderItem = (PartyInvitationItem.SectionHeaderItem)item;
                Intrinsics.checkNotNullParameter(sectionHeaderItem, "item");
                sectionHeaderHolder.title.setText(sectionHeaderItem.title);
            }
        } else if (holder instanceof PartyInvitationViewHolder.ItemViewHolder) {
            if (item instanceof PartyInvitationItem.InvitationItem) {
                PartyInvitationViewHolder.ItemViewHolder itemHolder = (PartyInvitationViewHolder.ItemViewHolder)holder;
                PartyInvitationItem.InvitationItem invitationItem = (PartyInvitationItem.InvitationItem)item;
                Intrinsics.checkNotNullParameter(invitationItem, "item");
                // The holder becomes the click listener of the row background, and the row's
                // method is stored as that view's tag; both are set again on every bind because
                // recycled holders serve other rows.
                itemHolder.background.setOnClickListener(itemHolder);
                itemHolder.background.setTag(invitationItem.method);

                // Title, detail and icon are all looked up by the lower-cased method name.
                TextView title = itemHolder.title;
                InvitationMethod titleMethod = invitationItem.method;
                Context titleContext = itemHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "view.context");
                String titleName = titleMethod.name();
                // Locale.ROOT keeps the lower-casing independent of the device language, so a
                // constant named ABC gives the key party_invitation_method_abc on every device.
                Locale titleLocale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(titleLocale, "getDefault()");
                String titleKey = titleName.toLowerCase(titleLocale);
                Intrinsics.checkNotNullExpressionValue(titleKey, "this as java.lang.String).toLowerCase(locale)");
                ViewUtils.setText(title, ViewUtils.localizedString(titleContext, Intrinsics.stringPlus("party_invitation_method_", titleKey)));

                TextView detail = itemHolder.detail;
                InvitationMethod detailMethod = invitationItem.method;
                Context detailContext = itemHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(detailContext, "view.context");
                StringBuilder builder = new StringBuilder("party_invitation_method_");
                String detailName = detailMethod.name();
                Locale detailLocale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(detailLocale, "getDefault()");
                String detailKey = detailName.toLowerCase(detailLocale);
                Intrinsics.checkNotNullExpressionValue(detailKey, "this as java.lang.String).toLowerCase(locale)");
                // The detail key is the title key with _detail appended: for ABC it is
                // party_invitation_method_abc_detail.
                ViewUtils.setText(detail, ViewUtils.localizedString(detailContext, builder.append(detailKey).append("_detail").toString()));

                ImageView icon = itemHolder.icon;
                InvitationMethod iconMethod = invitationItem.method;
                Context iconContext = itemHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "view.context");
                String iconName = iconMethod.name();
                Locale iconLocale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(iconLocale, "getDefault()");
                String iconKey = iconName.toLowerCase(iconLocale);
                Intrinsics.checkNotNullExpressionValue(iconKey, "this as java.lang.String).toLowerCase(locale)");
                // The icon is looked up by the bare lower-cased name, without the prefix, so ABC
                // looks up abc.
                icon.setImageDrawable(ViewUtils.getDrawable(iconContext, iconKey));
            }
        } else if (holder instanceof PartyInvitationViewHolder.TicketViewHolder && item instanceof PartyInvitationItem.TicketItem) {
            PartyInvitationViewHolder.TicketViewHolder ticketHolder = (PartyInvitationViewHolder.TicketViewHolder)holder;
            PartyInvitationItem.TicketItem ticketItem = (PartyInvitationItem.TicketItem)item;
            Intrinsics.checkNotNullParameter(ticketItem, "item");
            ticketHolder.view.bindTicketStatus(ticketItem.ticket, ticketHolder);
        }
    }
    
    @Override
    public PartyInvitationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context c = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(c, "c");
        Store store = ViewUtils.getStore(c);

        // Scans ItemTypeHelper.values(4) for the entry whose view type equals the requested one
        // and switches on that value, which is the same number as viewType; if no entry matches,
        // the NoSuchElementException at the end is thrown.
        for (int itemType : ItemTypeHelper.values(4)) {
            if (ItemTypeHelper.getViewType(itemType) == viewType) {
                LocalizableStrings strings = null;
                Colors colors = null;
                PartyInvitationViewHolder holder;
                switch (ItemTypeHelper.getViewType(itemType)) {
                    case 0: {
                        SingleTextBinding binding = (SingleTextBinding) BindingInflater.inflate(parent, R.layout.party_detail_header, false, 2);
                        if (store != null) {
                            AppState appState = (AppState)store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }

                        binding.setColors(colors);
                        // executePendingBindings applies the colors at once rather than on the
                        // next frame, so the row is already styled when it is first measured.
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        holder = new PartyInvitationViewHolder.DescriptionViewHolder(root, this.htmlable);
                        break;
                    }
                    case 1: {
                        TextColorBinding2 binding = (TextColorBinding2) BindingInflater.inflate(parent, R.layout.party_detail_section_header, false, 2);
                        if (store != null) {
                            AppState appState = (AppState)store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }

                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        holder = new PartyInvitationViewHolder.SectionHeaderViewHolder(root);
                        break;
                    }
                    case 2: {
                        ColorsAndStringsBinding binding = (ColorsAndStringsBinding) BindingInflater.inflate(parent, R.layout.party_invitation_item, false, 2);
                        AppState appState;
                        Colors stateColors;
                        // Same null-tolerant lookup as in the other cases, written as one
                        // condition; the state is read twice, once for colors and again for
                        // strings.
                        if (store != null && (appState = (AppState)store.state) != null) {
                            stateColors = appState.colors;
                        } else {
                            stateColors = null;
                        }

                        binding.setColors(stateColors);
                        if (store != null) {
                            AppState currentState = (AppState)store.state;
                            if (currentState != null) {
                                strings = currentState.strings;
                            }
                        }

                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        holder = new PartyInvitationViewHolder.ItemViewHolder(root, this.listener);
                        break;
                    }
                    case 3: {
                        ArtistDetailItemView view = FactoryRegistry.passViewFactory.createTicketView(c);
                        // The ticket view is built in code rather than inflated against the
                        // parent, so it gets explicit params: full row width and the height of its
                        // content.
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // A color named secondaryGroupedBackground from ViewUtils is used when
                        // present; when it is null the resource color of the same name is the
                        // fallback.
                        Integer bg = ViewUtils.getOptionalColor(c, "secondaryGroupedBackground");
                        view.setBackgroundColor(bg == null ? ViewUtils.getColor(c, R.color.secondaryGroupedBackground) : bg.intValue());
                        holder = new PartyInvitationViewHolder.TicketViewHolder(view, this.listener);
                        break;
                    }
                    default:
                        // Reached only by a view type outside 0 to 3.
                        throw new NoWhenBranchMatchedException();
                }
                return holder;
            }
        }

        // Thrown when the requested viewType matches none of the scanned entries.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * The unchecked cast lets a list of any item subtype be stored as List<PartyInvitationItem>;
     * this is sound here because the adapter only reads from it.
     */
    public PartyDetailAdapter2(List<? extends PartyInvitationItem> items, PartyInvitationListener listener, HtmlTextHost htmlable) {
        this.items = (List<PartyInvitationItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PartyInvitationItem item = this.items.get(position);
        int viewType;
        if (item instanceof PartyInvitationItem.DescriptionItem) {
            viewType = 0;
        } else if (item instanceof PartyInvitationItem.SectionHeaderItem) {
            viewType = 1;
        } else if (item instanceof PartyInvitationItem.InvitationItem) {
            viewType = 2;
        } else {
            if (!(item instanceof PartyInvitationItem.TicketItem)) {
                throw new NoWhenBranchMatchedException();
            }

            viewType = 3;
        }

        return viewType;
    }
}
