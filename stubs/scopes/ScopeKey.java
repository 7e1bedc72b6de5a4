// Stand-in for the image loader's request key of its Compose request modifier.
package scopes;

public class ScopeKey {
}
