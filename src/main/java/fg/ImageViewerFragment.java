/*
 * Full-screen dialog that shows one image, taken from the "image" or "bitmap" argument, in a
 * zoomable SubsamplingScaleImageView. onAttach reads the arguments, onCreateView inflates the
 * layout with the store's colors and caches the image view, progress bar and toolbar, and
 * onViewCreated builds the image source and starts loading. Bitmaps are decoded through factories
 * given a cache key and the Picasso instance, onImageLoaded hides the progress bar, and the
 * toolbar menu dismisses the dialog.
 */
package fg;

import app.callbacks.ViewFinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.util.FragmentUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;

import app.state.AppState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.app.AppCompatDialogFragment;
import jp.co.renvibex.rsr.RSR.R;

import app.state2.ImageDecoderFactory;
import app.state2.RegionImageDecoder;
import app.state2.TaggedImageDecoder;
import app.state2.TaggedImageDecoderFactory;

import com.squareup.picasso.Picasso;

import app.databinding.ColorsToolbarBinding;

public final class ImageViewerFragment extends AppCompatDialogFragment implements SubsamplingScaleImageView.OnImageEventListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the arguments in onAttach and read once in onViewCreated; either may be null.
     */
    public Bitmap bitmap;
    public Image image;
    /**
     * View references stay null until onCreateView assigns them, so the getters below must not be
     * used earlier.
     */
    public SubsamplingScaleImageView scaleImageView;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.image = arguments == null ? null : (Image) arguments.getParcelable("image");
        Bundle bitmapArguments = getArguments();
        this.bitmap = bitmapArguments != null ? (Bitmap) bitmapArguments.getParcelable("bitmap") : null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the given theme.
        setStyle(0, R.style.FespliTheme_FullScreenSlideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Colors colors;
        AppState state;
        ColorsToolbarBinding b = (ColorsToolbarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_image_viewer, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        // With no store or no state, the binding receives null colors.
        if (!(store == null || (state = (AppState) store.state) == null)) {
            colors = state.colors;
        } else {
            colors = null;
        }
        b.setColors(colors);
        View root = b.getRoot();
        View scaleView = ViewFinder.findView(root, "binding.root", R.id.image_viewer_scale_image, "v.findViewById(R.id.image_viewer_scale_image)");
        this.scaleImageView = (SubsamplingScaleImageView) scaleView;
        View progressView = root.findViewById(R.id.image_viewer_progress_bar);
        this.progressBar = (ProgressBar) progressView;
        View toolbarView = root.findViewById(R.id.image_viewer_toolbar);
        Toolbar toolbar = (Toolbar) toolbarView;
        this.toolbar = toolbar;
        toolbar.inflateMenu(R.menu.dialog);
        Toolbar currentToolbar = this.toolbar;
        // Kind 0 makes the listener treat this as an ImageViewerFragment and dismiss it on any
        // menu item.
        currentToolbar.setOnMenuItemClickListener(new MenuClickListener(this, 0));
        getScaleImageView().setMaxScale(32.0f);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Uri uri;
        ImageSource source;
        Image image = this.image;
        Bitmap bitmap = this.bitmap;
        String key = "raw_bitmap";
        // An image argument takes precedence: if its url yields no Uri, source stays null and a
        // supplied bitmap is ignored.
        if (image != null) {
            if (image == null || (uri = FragmentUtils.toUri(image.url)) == null) {
                source = null;
            } else {
                source = ImageSource.uri(uri);
            }
        } else if (bitmap != null) {
            source = ImageSource.bitmap(bitmap);
        } else {
            source = null;
        }
        // Nothing loads without a source, and the progress bar is left as it is.
        if (source == null) {
            return;
        }
        Image currentImage = this.image;
        // The cache key is the image url when present, otherwise the fixed "raw_bitmap" string
        // used for bitmap sources.
        if (currentImage != null && currentImage.url != null) {
            key = currentImage.url;
        }
        // Decoders are set up before setImage, since the view uses them when loading starts; each
        // factory set below replaces the one built from the class set here.
        getScaleImageView().setBitmapDecoderClass(TaggedImageDecoder.class);
        getScaleImageView().setRegionDecoderClass(RegionImageDecoder.class);
        SubsamplingScaleImageView scaleImageView = getScaleImageView();
        Picasso imageLoader = Picasso.get();
        scaleImageView.setBitmapDecoderFactory(new TaggedImageDecoderFactory(key, imageLoader));
        getScaleImageView().setRegionDecoderFactory(new ImageDecoderFactory());
        // Registered before setImage so the load event is not missed.
        getScaleImageView().setOnImageEventListener(this);
        getScaleImageView().setImage(source);
        getProgressBar().animate();
    }

    @Override
    public void onImageLoaded() {
        // Reached only after a successful load; the empty error callbacks below leave the bar
        // shown.
        getProgressBar().clearAnimation();
        ViewUtils.hide(getProgressBar());
    }

    @Override
    public void onImageLoadError(Exception exc) {
    }

    @Override
    public void onPreviewLoadError(Exception exc) {
    }

    @Override
    public void onPreviewReleased() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onTileLoadError(Exception exc) {
    }

    public final SubsamplingScaleImageView getScaleImageView() {
        return this.scaleImageView;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
