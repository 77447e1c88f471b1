/*
 * Shows a map with one marker per capital, each tagged with its index. Clicking a marker's info
 * window opens Fiche with that index, and the help button opens Help. Both routes go through
 * ouvrir, which shows a loading screen, starts the next activity and closes the map.
 */
package com.alrino.verchere.alrino;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because it holds the map fragment and the help button that
        // are looked up below.
        setContentView(R.layout.activity_maps);

        // On demande la carte au fragment
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        // Bouton d'aide
        findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ouvrir(new Intent(MapsActivity.this, Help.class));
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The four arrays are parallel, so entry k of each describes the same capital. The loop
        // only walks marker_title, so each of the others must be at least as long or indexing
        // throws.
        String[] markerstitre = getResources().getStringArray(R.array.marker_title);
        String[] markers = getResources().getStringArray(R.array.marker_snippet);
        // Coordinates are kept as strings and parsed while markers are added, so a badly formatted
        // entry throws NumberFormatException from onMapReady.
        String[] latitude = getResources().getStringArray(R.array.latitude);
        String[] longitude = getResources().getStringArray(R.array.longitude);

        // Un marqueur par capitale, qui garde son indice
        for(int k = 0; k < markerstitre.length; k++) {
            // setTag(k) stores the index as an Integer; the third capital, for example, gets tag
            // 2.
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(latitude[k]), Double.parseDouble(longitude[k])))
                    .title(markerstitre[k])
                    .snippet(markers[k])).setTag(k);
        }

        // Clic sur la bulle d'un marqueur, on affiche sa fiche
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The index travels as a String extra named element, so tag 2 becomes "2".
                ouvrir(new Intent(MapsActivity.this, Fiche.class).putExtra("element", marker.getTag().toString()));
            }
        });
    }

    // Chargement, nouvelle page, et la carte se ferme
    private void ouvrir(Intent intent) {
        // The loading layout replaces the map while the next activity starts. finish() then closes
        // the map, so getting back to it means starting a new MapsActivity.
        setContentView(R.layout.load_layout);
        startActivity(intent);
        finish();
    }
}
