// Stand-in for Firebase's component dependency reference (firebase-components).
package refs;

public class ComponentRef {
}
