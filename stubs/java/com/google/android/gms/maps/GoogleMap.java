// Stand-in for Google Maps' GoogleMap, which needs Google Play services, not to be had
// here; it draws nothing: addMarker only hands back the marker it was described.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }
}
