// Stand-in for a locale list compat internal (library internal).
package localecompat;

import android.content.res.Configuration;
import android.os.LocaleList;
import java.util.ArrayList;
import java.util.Locale;

public final class ConfigurationLocales {
    public static LocaleListWrapper getLocales(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        ArrayList<Locale> list = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i));
        }
        return new LocaleListWrapper(list);
    }
}
