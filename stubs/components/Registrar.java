// Stand-in for Firebase's ComponentContainer (firebase-components): gives the dependencies of a component.
package components;

public interface Registrar {
}
