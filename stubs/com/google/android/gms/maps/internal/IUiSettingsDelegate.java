// Stand-in for Google Maps' IUiSettingsDelegate (play-services-maps): the map's control switches in memory.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public class IUiSettingsDelegate {
    public boolean myLocationButtonEnabled = true;
    public boolean mapToolbarEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        myLocationButtonEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        mapToolbarEnabled = enabled;
    }
}
