// Stand-in for Firebase's token registry component, which records a registration id.
package tokens;

public interface TokenRegistry {
    void register(String id);
}
