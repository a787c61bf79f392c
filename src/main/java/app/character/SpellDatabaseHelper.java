/*
 * Opens or creates the SQLite file "crud.db" at schema version 4, holding one Spell table with a
 * text column for each spell property. onCreate builds the full table. onUpgrade adds columns and
 * then calls onCreate again, whose IF NOT EXISTS clause leaves an existing table in place.
 */
package app.character;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SpellDatabaseHelper extends SQLiteOpenHelper {
    public SpellDatabaseHelper(Context context) {
        // The version number 4 decides whether onUpgrade runs. Raising it also needs a matching
        // branch in onUpgrade.
        super(context, "crud.db", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this again on a database that already has the table
        // without raising an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS Spell(id INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT, level TEXT, school TEXT, ct TEXT, range TEXT, comp TEXT, materials TEXT, dur TEXT, desc TEXT, higher TEXT, ritual TEXT, casters TEXT, concentration TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Columns are added only when the target version is exactly 4. Each ALTER gives no column
        // type, so the new columns have no declared type and existing rows read NULL in them.
        if (newVersion == 4) {
            db.execSQL("ALTER TABLE Spell ADD COLUMN higher");
            Log.d("SPELLBOOK_HOMEBREW", "HOMEBREW DATABASE UPGRADED - higher ADDED");
            db.execSQL("ALTER TABLE Spell ADD COLUMN casters");
            Log.d("SPELLBOOK_HOMEBREW", "HOMEBREW DATABASE UPGRADED - casters ADDED");
            db.execSQL("ALTER TABLE Spell ADD COLUMN ritual");
            Log.d("SPELLBOOK_HOMEBREW", "HOMEBREW DATABASE UPGRADED - ritual ADDED");
            db.execSQL("ALTER TABLE Spell ADD COLUMN materials");
            Log.d("SPELLBOOK_HOMEBREW", "HOMEBREW DATABASE UPGRADED - materials ADDED");
            db.execSQL("ALTER TABLE Spell ADD COLUMN concentration");
            Log.d("SPELLBOOK_HOMEBREW", "HOMEBREW DATABASE UPGRADED - concentration ADDED");
        }
        // Runs on every upgrade. It creates the table only if it is missing and otherwise changes
        // nothing.
        onCreate(db);
    }
}
