/*
 * Lists the two album page kinds and resolves each one's localized title, falling back to the
 * constant's own name.
 */
package allphoto;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.questionnaire.ViewUtils;

/**
 * Kinds of album pages: all photos and purchased photos.
 */
public enum AlbumKind {
    ALL,
    PURCHASED;

    public final String getDisplayName(Context context) {
        String kindName = this.name();
        // Locale.ROOT keeps the key independent of the device locale; PURCHASED gives the key
        // photo_purchased_title.
        String lowerName = kindName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String key = "photo_" + lowerName + "_title";

        String title = ViewUtils.getLocalizedString(context, key);

        // With no localized string the raw name is shown, for example PURCHASED.
        if (title == null) {
            title = this.name();
        }

        return title;
    }
}
