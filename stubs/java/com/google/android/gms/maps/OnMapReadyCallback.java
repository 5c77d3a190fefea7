// Stand-in for Google Maps' OnMapReadyCallback, through which a map view (which needs
// Google Play services, not to be had here) hands over its map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
