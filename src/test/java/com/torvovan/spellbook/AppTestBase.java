/*
 * A base class for the Robolectric tests. Each test gets the application and a Box for spells;
 * afterwards the store is closed and the static character slots are reset. Helpers drain the main
 * looper so posted work such as dialog shows and clicks completes. Other helpers fetch the newest
 * dialog, press its buttons, and store a complete spell.
 */
package com.torvovan.spellbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import database.ObjectBox;
import io.objectbox.Box;

/**
 * Runs each test in a freshly started app (Spellbook opens the store) and closes the store after.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is read when the test instance is created, so the application must already have opened
     * the store by then.
     */
    protected final Box<SpellbookEntryBoxModel> box = ObjectBox.INSTANCE.getBoxStore().boxFor(SpellbookEntryBoxModel.class);

    @After
    public void closeStoreAndSlots() {
        // Closed after every test, so no open store is carried into the next one.
        ObjectBox.INSTANCE.getBoxStore().close();
        // Static: a later test must not see this app's character slots.
        StartActivity.Companion.setCharacterData(null);
    }

    protected static void idle() {
        // Robolectric queues main-thread work, and idle runs it so that dialogs and click results
        // exist before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of a dialog, as a tap would. */
    protected static void press(AlertDialog dialog, int whichButton) {
        dialog.getButton(whichButton).performClick();
        idle();
    }

    /** A spell as the editor stores one. */
    protected long storeSpell(String name, int homebrew) {
        SpellbookEntryBoxModel spell = new SpellbookEntryBoxModel();
        spell.setName(name);
        spell.setLevel(3);
        spell.setSchool("Evocation");
        spell.setCastingTime("1 Action");
        spell.setRange("150 feet");
        spell.setComp("V, S, M (bat guano)");
        spell.setDuration("Instantaneous");
        spell.setDesc("A bright streak flashes.");
        spell.setHigherLevels("More damage.");
        spell.setCaster("Sorcerer, Wizard");
        // Level 3 and school Evocation appear in the detail header as 3rd-Level Evocation, and
        // homebrew 1 also sets the source text Homebrew.
        spell.setSource(homebrew == 1 ? "Homebrew" : "Basic Rules");
        spell.setRitual(0);
        spell.setConcentration(0);
        spell.setFavorite(0);
        spell.setHomebrew(homebrew);
        // put returns the new entity's id, which the tests pass on as spellID.
        return box.put(spell);
    }
}
