/*
 * Provides RecyclerView holders for the four list row kinds; each constructor looks up its child
 * views by id once and throws if any is missing. The info, image and confirm holders act as click
 * listeners: they read the clicked view's tag and pass it to the shared QuestionnaireImageListener
 * only when it is the matching ListItem subtype. The tag must therefore be set to the row's item
 * for a click to have any effect. The header and image holders also keep an HtmlTextHost for
 * binding their text.
 */
package questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.HtmlTextHost;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionnaireImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Private, so only the nested holders, one per ListItem kind, can extend it.
     */
    private QuestionnaireImageViewHolder(View view) {
        super(view);
    }

    public static final class HeaderViewHolder extends QuestionnaireImageViewHolder  {
        /**
         * Host used to bind the header's text; the constructor rejects a null value.
         */
        public final HtmlTextHost htmlable;
        public final TextView descriptionView;

        public HeaderViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view);
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.htmlable = simpleHtmlable;

            // findViewById returns null when the id is absent, and the check that follows turns
            // that into an exception naming the lookup.
            View child = view.findViewById(R.id.questionnaire_image_header_description);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…image_header_description)");

            this.descriptionView = (TextView)child;
        }
    }


    public static final class InfoViewHolder extends QuestionnaireImageViewHolder implements View.OnClickListener {
        public final View background;
        public final TextView detailView;
        /**
         * Receives onInfoClick for taps whose tag is a ListItemInfo.
         */
        public final QuestionnaireImageListener listener;
        public final TextView titleView;
        public InfoViewHolder(View view, QuestionnaireImageListener listener) {

            super(view);

            // The listener is required because onClick calls it without a null check.
            Intrinsics.checkNotNullParameter(listener, "listener");

            this.listener = listener;

            View child = view.findViewById(R.id.questionnaire_image_info_background);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…re_image_info_background)");
            this.background = child;

            child = view.findViewById(R.id.questionnaire_image_info_title);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…onnaire_image_info_title)");
            this.titleView = (TextView)child;
            child = view.findViewById(R.id.questionnaire_image_info_detail);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…nnaire_image_info_detail)");
            this.detailView = (TextView)child;
        }

        @Override
        public void onClick(View view) {
            // A null view, or a tag of another type such as an image item, is ignored rather than
            // passed on.
            Object tag = view == null ? null : view.getTag();
            ListItem.ListItemInfo item;
            if (tag instanceof ListItem.ListItemInfo)
                item = (ListItem.ListItemInfo)tag;
            else
                item = null;

            if (item == null)
                return;
            else
                this.listener.onInfoClick(item);
        }
    }

    public static final class ImageViewHolder  extends QuestionnaireImageViewHolder implements View.OnClickListener {
        /**
         * Holds the same view passed to super; this field hides the inherited ViewHolder.itemView
         * of the same name.
         */
        public final View itemView;
        public final MaterialButton imageButton;
        public final TextView titleView;
        public final TextView dateView;
        public final TextView descriptionView;
        public final HtmlTextHost htmlable;
        public final ImageView imageView;
        public final QuestionnaireImageListener listener;
        public ImageViewHolder(View view, HtmlTextHost htmlable, QuestionnaireImageListener listener) {
            super(view);
            // Both dependencies are rejected when null; the htmlable check reports the name
            // simpleHtmlable in its exception message.
            Intrinsics.checkNotNullParameter(htmlable, "simpleHtmlable");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.itemView = view;
            this.htmlable = htmlable;
            this.listener = listener;

            View child = view.findViewById(R.id.questionnaire_image_image_button);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…naire_image_image_button)");
            // These casts assume the layout's ids refer to a MaterialButton, TextViews and an
            // ImageView; any other widget type fails here with a ClassCastException.
            this.imageButton = (MaterialButton)child;
            child = view.findViewById(R.id.questionnaire_image_image_title);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…nnaire_image_image_title)");
            this.titleView = (TextView)child;
            child = view.findViewById(R.id.questionnaire_image_image_view);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…onnaire_image_image_view)");
            this.imageView = (ImageView)child;
            child = view.findViewById(R.id.questionnaire_image_image_date);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…onnaire_image_image_date)");
            this.dateView = (TextView)child;
            child = view.findViewById(R.id.questionnaire_image_image_description);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…_image_image_description)");
            this.descriptionView = (TextView)child;
        }

        @Override
        public void onClick(View view) {
            Object tag;

            if (view == null)
                tag = null;
            else
                tag = view.getTag();

            ListItem.ListItemImage item;

            // Only a ListItemImage tag triggers onImageClick; anything else ends the click without
            // effect.
            if (tag instanceof ListItem.ListItemImage)
                item = (ListItem.ListItemImage)tag;

            else  item = null;

            if (item == null)
                return;
            else
                this.listener.onImageClick(item);
        }
    }

    public static final class ConfirmViewHolder extends QuestionnaireImageViewHolder implements View.OnClickListener {
        public final MaterialButton checkButton;
        public final TextView contentView;
        public final TextView subtitleView;
        public final TextView titleView;
        /**
         * Holds the same view given to super and hides the inherited itemView field.
         */
        public final View itemView;
        public final QuestionnaireImageListener listener;
        public ConfirmViewHolder(View view, QuestionnaireImageListener listener) {
            super(view);

            Intrinsics.checkNotNullParameter(listener, "listener");

            this.itemView = view;
            this.listener = listener;

            View child = view.findViewById(R.id.questionnaire_image_confirm_title);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…aire_image_confirm_title)");
            this.titleView = (TextView)child;
            child = view.findViewById(R.id.questionnaire_image_confirm_subtitle);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…e_image_confirm_subtitle)");
            this.subtitleView = (TextView)child;
            child = view.findViewById(R.id.questionnaire_image_confirm_content);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…re_image_confirm_content)");
            this.contentView = (TextView)child;
            child = view.findViewById(R.id.questionnaire_image_confirm_check_button);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.q…age_confirm_check_button)");
            // This is the last lookup, and every id must exist or the constructor throws before
            // the holder can be used.
            this.checkButton = (MaterialButton)child;
        }

        @Override
        public void onClick(View view) {
            Object tag;

            if (view == null)
                tag = null;
            else
                tag = view.getTag();

            ListItem.ListItemConfirm item;

            // Any ListItemConfirm tag qualifies, since all confirm items are equal and carry no
            // data.
            if (tag instanceof ListItem.ListItemConfirm)
                item = (ListItem.ListItemConfirm)tag;
            else
                item = null;

            if (item == null)
                return;

            else
                this.listener.onConfirmClick(item);
        }
    }
}
