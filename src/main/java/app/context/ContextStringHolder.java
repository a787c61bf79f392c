/*
 * Loads a string from the given Context through ContextUtils on the first getString call, then
 * returns the same stored value on every later call.
 */
package app.context;

import android.content.Context;

import util.ContextUtils;

public class ContextStringHolder implements StringSource {
    private final Context context;
    private String cachedString;
    /**
     * Kept apart from cachedString so that a null result from ContextUtils also counts as loaded
     * and is never fetched again.
     */
    private boolean loaded = false;

    public ContextStringHolder(Context context) {
        this.context = context;
    }

    @Override
    public String getString() {
        // loaded once, then served from the cache
        if (!loaded) {
            cachedString = ContextUtils.loadString(context);
            loaded = true;
        }
        return cachedString;
    }
}
