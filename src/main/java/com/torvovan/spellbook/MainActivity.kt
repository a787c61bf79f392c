/*
 * Lists spells from the ObjectBox store in a RecyclerView, optionally only homebrew ones, and
 * opens DetailActivity for a tapped spell. The query reruns on every resume and reads its mode and
 * header from the current intent, which onNewIntent keeps up to date. A menu button opens a dialog
 * that edits the five character slots held in StartActivity.characterData. Slot buttons write
 * through handleCharacterSlot at once, and Done also writes every non-blank typed name.
 */
package com.torvovan.spellbook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.character.AppPrefs
import app.character.MainClickListener
import app.character.SpellbookPrefsKt.saveIntList
import app.spellbook.list.SpellClickListener
import app.spellbook.list.SpellbookAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvovan.spellbook.DetailActivity.DeleteModeFlag
import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel
import com.torvovan.spellbook.Objects.SpellbookEntryInfo
import database.ObjectBox

/**
 * The spell list. Started with HOMEBREW_MODE 1 it shows only homebrew spells, under the header
 * that DATA_FOR_HEADER carries. A tapped row opens the spell's page.
 */
class MainActivity : AppCompatActivity(), SpellClickListener {

    /**
     * This is resolved when the activity object is built, so ObjectBox.init must have run before
     * any MainActivity exists.
     */
    private val spellBox = ObjectBox.boxStore.boxFor(SpellbookEntryBoxModel::class.java)
    /**
     * The activity is the adapter's click listener, so row taps arrive in onSpellClick.
     */
    private val adapter = SpellbookAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val spellList = findViewById<RecyclerView>(R.id.spell_list_RV)
        spellList.layoutManager = LinearLayoutManager(this)
        spellList.adapter = adapter
        findViewById<View>(R.id.char_menu_BTN).setOnClickListener { showCharacterMenu() }
    }

    // DetailActivity brings a running list to the front: the mode comes with the new intent.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the first intent, and onResume would show
        // the old mode and header.
        setIntent(intent)
    }

    // Reloads on every resume, so spells added, changed or removed elsewhere show on return.
    override fun onResume() {
        super.onResume()
        val query = spellBox.query()
        // Any value other than 1, or no extra at all, means no filter: every spell, sorted by
        // name.
        if (intent.getIntExtra("HOMEBREW_MODE", 0) == 1) {
            query.equal(SpellbookEntryInfo.homebrew, 1)
        }
        adapter.setItems(query.order(SpellbookEntryInfo.name).build().find())
        // A missing header extra falls back to the all_spells string, so a plain launch is titled
        // as the full list.
        findViewById<TextView>(R.id.header_TV).text =
            intent.getStringExtra("DATA_FOR_HEADER") ?: getString(R.string.all_spells)
    }

    override fun onSpellClick(spellEntryBoxModel: SpellbookEntryBoxModel) {
        val detailIntent = Intent(this, DetailActivity::class.java)
        // The entity's ObjectBox id travels under the key spellID.
        detailIntent.putExtra("spellID", spellEntryBoxModel.id)
        startActivity(detailIntent)
    }

    /**
     * The character menu of DetailActivity: an active slot shows its name and the delete button,
     * and also shows the next slot's bar. Each slot button goes through MainClickListener.
     */
    private fun showCharacterMenu() {
        // Inflated with no parent, since AlertDialog.setView supplies the container.
        val menu = LayoutInflater.from(this).inflate(R.layout.character_manage_menu, null)
        // This is null until StartActivity has been created. In that case every slot reads as
        // empty and inactive, and writes are skipped.
        val characterData = StartActivity.characterData
        val inputs = SLOT_INPUTS.map { menu.findViewById<EditText>(it) }
        // bars has four entries, for slots 2 to 5: bars[i] is the bar of slot i + 2.
        val bars = SLOT_BARS.map { menu.findViewById<LinearLayout>(it) }
        for (slot in 1..5) {
            // There is one flag per slot, shared with that slot's listener: false means the button
            // adds and true means it deletes.
            val deleteMode = DeleteModeFlag()
            val button = menu.findViewById<ImageView>(SLOT_BUTTONS[slot - 1])
            // The bar that adding this slot reveals; slot 5 has no next bar and passes its own.
            val nextBar = bars[minOf(slot, 4) - 1]
            // Example: if slot 3 is active with name Bo and its lock set, input 3 gets Bo and is
            // disabled, and the minus icon shows. bars[2] (slot 4's bar) and bars[1] (slot 3's own
            // bar) are revealed.
            val (name, active, locked) = characterData?.let { readSlot(it, slot) } ?: Triple("", false, false)
            if (active) {
                inputs[slot - 1].setText(name)
                inputs[slot - 1].isEnabled = !locked
                button.setImageResource(R.drawable.red_minus)
                deleteMode.value = true
                nextBar.visibility = View.VISIBLE
                if (slot > 1) bars[slot - 2].visibility = View.VISIBLE
            }
            // The listener gets this slot's input, the bar to reveal and the icon, so an add or a
            // delete redraws only this slot.
            button.setOnClickListener(MainClickListener(deleteMode, this, inputs[slot - 1], nextBar, button))
        }
        // Slot buttons have already written their changes, so Cancel only closes the dialog and
        // leaves them stored.
        AlertDialog.Builder(this)
            .setView(menu)
            .setCancelable(true)
            .setPositiveButton("Done") { _, _ -> saveCharacterNames(inputs) }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    // Only non-blank names are stored, and each one is logged, as DetailActivity's Done does.
    private fun saveCharacterNames(inputs: List<EditText>) {
        inputs.forEachIndexed { index, input ->
            val name = input.text.toString()
            // A blank input leaves its slot as it was, so only the delete button clears a slot;
            // the name is stored untrimmed.
            if (name.trim().isNotEmpty()) {
                // index + 1 turns the list position into the slot number: 0 becomes slot 1 and 4
                // becomes slot 5. Writing active true leaves the name lock as it is.
                writeSlot(StartActivity.characterData, index + 1, name, true)
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CHARACTER, name)
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        }
    }

    companion object {
        /**
         * Index i is the button of slot i + 1; handleCharacterSlot finds the slot by looking up
         * the tapped view's id here.
         */
        private val SLOT_BUTTONS = intArrayOf(R.id.c1_add_remove_BTN, R.id.c2_add_remove_BTN,
            R.id.c3_add_remove_BTN, R.id.c4_add_remove_BTN, R.id.c5_add_remove_BTN)
        private val SLOT_INPUTS = intArrayOf(R.id.c1name_input_ET, R.id.c2name_input_ET,
            R.id.c3name_input_ET, R.id.c4name_input_ET, R.id.c5name_input_ET)
        private val SLOT_BARS = intArrayOf(R.id.c2_bar_LL, R.id.c3_bar_LL, R.id.c4_bar_LL, R.id.c5_bar_LL)

        /**
         * The slot is the tapped button's. Add stores the typed name and marks the slot active;
         * delete asks first, then clears the slot and stores an empty CharacterNSpells list.
         */
        @JvmStatic
        fun handleCharacterSlot(deleteMode: DeleteModeFlag, activity: MainActivity, nameInput: EditText,
                                container: LinearLayout, iconView: ImageView, view: View) {
            // Example: a tap on c3_add_remove_BTN finds index 2, so slot 3 is read and written.
            val slot = SLOT_BUTTONS.indexOf(view.id) + 1
            // The flag, not the icon, picks the action, so each branch switches both together.
            if (deleteMode.value) {
                AlertDialog.Builder(activity)
                    .setTitle("Delete Character")
                    .setMessage("Are you sure? This will delete the character " +
                            "and all spells from their spell list.")
                    .setPositiveButton("Yes") { _, _ ->
                        nameInput.setText("")
                        // A null name with active false also clears the slot's name lock in
                        // writeSlot.
                        writeSlot(StartActivity.characterData, slot, null, false)
                        // The key is built from the slot number, for example Character2Spells;
                        // saving an empty list makes it load back empty.
                        saveIntList(activity, ArrayList(), "Character${slot}Spells")
                        deleteMode.value = false
                        iconView.setImageResource(R.drawable.green_plus)
                        Toast.makeText(activity, "Character Deleted", Toast.LENGTH_SHORT).show()
                    }
                    .setNegativeButton("No") { _, _ ->
                        Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show()
                    }
                    .create().show()
            } else {
                // The slot becomes active as soon as the button is tapped, with the name as the
                // input holds it, without waiting for Done.
                writeSlot(StartActivity.characterData, slot, nameInput.text.toString(), true)
                // container is the next slot's bar, so the next slot can be filled in; a later
                // delete leaves it shown.
                container.visibility = View.VISIBLE
                deleteMode.value = true
                iconView.setImageResource(R.drawable.red_minus)
                Toast.makeText(activity, "Character Added", Toast.LENGTH_SHORT).show()
            }
        }

        // The slot's name, active flag and name lock.
        private fun readSlot(prefs: AppPrefs, slot: Int): Triple<String, Boolean, Boolean> = when (slot) {
            // Any slot outside 1 to 4 reads slot 5's values; the only caller passes 1 to 5.
            1 -> Triple(prefs.char1Name, prefs.char1Active, prefs.char1InUse)
            2 -> Triple(prefs.char2Name, prefs.char2Active, prefs.char2InUse)
            3 -> Triple(prefs.char3Name, prefs.char3Active, prefs.char3InUse)
            4 -> Triple(prefs.char4Name, prefs.char4Active, prefs.char4InUse)
            else -> Triple(prefs.char5Name, prefs.char5Active, prefs.char5InUse)
        }

        // A cleared slot (active false) also loses its name lock, as DetailActivity's deletes do.
        private fun writeSlot(prefs: AppPrefs?, slot: Int, name: String?, active: Boolean) {
            // Without a loaded AppPrefs nothing is stored, and no error is raised.
            if (prefs == null) return
            when (slot) {
                // Setting active true leaves InUse untouched, so re-adding a locked slot keeps its
                // lock.
                1 -> { prefs.char1Name = name; prefs.char1Active = active; if (!active) prefs.char1InUse = false }
                2 -> { prefs.char2Name = name; prefs.char2Active = active; if (!active) prefs.char2InUse = false }
                3 -> { prefs.char3Name = name; prefs.char3Active = active; if (!active) prefs.char3InUse = false }
                4 -> { prefs.char4Name = name; prefs.char4Active = active; if (!active) prefs.char4InUse = false }
                else -> { prefs.char5Name = name; prefs.char5Active = active; if (!active) prefs.char5InUse = false }
            }
        }
    }
}
