// Stand-in for Google Maps' RuntimeRemoteException (play-services-maps): a RemoteException from the map, rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
