// Stand-in for Firebase encoders' ObjectEncoder (minified m9.b).
package m9;

public interface b_2 {
}
