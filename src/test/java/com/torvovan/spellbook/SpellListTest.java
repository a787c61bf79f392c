/*
 * Checks the spell list screen, MainActivity, reached as a user reaches it: StartActivity is built
 * with the package's launch intent, its spell list button is tapped, and the Intent it started
 * builds the list. Rows are read straight from the RecyclerView's children, so only rows laid out
 * at setup can be checked. The last test drives the character menu dialog and checks the slot data
 * stored through AppPrefs and SpellbookPrefsKt.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import app.character.AppPrefs;
import app.character.SpellbookPrefsKt;

public class SpellListTest extends AppTestBase {

    private MainActivity openListFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        start.findViewById(R.id.spell_list_button).performClick();
        // Robolectric only records the started Intent, so the list is built from it by hand;
        // checking its class pins the button's target.
        Intent list = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), list.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, list).setup().get();
        idle();
        return main;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.spell_list_RV);
    }

    /**
     * row is the child index among laid-out rows, which is the on-screen position, not the adapter
     * position.
     */
    private static TextView rowText(Activity activity, int row, int id) {
        return rows(activity).getChildAt(row).findViewById(id);
    }

    @Test
    public void listShowsEverySpellAndHomebrewModeOnlyHomebrew() {
        // Fireball is stored with 0 and Ashen Bolt with 1; the homebrew list below expects only
        // Ashen Bolt.
        long fireball = storeSpell("Fireball", 0);
        storeSpell("Ashen Bolt", 1);

        MainActivity main = openListFromLauncher();
        assertEquals(2, rows(main).getChildCount());
        assertEquals("Ashen Bolt", rowText(main, 0, R.id.name_view).getText().toString());
        // Ashen Bolt's row text is green, Fireball's white.
        assertEquals(Color.GREEN, rowText(main, 0, R.id.name_view).getCurrentTextColor());
        assertEquals(Color.WHITE, rowText(main, 1, R.id.name_view).getCurrentTextColor());
        // The details line starts with level and school, as in "3rd-Level Evocation", which relies
        // on storeSpell giving Fireball level 3.
        assertTrue(rowText(main, 1, R.id.details_view).getText().toString().startsWith("3rd-Level Evocation"));

        // A non-homebrew spell's page offers the homebrew list, which is this screen in homebrew mode.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("spellID", fireball)).setup().get();
        detail.findViewById(R.id.homebrew_button).performClick();
        Intent homebrew = shadowOf(detail).getNextStartedActivity();
        MainActivity homebrewList = Robolectric.buildActivity(MainActivity.class, homebrew).setup().get();
        idle();
        // Homebrew mode shows only the one homebrew spell and changes the header.
        assertEquals(1, rows(homebrewList).getChildCount());
        assertEquals("Ashen Bolt", rowText(homebrewList, 0, R.id.name_view).getText().toString());
        assertEquals("Homebrew Spells", ((TextView) homebrewList.findViewById(R.id.header_TV)).getText().toString());
    }

    @Test
    public void rowTapOpensThatSpellsPage() {
        long id = storeSpell("Fireball", 0);
        MainActivity main = openListFromLauncher();

        rows(main).getChildAt(0).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra("spellID", -1));
    }

    @Test
    public void characterSlotIsAddedAndAfterConfirmationDeleted() {
        MainActivity main = openListFromLauncher();
        // Character 2's spell list is seeded before the menu opens, so the later delete can be
        // shown to empty it.
        SpellbookPrefsKt.saveIntList(app, new java.util.ArrayList<>(Arrays.asList(1, 2)), "Character2Spells");
        AppPrefs prefs = new AppPrefs(app);
        // Slot 1 is active first; once slot 2 is added the c3 bar appears, so each bar is expected
        // to show when the slot before it is in use.
        prefs.setChar1Name("Ann");
        prefs.setChar1Active(true);

        main.findViewById(R.id.char_menu_BTN).performClick();
        idle();
        View menu = latestDialog().findViewById(R.id.c2_bar_LL);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ((EditText) latestDialog().findViewById(R.id.c2name_input_ET)).setText("Bo");
        // With a name entered, the add/remove button adds the slot, storing the name and marking
        // it active.
        latestDialog().findViewById(R.id.c2_add_remove_BTN).performClick();
        idle();
        assertEquals("Bo", prefs.getChar2Name());
        assertTrue(prefs.getChar2Active());
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.c3_bar_LL).getVisibility());

        // Held in a variable because after the first tap latestDialog is the confirmation dialog,
        // not the menu.
        View deleteButton = latestDialog().findViewById(R.id.c2_add_remove_BTN);
        deleteButton.performClick();
        idle();
        // Declining keeps the slot active.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs.getChar2Active());

        deleteButton.performClick();
        idle();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming clears the name to "", deactivates the slot and empties its spell list, while
        // slot 1 is left as it was.
        assertEquals("", prefs.getChar2Name());
        assertFalse(prefs.getChar2Active());
        assertTrue(SpellbookPrefsKt.loadIntList(app, "Character2Spells").isEmpty());
        assertEquals("Ann", prefs.getChar1Name());
    }
}
