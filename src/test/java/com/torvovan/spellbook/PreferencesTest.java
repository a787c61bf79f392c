/*
 * Tests the preference helpers. An int list saved under a key loads back in order, and an empty
 * save clears it. A named string falls back to its default when missing. AppPrefs slot values
 * written by one instance are read by a new one from the same file.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import app.character.AppPrefs;
import app.character.SpellbookPrefsKt;

public class PreferencesTest extends AppTestBase {

    @Test
    public void intListRoundTripsAndAnEmptyListClearsIt() {
        // With nothing stored yet, the list loads as empty rather than null.
        assertEquals(new ArrayList<Integer>(), SpellbookPrefsKt.loadIntList(app, "Character1Spells"));

        SpellbookPrefsKt.saveIntList(app, new ArrayList<>(Arrays.asList(4, 8, 15)), "Character1Spells");
        assertEquals(Arrays.asList(4, 8, 15), SpellbookPrefsKt.loadIntList(app, "Character1Spells"));

        SpellbookPrefsKt.saveIntList(app, new ArrayList<>(), "Character1Spells");
        assertEquals(new ArrayList<Integer>(), SpellbookPrefsKt.loadIntList(app, "Character1Spells"));
    }

    @Test
    public void prefStringsAndSlotsPersistAcrossInstances() {
        SpellbookPrefsKt.savePrefString(app, "Wizard", "LastCaster");
        assertEquals("Wizard", SpellbookPrefsKt.getPrefString(app, "LastCaster", "none"));
        assertEquals("none", SpellbookPrefsKt.getPrefString(app, "Other", "none"));

        AppPrefs prefs = new AppPrefs(app);
        prefs.setChar1Name("Ann");
        prefs.setChar1Active(true);
        prefs.setChar5Name("Eve");
        prefs.setChar5InUse(true);

        AppPrefs again = new AppPrefs(app);
        assertEquals("Ann", again.getChar1Name());
        assertTrue(again.getChar1Active());
        assertEquals("Eve", again.getChar5Name());
        assertTrue(again.getChar5InUse());
        // Only the fields that were set change: an unset active flag reads false and an unset name
        // reads as empty.
        assertFalse(again.getChar5Active());
        assertEquals("", again.getChar2Name());
        // The slots live in the preferences file named after the app.
        assertEquals("Ann", app.getSharedPreferences(app.getString(R.string.app_name), 0).getString("Char1Name", null));
        // Slot 5's in-use flag keeps its stored key.
        assertTrue(app.getSharedPreferences(app.getString(R.string.app_name), 0).getBoolean("Char15InUse", false));
    }
}
