// Stand-in for an ML Kit logging internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * The options of one log encoding: JSON or not, and the default flag.
 */
public final class EncoderConfig {
    public boolean jsonMode;
    public Boolean defaultFlag;
}
