/*
 * Tests HomebrewActivity's list of the spells in the legacy SQLite Spell table. Two rows are
 * inserted through SpellDatabaseHelper before the activity opens. The test then checks the list's
 * labels, and the editor intents started by the add button and by a row tap.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.character.SpellDatabaseHelper;

public class HomebrewListTest extends AppTestBase {

    private HomebrewActivity openWithRows() {
        try (SQLiteDatabase db = new SpellDatabaseHelper(app).getWritableDatabase()) {
            // level and school are stored as index strings, which the list shows as labels.
            db.execSQL("INSERT INTO Spell(name, level, school) VALUES (?, ?, ?)", new Object[] {"Ashen Bolt", "2", "4"});
            db.execSQL("INSERT INTO Spell(name, level, school) VALUES (?, ?, ?)", new Object[] {"Frost Ward", "0", "0"});
        }
        HomebrewActivity list = Robolectric.buildActivity(HomebrewActivity.class).setup().get();
        idle();
        return list;
    }

    @Test
    public void legacyRowsAreListed() {
        ListView rows = openWithRows().getListView();
        assertEquals(2, rows.getChildCount());
        View second = rows.getChildAt(1);
        // Frost Ward is the second row inserted, so the table's autoincrement gives it id 2.
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("Frost Ward", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // Index 0 shows as cantrip for level and as abjuration for school, both in lower case.
        assertEquals("cantrip", ((TextView) second.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("abjuration", ((TextView) second.findViewById(R.id.tv_school)).getText().toString());
    }

    @Test
    public void addOpensTheEditorForANewSpell() {
        HomebrewActivity list = openWithRows();
        list.findViewById(R.id.btnAdd).performClick();

        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(SpellDetail.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("new_spell", false));
    }

    @Test
    public void rowTapOpensTheEditorOnThatId() {
        HomebrewActivity list = openWithRows();
        ListView rows = list.getListView();
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));

        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(SpellDetail.class.getName(), editor.getComponent().getClassName());
        // spellID is the tapped row's SQLite id, 2 for Frost Ward.
        assertEquals(2L, editor.getLongExtra("spellID", 0));
    }
}
