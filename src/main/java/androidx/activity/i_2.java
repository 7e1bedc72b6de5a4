package androidx.activity;

import java.util.Set;

import app.camera.Config;
import app.camera.ReadableConfig;

/**
 * Static helpers merged into one class.
 */
public final class i_2 {
    /** The name of a load state stored as an int: 1 idle, 2 requested, 3 loading. */
    public static String o(int state) {
        return j_2.i(state);
    }

    /** ReadableConfig's shared default methods: each reads through the config's own getConfig(). */
    public static boolean a(ReadableConfig config, Config.Option option) {
        return config.getConfig().containsOption(option);
    }

    public static void b(ReadableConfig config, String prefix, Config.OptionMatcher matcher) {
        config.getConfig().listOptionsWithPrefix(prefix, matcher);
    }

    public static Config.OptionPriority c(ReadableConfig config, Config.Option option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set d(ReadableConfig config, Config.Option option) {
        return config.getConfig().getPriorities(option);
    }

    public static Set e(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static Object f(ReadableConfig config, Config.Option option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Object g(ReadableConfig config, Config.Option option, Object value) {
        return config.getConfig().insertOption(option, value);
    }

    public static Object h(ReadableConfig config, Config.Option option, Config.OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }
}
