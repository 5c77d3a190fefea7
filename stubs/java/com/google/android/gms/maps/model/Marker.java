// Stand-in for Google Maps' Marker, a marker on a map that needs Google Play services,
// not to be had here; nothing is drawn, it only keeps what its options said. Its
// constructor is public only so the stand-in GoogleMap, in another package, can make one.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
