/*
 * Camera state result: a status code, plus error info holding a code and a cause.
 */
package app.callbacks;

public abstract class CameraStateResult {

    public abstract int getStatus();

    public abstract CameraStateResult.ErrorInfo getErrorInfo();

    public abstract static class ErrorInfo {

        public abstract int getCode();

        public abstract Throwable getCause();
    }
}
