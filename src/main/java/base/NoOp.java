/*
 * One shared instance; the private constructor blocks creating more.
 */
package base;

/**
 * The value of a branch that does nothing.
 */
public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }
}
