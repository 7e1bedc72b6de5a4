/*
 * Extends LinkMovementMethod so that, when a finger lifts over a URLSpan, the span's URL is parsed
 * into a Uri and passed to the listener's onLinkClick. The default chain then forwards it down to
 * whichever method the host overrides. Other touch actions, and lifts away from a link, keep the
 * default link movement.
 */
package app.ui;

import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that hands a tapped link to the listener instead of opening it itself.
 */
public final class LinkMovementHelper extends LinkMovementMethod {
    public final ItemListener listener;

    /**
     * Hosts name the callback onLinkClick, onLinkClicked, onUrlClick, onUriClick, onUriClicked or
     * onDescriptionLinkClick; each default passes the click on to the next name, so whichever one
     * a host overrides receives it.
     */
    public interface ItemListener {
        default void onLinkClick(TextView widget, Uri uri) {
            onLinkClicked(widget, uri);
        }

        default void onLinkClicked(TextView widget, Uri uri) {
            onUrlClick(widget, uri);
        }

        default void onUrlClick(TextView widget, Uri uri) {
            onUriClick(widget, uri);
        }

        default void onUriClick(TextView widget, Uri uri) {
            onUriClicked(widget, uri);
        }

        default void onUriClicked(TextView widget, Uri uri) {
            onDescriptionLinkClick(widget, uri);
        }

        /**
         * The chain ends here, so a host that overrides none of these methods gets no effect.
         */
        default void onDescriptionLinkClick(TextView widget, Uri uri) {
        }
    }

    public LinkMovementHelper(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only ACTION_UP is intercepted; every other action keeps the superclass handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // The touch point is moved into the text layout's coordinates by removing the total
        // padding and adding the scroll. For example, a tap at x=120 with left padding 16 and no
        // scroll gives x=104.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // The line is found from y, then the character offset within that line from x.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // With equal start and end, getSpans returns the spans covering that offset; when several
        // links overlap, only the first is used.
        URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
        if (spans.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // With a null listener the tap is still consumed, and the link is not opened.
        if (this.listener != null) {
            this.listener.onLinkClick(widget, Uri.parse(spans[0].getURL()));
        }
        return true;
    }
}
