/*
 * Converts the int link types 1 to 11 to display labels and to constant names, and hands out their
 * value arrays through ItemTypeHelper. nameOf and stringOf give the same names for valid ids but
 * differ on anything else: nameOf throws, while stringOf returns the text "null". The two YouTube
 * types share one label in displayName.
 */
package app.state2;

import kotlin.NoWhenBranchMatchedException;
import unnamed.ItemTypeHelper;

// Link types are stored as ints from 1 (WEBSITE) to 11 (YOUTUBE_VIDEO).
public final class LinkTypes {
    public static final androidx.compose.ui.platform.LinkTypesCompanion linkTypeCompanion = new androidx.compose.ui.platform.LinkTypesCompanion(null);
    public static final androidx.compose.ui.platform.LinkTypesCompanion secondaryTypeCompanion = new androidx.compose.ui.platform.LinkTypesCompanion(null);

    public static final String displayName(int linkType) {
        // Zero throws NullPointerException; values past 11 reach the default branch and throw
        // NoWhenBranchMatchedException.
        if (linkType == 0) {
            throw null;
        }
        String name;
        // Shifting by one lets case k stand for type k + 1; for example 7, SPOTIFY, lands on case
        // 6.
        switch (linkType - 1) {
            case 0:
                name = "Website";
                break;
            case 1:
                name = "Facebook";
                break;
            case 2:
                name = "Twitter";
                break;
            case 3:
                name = "Instagram";
                break;
            case 4:
                name = "TikTok";
                break;
            case 5:
                name = "Apple Music";
                break;
            case 6:
                name = "Spotify";
                break;
            case 7:
                name = "LINE Music";
                break;
            case 8:
                name = "AWA";
                break;
            // Types 10 (YOUTUBE) and 11 (YOUTUBE_VIDEO) both show as YouTube.
            case 9:
            case 10:
                name = "YouTube";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return name;
    }

    public static int[] linkTypeValues() {
        // ExternalLink walks these values and names each through nameOf, so every value here needs
        // a name there.
        return ItemTypeHelper.createIdRange(11);
    }

    public static int[] secondaryTypeValues() {
        return ItemTypeHelper.createIdRange(3);
    }

    public static String appendMessage(Exception e, StringBuilder stringBuilder) {
        // An exception without a message appends the text "null", as StringBuilder does for a null
        // String.
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    public static String nameOf(int i) {
        if (i == 1) {
            return "WEBSITE";
        }
        if (i == 2) {
            return "FACEBOOK";
        }
        if (i == 3) {
            return "TWITTER";
        }
        if (i == 4) {
            return "INSTAGRAM";
        }
        if (i == 5) {
            return "TIKTOK";
        }
        if (i == 6) {
            return "APPLE_MUSIC";
        }
        if (i == 7) {
            return "SPOTIFY";
        }
        if (i == 8) {
            return "LINE_MUSIC";
        }
        if (i == 9) {
            return "AWA";
        }
        if (i == 10) {
            return "YOUTUBE";
        }
        // Any id outside 1 to 11 throws NullPointerException here, so callers must pass a valid
        // type.
        if (i != 11) {
            throw null;
        }
        return "YOUTUBE_VIDEO";
    }

    public static String stringOf(int i) {
        if (i == 1) {
            return "WEBSITE";
        }
        if (i == 2) {
            return "FACEBOOK";
        }
        if (i == 3) {
            return "TWITTER";
        }
        if (i == 4) {
            return "INSTAGRAM";
        }
        if (i == 5) {
            return "TIKTOK";
        }
        if (i == 6) {
            return "APPLE_MUSIC";
        }
        if (i == 7) {
            return "SPOTIFY";
        }
        if (i == 8) {
            return "LINE_MUSIC";
        }
        if (i == 9) {
            return "AWA";
        }
        if (i == 10) {
            return "YOUTUBE";
        }
        if (i == 11) {
            return "YOUTUBE_VIDEO";
        }
        // Unknown ids print as the text "null" instead of throwing, which keeps
        // ExternalLink.toString from failing.
        return "null";
    }
}
