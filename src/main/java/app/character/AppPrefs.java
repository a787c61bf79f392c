/*
 * Stores app-wide flags and five character slots in a private SharedPreferences file named after
 * the app_name string resource. The constructor fixes every key string before opening the file,
 * and each getter and setter reads or writes one key. Each slot has three entries: a name, an
 * "active" flag and an "in use" flag. Setters write through apply(), which commits in the
 * background, so a value read right after a set comes from the same in-memory preferences object
 * and not from disk.
 */
package app.character;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvovan.spellbook.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {
    /**
     * Opened once in the constructor and shared by every accessor, so every call goes through the
     * same in-memory preferences object.
     */
    private final SharedPreferences prefs;
    /**
     * The file name comes from a string resource, so changing the app_name resource points this
     * class at a different preferences file.
     */
    private final String prefsFileName;

    private final String premiumUser;
    /**
     * Key strings for the per-slot flags. Each field holds the literal key that is read and
     * written, so renaming a key string orphans any value already saved under the old one.
     */
    private final String char1InUse, char2InUse, char3InUse, char4InUse, char5InUse;
    private final String char1Name, char2Name, char3Name, char4Name, char5Name;
    private final String char1Active, char2Active, char3Active, char4Active, char5Active;
    private final String latestUpdate;

    public AppPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolved before prefs is opened on the last line of the constructor, which needs it as
        // the file name.
        prefsFileName = context.getResources().getString(R.string.app_name);

        premiumUser = "isPremiumUser";

        char1InUse = "Char1InUse";
        char2InUse = "Char2InUse";
        char3InUse = "Char3InUse";
        char4InUse = "Char4InUse";
        char5InUse = "Char15InUse";

        char1Name = "Char1Name";
        char2Name = "Char2Name";
        char3Name = "Char3Name";
        char4Name = "Char4Name";
        char5Name = "Char5Name";

        char1Active = "Char1Active";
        char2Active = "Char2Active";
        char3Active = "Char3Active";
        char4Active = "Char4Active";
        char5Active = "Char5Active";

        latestUpdate = "isLatestUpdate";

        // MODE_PRIVATE limits the file to this app's own process and user ID.
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    /**
     * A null value is passed straight to putString. A later getChar4Name then returns null rather
     * than the empty-string default, because that default applies only when the key is absent.
     */
    public final void setChar4Name(String value) { prefs.edit().putString(char4Name, value).apply(); }
    public final void setChar4Active(boolean value) { prefs.edit().putBoolean(char4Active, value).apply(); }
    public final void setChar4InUse(boolean value) { prefs.edit().putBoolean(char4InUse, value).apply(); }
    public final void setChar5Name(String value) { prefs.edit().putString(char5Name, value).apply(); }
    public final void setChar5Active(boolean value) { prefs.edit().putBoolean(char5Active, value).apply(); }
    public final void setChar5InUse(boolean value) { prefs.edit().putBoolean(char5InUse, value).apply(); }

    /**
     * Returns "" when no name has been saved yet. All five slots default to an empty name and to
     * false for both flags.
     */
    public final String getChar1Name() { return prefs.getString(char1Name, ""); }
    public final boolean getChar1Active() { return prefs.getBoolean(char1Active, false); }
    public final boolean getChar1InUse() { return prefs.getBoolean(char1InUse, false); }

    public final String getChar2Name() { return prefs.getString(char2Name, ""); }
    public final boolean getChar2Active() { return prefs.getBoolean(char2Active, false); }
    public final boolean getChar2InUse() { return prefs.getBoolean(char2InUse, false); }

    public final String getChar3Name() { return prefs.getString(char3Name, ""); }
    public final boolean getChar3Active() { return prefs.getBoolean(char3Active, false); }
    public final boolean getChar3InUse() { return prefs.getBoolean(char3InUse, false); }

    public final String getChar4Name() { return prefs.getString(char4Name, ""); }
    public final boolean getChar4Active() { return prefs.getBoolean(char4Active, false); }
    public final boolean getChar4InUse() { return prefs.getBoolean(char4InUse, false); }

    public final String getChar5Name() { return prefs.getString(char5Name, ""); }
    public final boolean getChar5Active() { return prefs.getBoolean(char5Active, false); }
    public final boolean getChar5InUse() { return prefs.getBoolean(char5InUse, false); }

    public final boolean isPremiumUser() {
        return prefs.getBoolean(premiumUser, false);
    }

    public final boolean isLatestUpdate() {
        // Unlike every other flag here, this one defaults to true, so a fresh install reads as up
        // to date until something writes false.
        return prefs.getBoolean(latestUpdate, true);
    }

    /**
     * Each setter opens its own editor and applies it, so setting a name and both flags for one
     * slot makes three separate writes rather than one batch.
     */
    public final void setChar1Name(String value) { prefs.edit().putString(char1Name, value).apply(); }
    public final void setChar1Active(boolean value) { prefs.edit().putBoolean(char1Active, value).apply(); }
    public final void setChar1InUse(boolean value) { prefs.edit().putBoolean(char1InUse, value).apply(); }

    public final void setChar2Name(String value) { prefs.edit().putString(char2Name, value).apply(); }
    public final void setChar2Active(boolean value) { prefs.edit().putBoolean(char2Active, value).apply(); }
    public final void setChar2InUse(boolean value) { prefs.edit().putBoolean(char2InUse, value).apply(); }

    public final void setChar3Name(String value) { prefs.edit().putString(char3Name, value).apply(); }
    public final void setChar3Active(boolean value) { prefs.edit().putBoolean(char3Active, value).apply(); }
    public final void setChar3InUse(boolean value) { prefs.edit().putBoolean(char3InUse, value).apply(); }
}
