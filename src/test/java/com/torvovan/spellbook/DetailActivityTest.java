/*
 * Drives DetailActivity under Robolectric. Each test first creates StartActivity so the character
 * slots are loaded, then stores a spell and opens its page by ObjectBox id. The tests cover a
 * homebrew spell's header and web page, the favourite star, and adding, marking and deleting
 * characters through the menu dialog. They also check that a character's membership in a spell is
 * matched by whole name.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import app.character.AppPrefs;
import app.character.SpellbookPrefsKt;

public class DetailActivityTest extends AppTestBase {
    private AppPrefs prefs;

    @Before
    public void startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume, so characterData is set and prefs is the same
        // object that the menus write to.
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        prefs = StartActivity.Companion.getCharacterData();
    }

    private DetailActivity open(long id) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("spellID", id)).setup().get();
        // Posted main-thread work runs before the caller reads the page.
        idle();
        return detail;
    }

    private static void addInMenu(AlertDialog menu, int inputId, int buttonId, String name) {
        ((EditText) menu.findViewById(inputId)).setText(name);
        // The add button reads the input when tapped, so the name has to be set first.
        menu.findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void homebrewSpellShowsHeaderPageAndEditButton() {
        long id = storeSpell("Ashen Bolt", 1);
        DetailActivity detail = open(id);

        String header = ((TextView) detail.findViewById(R.id.titleBlockTV)).getText().toString();
        // The name comes first, then a newline and the ordinal level line.
        assertTrue(header.startsWith("Ashen Bolt\n3rd-Level Evocation"));
        assertTrue(header.contains("Casting Time: 1 Action"));
        assertTrue(header.contains("Components: V, S, M (bat guano)"));
        String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("A bright streak flashes.<br><br><b>At higher levels.</b> <i>More damage.</i>"));
        // The source follows the caster line after two breaks.
        assertTrue(page.contains("This spell is castable by Sorcerer, Wizard<br><br>Homebrew"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hb_edit_button).getVisibility());
        // A homebrew spell shows the edit button in place of the homebrew button.
        assertEquals(View.GONE, detail.findViewById(R.id.homebrew_button).getVisibility());

        detail.findViewById(R.id.hb_edit_button).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(SpellDetail.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getLongExtra("spellID", 0));
        // The editor gets the same id and is told the spell is homebrew.
        assertTrue(edit.getBooleanExtra("IS_HOMEBREW_SPELL", false));
    }

    @Test
    public void favouriteStarTogglesAndIsStored() {
        long id = storeSpell("Fireball", 0);
        DetailActivity detail = open(id);

        detail.findViewById(R.id.favIcon).performClick();
        // Each tap writes the favourite flag straight to the box, from 0 to 1 and back.
        assertEquals(Integer.valueOf(1), box.get(id).getFavorite());
        detail.findViewById(R.id.favIcon).performClick();
        assertEquals(Integer.valueOf(0), box.get(id).getFavorite());
    }

    @Test
    public void characterIsAddedMarkedAndDeleted() {
        long id = storeSpell("Fireball", 0);
        DetailActivity detail = open(id);
        // Slot 1 is seeded with id 7, so the delete below has a stored list to clear.
        SpellbookPrefsKt.saveIntList(app, new ArrayList<>(Arrays.asList(7)), "Character1Spells");

        detail.findViewById(R.id.char_menu_BTN).performClick();
        idle();
        addInMenu(latestDialog(), R.id.c1name_input_ET, R.id.c1_add_remove_BTN, "Ann");
        // The slot is written on the add tap, before Done is pressed.
        assertEquals("Ann", prefs.getChar1Name());
        assertTrue(prefs.getChar1Active());
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);

        // After Done the page shows slot 1's row, titled with the name.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.c1BtnLL).getVisibility());
        assertEquals("Ann", ((TextView) detail.findViewById(R.id.c1TitleTV)).getText().toString());
        detail.findViewById(R.id.c1_fav_btn).performClick();
        // The slot star adds the name to the spell's characters text, and a second tap removes it
        // again, leaving an empty string.
        assertEquals("Ann", box.get(id).getCharacters());
        detail.findViewById(R.id.c1_fav_btn).performClick();
        assertEquals("", box.get(id).getCharacters());

        detail.findViewById(R.id.char_menu_BTN).performClick();
        idle();
        // In the reopened menu slot 1 is active, so its button asks for confirmation, and the
        // newest dialog is that prompt.
        latestDialog().findViewById(R.id.c1_add_remove_BTN).performClick();
        idle();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // After the delete, the name reads as empty, the slot is inactive and its spell list is
        // empty.
        assertEquals("", prefs.getChar1Name());
        assertFalse(prefs.getChar1Active());
        assertTrue(SpellbookPrefsKt.loadIntList(app, "Character1Spells").isEmpty());
    }

    @Test
    public void aNameInsideAnotherStoredNameIsNotPresent() {
        long id = storeSpell("Fireball", 0);
        SpellbookEntryBoxModel spell = box.get(id);
        // Anna contains Ann but is a different name, so slot 1's star must start off.
        spell.setCharacters("Anna");
        box.put(spell);
        DetailActivity detail = open(id);

        detail.findViewById(R.id.char_menu_BTN).performClick();
        idle();
        addInMenu(latestDialog(), R.id.c1name_input_ET, R.id.c1_add_remove_BTN, "Ann");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        ImageView star = detail.findViewById(R.id.c1_fav_btn);
        assertEquals(R.drawable.d6_1_off, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        // The tap appends the name after a comma instead of treating Ann as already present.
        assertEquals("Anna,Ann", box.get(id).getCharacters());
    }

    @Test
    public void secondCharacterStillShowsAfterTheFirstIsDeleted() {
        DetailActivity detail = open(storeSpell("Fireball", 0));

        detail.findViewById(R.id.char_menu_BTN).performClick();
        idle();
        // Kept in a variable because the delete prompt later becomes the newest dialog.
        AlertDialog menu = latestDialog();
        addInMenu(menu, R.id.c1name_input_ET, R.id.c1_add_remove_BTN, "Ann");
        addInMenu(menu, R.id.c2name_input_ET, R.id.c2_add_remove_BTN, "Bo");
        menu.findViewById(R.id.c1_add_remove_BTN).performClick();
        idle();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Done is pressed on the menu itself, after the prompt has confirmed deleting slot 1.
        press(menu, DialogInterface.BUTTON_POSITIVE);

        // Slot 1's row hides while slot 2's row still shows Bo.
        assertEquals(View.GONE, detail.findViewById(R.id.c1BtnLL).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.c2BtnLL).getVisibility());
        assertEquals("Bo", ((TextView) detail.findViewById(R.id.c2TitleTV)).getText().toString());
    }
}
