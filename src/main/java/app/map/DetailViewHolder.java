/*
 * Supplies the row holders for a spot detail list: one for save and share buttons, one for a
 * description text and one for a horizontal image strip. The actions holder finds its two buttons
 * by id in an inflated view. The other two receive an empty FrameLayout as their item view and add
 * a child built in code. A click on the save or share id that reaches the actions holder's onClick
 * calls the matching SpotActionListener method, and the image strip hands the same listener to its
 * ImageAdapter, which reports image taps.
 */
package app.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.renvibex.rsr.RSR.R;

import app.ui.EdgeSpacingDecoration;
import app.ui.HtmlTextHost;
import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Adds nothing to RecyclerView.ViewHolder; each nested holder passes its item view straight up.
 */
public abstract class DetailViewHolder extends RecyclerView.ViewHolder {
    public DetailViewHolder(View view) {
        super(view);
    }

    /**
     * Keeps references to the two buttons and turns a click on either id into onSave or onShare.
     */
    public static final class ActionsViewHolder extends DetailViewHolder implements View.OnClickListener {
        public final View view;
        public final SpotActionListener listener;
        public final MaterialButton saveButton;
        public final MaterialButton shareButton;


        @Override
        public void onClick(View view) {
            // Boxing the id lets a null view skip both branches; a click from any other id is
            // ignored.
            Integer id = view == null ? null : view.getId();
            if (id != null && id == R.id.spot_detail_action_save) {
                this.listener.onSave();
            } else if (id != null && id == R.id.spot_detail_action_share) {
                this.listener.onShare();
            }

        }

        public ActionsViewHolder(View view, SpotActionListener listener) {
            super(view);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.view = view;
            this.listener = listener;
            // Each lookup is null-checked before the cast, so a layout lacking either id throws
            // here in the constructor instead of on first use.
            View saveView = this.view.findViewById(R.id.spot_detail_action_save);
            Intrinsics.checkNotNullExpressionValue(saveView, "view.findViewById(R.id.spot_detail_action_save)");
            this.saveButton = (MaterialButton)saveView;
            View shareView = this.view.findViewById(R.id.spot_detail_action_share);
            Intrinsics.checkNotNullExpressionValue(shareView, "view.findViewById(R.id.spot_detail_action_share)");
            this.shareButton = (MaterialButton)shareView;
        }


    }

    public static final class DescriptionViewHolder extends DetailViewHolder {

        public final TextView textView;

        public final HtmlTextHost htmlContent;


        /**
         * The frame itself becomes the item view, and the TextView is created here and appended to
         * it, so the text child exists from construction on.
         */
        public DescriptionViewHolder(FrameLayout parent, HtmlTextHost simpleHtmlable) {
            super((View)parent);
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.htmlContent = simpleHtmlable;
            Context context = parent.getContext();
            this.textView = new TextView(context);
            // Full width, height fitted to the text.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Margins of 16dp at both sides and 30dp below are converted to pixels and truncated
            // to int.
            params.setMarginStart((int)ViewUtils.dpToPx(context, 16.0F));
            params.setMarginEnd((int)ViewUtils.dpToPx(context, 16.0F));
            params.bottomMargin = (int)ViewUtils.dpToPx(context, 30.0F);
            parent.addView((View)this.textView, (android.view.ViewGroup.LayoutParams)params);

        }


    }

    /**
     * Horizontal strip of images inside the given frame; the adapter starts with the list
     * EmptyList.INSTANCE and is meant to be replaced once images are known.
     */
    public static final class ImagesViewHolder extends DetailViewHolder {
        public final SpotActionListener listener;
        public RecyclerView recyclerView;

        public ImagesViewHolder(FrameLayout parent, SpotActionListener listener) {
            super((View)parent);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            Context context = parent.getContext();
            // itemView is the parent frame, so this context matches the one used for sizing below.
            this.recyclerView = new RecyclerView(this.itemView.getContext());
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The strip is 80% of the screen height; a screen height of 2000 gives 1600.
            float height = ViewUtils.getScreenHeight(context) * 0.8F;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)height);
            parent.addView((View)this.recyclerView, (android.view.ViewGroup.LayoutParams)params);
            EdgeSpacingDecoration itemDecorator = new EdgeSpacingDecoration((int)ViewUtils.dpToPx(context, 5.0F), (int)ViewUtils.dpToPx(context, 16.0F));
            this.recyclerView.addItemDecoration((RecyclerView.ItemDecoration)itemDecorator);
            // The layout params fix the recycler's size regardless of its items, which is what
            // setHasFixedSize assumes.
            this.recyclerView.setHasFixedSize(true);
            // Horizontal, not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            this.recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            this.recyclerView.setFocusable(false);
            // Starts with zero items, so nothing is created or bound until a different adapter is
            // set.
            this.recyclerView.setAdapter((RecyclerView.Adapter)(new ImageAdapter(EmptyList.INSTANCE, listener)));
        }


    }
}
