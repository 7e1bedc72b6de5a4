package mypage;

import java.util.Locale;

public enum MyPageItemType {
    TICKET,
    PARTY,
    RESERVATION_ORDER;

    /**
     * Lower-cases with the root locale, so the result is the same in every locale.
     */
    public final String getLowerName() {
        String name = name();
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        return lowerCase;
    }
}
