/*
 * Exercises the homebrew spell editor, SpellDetail, under Robolectric: creating a spell from a
 * blank form, editing a stored one, cancelling, deleting, and the tint of its class check boxes.
 * Each test chooses the mode through Intent extras, new_spell for a blank form or
 * IS_HOMEBREW_SPELL with spellID for an existing spell, and reads the outcome back from box.
 * Saving is checked field by field, including the text the editor composes itself, such as the
 * components string with materials and the comma-joined caster list.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.MaterialThemeCheckBox;

public class SpellEditorTest extends AppTestBase {

    private SpellDetail open(Intent intent) {
        // No window focus is given here; idle still drains what setup posted before any field is
        // read.
        SpellDetail editor = Robolectric.buildActivity(SpellDetail.class, intent).setup().get();
        idle();
        return editor;
    }

    private static String text(SpellDetail editor, int id) {
        // The id must belong to an EditText, or the cast throws ClassCastException.
        return ((EditText) editor.findViewById(id)).getText().toString();
    }

    private static void check(SpellDetail editor, int id) {
        ((CheckBox) editor.findViewById(id)).setChecked(true);
    }

    @Test
    public void newSpellIsSavedWithItsFieldsAndFlags() {
        // The spinner positions set below are list indexes; the assertions expect level 2 to give
        // level 2, school 4 Evocation, casting time 1 "1 Bonus Action" and components 6 "V, S, M".
        SpellDetail editor = open(new Intent(app, SpellDetail.class).putExtra("new_spell", true));
        ((EditText) editor.findViewById(R.id.hb_name_et)).setText(" Ashen Bolt ");
        ((Spinner) editor.findViewById(R.id.hb_level_sp)).setSelection(2);
        ((Spinner) editor.findViewById(R.id.hb_school_sp)).setSelection(4);
        ((Spinner) editor.findViewById(R.id.hb_casting_time_sp)).setSelection(1);
        ((Spinner) editor.findViewById(R.id.hb_components_sp)).setSelection(6);
        ((EditText) editor.findViewById(R.id.hb_materials_et)).setText("ash");
        ((EditText) editor.findViewById(R.id.hb_enter_description_et)).setText("Burns.");
        check(editor, R.id.hb_artificer_cb);
        check(editor, R.id.hb_wizard_cb);
        check(editor, R.id.hb_concentration_cb);

        // Saving a new spell finishes the editor; the result is read as the first entry of box, so
        // the store must be empty before this test.
        editor.findViewById(R.id.homebrew_save_edit_button).performClick();

        assertTrue(editor.isFinishing());
        SpellbookEntryBoxModel saved = box.getAll().get(0);
        // The name was typed with a space on each side, so the save is expected to trim it.
        assertEquals("Ashen Bolt", saved.getName());
        assertEquals(Integer.valueOf(2), saved.getLevel());
        assertEquals("Evocation", saved.getSchool());
        assertEquals("1 Bonus Action", saved.getCastingTime());
        // The materials text is appended in parentheses after the chosen components.
        assertEquals("V, S, M (ash)", saved.getComp());
        assertEquals("Burns.", saved.getDesc());
        // An untouched higher-levels field is stored as an empty string, not null.
        assertEquals("", saved.getHigherLevels());
        // Checked classes are joined with ", "; in both editor tests the expected order is
        // alphabetical.
        assertEquals("Artificer, Wizard", saved.getCaster());
        assertEquals("Homebrew", saved.getSource());
        // Every spell saved from the editor is marked homebrew; flags that were not ticked are
        // stored as 0 rather than left null.
        assertEquals(Integer.valueOf(1), saved.getHomebrew());
        assertEquals(Integer.valueOf(1), saved.getConcentration());
        assertEquals(Integer.valueOf(0), saved.getRitual());
        assertEquals(Integer.valueOf(0), saved.getFavorite());
        assertEquals(Integer.valueOf(1), saved.getArtificer());
        assertEquals(Integer.valueOf(0), saved.getTrickster());
        assertEquals(Integer.valueOf(0), saved.getEldritch());
        // Expected as 1 although only the casting time, "1 Bonus Action", names a bonus action.
        assertEquals(Integer.valueOf(1), saved.getBonus());
    }

    @Test
    public void editFillsTheFormAndSaveUpdatesTheSpell() {
        // The form assertions rely on what storeSpell gives Fireball: level 3, Evocation, V, S, M
        // with bat guano, a higher-levels text, and the Wizard and Sorcerer classes.
        long id = storeSpell("Fireball", 1);
        SpellDetail editor = open(new Intent(app, SpellDetail.class)
                .putExtra("IS_HOMEBREW_SPELL", true).putExtra("spellID", id));

        assertEquals("Fireball", text(editor, R.id.hb_name_et));
        // The level spinner shows ordinal labels, so stored level 3 selects "3rd Level".
        assertEquals("3rd Level", ((Spinner) editor.findViewById(R.id.hb_level_sp)).getSelectedItem());
        assertEquals("Evocation", ((Spinner) editor.findViewById(R.id.hb_school_sp)).getSelectedItem());
        // The components spinner holds only the letters; the materials go to their own field and
        // are joined back on save.
        assertEquals("V, S, M", ((Spinner) editor.findViewById(R.id.hb_components_sp)).getSelectedItem());
        assertEquals("bat guano", text(editor, R.id.hb_materials_et));
        assertEquals("More damage.", text(editor, R.id.hb_higher_levels_input_et));
        assertTrue(((CheckBox) editor.findViewById(R.id.hb_wizard_cb)).isChecked());
        assertTrue(((CheckBox) editor.findViewById(R.id.hb_sorcerer_cb)).isChecked());

        ((EditText) editor.findViewById(R.id.hb_name_et)).setText("Greater Fireball");
        check(editor, R.id.hb_eldritch_knight_cb);
        editor.findViewById(R.id.homebrew_save_edit_button).performClick();

        // Editing writes to the same id instead of adding a spell, so the count stays 1.
        SpellbookEntryBoxModel saved = box.get(id);
        assertEquals(1, box.count());
        assertEquals("Greater Fireball", saved.getName());
        // The newly ticked Eldritch Knight joins the classes already set, in the same joined
        // order.
        assertEquals("Eldritch Knight, Sorcerer, Wizard", saved.getCaster());
        assertEquals(Integer.valueOf(1), saved.getEldritch());
        assertEquals("V, S, M (bat guano)", saved.getComp());
        // After an edit is saved, the editor starts DetailActivity for the same spellID.
        Intent page = shadowOf(editor).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(id, page.getLongExtra("spellID", 0));
    }

    @Test
    public void cancelOnANewSpellOnlyClosesTheEditor() {
        SpellDetail editor = open(new Intent(app, SpellDetail.class).putExtra("new_spell", true));

        // Cancelling a blank form only finishes the editor and starts no other screen.
        editor.findViewById(R.id.homebrew_cancel_button).performClick();

        assertTrue(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void confirmedDeleteRemovesTheSpell() {
        long id = storeSpell("Fireball", 1);
        SpellDetail editor = open(new Intent(app, SpellDetail.class)
                .putExtra("IS_HOMEBREW_SPELL", true).putExtra("spellID", id));

        // Delete asks for confirmation first; the negative answer keeps the spell, so the second
        // tap must open the dialog again.
        editor.findViewById(R.id.homebrew_delete_button).performClick();
        idle();
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(box.get(id));

        editor.findViewById(R.id.homebrew_delete_button).performClick();
        idle();
        // Only the positive answer removes the spell, and it also closes the editor.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertNull(box.get(id));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void classBoxesAreMaterialCheckBoxesTintedByTheTheme() {
        SpellDetail editor = open(new Intent(app, SpellDetail.class).putExtra("new_spell", true));
        CheckBox wizard = editor.findViewById(R.id.hb_wizard_cb);
        // The layout must inflate MaterialThemeCheckBox for the class boxes.
        assertTrue(wizard instanceof MaterialThemeCheckBox);

        ColorStateList tint = CompoundButtonCompat.getButtonTintList(wizard);
        // Takes the tint a checked, enabled box gets and compares it with colorControlActivated
        // resolved from the box's own context.
        int checked = tint.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        assertEquals(MaterialColors.getColor(wizard, R.attr.colorControlActivated), checked);
    }
}
