// Stand-in for a Firebase transport value class (minified m9.f) that an encoder is registered for.
package m9;

public class f_2 {
}
