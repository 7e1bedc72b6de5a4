/*
 * Signals integer overflow as an AppException with a fixed message.
 */
package app.codec;

import errors.AppException;

public class IntegerOverflowException extends AppException {
    public IntegerOverflowException() {
        super("Integer overflow");
    }
}
