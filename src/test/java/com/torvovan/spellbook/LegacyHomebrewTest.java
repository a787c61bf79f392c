/*
 * Tests SpellLoader over the legacy SQLite Spell table, where level, school, casting time, range,
 * components and duration are stored as index strings. loadSpells turns each row into SpellData
 * with labels and derived flags. loadSpellMaps turns each row into a string map for the list. An
 * old version 3 table must be upgraded in place without losing its rows.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.character.SpellDatabaseHelper;
import app.character.SpellLoader;
import app.spellbook.model.SpellData;

public class LegacyHomebrewTest extends AppTestBase {
    /**
     * The version 3 table below lacks materials, higher, ritual, casters and concentration, so
     * this insert only works on the upgraded table.
     */
    private static final String INSERT = "INSERT INTO Spell(name, level, school, ct, range, comp, materials, dur, desc, "
            + "higher, ritual, casters, concentration) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private void insert(Object... values) {
        // Each insert opens and closes its own connection, so the file is closed by the time the
        // loader reads it.
        try (SQLiteDatabase db = new SpellDatabaseHelper(app).getWritableDatabase()) {
            db.execSQL(INSERT, values);
        }
    }

    @Test
    public void loadSpellsTurnsStoredIndicesIntoLabels() {
        insert("Fireball", "3", "4", "1", "5", "6", "bat guano", "0", "A bright streak.", "More damage.", "1",
                "Artificer, Eldritch Knight", "0");
        insert("Light", "0", "4", "0", "1", "3", "", "4", "Glows.", "", "0", "Bard, Arcane Trickster", "1");

        List<SpellData> spells = new SpellLoader(app).loadSpells();

        SpellData fireball = spells.get(0);
        assertEquals("Fireball", fireball.getName());
        assertEquals(3, fireball.getLevel());
        assertEquals("Evocation", fireball.getSchool());
        // Casting time index 1 reads as 1 Bonus Action, which also sets the bonus flag checked
        // below.
        assertEquals("1 Bonus Action", fireball.getCastingTime());
        assertEquals("60 feet", fireball.getRange());
        // Component index 6 appends the materials in parentheses, while Light's index 3 with empty
        // materials gives V, S.
        assertEquals("V, S, M (bat guano)", fireball.getComp());
        assertEquals("Instantaneous", fireball.getDuration());
        assertEquals("More damage.", fireball.getHigherLevels());
        assertEquals("Homebrew", fireball.getSource());
        assertEquals(1, fireball.getHomebrew());
        assertEquals(1, fireball.getRitual());
        // scales is 1 because higher-levels text is present; Light's empty text gives 0.
        assertEquals(1, fireball.getScales());
        // The caster text is searched for names: Eldritch Knight and Artificer set their flags
        // here, and Arcane Trickster sets Light's.
        assertEquals(1, fireball.getEldritch());
        assertEquals(1, fireball.getArtificer());
        assertEquals(0, fireball.getTrickster());
        assertEquals(1, fireball.getBonus());

        SpellData light = spells.get(1);
        assertEquals("V, S", light.getComp());
        assertEquals("1 hour", light.getDuration());
        assertEquals(0, light.getScales());
        assertEquals(0, light.getEldritch());
        assertEquals(1, light.getTrickster());
        assertEquals(0, light.getBonus());
        assertEquals(1, light.getConcentration());
    }

    @Test
    public void loadSpellMapsLowercasesLabelsAndFillsPlaceholders() {
        insert("Fireball", "3", "4", "0", "5", "6", "bat guano", "0", "A bright streak.", "", "0", "Wizard", "0");
        insert("", "", "", "0", "0", "0", "", "0", "", "", "0", "", "0");
        insert("Odd", "x", "y", "0", "0", "0", "", "0", "", "", "0", "", "0");

        ArrayList<HashMap<String, String>> maps = new SpellLoader(app).loadSpellMaps();

        // id is the row's SQLite id as text, 1 for the first insert into a fresh database.
        assertEquals("1", maps.get(0).get("id"));
        assertEquals("Fireball", maps.get(0).get("name"));
        // A level label gets an ordinal form, and a school label is lower-cased.
        assertEquals("3rd level", maps.get(0).get("level"));
        assertEquals("evocation", maps.get(0).get("school"));
        // An empty name, level or school falls back to placeholder text, and so do the non-numeric
        // level x and school y.
        assertEquals("name not found", maps.get(1).get("name"));
        assertEquals("level not found", maps.get(1).get("level"));
        assertEquals("school not found", maps.get(1).get("school"));
        assertEquals("level not found", maps.get(2).get("level"));
        assertEquals("school not found", maps.get(2).get("school"));
    }

    @Test
    public void versionThreeTableIsUpgradedAndKeepsItsRows() {
        // This is the same file SpellDatabaseHelper opens, created here with the version 3 schema
        // and version number.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("crud.db"), null);
        old.execSQL("CREATE TABLE Spell(id INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT, level TEXT, school TEXT, "
                + "ct TEXT, range TEXT, comp TEXT, dur TEXT, desc TEXT)");
        old.execSQL("INSERT INTO Spell(name, level, school, ct, range, comp, dur, desc) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {"Shield", "1", "0", "2", "0", "3", "1", "A barrier."});
        old.setVersion(3);
        old.close();

        // Opening the file through the helper must upgrade the table first, since the insert names
        // columns that version 3 lacks.
        insert("Fireball", "3", "4", "0", "5", "6", "bat guano", "0", "A bright streak.", "", "0", "Wizard", "1");

        ArrayList<HashMap<String, String>> maps = new SpellLoader(app).loadSpellMaps();
        assertEquals(2, maps.size());
        // The old row survives and comes first, and its school index 0 reads as abjuration.
        assertEquals("Shield", maps.get(0).get("name"));
        assertEquals("abjuration", maps.get(0).get("school"));
        assertEquals("Fireball", maps.get(1).get("name"));
    }
}
