package app.util;

public final class FragmentUtils {
}
