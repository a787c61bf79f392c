/*
 * Callback invoked when a spell row in the list is tapped.
 */
package app.spellbook.list;

import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel;

public interface SpellClickListener {
    void onSpellClick(SpellbookEntryBoxModel spellEntryBoxModel);
}
