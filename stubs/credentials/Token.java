// Stand-in for Firebase Installations' auth token entry: its value, issue time and lifetime in seconds.
package credentials;

public abstract class Token {
    public abstract String getValue();

    public abstract long getIssuedAt();

    public abstract long getExpiresIn();
}
