// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package app.model;

public final class ProviderFactoryImpl implements ProviderFactory {
    public final int tag;

    public ProviderFactoryImpl(int tag) {
        this.tag = tag;
    }
}
