// Stand-in for Firebase's deferred component handler: called once the component is provided.
package inject;

public interface Reader {
    void registerToken(Lazy lazy);
}
