/*
 * Requests high-accuracy location updates from the fused location client and relays them to a
 * LocationUpdateListener. requestUpdates checks the location permission and the GPS provider
 * before it registers. If the permission is missing, it asks the fragment for it and stops. If GPS
 * is off, it reports the request as finished without registering. Once registered, the client
 * calls this object back, because it is itself the LocationCallback. Each result is cached in
 * lastLocation before being forwarded. restartUpdates registers again when the permission is held
 * and skips the GPS check.
 */
package app.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

class LocationFetcher(
    val context: Context,
    val fragment: Fragment?,
    val callback: LocationUpdateListener
) : LocationCallback() {
    var locationClient = FusedLocationProviderClient(context)
    /**
     * Read each time createRequest builds a request, so a new value only takes effect on the next
     * requestUpdates or restartUpdates call.
     */
    var intervalMillis: Long = 5000
    var lastLocation: Location? = null

    fun createRequest(): LocationRequest {
        return LocationRequest().apply {
            setInterval(intervalMillis)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        // Below Android M both the permission check and the GPS check are skipped, and updates are
        // requested directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                // Uses request code 1. When fragment is null no prompt is shown, yet the method
                // still returns without registering.
                fragment?.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
                return
            }
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isEnabled) {
                // The listener hears that the request ended without any updates being registered.
                callback.onLocationRequestFinished()
                return
            }
        }
        // Passes this object as the callback, so results arrive in onLocationResult below.
        locationClient.requestLocationUpdates(createRequest(), this, null)
    }

    override fun onLocationAvailability(availability: LocationAvailability) {
        callback.onLocationAvailability(availability)
    }

    override fun onLocationResult(result: LocationResult) {
        // Cached before forwarding, so the listener can already read lastLocation while it handles
        // the result.
        lastLocation = result.lastLocation
        callback.onLocationResult(result)
    }

    /**
     * Re-registers without prompting for the permission and without checking GPS. If the
     * permission is missing it does nothing at all.
     */
    fun restartUpdates() {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            locationClient.requestLocationUpdates(createRequest(), this, null)
        }
    }

    companion object
}
