/*
 * Static helpers that read and write values in the "Spellbook" SharedPreferences file. Integer
 * lists are stored as JSON strings through Gson, and plain strings are stored as they are. A null
 * Context makes the string helpers and the list writer quietly do nothing or return null, while
 * loadIntList throws instead.
 */
package app.character;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpellbookPrefsKt {
    /**
     * With a null context, json stays null and checkNotNull throws a NullPointerException. A
     * missing or empty key yields a new empty list. A stored "[3,7]" parses to a list of two
     * Integers, 3 and 7.
     */
    public static final ArrayList<Integer> loadIntList(Context context, String name) {
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences("Spellbook", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs == null ? null : prefs.getString(name, "");
        Intrinsics.checkNotNull(json);
        ArrayList<Integer> listOfInt;
        if (json.length() == 0) {
            listOfInt = new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds Integer
            // elements and not its default Double for numbers.
            Type type = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            Object parsed = gson.fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n        val type: Type\u2026romJson(json, type)\n    }");
            listOfInt = (ArrayList<Integer>) parsed;
        }

        return listOfInt;
    }

    public static final String getPrefString(Context context, String name, String fallback) {
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences("Spellbook", Context.MODE_PRIVATE);
        // Returns null for a null context. Otherwise it returns the stored value, or fallback when
        // the key is absent.
        return prefs != null ? prefs.getString(name, fallback) : null;
    }

    /**
     * Takes the value before the key, the reverse of getPrefString's order. A null context makes
     * the call a no-op.
     */
    public static final void savePrefString(Context context, String value, String name) {
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences("Spellbook", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putString(name, value);
            if (updated != null) {
                updated.apply();
            }
        }

    }

    /**
     * The list must be non-null or checkNotNullParameter throws. The JSON is built even when the
     * context is null, but nothing is written in that case.
     */
    public static final void saveIntList(Context context, ArrayList<Integer> list, String name) {
        Intrinsics.checkNotNullParameter(list, "list");
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences("Spellbook", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        if (editor != null) {
            editor.putString(name, json);
        }

        if (editor != null) {
            editor.apply();
        }

    }
}
