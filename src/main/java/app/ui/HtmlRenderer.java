/*
 * Turns HTML strings into Spanned text for TextViews, loading remote images in the background and
 * adding bullets and strikethrough. Each toSpanned call makes a fresh HtmlImageGetter, but all of
 * them share this renderer's drawable cache and its map of running downloads, both keyed by URL
 * string. getDrawable returns a cached image at once, or starts a download and returns a sized
 * placeholder. cancelDownloads disposes every tracked download and empties the map, while the
 * drawable cache keeps its entries.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import app.callbacks.BitmapUtils;
import app.callbacks.CallbackDispatcher;
import app.dispatch.TaskCallable;
import app.handlers.CallbackHandler;
import app.questionnaire.ViewUtils;
import app.task.CartErrorHandler;
import app.util.FragmentUtils;

import java.util.HashMap;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import org.xml.sax.XMLReader;

// Converts HTML content into Android Spanned text, loading remote images in the background
public final class HtmlRenderer {
    /**
     * One handler instance serves every parse; between tags it keeps no state other than the spans
     * it leaves in the output.
     */
    public final StrikethroughTagHandler tagHandler;
    public final Context context;
    public final HtmlImageGetter.ImageListener imageListener;
    /**
     * Read by getDrawable, which never adds entries itself.
     */
    public HashMap<String, BitmapDrawable> drawableCache;
    /**
     * getDrawable adds an entry each time it starts a download.
     */
    public HashMap<String, io.reactivex.disposables.Disposable> downloaders;

    public HtmlRenderer(Context context, HtmlImageGetter.ImageListener listener) {
        this.drawableCache = new HashMap<>();
        this.downloaders = new HashMap<>();
        this.context = context;
        this.imageListener = listener;
        this.tagHandler = new StrikethroughTagHandler();
    }

    public final Spanned toSpanned(String source) {
        HtmlImageGetter imageGetter = new HtmlImageGetter(
                this.context, this.drawableCache, this.downloaders, this.imageListener);
        // From API 24 the flagged overload is used with FROM_HTML_MODE_COMPACT; older versions
        // take the legacy call.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? androidx.core.text.HtmlCompat.fromHtml(source, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, this.tagHandler)
                : Html.fromHtml(source, imageGetter, this.tagHandler);
    }

    public final void cancelDownloads() {
        for (io.reactivex.disposables.Disposable disposable : this.downloaders.values()) {
            // Disposing ends the subscription, so its success and error handlers stop receiving
            // calls for that URL.
            disposable.dispose();
        }
        // The drawable cache is kept, so images already loaded still render at once next time.
        this.downloaders.clear();
    }

    // The name some hosts call toSpanned by.
    public final Spanned render(String source) {
        return toSpanned(source);
    }

    // The name some hosts call cancelDownloads by.
    public final void release() {
        cancelDownloads();
    }

    public static final class HtmlImageGetter implements Html.ImageGetter {
        public final Context context;
        public final HashMap<String, BitmapDrawable> drawableCache;
        public final HashMap<String, io.reactivex.disposables.Disposable> downloaders;
        public final ImageListener listener;

        public HtmlImageGetter(Context context, HashMap<String, BitmapDrawable> drawables,
                               HashMap<String, io.reactivex.disposables.Disposable> imageDownloaders, ImageListener listener) {
            this.context = context;
            this.drawableCache = drawables;
            this.downloaders = imageDownloaders;
            this.listener = listener;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Target width is the screen width less 32dp; for example 1080px at density 3 gives
            // 1080 - 96 = 984px, and cached images and the placeholder are both sized to it.
            int resolvedWidth = ViewUtils.getScreenWidth(this.context)
                    - (int) ViewUtils.dpToPx(this.context, 32f);
            // A null source, or one for which parseUrl returns null, starts no download and gets
            // only the placeholder.
            Uri uri = source == null ? null : FragmentUtils.parseUrl(source);
            if (uri != null) {
                String url = uri.toString();
                BitmapDrawable cachedDrawable = this.drawableCache.get(url);
                if (cachedDrawable != null) {
                    // Width is set again on every hit, because the cached drawable is shared
                    // across renders.
                    BitmapUtils.setDrawableWidth(cachedDrawable, resolvedWidth);
                    return cachedDrawable;
                }
                // Load the image in the background; the placeholder below is shown meanwhile
                io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.observable.ObservableCreate<>(new TaskCallable(uri, url, 28))
                        .map(new CallbackDispatcher(this, 28)).subscribe(
                        new CartErrorHandler(this, url, 16),
                        new CallbackHandler(this, url, 18),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()
                );
                // The subscription above sends each mapped value to CartErrorHandler and errors to
                // CallbackHandler, both bound to this getter and url; its completion and subscribe
                // callbacks are empty. It is tracked here so cancelDownloads can dispose it.
                this.downloaders.put(url, disposable);
            }

            Drawable imagePlaceholder = ViewUtils.getDrawable(this.context,
                    R.drawable.simple_html_image_placeholder);
            // The placeholder is sized to the same width as a loaded image.
            BitmapUtils.setDrawableWidth(imagePlaceholder, resolvedWidth);
            return imagePlaceholder;
        }

        /**
         * A finished image download calls onImageLoaded. Hosts name the callback onImageLoaded,
         * onReload or onRefresh; each default passes the call on to the next name, so whichever
         * one a host overrides receives it.
         */
        public interface ImageListener {
            default void onImageLoaded() {
                onReload();
            }

            default void onReload() {
                onRefresh();
            }

            /**
             * Last link: with none of the three overridden, the call ends here and does nothing.
             */
            default void onRefresh() {
            }
        }
    }

    public static final class StrikethroughTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            Locale locale = Locale.getDefault();
            // Lowercased so tags written in any case match, e.g. "DEL" or "Li".
            tag = tag.toLowerCase(locale);

            // For example, "<ul><li>a</li></ul>" yields "\n\t•a\n". The ul and li tags then reach
            // the switch below, which returns for them.
            if (tag.equals("ul") && !opening) {
                output.append("\n");
            }
            if (tag.equals("li") && opening) {
                output.append("\n\t•");
            }

            // Lets through only strike, s and del. The hash picks a case and equals confirms it,
            // so any other tag returns without touching spans.
            switch (tag.hashCode()) {
                case -891985998:
                    if (!tag.equals("strike")) {
                        return;
                    }
                    break;
                case 115:
                    if (!tag.equals("s")) {
                        return;
                    }
                    break;
                case 99339:
                    if (!tag.equals("del")) {
                        return;
                    }
                    break;
                default:
                    return;
            }

            // The current end of the output, which is the start position when the tag opens and
            // the end position when it closes.
            int length = output.length();

            if (opening) {
                // Mark the start with an empty span, replaced when the tag closes
                output.setSpan(new StrikethroughSpan(), length, length, 17);
                return;
            }

            Object[] spans = output.getSpans(0, output.length(), StrikethroughSpan.class);
            StrikethroughSpan[] spanArray = (StrikethroughSpan[]) spans;
            StrikethroughSpan strikethroughSpan = null;

            // Find the most recent start mark
            if (!(spanArray.length == 0)) {
                for (int index = 0, length2 = spanArray.length; index < length2; ++index) {
                    int some_index = spanArray.length - 1 - index;
                    // Only opening marks carry flag 17, while finished spans use 33, so earlier
                    // completed strikethroughs are skipped.
                    if (output.getSpanFlags(spanArray[some_index]) == 17) {
                        strikethroughSpan = spanArray[some_index];
                        break;
                    }
                }
            }

            // Example: "a<s>bc</s>" marks position 1 on opening and closes at length 3, so "bc" is
            // struck through; "<s></s>" opens and closes at the same length and sets no span.
            int spanStart = output.getSpanStart(strikethroughSpan);
            // The zero-length mark is removed in both cases, so a later closing tag cannot pick it
            // up again.
            output.removeSpan(strikethroughSpan);
            if (spanStart != length) {
                output.setSpan(new StrikethroughSpan(), spanStart, length, 33);
            }
        }
    }
}
