package app.view;

import app.callbacks.ConfigBuilder;

import androidx.activity.ReadableConfigDefaults;

import app.camera.OptionsBundle;
import app.camera.Config;
import app.camera.ReadableConfig;
import app.camera.MutableConfig;
import app.camera.MutableOptionsBundle;

import java.util.Set;

/**
 * Read-only view over a config; every query is forwarded to the shared helper with this instance.
 */
public class CaptureRequestOptions implements ReadableConfig {

    public CaptureRequestOptions(Config config) {
        this.config = config;
    }

    /**
     * Builder for a {@link CaptureRequestOptions}.
     */
    public static final class Builder implements ConfigBuilder<CaptureRequestOptions> {

        public final MutableOptionsBundle mutableOptions;

        /**
         * Initializes a Builder object.
         */
        public Builder() {
            // Each builder starts with its own empty option bundle.
            mutableOptions = MutableOptionsBundle.create();
        }

        /**
         * Creates a {@link CaptureRequestOptions.Builder} and hands the options of the given config
         * whose keys start with "camera2.captureRequest.option." to a matcher bound to the new builder.
         *
         * @param config the config whose options are looked up.
         * @return the new builder.
         */
        public static CaptureRequestOptions.Builder fromConfig(
                Config config) {
            CaptureRequestOptions.Builder builder = new CaptureRequestOptions.Builder();

            // Kind 0 tells the dispatcher to copy each matched option from config into the new
            // builder; options without this prefix are ignored.
            config.listOptionsWithPrefix("camera2.captureRequest.option.", new CallbackDispatcher(builder, config, 0));

            return builder;
        }

        /**
         * @return the {@link CaptureRequestOptions} constructed from this builder.
         */
        public CaptureRequestOptions build() {
            // The options are captured at build time, so later changes to the builder do not reach
            // a built instance.
            return new CaptureRequestOptions(OptionsBundle.computeConfig(mutableOptions));
        }

        /**
         * @return the {@link MutableConfig} that this builder is modifying.
         */
        @Override
        public MutableConfig getMutableConfig() {
            return mutableOptions;
        }
    }

    public final Config config;

    @Override
    public boolean containsOption(Config.Option option) {
        return ReadableConfigDefaults.containsOption(this, option);
    }

    @Override
    public Object retrieveOption(Config.Option option) {
        return ReadableConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public Set listOptions() {
        return ReadableConfigDefaults.listOptions(this);
    }

    @Override
    public Object insertOption(Config.Option option, Object object) {
        return ReadableConfigDefaults.insertOption(this, option, object);
    }

    @Override
    public Config.OptionPriority getOptionPriority(Config.Option option) {
        return ReadableConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority optionPriority) {
        return ReadableConfigDefaults.retrieveOptionWithPriority(this, option, optionPriority);
    }

    @Override
    public Set getPriorities(Config.Option option) {
        return ReadableConfigDefaults.getPriorities(this, option);
    }

    @Override
    public void listOptionsWithPrefix(String prefix, Config.OptionMatcher optionMatcher) {
        ReadableConfigDefaults.listOptionsWithPrefix(this, prefix, optionMatcher);
    }

}
