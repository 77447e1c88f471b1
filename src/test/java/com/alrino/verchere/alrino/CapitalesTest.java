/*
 * Robolectric tests of navigation between the map, a capital's Fiche and Help, run against the
 * Maps stubs, where each marker is a button in the map fragment's view. JUnit builds a fresh
 * instance per test, so each test gets a new MapsActivity and its marker view. ecran starts a page
 * with element "0". ouverte checks the next started activity's class and that the source is
 * finishing, as ouvrir starts then finishes. retourCarte checks both the return button and the
 * back key, each on a new screen.
 */
package com.alrino.verchere.alrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapitalesTest {
    private final MapsActivity carte = Robolectric.buildActivity(MapsActivity.class).setup().get();
    /**
     * This cast holds only with the stub, whose fragment view is a vertical list of marker buttons
     * in adding order, so child k is the marker tagged k.
     */
    private final ViewGroup marqueurs = (ViewGroup) carte.getSupportFragmentManager().findFragmentById(R.id.map).getView();

    private static <T extends Activity> T ecran(Class<T> page) {
        // Element "0" selects the first capital, which laFicheMontreLaCapitale expects to be
        // Paris.
        return Robolectric.buildActivity(page, new Intent().putExtra("element", "0")).setup().get();
    }

    // L'écran a ouvert la page attendue et s'est fermé
    private static Intent ouverte(Activity ecran, Class<?> page) {
        // Robolectric removes the intent it returns and gives null when none was started, so a
        // page that starts nothing fails on the next line with NullPointerException.
        Intent intent = shadowOf(ecran).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertTrue(ecran.isFinishing());
        return intent;
    }

    private static String texte(Object vue) {
        return ((TextView) vue).getText().toString();
    }

    // Le bouton et la touche retour ouvrent la carte et ferment l'écran
    private static void retourCarte(Class<? extends Activity> page, int bouton) {
        Activity ecran = ecran(page);
        ecran.findViewById(bouton).performClick();
        ouverte(ecran, MapsActivity.class);
        // A new screen is built because the first one is already finishing after the click.
        ecran = ecran(page);
        assertTrue(ecran.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        ouverte(ecran, MapsActivity.class);
    }

    @Test
    public void chaqueCapitaleASonMarqueur() {
        assertEquals(carte.getResources().getStringArray(R.array.marker_title).length, marqueurs.getChildCount());
    }

    @Test
    public void leMarqueurOuvreSaFiche() {
        // Child 2 is the third marker, tagged 2 in onMapReady, so the Fiche intent must carry "2".
        marqueurs.getChildAt(2).performClick();
        assertEquals("2", ouverte(carte, Fiche.class).getStringExtra("element"));
    }

    @Test
    public void leBoutonAideOuvreHelp() {
        carte.findViewById(R.id.help).performClick();
        ouverte(carte, Help.class);
    }

    @Test
    public void laFicheMontreLaCapitale() {
        Fiche fiche = ecran(Fiche.class);
        assertEquals("Paris", texte(fiche.findViewById(R.id.titre)));
        assertEquals("Capitale du pays : France", texte(fiche.findViewById(R.id.pays)));
        ViewGroup table = fiche.findViewById(R.id.table);
        assertEquals(5, table.getChildCount());
        assertEquals("20308.6", texte(((ViewGroup) table.getChildAt(4)).getChildAt(1)));
    }

    @Test
    public void laFicheRetourneALaCarteEtPasLesAutresTouches() {
        retourCarte(Fiche.class, R.id.retourfromfiche);
        Fiche fiche = ecran(Fiche.class);
        // Any other key must go unhandled: false is returned, nothing is started and the screen
        // stays open.
        assertFalse(fiche.onKeyDown(KeyEvent.KEYCODE_MENU, null));
        assertNull(shadowOf(fiche).getNextStartedActivity());
        assertFalse(fiche.isFinishing());
    }

    @Test
    public void lAideSAfficheEtRetourneALaCarte() {
        Help help = ecran(Help.class);
        // The help text is found as the first child of the return button's parent.
        ViewGroup page = (ViewGroup) help.findViewById(R.id.retourfromhelp).getParent();
        assertEquals(help.getString(R.string.help), texte(page.getChildAt(0)));
        retourCarte(Help.class, R.id.retourfromhelp);
    }
}
