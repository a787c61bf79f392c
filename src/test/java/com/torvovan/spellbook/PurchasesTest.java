/*
 * Drives the detail, homebrew list and spell editor screens under Robolectric to check how
 * purchases behave when the billing client can never sell anything. Each screen is built through
 * open, which gives it window focus and drains the main looper so posted work has run before any
 * assertion. Premium state is read back from the shared preferences file named after the app,
 * under isPremiumUser. The last test calls Security.verifyPurchase directly with an RSA key
 * generated on the spot.
 */
package com.torvovan.spellbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.PopupWindow;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;
import java.util.List;

import billing.Security;

public class PurchasesTest extends AppTestBase {
    /**
     * The stub BillingClient's unavailable message with "Error " in front, so changing that
     * message in the stub breaks every assertion that uses this.
     */
    private static final String UNPAID = "Error Billing is not available on this device";

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name must match the one the app writes isPremiumUser
        // to, or every check here would read false from an empty file.
        return app.getSharedPreferences(app.getString(R.string.app_name), 0);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible; focus is then given so code
        // waiting for a focused window runs, and idle drains what all of these posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    private DetailActivity openDetail() {
        return open(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("spellID", storeSpell("Fireball", 0)));
    }

    /**
     * One ad_free purchase in purchaseState 1, carrying a fixed signature string that the tests
     * expect verification to refuse.
     */
    private static List<Purchase> adFreePurchase() throws Exception {
        return Collections.singletonList(new Purchase(
                "{\"productId\":\"ad_free\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}", "c2lnbmF0dXJl"));
    }

    /**
     * The free layout: banner and buy button visible, and beer menu INVISIBLE (still taking its
     * space) rather than GONE as in the premium layout.
     */
    private static void assertAdsShown(Activity screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buyButton).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.beerMenu).getVisibility());
    }

    @Test
    public void unpaidUserSeesAdsAndABuyTapEndsInTheUnpaidAnswer() {
        DetailActivity detail = openDetail();
        assertAdsShown(detail);

        // The stub client reports billing unavailable, so the tap can only end in the error toast
        // and must leave isPremiumUser unset.
        detail.findViewById(R.id.buyButton).performClick();
        idle();
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("isPremiumUser", false));
    }

    @Test
    public void premiumUserSeesTheBeerMenuInsteadOfAds() {
        // commit writes synchronously, so the flag is in place before the activity is built and
        // reads it.
        prefs().edit().putBoolean("isPremiumUser", true).commit();
        DetailActivity detail = openDetail();

        assertEquals(View.GONE, detail.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.buyButton).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.beerMenu).getVisibility());

        detail.findViewById(R.id.beerMenu).performClick();
        // Robolectric records the popup on the application shadow; the buy-a-beer row inside it
        // must reach the same unavailable billing answer.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.buyABeerLayout).performClick();
        idle();
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseWithoutAValidSignatureIsRefused() throws Exception {
        DetailActivity detail = openDetail();

        // Called directly because the stub client never delivers purchases itself; the refused
        // purchase must leave the ads in place.
        detail.handlePurchases(adFreePurchase());

        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("isPremiumUser", false));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void homebrewScreensOfferTheSamePurchasesAndRefuseUnsignedOnes() throws Exception {
        // HomebrewActivity names its handler processPurchases while the other two screens use
        // handlePurchases; all three must give the same refusal.
        HomebrewActivity list = open(HomebrewActivity.class, new Intent(app, HomebrewActivity.class));
        assertAdsShown(list);
        list.findViewById(R.id.buyButton).performClick();
        idle();
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        list.processPurchases(adFreePurchase());
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());

        SpellDetail editor = open(SpellDetail.class, new Intent(app, SpellDetail.class).putExtra("new_spell", true));
        assertAdsShown(editor);
        editor.findViewById(R.id.buyButton).performClick();
        idle();
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        editor.handlePurchases(adFreePurchase());
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("isPremiumUser", false));
    }

    @Test
    public void signatureIsCheckedAgainstThePublicKey() throws Exception {
        // A fresh pair each run, so no stored key is needed; the public half is passed as Base64,
        // without line breaks, of its X.509 encoding.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        String data = "{\"productId\":\"ad_free\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(Security.verifyPurchase(publicKey, data, signature));
        // Changing the product id in the signed data must break the match.
        assertFalse(Security.verifyPurchase(publicKey, data.replace("ad_free", "buy_a_beer"), signature));
        // Malformed Base64 and an empty signature both give false rather than throwing.
        assertFalse(Security.verifyPurchase(publicKey, data, "not base64!"));
        assertFalse(Security.verifyPurchase(publicKey, data, ""));
        try {
            // A key that cannot be read must raise IOException instead of returning false, unlike
            // a bad signature.
            Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", data, signature);
            fail("an unreadable key must raise IOException");
        } catch (IOException expected) {
        }
    }
}
