// Stand-in for a minified BouncyCastle collection (sl.u): an element list with a size.
package sl;

import java.util.ArrayList;

public class u_2 extends ArrayList<Object> {
}
