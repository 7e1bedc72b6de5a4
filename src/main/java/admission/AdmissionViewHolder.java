/*
 * RecyclerView holders for the admission completion list: a header with status, message and alert
 * views, an info row with title and detail, and an image row with title, detail, date and an image
 * container. Each holder looks up its child views once in its constructor and fails a null check
 * if the layout lacks one of them. The image holder also acts as a click listener: a clicked view
 * whose tag is an AdmissionItem.Image hands that item's bitmap to the supplied ImageClickListener.
 */
package admission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdmissionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every subclass passes null for the marker; only the view reaches RecyclerView.ViewHolder.
     */
    public AdmissionViewHolder(View itemView, DefaultConstructorMarker marker) {
        super(itemView);
    }

    public static final class HeaderViewHolder extends AdmissionViewHolder {
        public final LinearLayout statusContainer;
        public final ImageView statusImage;
        public final TextView messageView;
        public final TextView statusView;
        public final TextView alertView;
        /**
         * Holds the same view that was passed to the superclass.
         */
        public final View itemView;

        public HeaderViewHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.admission_completion_header_status_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a\u2026_header_status_container)");
            this.statusContainer = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.admission_completion_header_status_image);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.a\u2026tion_header_status_image)");
            this.statusImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.admission_completion_header_message);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.a\u2026ompletion_header_message)");
            this.messageView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.admission_completion_header_status);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.a\u2026completion_header_status)");
            this.statusView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.admission_completion_header_alert);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.a\u2026_completion_header_alert)");
            this.alertView = (TextView) findViewById5;
            this.itemView = view;
        }
    }

    public static final class InfoViewHolder extends AdmissionViewHolder {
        public final TextView detailView;
        public final View itemView;
        public final TextView titleView;

        public InfoViewHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.admission_completion_info_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a\u2026on_completion_info_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.admission_completion_info_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.a\u2026n_completion_info_detail)");
            this.detailView = (TextView) findViewById2;
            this.itemView = view;
        }
    }

    public static final class ImageViewHolder extends AdmissionViewHolder implements View.OnClickListener {
        public final ImageClickListener listener;
        public final View imageContainer;
        public final ImageView imageView;
        public final TextView detailView;
        public final TextView titleView;
        public final View itemView;
        public final TextView dateView;

        /**
         * Ignores a null view and any tag that is not an AdmissionItem.Image. The constructor does
         * not register this holder on any view; it reacts only where it has been set as a click
         * listener.
         */
        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            Object obj;
            if (v == null) {
                obj = null;
            } else {
                obj = v.getTag();
            }
            AdmissionItem.Image image2 = obj instanceof AdmissionItem.Image ? (AdmissionItem.Image) obj : null;
            if (image2 == null) {
                return;
            }
            this.listener.onImageClick(image2.bitmap);
        }

        public ImageViewHolder(View view, ImageClickListener imageClickListener) {
            super(view, null);
            // The listener must be non-null, because onClick calls it without a check.
            Intrinsics.checkNotNullParameter(imageClickListener, "listener");
            this.itemView = view;
            this.listener = imageClickListener;
            View findViewById = view.findViewById(R.id.admission_completion_image_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a\u2026n_completion_image_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.admission_completion_image_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.a\u2026_completion_image_detail)");
            this.detailView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.admission_completion_image_image_container);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.a\u2026on_image_image_container)");
            this.imageContainer = findViewById3;
            View findViewById4 = view.findViewById(R.id.admission_completion_image_image_view);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.a\u2026pletion_image_image_view)");
            this.imageView = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.admission_completion_image_date);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.a\u2026on_completion_image_date)");
            this.dateView = (TextView) findViewById5;
        }
    }
}
