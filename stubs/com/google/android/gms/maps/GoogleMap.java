// Stand-in for Google Maps: a button per marker, whose click stands for one on its info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap extends LinearLayout {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private OnInfoWindowClickListener listener;

    GoogleMap(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker();
        Button button = new Button(getContext());
        // Title and snippet show at once; the real map shows them only in a tapped marker's info
        // window.
        button.setText(options.title + "\n" + options.snippet);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInfoWindowClick(marker);
            }
        });
        addView(button);
        return marker;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.listener = listener;
    }
}
