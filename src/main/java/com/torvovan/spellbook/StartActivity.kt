/*
 * A launcher screen. Each creation builds a fresh AppPrefs into the shared static characterData.
 * Its buttons then start MainActivity with no extras, so all spells show, or HomebrewActivity.
 */
package com.torvovan.spellbook

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.character.AppPrefs

/**
 * The launcher. It loads the character slots and leads to the spell list and to the homebrew list,
 * the one screen from which a new spell is made.
 */
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        // Until this runs, characterData is null, so MainActivity's menu reads empty slots and
        // skips writes.
        characterData = AppPrefs(this)

        findViewById<Button>(R.id.spell_list_button).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        findViewById<Button>(R.id.homebrew_list_button).setOnClickListener {
            startActivity(Intent(this, HomebrewActivity::class.java))
        }
    }

    companion object {
        /** The five character slots, read and written by the spell screens. */
        var characterData: AppPrefs? = null
    }
}
