package com.alrino.verchere.alrino;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Shows one capital's details. The "element" extra picks the same index in every parallel resource
 * array used below.
 */
public class Fiche extends AppCompatActivity {
    String element;
    // Précision des densités de population
    double precision = 0.01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiche_layout);

        // On récupère l'entier correspondant à la fiche et on le place dans une variable
        Intent intent = getIntent();
        // The extra must be a decimal integer string. Null or other text makes parseInt throw, and
        // so does an index past any array's end, so all arrays must keep the same order and
        // length.
        element = intent.getStringExtra("element");

        // Titre
        TextView tv1 = findViewById(R.id.titre);
        String[] markerstitre = getResources().getStringArray(R.array.marker_title);
        tv1.setText(markerstitre[Integer.parseInt(element)]);

        // Capitale
        TextView tv2 = findViewById(R.id.pays);
        String[] markers = getResources().getStringArray(R.array.marker_snippet);
        tv2.setText(getResources().getString(R.string.capital) + markers[Integer.parseInt(element)]);

        // Calcul de la densité de population par rapport à la précision
        String[] population = getResources().getStringArray(R.array.population); // Population
        String[] superficie = getResources().getStringArray(R.array.superficie); // Superficie
        // Density is population / area, rounded to two decimals through precision 0.01. For
        // example, 2140526 / 105.4 = 20308.5958; times 100 and rounded gives 2030860; divided by
        // 100 gives "20308.6", since Double.toString drops trailing zeros. A zero area gives
        // "Infinity".
        String densite_string = String.valueOf(Math.round((Double.parseDouble(population[Integer.parseInt(element)]) / Double.parseDouble(superficie[Integer.parseInt(element)])) * (1/precision)) / (1/precision));

        String[] latitude = getResources().getStringArray(R.array.latitude); // Latitude
        String[] longitude = getResources().getStringArray(R.array.longitude); // Longitude

        // On crée un array string titres qui contient les titres correspondant aux valeurs suivantes
        String[] titres = {
                "Latitude (GPS):",
                "Longitude (GPS):",
                "Population :",
                getResources().getString(R.string.area) + " (km²):",
                getResources().getString(R.string.density) + " (/km²):"
        };

        // Un autre array string valeurs qui contient les valeurs correspondant à la capitale choisie
        String[] valeur = {
                latitude[Integer.parseInt(element)],
                longitude[Integer.parseInt(element)],
                population[Integer.parseInt(element)],
                superficie[Integer.parseInt(element)],
                densite_string
        };

        // On récupère la table qui contiendra toutes nos données
        TableLayout tableau = findViewById(R.id.table);

        // On remplit notre table
        // Boucle sur tous les éléments de titre (qui ont la même taille que valeur)
        for(int k = 0; k < titres.length; k++) {
            TableRow row = new TableRow(this);

            TextView tc1 = new TextView(this);
            tc1.setText(titres[k]);// Titre qui se trouve à l'indice k
            // This getColor overload takes a Theme and needs API 23 or later.
            tc1.setTextColor(getResources().getColor(R.color.white, null));
            // Centre le titre verticalement et horizontalement
            tc1.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row equally between the title and value cells.
            tc1.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));

            TextView tc2 = new TextView(this);
            tc2.setText(valeur[k]);// Valeur qui se trouve à l'indice k
            tc2.setTextColor(getResources().getColor(R.color.white, null));
            // Centre la valeur verticalement et horizontalement
            tc2.setGravity(Gravity.CENTER);
            tc2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));

            // Couplet ligne (cellule (titre, valeur))
            row.addView(tc1);
            row.addView(tc2);
            // Table(ligne(cellule(titre1, valeur1), cellule(titre2, valeur2), ...))
            tableau.addView(row);
        }

        // Bouton retourner sur la carte
        Button retour = findViewById(R.id.retourfromfiche);
        retour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page d'affichage de la carte
                Intent retour = new Intent(Fiche.this, MapsActivity.class);
                // The loading layout shows while the map starts, and finish() keeps this sheet off
                // the back stack.
                setContentView(R.layout.load_layout);
                startActivity(retour);
                finish();
            }
        });
    }

    // Bouton retour du téléphone (<-), on ré-affiche la carte
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reopens the map instead of the default behaviour and is consumed by
        // returning true. Other keys return false as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent retour = new Intent(this, MapsActivity.class);
            setContentView(R.layout.load_layout);
            startActivity(retour);
            finish();
            return true;
        } else {
            return false;
        }
    }
}
