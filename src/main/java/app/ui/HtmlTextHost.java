/*
 * Lets a screen show HTML in TextViews through default methods; a host only supplies its
 * HtmlRenderer. HtmlTextBinder does the work. bindText colors links and hides the view for null or
 * empty text before handing off to setHtml, while bindHtml always renders.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import jp.co.renvibex.rsr.RSR.R;

public interface HtmlTextHost extends HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    HtmlRenderer getHtmlRenderer();

    default void setHtml(TextView textView, String text) { HtmlTextBinder.bindHtml(this, textView, text); }

    default void setHtmlOrHide(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }

    // Hosts and their callers name the two methods above in several ways; each name does the same.
    default void applyHtml(TextView textView, String text) { HtmlTextBinder.bindHtml(this, textView, text); }
    default void renderHtml(TextView textView, String text) { HtmlTextBinder.bindHtml(this, textView, text); }
    default void setSimpleHtmlText(TextView textView, String text) { HtmlTextBinder.bindHtml(this, textView, text); }
    default void bindPlainText(TextView textView, String text) { HtmlTextBinder.bindHtml(this, textView, text); }
    /**
     * From here on each name hides the view for empty text, like setHtmlOrHide, while the four
     * names above always render, like setHtml.
     */
    default void setText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void setText2(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void setHtmlText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void bindText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void setPlainText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void setLinkText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void setLinkedText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void setSpannableText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }
    default void renderText(TextView textView, String text) { HtmlTextBinder.bindText(this, textView, text); }

    final class HtmlTextBinder {
        public static void bindText(HtmlTextHost host, TextView textView, String text) {
            Context context = textView.getContext();
            Integer linkThemeColor = ViewUtils.resolveColorAttr(context, "colorLink");
            textView.setLinkTextColor(linkThemeColor == null ?
                    ViewUtils.getColorRes(context, R.color.colorLink) : linkThemeColor.intValue());

            // Example: null or "" hides the view, while " " is not empty and is rendered.
            if (text != null && text.length() != 0 ? false : true) {
                ViewUtils.hide(textView);
            } else {
                // Goes through host.setHtml so a host override applies; an override that routed
                // back to bindText would recurse without end.
                host.setHtml(textView, text);
            }
        }

        public static void bindHtml(HtmlTextHost host, TextView textViewWidget, String sourceHtml) {
            ViewUtils.resetTextView(textViewWidget);
            HtmlRenderer htmlRenderer = host.getHtmlRenderer();
            // A renderer that is still null, or null html, clears the text instead of throwing.
            textViewWidget.setText(htmlRenderer == null || sourceHtml == null ? null : htmlRenderer.toSpanned(sourceHtml));
            // The host becomes the movement method's listener, so link taps reach it.
            textViewWidget.setMovementMethod(new LinkMovementHelper(host));
        }
    }
}
