// Stand-in for CameraX's OptionsBundle (camera-core internal): an immutable set of options.
package app.camera;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements Config {
    /**
     * Insertion order is kept here. CameraX sorts options by id, so listing and prefix search here
     * follow the order of adding.
     */
    protected final Map<Option, Object> values = new LinkedHashMap<>();
    /**
     * Holds one priority per option. CameraX can hold a value at each priority, so getPriorities
     * here gives at most one.
     */
    protected final Map<Option, OptionPriority> priorities = new LinkedHashMap<>();

    public static OptionsBundle computeConfig(Config config) {
        OptionsBundle bundle = new OptionsBundle();
        for (Object option : config.listOptions()) {
            bundle.values.put((Option) option, config.retrieveOption((Option) option));
            bundle.priorities.put((Option) option, config.getOptionPriority((Option) option));
        }
        return bundle;
    }

    @Override
    public boolean containsOption(Option option) {
        return values.containsKey(option);
    }

    @Override
    public Object retrieveOption(Option option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values.get(option);
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object insertOption(Option option, Object value) {
        throw new UnsupportedOperationException("OptionsBundle is immutable");
    }

    @Override
    public OptionPriority getOptionPriority(Option option) {
        if (!priorities.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return priorities.get(option);
    }

    @Override
    public Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
        if (priorities.get(option) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority=" + priority);
        }
        return values.get(option);
    }

    @Override
    public Set getPriorities(Option option) {
        return priorities.containsKey(option) ? Collections.singleton(priorities.get(option)) : Collections.emptySet();
    }

    @Override
    public void listOptionsWithPrefix(String prefix, OptionMatcher matcher) {
        for (Option option : values.keySet()) {
            if (option.id.startsWith(prefix) && !matcher.onOptionMatched(option)) {
                break;
            }
        }
    }
}
