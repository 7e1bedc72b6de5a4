// Stand-in for a Firebase component (minified pc.b) built from the app Context and a provider.
package pc;

public class b_2 {
    public final Object context;
    public final Object provider;

    public b_2(Object context, Object provider) {
        this.context = context;
        this.provider = provider;
    }
}
