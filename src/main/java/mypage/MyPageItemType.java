package mypage;

import java.util.Locale;

public enum MyPageItemType {
    TICKET,
    PARTY,
    RESERVATION_ORDER;

    /**
     * Lower-cases with the device's default locale, so the result can vary by locale.
     */
    public final String getLowerName() {
        String name = name();
        Locale locale = Locale.getDefault();
        String lowerCase = name.toLowerCase(locale);
        return lowerCase;
    }
}
