/*
 * Adapts a list of transfer options, headers and transfer methods, into RecyclerView rows.
 * getItemViewType maps header options to type 0 and method options to type 1. onCreateViewHolder
 * uses that type to pick a layout, binding colors and strings from the store. onBindViewHolder
 * fills the header with a localized HTML description and each method row with a title, detail and
 * icon looked up from the method's constant name. Method rows get the listener through their
 * holder, and the header gets the HTML text host.
 */
package ticket.transfer;

import app.settings.BindingInflater;
import app.callbacks.ViewBindings;
import app.databinding.ColorsAndStringsBinding;
import app.databinding.SingleTextBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Rows follow the order of the given list, with no sorting or grouping here.
 */
public class TicketTransferAdapter extends RecyclerView.Adapter {
    public final List<TransferOption> items;
    public final TransferListener listener;
    /**
     * Handed to header holders so their description can render HTML and handle links.
     */
    public final HtmlTextHost linkHandler;

    public TicketTransferAdapter(List<? extends TransferOption> list, TransferListener transferListener, HtmlTextHost htmlTextHost) {
        // The list is stored as given, not copied, so changes to it must be followed by the
        // matching notify call.
        this.items = (List<TransferOption>) list;
        this.listener = transferListener;
        this.linkHandler = htmlTextHost;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * These numbers must match the types compared in onCreateViewHolder. Any other TransferOption
     * subclass throws here.
     */
    @Override
    public int getItemViewType(int position) {
        TransferOption transferOption = this.items.get(position);
        if (transferOption instanceof TransferOption.HeaderOption) {
            return 0;
        }
        if (transferOption instanceof TransferOption.MethodOption) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A holder and item of mismatched kinds are left unbound. The header text is a fixed localized
     * string and does not depend on the item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransferViewHolder transferViewHolder2 = (TransferViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transferViewHolder2, "holder");
        TransferOption transferOption = this.items.get(i);
        if (transferViewHolder2 instanceof TransferViewHolder.HeaderViewHolder) {
            if (transferOption instanceof TransferOption.HeaderOption) {
                TransferViewHolder.HeaderViewHolder headerViewHolder = (TransferViewHolder.HeaderViewHolder) transferViewHolder2;
                Intrinsics.checkNotNullParameter((TransferOption.HeaderOption) transferOption, "item");
                HtmlTextHost htmlTextHost = headerViewHolder.htmlable;
                TextView textView = headerViewHolder.descriptionView;
                Context context = headerViewHolder.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                htmlTextHost.setText(textView, ViewUtils.getLocalizedString(context, "ticket_transfer_description"));
            }
        } else if ((transferViewHolder2 instanceof TransferViewHolder.MethodViewHolder) && (transferOption instanceof TransferOption.MethodOption)) {
            TransferViewHolder.MethodViewHolder methodViewHolder = (TransferViewHolder.MethodViewHolder) transferViewHolder2;
            Intrinsics.checkNotNullParameter((TransferOption.MethodOption) transferOption, "item");
            // The holder is the click listener, and the tag is reset on every bind because
            // recycled rows would otherwise keep the previous method.
            methodViewHolder.backgroundView.setOnClickListener(methodViewHolder);
            methodViewHolder.backgroundView.setTag(((TransferOption.MethodOption) transferOption).method);
            TextView textView2 = methodViewHolder.titleView;
            TransferMethod transferMethod = ((TransferOption.MethodOption) transferOption).method;
            Context context2 = methodViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            Objects.requireNonNull(transferMethod);
            // Resource keys come from the enum constant name lowercased with the root locale,
            // so constant X reads "ticket_transfer_method_x" for the title and
            // "ticket_transfer_method_x_detail" for the detail text. Renaming a constant means
            // renaming its strings and icon too.
            String str = transferMethod.name();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            ViewUtils.setText(textView2, ViewUtils.getLocalizedString(context2, Intrinsics.stringPlus("ticket_transfer_method_", lowerCase)));
            TextView textView3 = methodViewHolder.detailView;
            TransferMethod transferMethod2 = ((TransferOption.MethodOption) transferOption).method;
            Context context3 = methodViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "view.context");
            Objects.requireNonNull(transferMethod2);
            StringBuilder builder = StringBuilders.create("ticket_transfer_method_");
            String str2 = transferMethod2.name();
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
            String lowerCase2 = str2.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            builder.append(lowerCase2);
            builder.append("_detail");
            ViewUtils.setText(textView3, ViewUtils.getLocalizedString(context3, builder.toString()));
            ImageView imageView = methodViewHolder.iconView;
            TransferMethod transferMethod3 = ((TransferOption.MethodOption) transferOption).method;
            Context context4 = methodViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "view.context");
            Objects.requireNonNull(transferMethod3);
            String str3 = transferMethod3.name();
            Locale locale3 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
            String lowerCase3 = str3.toLowerCase(locale3);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
            // The icon name is the bare lowercased constant name, with no prefix.
            imageView.setImageDrawable(ViewUtils.getIcon(context4, lowerCase3));
        }
    }

    /**
     * Looks for the entry in ItemTypeHelper.values(2) whose type equals the requested view type.
     * Type 0 inflates the header layout, and type 1 inflates the method row. If no entry matches,
     * it throws NoSuchElementException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The store is found from the parent's context; if there is none, the colors and strings
        // are bound as null.
        Store store = ViewBindings.findStore(viewGroup, "parent", "parent.context");
        for (int i2 : ItemTypeHelper.values(2)) {
            int itemType = ItemTypeHelper.getItemType(i2);
            if (itemType == i) {
                int i3 = ItemTypeHelper.getItemType(i2);
                if (i3 == 0) {
                    SingleTextBinding singleTextBinding = (SingleTextBinding) BindingInflater.inflate(viewGroup, R.layout.party_detail_header, false, 2);
                    AppState appState = null;
                    singleTextBinding.setColors((store == null || (appState = (AppState) store.state) == null) ? null : appState.colors);
                    // Applying the binding right away means the row already has its colors on
                    // first display.
                    singleTextBinding.executePendingBindings();
                    View view2 = singleTextBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                    return new TransferViewHolder.HeaderViewHolder(view2, this.linkHandler);
                } else if (i3 == 1) {
                    ColorsAndStringsBinding colorsAndStringsBinding = (ColorsAndStringsBinding) BindingInflater.inflate(viewGroup, R.layout.party_invitation_item, false, 2);
                    AppState appState2 = null;
                    colorsAndStringsBinding.setColors((store == null || (appState2 = (AppState) store.state) == null) ? null : appState2.colors);
                    AppState appState3 = null;
                    colorsAndStringsBinding.setStrings((store == null || (appState3 = (AppState) store.state) == null) ? null : appState3.strings);
                    colorsAndStringsBinding.executePendingBindings();
                    View view3 = colorsAndStringsBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
                    // Method rows get the transfer listener, unlike headers, which get the HTML
                    // host.
                    return new TransferViewHolder.MethodViewHolder(view3, this.listener);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
