// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * The metadata of a detector log: app, languages, caller and versions.
 */
public final class LogMetadata {
    public String appId;
    public String appVersion;
    public PartyState languages;
    public boolean enabled;
    public String callerPackage;
    public String tag;
    public String version;
    public int level;
    public String instanceId;
}
