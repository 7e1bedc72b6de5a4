// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.request;

public final class RequestHolder {
    public Object config;
}
