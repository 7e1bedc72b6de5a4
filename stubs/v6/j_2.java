// Stand-in for a minified library value class (v6.j).
package v6;

public class j_2 {
}
