// Stand-in for a locale list compat internal (library internal).
package localeutil;

public final class LanguageTags {
    public static final Object CONVERTER = new Object();
}
