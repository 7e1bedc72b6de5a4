/*
 * Feeds a horizontal strip of photo thumbnails from a Photos item and shows at most maxItems of
 * them. Each holder's background view carries its current position as a tag. The adapter itself is
 * the single click listener for every background, and a click turns the tag back into a photo and
 * hands it to HomeItemListener.onPhotoClick.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;

import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Photo;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public class HomePhotoAdapter extends RecyclerView.Adapter<HomePhotoAdapter.PhotoViewHolder> implements View.OnClickListener {
   public final HomeItem.Photos photos;

   public final int maxItems;

   public final HomeItemListener listener;

   public int getItemCount() {
      // Caps the row count: 12 photos with maxItems 6 give 6 rows, while 3 photos give 3.
      return Math.min(this.photos.data.size(), this.maxItems);
   }

   public void onBindViewHolder(PhotoViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      View background = holder.backgroundView;
      // Rewritten on every bind because holders are recycled; onClick reads this tag to know which
      // photo was tapped.
      background.setTag(position);
      ImageView imageView = holder.imageView;
      Photo photo = this.photos.data.get(position);
      // Loads the photo's thumbnail into the image view with center-crop scaling.
      ImageViewExtensionsKt.loadImage(imageView, photo.thumbnail, null, ImageView.ScaleType.CENTER_CROP, null, false, null, 58);
   }

   public void onClick(View it) {
      Object tag = it != null ? it.getTag() : null;
      // A missing or non-Integer tag makes the click do nothing.
      Integer position = tag instanceof Integer ? (Integer) tag : null;
      if (position != null) {
         int index = position.intValue();
         HomeItemListener photoListener = this.listener;
         Object photo = this.photos.data.get(index);
         Intrinsics.checkNotNullExpressionValue(photo, "photos.data[position]");
         photoListener.onPhotoClick((Photo)photo);
      }

   }

   public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int vc) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_photo_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      HomePhotoAdapter.PhotoViewHolder holder = new HomePhotoAdapter.PhotoViewHolder(view);
      // The listener is attached once per holder at creation; only the tag changes between binds.
      holder.backgroundView.setOnClickListener(this);
      return holder;
   }

   public HomePhotoAdapter(HomeItem.Photos photos, int maxItems, HomeItemListener listener) {
      super();
      this.photos = photos;
      this.maxItems = maxItems;
      this.listener = listener;
   }

   public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
      public final ImageView imageView;
      public final View backgroundView;

      public PhotoViewHolder(View view) {
         super(view);
         View found = view.findViewById(R.id.home_photo_item_image);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.home_photo_item_image)");
         this.imageView = (ImageView)found;
         found = view.findViewById(R.id.home_photo_item_background);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.home_photo_item_background)");
         this.backgroundView = found;
      }
   }
}
