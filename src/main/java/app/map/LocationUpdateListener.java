/*
 * Callback contract for location updates with three callbacks: a new location result, a change in
 * location availability, and the end of the location request.
 */
package app.map;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationUpdateListener {
  /**
   * ロケーションの変更を通知する
   *
   * @param result ロケーション更新結果
   */
  void onLocationResult(LocationResult result);

  void onLocationRequestFinished();

  /**
   * @param locationAvailability Location Status
   */
  void onLocationAvailability(LocationAvailability locationAvailability);
}
