// Stand-in for Google Maps: no map is drawn, so no position is kept.
package com.google.android.gms.maps.model;

public class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
