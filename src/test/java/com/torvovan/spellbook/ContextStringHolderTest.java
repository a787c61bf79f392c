/*
 * Checks that ContextStringHolder reads app_name through its Context only once. A wrapper counts
 * getResources calls, and two getString calls must both return Spellbook while the count is 1.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;

import app.context.ContextStringHolder;

public class ContextStringHolderTest extends AppTestBase {
    private int loads;

    @Test
    public void holderLoadsTheAppNameOnce() {
        ContextStringHolder holder = new ContextStringHolder(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                loads++;
                return super.getResources();
            }
        });

        assertEquals("Spellbook", holder.getString());
        assertEquals("Spellbook", holder.getString());
        // A second load would make this 2.
        assertEquals(1, loads);
    }
}
