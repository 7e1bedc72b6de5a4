// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.encoding;

public interface EncoderContext {
}
