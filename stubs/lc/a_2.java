// Stand-in for Firebase's DataEncoder (minified lc.a).
package lc;

public interface a_2 {
}
