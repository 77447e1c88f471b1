// Stand-in for Google Maps.
package com.google.android.gms.maps.model;

/**
 * Only the tag is kept here; a real Maps marker also carries position and title.
 */
public class Marker {
    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
