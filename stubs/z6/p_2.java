// Stand-in for a minified library parser interface (z6.p): splits an input string into parts.
package z6;

import java.util.List;

public interface p_2 {
    List a(String input, boolean trim, boolean strict) throws r_2.c_2;
}
