/*
 * A static helper, never instantiated, that fetches the app_name resource through whichever
 * Context it is given.
 */
package util;

import android.content.Context;

import com.torvovan.spellbook.R;

public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * Reads the app's name, the one string that the app loads from a Context.
     */
    public static String loadString(Context context) {
        return context.getString(R.string.app_name);
    }
}
