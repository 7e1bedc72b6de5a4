// Stand-in for a Firebase transport internal (library internal); the registry does not serve Firebase.
package app.transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
