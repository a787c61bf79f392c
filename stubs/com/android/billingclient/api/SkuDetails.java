// Stand-in for the store's billing library (billing is not rebuilt here; see README). The stand-in
// client finds no products, so no instance is ever made.
package com.android.billingclient.api;

/**
 * The library also has a constructor that builds one from JSON; this stub has none.
 */
public final class SkuDetails {
    private SkuDetails() {
    }
}
