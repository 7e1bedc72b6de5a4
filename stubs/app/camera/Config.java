// Stand-in for CameraX's Config (camera-core internal): options by key, each with a priority.
package app.camera;

import java.util.Set;

public interface Config {
    boolean containsOption(Option option);

    Object retrieveOption(Option option);

    Set listOptions();

    Object insertOption(Option option, Object value);

    OptionPriority getOptionPriority(Option option);

    Object retrieveOptionWithPriority(Option option, OptionPriority priority);

    Set getPriorities(Option option);

    void listOptionsWithPrefix(String prefix, OptionMatcher matcher);

    final class Option {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }

    enum OptionPriority {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }

    interface OptionMatcher {
        /**
         * Defaults to true, so the search goes on; CameraX leaves it abstract.
         */
        default boolean onOptionMatched(Option option) {
            return true;
        }
    }
}
