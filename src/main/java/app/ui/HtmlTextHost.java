package app.ui;

import android.content.Context;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Gives a host both the image refresh callback and the link click callback, so one object can
 * render HTML and react to it.
 */
public interface HtmlTextHost extends HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    HtmlRenderer getHtmlRenderer();

    void setHtml(TextView textView, String text);

    void setHtmlOrHide(TextView textView, String text);

    final class HtmlTextBinder {
        /**
         * Sets the link colour from the theme attribute, or from the colour resource when the
         * theme lacks it. It then hides the view when the text is null or empty, or else renders
         * it as HTML.
         */
        public static void bindText(HtmlTextHost host, TextView textView, String text) {
            Context context = textView.getContext();
            Integer linkThemeColor = ViewUtils.resolveColorAttr(context, "colorLink");
            textView.setLinkTextColor(linkThemeColor == null ?
                    ViewUtils.getColorRes(context, R.color.colorLink) : linkThemeColor.intValue());

            if (text != null && text.length() != 0 ? false : true) {
                ViewUtils.hide(textView);
            } else {
                host.setHtml(textView, text);
            }
        }

        public static void bindHtml(HtmlTextHost host, TextView textViewWidget, String sourceHtml) {
            ViewUtils.resetTextView(textViewWidget);
            HtmlRenderer htmlRenderer = host.getHtmlRenderer();
            // With no renderer yet, the view is cleared instead of showing raw HTML.
            textViewWidget.setText(htmlRenderer == null ? null : htmlRenderer.toSpanned(sourceHtml));
            textViewWidget.setMovementMethod(new LinkMovementHelper(host));
        }
    }
}
