// Stand-in for Google Maps: a marker's title and snippet.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public String title;
    public String snippet;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
