// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.options;

public final class LineConfig {
    public boolean thick;
}
