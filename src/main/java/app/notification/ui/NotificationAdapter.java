/*
 * Shows a list of notifications in a RecyclerView and turns a row tap into a callback with the
 * tapped notification. onCreateViewHolder inflates a colour-themed row and registers the adapter
 * itself as its click handler. onBindViewHolder fills the row and stamps the row view with its
 * position as a tag. onClick reads that tag back to look up the notification in the same list and
 * pass it to the listener. The list is held by reference, so the owner can change it and then
 * notify the adapter.
 */
package app.notification.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.callbacks.ViewBindings;
import app.databinding.ThreeTextBinding3;
import app.lifecycle.Store;
import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Notification;

import app.utils.DateFormatter;

import app.settings.BindingInflater;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NotificationAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * The list passed in by the owner, held by reference; the row count and click lookups both
     * read it.
     */
    @NotNull
    public final List<Notification> items;
    public final OnNotificationClickListener listener;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter( holder, "holder" );
        final Notification notification = this.items.get( position );
        final NotificationAdapter.NotificationViewHolder viewHolder = (NotificationAdapter.NotificationViewHolder) holder;
        // The position tag is what onClick uses to find the tapped notification, so it must be set
        // on every bind.
        viewHolder.itemView.setTag( position );
        // The creation time is formatted with a context taken from the row's views.
        viewHolder.dateView.setText(  ((CharSequence) DateFormatter.format( notification.createdAt, viewHolder.imageView.getContext() ))  );
        viewHolder.titleView.setText(  ((CharSequence) notification.title)  );
        // Visibility is set on both branches because a recycled holder may still carry the state
        // of a previous row.
        if (notification.body == null) {
            viewHolder.bodyView.setVisibility( View.GONE );
        } else {
            viewHolder.bodyView.setVisibility( View.VISIBLE );
            viewHolder.bodyView.setText(  ((CharSequence) notification.body)  );
        }

        if (notification.imageUrl == null) {
            viewHolder.imageView.setVisibility( View.GONE );
        } else {
            viewHolder.imageView.setVisibility( View.VISIBLE );
            // 62 leaves every optional argument at its default
            ImageViewExtensionsKt.loadImageDefaults( viewHolder.imageView, notification.imageUrl,  null, null, null, false,  null, 62);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The colour theme comes from the app store's state; with no store or no state the binding
        // receives null colours.
        final Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        final ThreeTextBinding3 binding = (ThreeTextBinding3) BindingInflater.inflate( parent, R.layout.notification_list_item, false, 2 );
        Colors colors = null;
        if (store != null) {
            final AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            }
        }
        binding.setColors( colors );
        // Applies the colours immediately so the row is themed before the holder is returned
        // rather than on a later frame.
        binding.executePendingBindings();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue( root, "binding.root" );
        NotificationAdapter.NotificationViewHolder viewHolder = new NotificationAdapter.NotificationViewHolder( root );
        // One listener instance, the adapter, handles clicks for every row; the position tag tells
        // the rows apart.
        viewHolder.itemView.setOnClickListener( this );
        return viewHolder;
    }

    public NotificationAdapter(@NotNull List<Notification> items, OnNotificationClickListener listener) {
        Intrinsics.checkNotNullParameter( items, "items" );
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so nothing is bound and no click can occur.
        return this.items.size();
    }

    @Override
    public void onClick(@Nullable View v) {
        Object tag = v != null ? v.getTag() : null;
        // A missing view, or a tag that is not an Integer, is treated as no position, and the
        // click is ignored.
        if (!(tag instanceof Integer)) {
            tag = null;
        }

        if (tag != null) {
            int position = ((Number) tag).intValue();
            this.listener.onNotificationClick( this.items.get( position ));
        }
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView dateView;
        @NotNull
        public final TextView titleView;
        @NotNull
        public final ImageView imageView;
        @NotNull
        public final TextView bodyView;

        /**
         * Looks up the four child views once so binding does not search the layout each time a row
         * is reused.
         */
        public NotificationViewHolder(@NotNull View view) {
            super( view );
            View child = view.findViewById( R.id.notification_list_item_date);
            Intrinsics.checkNotNullExpressionValue( child, "view.findViewById(R.id.n…ification_list_item_date)" );
            this.dateView = (TextView) child;
            child = view.findViewById( R.id.notification_list_item_title);
            Intrinsics.checkNotNullExpressionValue( child, "view.findViewById(R.id.n…fication_list_item_title)" );
            this.titleView = (TextView) child;
            child = view.findViewById( R.id.notification_list_item_image);
            Intrinsics.checkNotNullExpressionValue( child, "view.findViewById(R.id.n…fication_list_item_image)" );
            this.imageView = (ImageView) child;
            child = view.findViewById( R.id.notification_list_item_body);
            Intrinsics.checkNotNullExpressionValue( child, "view.findViewById(R.id.n…ification_list_item_body)" );
            this.bodyView = (TextView) child;
        }
    }
}
