// Stand-in for Firebase's ComponentFactory (firebase-components): builds a component from the registrar.
package components;

public interface Iter {
    Object connect(Registrar registrar);
}
