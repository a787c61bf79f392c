/*
 * init builds the store from the generated model with the application context. boxStore can't be
 * set from outside, and reading it before init throws.
 */
package database

import android.content.Context
import app.spellbook.model.SpellbookModel
import io.objectbox.BoxStore

/**
 * The app's one ObjectBox store. Spellbook (the Application) opens it before any screen starts.
 */
object ObjectBox {
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = SpellbookModel.createBox().androidContext(context.applicationContext).build()
    }
}
