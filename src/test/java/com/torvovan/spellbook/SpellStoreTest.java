/*
 * Writes one spell entity to box, reads it back by id and through a query on the generated id
 * property, then removes it, checking that every value set round-trips and unset ones stay null.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel;
import com.torvovan.spellbook.Objects.SpellbookEntryInfo;

import org.junit.Test;

public class SpellStoreTest extends AppTestBase {

    @Test
    public void spellReadsBackWithEveryValueAndIsFoundAndRemoved() {
        SpellbookEntryBoxModel spell = new SpellbookEntryBoxModel();
        spell.setName("Fireball");
        spell.setLevel(3);
        spell.setSchool("Evocation");
        spell.setCastingTime("1 Action");
        spell.setComp("V, S, M (bat guano)");
        spell.setDesc("A bright streak flashes.");
        spell.setSource("Homebrew");
        spell.setCharacters("Ann,Bo");
        spell.setArmorer(1);
        spell.setHomebrew(1);
        spell.setFavorite(1);
        spell.setMarid(1);
        // put returns the id the store assigned; every lookup below uses it.
        long id = box.put(spell);

        SpellbookEntryBoxModel stored = box.get(id);
        assertEquals("Fireball", stored.getName());
        assertEquals(Integer.valueOf(3), stored.getLevel());
        assertEquals("Evocation", stored.getSchool());
        assertEquals("1 Action", stored.getCastingTime());
        assertEquals("V, S, M (bat guano)", stored.getComp());
        assertEquals("A bright streak flashes.", stored.getDesc());
        assertEquals("Homebrew", stored.getSource());
        assertEquals("Ann,Bo", stored.getCharacters());
        assertEquals(Integer.valueOf(1), stored.getArmorer());
        assertEquals(Integer.valueOf(1), stored.getHomebrew());
        assertEquals(Integer.valueOf(1), stored.getFavorite());
        assertEquals(Integer.valueOf(1), stored.getMarid());
        // Values never set stay unset rather than turning into 0.
        assertNull(stored.getRange());
        assertNull(stored.getRitual());

        SpellbookEntryBoxModel found = box.query().equal(SpellbookEntryInfo.id, id).build().findFirst();
        // assertEquals uses SpellbookEntryBoxModel's equals, or object identity if it does not
        // override equals, so this holds only when the two reads compare equal under that.
        assertEquals(stored, found);

        box.remove(id);
        // After remove, the query finds nothing and returns null rather than throwing.
        assertNull(box.query().equal(SpellbookEntryInfo.id, id).build().findFirst());
    }
}
