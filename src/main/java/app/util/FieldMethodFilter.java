/*
 * Predicate that decides whether a given pairing of a field and a method matches.
 */
package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface FieldMethodFilter {
    boolean matches(Field field, Method method);
}
