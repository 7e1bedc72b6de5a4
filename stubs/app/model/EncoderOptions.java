// Stand-in for an ML Kit logging internal (library internal); the registry does not serve ML Kit.
package app.model;

public final class EncoderOptions {
    public final boolean jsonMode;
    public final Boolean defaultFlag;

    public EncoderOptions(EncoderConfig config) {
        this.jsonMode = config.jsonMode;
        this.defaultFlag = config.defaultFlag;
    }
}
