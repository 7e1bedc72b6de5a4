/*
 * Binder service interface that logs a timestamped event with a parameter bundle and reports a
 * version.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementServiceInterface extends IInterface {

    void logEvent(String eventName, String paramsName, Bundle params, long timestamp);

    int getVersion();
}
