/*
 * Shows the help screen and returns to the map either from its on-screen button or from the device
 * back key; both paths swap in the loading layout, start MapsActivity and finish this activity.
 */
package com.alrino.verchere.alrino;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class Help extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_layout);

        // Bouton retourner sur la carte
        Button retour = findViewById(R.id.retourfromhelp);
        retour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page d'affichage de la carte
                Intent retour = new Intent(Help.this, MapsActivity.class);
                // Finishing after starting the map removes the help screen from the back stack, so
                // going back from the map does not return here.
                setContentView(R.layout.load_layout);
                startActivity(retour);
                finish();
            }
        });
    }

    // Bouton retour du téléphone (<-), on ré-affiche la carte
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent retour = new Intent(this, MapsActivity.class);
            setContentView(R.layout.load_layout);
            startActivity(retour);
            finish();
            // Returning true consumes the back key so the default back handling does not also run;
            // other keys return false as unhandled.
            return true;
        } else {
            return false;
        }
    }
}
