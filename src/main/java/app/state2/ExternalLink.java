/*
 * Turns an API link record into a value with final fields: a numeric id, a link type int from
 * LinkTypes and a URL. The type is found by matching the API's type string against the lower-cased
 * constant names from LinkTypes.nameOf, so both files must keep the same spelling. A second
 * constructor builds the value from already resolved parts. Equality, hashing and the printed form
 * all use the three fields.
 */
package app.state2;

import helpers.Checks;
import app.callbacks.StringUtil;
import com.solbevia.fespli.api.LinkData;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

public final class ExternalLink {
    public final int linkId;
    public final int linkType;
    public final String url;


    public ExternalLink(LinkData linkData) {
        Intrinsics.checkNotNullParameter(linkData, "data");
        // Throws NumberFormatException when the API id is not a decimal integer, before any field
        // is set.
        int parsedId = Integer.parseInt(linkData.id);
        androidx.compose.ui.platform.LinkTypesCompanion companion = LinkTypes.linkTypeCompanion;
        String typeName = linkData.attributes.type;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(typeName, "str");
        int[] types = LinkTypes.linkTypeValues();
        // Zero means no match yet, since the type values in use start at 1.
        int matchedType = 0;
        // Matches by lower-casing each constant name with the root locale and comparing
        // it to the raw API string. For example, "apple_music" matches 6, while "Apple_Music" does
        // not, because the API value is not lower-cased.
        for (int candidate : types) {
            String name = LinkTypes.nameOf(candidate);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerName = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerName, typeName)) {
                matchedType = candidate;
                break;
            }
        }
        // Unknown types fall back to WEBSITE.
        int type = matchedType == 0 ? 1 : matchedType;
        String linkUrl = linkData.attributes.url;
        Intrinsics.checkNotNullParameter(linkUrl, "url");
        this.linkId = parsedId;
        this.linkType = type;
        this.url = linkUrl;
    }

    /**
     * Takes the type as already resolved, so no name matching or WEBSITE fallback happens here.
     */
    public ExternalLink(int id, int type, String url) {
        Checks.checkEnumNotNull(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.linkId = id;
        this.linkType = type;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalLink)) {
            return false;
        }
        ExternalLink externalLink = (ExternalLink) obj;
        if (this.linkId != externalLink.linkId) {
            return false;
        }
        if (this.linkType != externalLink.linkType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, externalLink.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes id, type and url with multiplier 31, the same three fields equals compares; for
        // example id 3 gives a start value of 93.
        int result = this.linkId * 31;
        result = (ItemTypeHelper.ordinal(this.linkType) + result) * 31;
        return this.url.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the type by its constant name, such as Link(id=3, type=SPOTIFY, url=...).
        return StringUtil.finish(StringBuilders.create("Link(id=").append(this.linkId).append(", type=").append(LinkTypes.stringOf(this.linkType)).append(", url="), this.url,
                ')');
    }
}
