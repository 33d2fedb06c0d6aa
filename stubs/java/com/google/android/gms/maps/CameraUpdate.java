// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a change of camera, worked out against the map it is applied to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Op {
        CameraPosition apply(GoogleMap map);
    }

    final Op op;

    CameraUpdate(Op op) {
        this.op = op;
    }
}
