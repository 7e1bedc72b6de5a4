/*
 * Declares one count() method that returns an int.
 */
package app.model;

public interface Sized {
    int count();
}
