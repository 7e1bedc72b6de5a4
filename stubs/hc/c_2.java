// Stand-in for Crashlytics' stack trace trimming strategy (minified hc.c).
package hc;

public interface c_2 {
    StackTraceElement[] b(StackTraceElement[] stackTrace);
}
