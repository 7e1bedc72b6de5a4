/*
 * Keeps only a message and no cause; being unchecked, callers need not declare it.
 */
package errors;

/**
 * Base of the app's unchecked exceptions that carry only a message.
 */
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
