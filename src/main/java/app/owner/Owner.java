/*
 * Declares nothing but a nested callback with a single release method.
 */
package app.owner;

public interface Owner {
    interface Callback {
        void release();
    }
}
