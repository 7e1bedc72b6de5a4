// Stand-in for a locale list compat internal (library internal).
package localecompat;

import java.util.List;
import java.util.Locale;

public final class LocaleListWrapper {
    public final List<Locale> list;

    public LocaleListWrapper(List<Locale> list) {
        this.list = list;
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
