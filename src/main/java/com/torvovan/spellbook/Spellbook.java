/*
 * Initializes the ObjectBox holder with this Application when the app process starts.
 */
package com.torvovan.spellbook;

import android.app.Application;

import database.ObjectBox;

public final class Spellbook extends Application {
    @Override public void onCreate() {
        super.onCreate();
        ObjectBox.INSTANCE.init(this);
    }
}
