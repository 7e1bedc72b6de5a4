/*
 * Static bodies for interface default methods. Every ReadableConfig operation here forwards to the
 * Config returned by that object's getConfig(), so a type that supplies only getConfig() gets
 * lookup, listing, priorities and insertion. The load-state naming helper delegates to
 * StateHelpers, so both entry points give the same string.
 */
package androidx.activity;

import java.util.Set;

import app.camera.Config;
import app.camera.ReadableConfig;

/**
 * Static helpers merged into one class.
 */
public final class ReadableConfigDefaults {
    /** The name of a load state stored as an int: 1 idle, 2 requested, 3 loading. */
    public static String loadStateName(int state) {
        // An out-of-range state such as 0 or 4 yields the literal text "null", not a null
        // reference.
        return StateHelpers.loadStateName(state);
    }

    /** ReadableConfig's shared default methods: each reads through the config's own getConfig(). */
    public static boolean containsOption(ReadableConfig config, Config.Option option) {
        // Each call goes through getConfig() again, so nothing is cached between calls.
        return config.getConfig().containsOption(option);
    }

    public static void listOptionsWithPrefix(ReadableConfig config, String prefix, Config.OptionMatcher matcher) {
        config.getConfig().listOptionsWithPrefix(prefix, matcher);
    }

    public static Config.OptionPriority getOptionPriority(ReadableConfig config, Config.Option option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities(ReadableConfig config, Config.Option option) {
        return config.getConfig().getPriorities(option);
    }

    public static Set listOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static Object retrieveOption(ReadableConfig config, Config.Option option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Object insertOption(ReadableConfig config, Config.Option option, Object value) {
        return config.getConfig().insertOption(option, value);
    }

    public static Object retrieveOptionWithPriority(ReadableConfig config, Config.Option option, Config.OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }
}
