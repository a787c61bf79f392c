/*
 * Shows one spell from the ObjectBox store, found by the "spellID" extra, as an HTML title and a
 * WebView body. The user can mark the spell as a favourite or tag it for up to five characters
 * held in StartActivity.characterData. onCreate builds the billing client, then calls initViews,
 * which loads the premium flag before updateAdVisibility reads it. A purchase tap runs
 * queryPurchaseFlow, then queryProductDetails, then onSkuDetailsResponse to launch Play billing.
 * Results come back through onPurchasesUpdated and handlePurchases, which verify each signature
 * and then acknowledge the ad-free item or consume the beer items.
 */
package com.torvovan.spellbook

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.text.HtmlCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvovan.spellbook.Objects.SpellbookEntryBoxModel
import billing.Security
import app.character.DetailClickListener
import app.character.SpellbookPrefsKt.saveIntList
import app.ui.binding.SpellDetailBinding
import database.ObjectBox
import java.io.IOException
import java.util.Locale

/**
 * Both BillingClient builders in this class pass the activity to setListener. Purchase results
 * from the client built in onCreate and from the one rebuilt in queryPurchaseFlow therefore both
 * arrive in onPurchasesUpdated.
 */
class DetailActivity : AppCompatActivity(), View.OnClickListener, PurchasesUpdatedListener {

    // Shared preferences
    lateinit var preference: SharedPreferences
    /**
     * Created once in initViews and reused after that. Each grant or revoke of the ad-free status
     * writes "isPremiumUser" through it and calls apply(), which saves in the background. It has
     * to exist before any purchase result is handled, or the lateinit access throws.
     */
    lateinit var editor: SharedPreferences.Editor

    // Firebase variables
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    // Mark: Data Validation
    var premiumUser : Boolean = false

    // Private variables
    private lateinit var binding: SpellDetailBinding
    /**
     * Screen position of the beer menu button, recorded in onWindowFocusChanged. It stays null
     * until the first focus change, and while it is null a tap on the beer menu shows nothing.
     */
    private var windowPoint: Point? = null
    /**
     * The entity on screen. Favourite and character toggles change it in memory and then write it
     * back through spellBox.put.
     */
    private var spell: SpellbookEntryBoxModel? = null
    /**
     * Assigned in initViews from R.id.homebrew_button. Tapping it goes through
     * homebrewClickListener to openHomebrewSpells.
     */
    private lateinit var homebrewButton: Button

    // Mark: OBJECT BOX
    private val spellBox = ObjectBox.boxStore.boxFor(SpellbookEntryBoxModel::class.java)
    /**
     * Filled from the "spellID" extra. Bundle.getLong returns 0 when the key is missing, so this
     * becomes null only when the intent carries no extras at all.
     */
    private var spellId: Long? = 0

    // Google Play Billing Library (PBL)
    lateinit var billingClient: BillingClient

    // Encoded app public key
    private val licenseKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

    // M: OnClick listeners
    private val homebrewClickListener = View.OnClickListener { openHomebrewSpells(it) }

    // Mark: onCreate/onStart etc.
    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The rest of onCreate needs the restored state handled by the superclass first. After
        // that it sets the layout, builds the billing client and wires the views.
        super.onCreate(savedInstanceState)

        // Initialize the binding
        binding = SpellDetailBinding.inflate(layoutInflater)
        // The layout must be set before initViews and updateAdVisibility, because both look up
        // views with findViewById.
        setContentView(binding.root)

        // Initialize the billing client
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        // initViews has to run first: it creates editor and reads premiumUser from preferences,
        // and updateAdVisibility then uses that value. The client built above is not connected
        // here. When isReady is false, queryPurchaseFlow replaces it with a new client and
        // connects that one.
        initViews()
        // Applies the stored premium flag. A user who already bought ad-free sees no ad, and the
        // beer menu shows, from the first frame.
        updateAdVisibility()

    }

    // Mark: - Functions
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // OK with a non-null list hands every purchase to handlePurchases. OK with a null list
        // falls through to the final branch and shows an "Error" toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            val queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            val alreadyPurchases = queryAlreadyPurchasesResult.purchasesList
            alreadyPurchases?.let { handlePurchases(it) }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(applicationContext, "Purchase Canceled", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(applicationContext, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loops over each purchase. The ad-free id is handled as a lasting entitlement that is
     * acknowledged once. Any other product id is consumed, so it can be bought again. A failed
     * signature check returns from the whole method, so purchases later in the list are not
     * handled in that call.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (PRODUCT_ID_AD_FREE == purchase.sku) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        val originalJson: String = purchase.originalJson
                        val signature: String = purchase.signature
                        // Only a purchase whose JSON verifies against its signature can grant
                        // premium. The check runs before any acknowledgement or stored change.
                        if (!verifySignature(originalJson, signature)) {
                            // Invalid purchase
                            Toast.makeText(applicationContext, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // An unacknowledged purchase is only acknowledged here. premiumUser
                        // becomes true later, in purchaseListener, once Play reports OK. A
                        // purchase that is already acknowledged, such as one found again through
                        // ITEM_ALREADY_OWNED, is granted straight away in the else branch.
                        if(!purchase.isAcknowledged) {
                            // Grant entitlement to the user
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener)
                        } else {
                            premiumUser = true

                            // MARK: Store the user's premium status
                            editor.putBoolean("isPremiumUser", premiumUser)
                            editor.apply()

                            // Hides the buy button and the ad view, and shows the beer menu, to
                            // match the new flag.
                            updateAdVisibility()

                            Toast.makeText(this, "You have successfully attuned to the 'Cloak of Removed Advertisements', thank you!", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // A pending purchase only shows a toast. Nothing is acknowledged or stored, so
                    // premium is not granted until a later update reports PURCHASED.
                    Purchase.PurchaseState.PENDING -> {
                        Toast.makeText(
                            applicationContext,
                            "Purchase is Pending. Please complete Transaction",
                            Toast.LENGTH_SHORT
                        ).show()
                    } // Handle pending transactions
                    // After revoking, the activity is recreated at the end of this branch so that
                    // onCreate reloads the stored false flag and redraws the ad layout.
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                        // Handle a refunded purchase. Revoke access and update purchase status.
                        premiumUser = false

                        editor.putBoolean("isPremiumUser", premiumUser)
                        editor.apply()

                        updateAdVisibility()

                        Toast.makeText(
                            this,
                            "Ad free has either been refunded or it's purchase state isn't verified.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Recreating while the loop is still running: the remaining purchases in
                        // the list are still handled by this instance before the new one starts.
                        recreate()
                    } // Handle unspecified state
                }
            } else {
                // Process the purchase for consuming the user's purchase
                val consumeResponseListener = ConsumeResponseListener {
                        // Created inside the loop for each purchase, so the callback still knows
                        // which sku was consumed when it chooses the thank-you text.
                        billingResult, purchaseToken -> showPurchaseThanks(purchase,
                        this@DetailActivity, billingResult, purchaseToken) }
                // You can know the purchase status with the code below.

                val purchaseStateValue = purchase.purchaseState
                // Beer purchases follow the same state split as the ad-free item, but a PURCHASED
                // one is consumed instead of acknowledged.
                if (purchaseStateValue == Purchase.PurchaseState.PURCHASED) {
                    // Purchase completed normally
                    val originalJson: String = purchase.originalJson
                    val signature: String = purchase.signature
                    // Consumption is tried only for a verified purchase that is not yet
                    // acknowledged. One that is already acknowledged is left untouched and gets no
                    // thank-you toast.
                    if (verifySignature(originalJson, signature)) {
                        if (!purchase.isAcknowledged) {
                            val consumeParams = ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // consumeAsync reports back on consumeResponseListener, which passes
                            // the result to showPurchaseThanks.
                            billingClient.consumeAsync(consumeParams, consumeResponseListener)

                        }
                    } else {
                        // Handle improperly signed purchases
                        Toast.makeText(
                            applicationContext,
                            "Error : Invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Like the ad-free branch, a bad signature stops the whole loop, not just
                        // this purchase.
                        return
                    } // Handle signature verification failure
                } else if (purchaseStateValue == Purchase.PurchaseState.PENDING) {
                    // Purchase pending
                    Toast.makeText(
                        applicationContext,
                        "Purchase is Pending. Please complete Transaction",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (purchaseStateValue == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    // Purchase status unknown (Zero = Unspecified)
                    // Handle unspecified state
                    Toast.makeText(
                        applicationContext,
                        "Purchase Status Unknown",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Passes licenseKey, the purchase JSON and its signature to Security.verifyPurchase. An
     * IOException counts as a failed check; any other exception reaches the caller.
     */
    private fun verifySignature(originalJson: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(licenseKey, originalJson, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Entry point for every purchase button. When the current client is ready, the details query
     * runs at once. Otherwise a new client replaces the field and the query runs from
     * onBillingSetupFinished, so a tap made while disconnected still reaches the billing flow once
     * setup returns OK.
     */
    fun queryPurchaseFlow(purchaseSku: String) {
        when {
            billingClient.isReady -> {
                queryProductDetails(purchaseSku)

            }
            else -> {
                // The new client gets the same pending-purchase support and the same listener as
                // the one from onCreate, so its results also reach onPurchasesUpdated.
                billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases().setListener(this).build()
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Only an OK setup continues to the details query. Any other code shows
                        // the debug message, and the tap has no further effect.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Ready to launch BillingFlow to make a purchase
                            queryProductDetails(purchaseSku)
                        } else {
                            Toast.makeText(applicationContext, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // A disconnect after setup is not handled here. If isReady is false on the
                    // next tap, the else branch above connects again.
                    override fun onBillingServiceDisconnected() {
                    }
                })
            }
        }
    }

    /**
     * Receives the result of acknowledgePurchase for the ad-free item. Only an OK result grants
     * premium, saves it, updates the views and recreates the activity. Any other code leaves
     * premiumUser unchanged and shows no message.
     */
    private val purchaseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Purchase Acknowledged Successfully

                // Handle successful acknowledgement of the purchase
                premiumUser = true

                editor.putBoolean("isPremiumUser", premiumUser)
                editor.apply()

                updateAdVisibility()

                Toast.makeText(applicationContext, "Item Purchased", Toast.LENGTH_SHORT).show()
                // Restarts the activity so the layout is rebuilt from the stored premium flag.
                recreate()
            }
        }

    /**
     * Always asks for the details of all four product ids in a fixed order, whatever was tapped.
     * The tapped sku is later picked out of the result by its position in this list.
     */
    private fun queryProductDetails(sku: String){
        val skuList = ArrayList<String>()
            skuList.add(PRODUCT_ID_AD_FREE)
            skuList.add(PRODUCT_ID_BUY_2_BEERS)
            skuList.add(PRODUCT_ID_BUY_A_BEER)
            skuList.add(PRODUCT_ID_BUY_BEER_FOR_GROUP)

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // indexOf returns -1 for an id that is not in the list. This value is only written to the
        // debug log.
        val skuIndex: Int = (skuList.indexOf(sku))
        Log.d("SKU INDEX","SKU Array - $skuList - string entered: $sku at index $skuIndex")
        // The response arrives asynchronously and goes to onSkuDetailsResponse together with the
        // list and the tapped sku, which it needs to choose the entry.
        billingClient.querySkuDetailsAsync(params.build())
        { billingResult, skuDetailsList ->
            onSkuDetailsResponse(skuList, sku, this@DetailActivity, billingResult, skuDetailsList)

        }
    }

    /**
     * Chooses the thank-you text by sku, and only when consumption returned OK. Failed
     * consumption, or a sku not listed here, shows nothing. The ad-free id never reaches this
     * method, because handlePurchases takes it down the acknowledge path.
     */
    private fun showPurchaseThanks(purchase: Purchase, activity: DetailActivity, billingResult: BillingResult, purchaseToken: String) {
        when {
            PRODUCT_ID_BUY_A_BEER == purchase.sku && billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                Toast.makeText(activity.applicationContext, "Thanks for the drink, cheers!", Toast.LENGTH_SHORT).show()
            }
            PRODUCT_ID_BUY_2_BEERS == purchase.sku && billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                Toast.makeText(activity.applicationContext, "Thanks for the drinks! May the wind always be at your back!", Toast.LENGTH_SHORT).show()
            }
            PRODUCT_ID_BUY_BEER_FOR_GROUP == purchase.sku && billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                Toast.makeText(activity.applicationContext, "May you live as long as you want, and never want as long as you live! Thank you!", Toast.LENGTH_SHORT).show()
            }
    }

    }

    /**
     * On OK with details, the entry at the tapped sku's index in skuList is handed to
     * launchBillingFlow. For example, "buy_2_beers" is at index 1, so skuDetailsList[1] is
     * launched. A null or empty list shows "Purchase Item not Found". Any non-OK code shows the
     * debug message.
     */
    private fun onSkuDetailsResponse(skuList: List<String>,
                                     sku: String,
                                     activity: DetailActivity,
                                     billingResult: BillingResult,
                                     skuDetailsList: List<SkuDetails>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if(skuDetailsList.isNullOrEmpty()) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Purchase Item not Found",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[skuList.indexOf(sku)])
                        .build()
                    // The billing screen opens over this activity. The outcome comes back later
                    // through onPurchasesUpdated, not as the return value of this call.
                    billingClient.launchBillingFlow(activity, flowParams)

                    val skuIndex = (skuList.indexOf(sku))
                    val launchedSkuDetails = (skuDetailsList[skuList.indexOf(sku)])
                    // Logs the chosen details next to the list and the index, so a mismatch
                    // between the requested and launched product can be seen in the log.
                    Log.d("SKU INDEX","SKU Array - $skuList - string entered: $sku at index $skuIndex - sku details list index of $launchedSkuDetails")
                }
            }
            else -> {
                Toast.makeText(activity.applicationContext, " Error ${billingResult.debugMessage}", Toast.LENGTH_SHORT).show()
            }
    }
    }

    /**
     * Runs for Cancel in the character dialog. Changes the add and delete buttons already wrote to
     * StartActivity.characterData stay in place; only name edits not yet saved by Done are
     * dropped.
     */
    private fun cancelCharacterEdit(activity: DetailActivity,
                                    dialog: DialogInterface,
                                    which: Int) {
        Toast.makeText(
            activity,
            "Character Modification Cancelled",
            Toast.LENGTH_SHORT
        ).show()
        // AlertDialog closes on a button press anyway, so this dismiss only repeats that.
        dialog.dismiss()
    }

    /**
     * Builds a new PopupWindow from popup_layout on every call. Each of its three rows starts
     * queryPurchaseFlow with one beer product id.
     */
    private fun showBeerMenu(activity: DetailActivity, point: Point) {
        // Setup the popup
        val popupView = activity.findViewById<LinearLayout>(R.id.popup)

        // Inflate the popup menu
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a non-null root, inflate attaches the layout to R.id.popup and returns that root.
        // With a null root, it returns the inflated layout itself. The returned view becomes the
        // popup content below.
        val mainView = inflater.inflate(R.layout.popup_layout, popupView)

        // Find and set click listeners for the beer options
        val buyABeerLayout = mainView.findViewById<LinearLayout>(R.id.buyABeerLayout)
        val buy2BeerLayout = mainView.findViewById<LinearLayout>(R.id.buy2BeerLayout)
        val buyGroupBeerLayout = mainView.findViewById<LinearLayout>(R.id.buyGroupBeerLayout)

        // Handle "Buy a Beer" click
        buyABeerLayout.setOnClickListener {
            onBuyBeerClicked(this, it)
        }

        // Handle "Buy 2 Beers" click
        buy2BeerLayout.setOnClickListener {
            onBuy2BeersClicked(this, it)
        }

        // Handle "Buy Beer for the Group" click
        buyGroupBeerLayout.setOnClickListener {
            onBuyGroupBeerClicked(this, it)
        }

        // Create and show the popup window
        val popupWindow = PopupWindow(activity)
        popupWindow.contentView = mainView
        // Focusable lets the popup take input focus while it is open.
        popupWindow.isFocusable = true
        // With no background drawable, only the layout's own drawing is visible. The position
        // below uses NO_GRAVITY, so the offsets are screen coordinates: a button at (900, 120)
        // puts the popup's corner at (930, 150).
        popupWindow.setBackgroundDrawable(null)

        // Show next to the Point of the Beer Menu Button
        popupWindow.showAtLocation(mainView, Gravity.NO_GRAVITY, point.x + 30, point.y + 30)
    }

    /**
     * The three row handlers each map one row to one product id. The view argument is only there
     * to fit the click-listener shape.
     */
    private fun onBuyBeerClicked(activity: DetailActivity, view: View) {
        activity.queryPurchaseFlow(PRODUCT_ID_BUY_A_BEER)

    }

    private fun onBuy2BeersClicked(activity: DetailActivity, view: View) {
        activity.queryPurchaseFlow(PRODUCT_ID_BUY_2_BEERS)

    }

    private fun onBuyGroupBeerClicked(activity: DetailActivity, view: View) {
        activity.queryPurchaseFlow(PRODUCT_ID_BUY_BEER_FOR_GROUP)

    }


    /**
     * Brings the screen in line with premiumUser. Premium hides the buy button and the ad view and
     * shows the beer menu. Non-premium shows both, makes the beer menu INVISIBLE so it keeps its
     * space, and loads a new ad each time this runs.
     */
    private fun updateAdVisibility() {
        val adView : AdView = findViewById(R.id.adView)
        findViewById<View>(R.id.buyButton).visibility = when (premiumUser) { true -> View.GONE
            false -> View.VISIBLE }
        adView.visibility = when (premiumUser) { true -> View.GONE
            false -> View.VISIBLE }
        // The character menu button is shown in both states, so character tagging does not depend
        // on the purchase.
        findViewById<ImageView>(R.id.char_menu_BTN).visibility = View.VISIBLE
        findViewById<View>(R.id.beerMenu).visibility = when (premiumUser) { true -> View.VISIBLE
            false -> View.INVISIBLE }

        // Ads are requested only for non-premium users, so premium users trigger no ad network
        // call from this screen.
        if(!premiumUser) {
            // Create an AdRequest instance
            val adRequest = AdRequest.Builder().build()

            // Load the AdRequest into the AdView
            adView.loadAd(adRequest)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    /**
     * Used for the title block, which uses only <b>, <i> and <br> tags, so legacy mode's block
     * spacing rules do not come into play.
     */
    private fun fromHtml(html: String): Spanned {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Puts the spell body into a full HTML page with an inline style, so the WebView draws white
     * text on a see-through background.
     */
    private fun wrapHtml(html: String): String {
        val textColor = "#fff" // White
        val backgroundColor = "#00000000" // Transparent

        // The body is inserted as markup, so any tags in the spell text are rendered by the
        // WebView.
        val wrappedHtml = "<html><head><style type=\"text/css\">body{color: $textColor; background-color: $backgroundColor;}</style></head><body>$html</body></html>"
        return wrappedHtml
    }

    /**
     * Goes back to the spell list in homebrew mode. The extras select the "Homebrew" caster, no
     * level filter, the header text and HOMEBREW_MODE 1.
     */
    private fun openHomebrewSpells(v: View)
    {
        val homebrewIntent = Intent(
            this@DetailActivity,
            MainActivity::class.java
        )

        homebrewIntent.putExtra("CASTER", "Homebrew")
        homebrewIntent.putExtra("LEVEL", "")
        homebrewIntent.putExtra("DATA_FOR_HEADER", "Homebrew Spells")
        homebrewIntent.putExtra("HOMEBREW_MODE", 1)
        // If a MainActivity is already in the task, it is moved to the front instead of being
        // created again.
        homebrewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // This screen is finished, so Back from the list does not return to it.
        finish()
        startActivity(homebrewIntent)
    }

    /**
     * Wires the whole screen. It loads preferences and the premium flag, fills the spell text,
     * then sets the button listeners and the character buttons. Homebrew spells get their edit and
     * cancel buttons last.
     */
    private fun initViews() {
        val buyButton = findViewById<ImageView>(R.id.buyButton) // Get a reference to your buyButton

        // The buy button starts the ad-free purchase. updateAdVisibility hides it once the user is
        // premium.
        buyButton.setOnClickListener {
            queryPurchaseFlow(PRODUCT_ID_AD_FREE)

        }

        // The preferences file is named after the app_name string resource. The editor is created
        // once here and used by every purchase handler.
        preference = getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)
        editor = preference.edit()
        // Defaults to false, so a fresh install shows ads until a purchase is confirmed.
        premiumUser = preference.getBoolean("isPremiumUser", false)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The analytics instance is used by saveCharacterNames to log each character name that is
        // saved.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        homebrewButton = findViewById(R.id.homebrew_button)
        homebrewButton.setOnClickListener(homebrewClickListener)

        // Show the spell whose id was passed in
        val bundle = intent.extras
        spellId = bundle?.getLong("spellID")
        if (spellId != null) {
            // Box.get by id. The result can be null, and every later read below uses safe calls.
            spell = spellBox[spellId!!]

            // Only a favorite value of 0 shows the empty star. Any other value shows the filled
            // star, and so does null.
            if (spell?.favorite == 0) {
                binding.charMenuButton.setImageResource(R.drawable.not_fav_star)
            } else {
                binding.charMenuButton.setImageResource(R.drawable.is_fav_star)
            }

            val nameLine = "<b>${spell?.name}</b>"

            // Maps 1 to 9 to ordinal labels, for example 3 becomes "3rd-Level". 0, null and any
            // other number become "cantrip".
            val level = when (spell?.level) {
                1 -> "1st-Level"
                2 -> "2nd-Level"
                3 -> "3rd-Level"
                4 -> "4th-Level"
                5 -> "5th-Level"
                6 -> "6th-Level"
                7 -> "7th-Level"
                8 -> "8th-Level"
                9 -> "9th-Level"
                else -> "cantrip"
            }
            // Adds "(ritual)" only when ritual is 1 and the school text is not itself "ritual"
            // (ignoring case), so the word is not printed twice.
            val ritual = if (spell?.ritual != null && spell?.ritual == 1) {
                spell?.school?.let { school ->
                    if (school.equals("ritual", ignoreCase = true)) "" else "(ritual)"
                }
            } else ""

            // Adds "(requires concentration)" only when concentration is 1 and the duration text
            // is not just "concentration" (ignoring case).
            val concentration = if (spell?.concentration != null && spell?.concentration == 1) {
                spell?.duration?.let { duration ->
                    if (duration.equals("concentration", ignoreCase = true)) "" else "(requires concentration)"
                }
            } else ""

            val tradition = spell?.school
            // Cantrips put the school first and lowercase the whole line: school "Evocation" at
            // level 0 gives "<i>evocation cantrip </i>". Levelled spells put the level first:
            // level 3 gives "<i>3rd-Level Evocation </i>".
            val line3 = if (spell?.level != null && spell?.level == 0) {
                "<i>$tradition $level $ritual</i>".lowercase(Locale.ROOT)
            } else {
                "<i>$level $tradition $ritual</i>"
            }

            val line4 = "<b>Casting Time:</b> ${spell?.castingTime}"
            val line5 = "<b>Range:</b> ${spell?.range}"
            val line6 = "<b>Components:</b> ${spell?.comp}"
            // The concentration note follows the duration, for example "1 minute (requires
            // concentration)".
            val line7 = "<b>Duration:</b> ${spell?.duration} $concentration"

            // The title has six parts joined by <br>: name, school line, casting time, range,
            // components and duration, with a trailing break.
            val spanned = fromHtml("$nameLine<br>$line3<br>$line4<br>$line5<br>$line6<br>$line7<br>")
            val description = spell?.desc
            val heightenedEffect = spell?.higherLevels
            // A blank higher-level text adds nothing. Cantrips show it in italics without the "At
            // higher levels." label.
            val heightened = if (!heightenedEffect.isNullOrBlank()) {
                if (spell?.level == 0) "<i>$heightenedEffect</i>" else "<b>At higher levels.</b> <i>$heightenedEffect</i>"
            } else ""

            val castableBy = "This spell is castable by ${spell?.caster}"
            // The source field closes the body, after the caster sentence.
            val spellClasses = spell?.source!!

            // The body runs in this order: description, higher-level text, caster sentence,
            // source. Each part is separated by a blank line.
            val body = "$description<br><br>$heightened<br><br>$castableBy<br><br>$spellClasses"
            val htmlDocument = wrapHtml(body)

            binding.titleTextView.text = spanned
            // A transparent WebView lets the activity background show behind the white text set by
            // wrapHtml.
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            // loadDataWithBaseURL takes the markup as plain text rather than a data URL, so
            // characters such as # or % in the spell need no escaping.
            binding.webView.loadDataWithBaseURL(null, htmlDocument, "text/html", "UTF-8", null)
        }

        // The star button toggles the spell's favourite flag. The beer menu opens the donation
        // popup. The character menu button opens the dialog for the five character slots.
        binding.charMenuButton.setOnClickListener { v: View -> onFavoriteClicked(this, v) }
        findViewById<View>(R.id.beerMenu).setOnClickListener { v: View -> onBeerMenuClicked(this, v) }
        findViewById<View>(R.id.char_menu_BTN).setOnClickListener { v: View -> onCharMenuClicked(this, v) }
        // updateCharacterButtons throws when any slot name is null, because of its non-null length
        // checks. Catching the error here keeps initViews going, so the homebrew buttons below are
        // still set up.
        try {
            updateCharacterButtons()
        } catch(e: Exception) {
            Log.e("CharButtonError", "$e")
        }

        // Homebrew spells swap the homebrew list button for the edit and cancel buttons.
        if (spell?.homebrew == 1) {
            binding.hbEditButton.visibility = View.VISIBLE
            binding.hbCancelButton.visibility = View.VISIBLE
            binding.homebrewButton.visibility = View.GONE

            binding.hbEditButton.setOnClickListener { v: View -> onHomebrewSpellClicked(this, v) }
            binding.hbCancelButton.setOnClickListener { v: View -> onBackPressedClicked(this, v) }
        }
    }

    /**
     * Flips the favourite flag between 0 and 1. Any non-zero value counts as set and is cleared to
     * 0. The star image follows, and the spell is saved at once.
     */
    private fun onFavoriteClicked(activity: DetailActivity, view: View) {
        if (activity.spell?.favorite == 0) {
            activity.spell?.favorite = 1
            activity.binding.charMenuButton.setImageResource(R.drawable.is_fav_star)
        } else {
            activity.spell?.favorite = 0
            activity.binding.charMenuButton.setImageResource(R.drawable.not_fav_star)
        }
        activity.spellBox.put(activity.spell)
    }

    /**
     * A tap before the first window focus change finds windowPoint null and opens no popup.
     */
    private fun onBeerMenuClicked(activity: DetailActivity, view: View) {
        view.let {
            val beerMenuPoint : Point? = activity.windowPoint
            if (beerMenuPoint != null) {
                activity.showBeerMenu(activity, beerMenuPoint)
            }
        }
    }

    /**
     * Opens the character dialog. The five per-character buttons are refreshed only when Done is
     * pressed, through saveCharacterNames.
     */
    private fun onCharMenuClicked(activity: DetailActivity, view: View) {
        activity.showCharacterMenu()
    }

    /**
     * Opens SpellDetail for the same spell id with IS_HOMEBREW_SPELL set. This screen is finished,
     * so Back from the editor does not come back here.
     */
    private fun onHomebrewSpellClicked(activity: DetailActivity, view: View) {
        val intent = Intent(activity, SpellDetail::class.java)
        intent.putExtra("IS_HOMEBREW_SPELL", true)
        intent.putExtra("spellID", activity.spell?.id)

        activity.finish()
        activity.startActivity(intent)
    }

    /**
     * Hands the cancel button to the normal back handling.
     */
    private fun onBackPressedClicked(activity: DetailActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * Runs both when focus is gained and when it is lost, and updates the point each time. Layout
     * is complete by then, so getLocationOnScreen returns real coordinates rather than zeros from
     * before measuring.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val beerMenuLocation = IntArray(2)
        findViewById<View>(R.id.beerMenu).getLocationOnScreen(beerMenuLocation)

        windowPoint = Point()
        windowPoint!!.x = beerMenuLocation[0]
        windowPoint!!.y = beerMenuLocation[1]

    }

    /**
     * Builds the dialog for five character slots from StartActivity.characterData. Each active
     * slot shows its name and a minus icon and starts in delete mode. Each slot's add/remove
     * button gets a handler that shares that slot's DeleteModeFlag with its confirm dialog.
     */
    private fun showCharacterMenu() {
        // Delete-mode state of each character button
        val c1arDeleteMode = DeleteModeFlag()
        val c2arDeleteMode = DeleteModeFlag()
        val c3arDeleteMode = DeleteModeFlag()
        val c4arDeleteMode = DeleteModeFlag()
        val c5arDeleteMode = DeleteModeFlag()

        // The dialog supplies the parent, so the layout is inflated without one.
        val spellListMenu = LayoutInflater.from(this).inflate(R.layout.character_manage_menu, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(spellListMenu)

        val c1EditBtn = spellListMenu.findViewById<ImageView>(R.id.c1_add_remove_BTN)
        val c2EditBtn = spellListMenu.findViewById<ImageView>(R.id.c2_add_remove_BTN)
        val c3EditBtn = spellListMenu.findViewById<ImageView>(R.id.c3_add_remove_BTN)
        val c4EditBtn = spellListMenu.findViewById<ImageView>(R.id.c4_add_remove_BTN)
        val c5EditBtn = spellListMenu.findViewById<ImageView>(R.id.c5_add_remove_BTN)

        val c1NameInput = spellListMenu.findViewById<EditText>(R.id.c1name_input_ET)
        val c2NameInput = spellListMenu.findViewById<EditText>(R.id.c2name_input_ET)
        val c3NameInput = spellListMenu.findViewById<EditText>(R.id.c3name_input_ET)
        val c4NameInput = spellListMenu.findViewById<EditText>(R.id.c4name_input_ET)
        val c5NameInput = spellListMenu.findViewById<EditText>(R.id.c5name_input_ET)

        val c2View = spellListMenu.findViewById<LinearLayout>(R.id.c2_bar_LL)
        val c3View = spellListMenu.findViewById<LinearLayout>(R.id.c3_bar_LL)
        val c4View = spellListMenu.findViewById<LinearLayout>(R.id.c4_bar_LL)
        val c5View = spellListMenu.findViewById<LinearLayout>(R.id.c5_bar_LL)

        // When the shared data is null, every check below is false and all slots keep their layout
        // defaults.
        val characterData = StartActivity.characterData
        val c1Active : Boolean? = characterData?.char1Active
        // An active slot also reveals the next slot's row, so there is always one empty row to add
        // to. With slots 1 and 3 active, rows 2, 3 and 4 are shown. Rows are only ever made
        // visible here, never hidden.
        if (c1Active == true) {
            c1NameInput.setText(characterData?.char1Name)
            c1EditBtn.setImageResource(R.drawable.red_minus)
            c1arDeleteMode.value = true

            c2View.visibility = View.VISIBLE

            val c1InUse : Boolean? = characterData?.char1InUse
            // A character marked in use keeps its name but cannot be edited in this dialog.
            if(c1InUse == true) { c1NameInput.isEnabled = false }
        }
        val c2Active : Boolean? = characterData?.char2Active
        if (c2Active == true) {
            c2View.visibility = View.VISIBLE
            c3View.visibility = View.VISIBLE
            c2NameInput.setText(characterData?.char2Name)
            c2EditBtn.setImageResource(R.drawable.red_minus)
            c2arDeleteMode.value = true

            val c2InUse : Boolean? = characterData?.char2InUse
            if(c2InUse == true) { c2NameInput.isEnabled = false }
        }
        val c3Active : Boolean? = characterData?.char3Active
        if (c3Active == true) {
            c3View.visibility = View.VISIBLE
            c4View.visibility = View.VISIBLE
            c3NameInput.setText(characterData?.char3Name)
            c3EditBtn.setImageResource(R.drawable.red_minus)
            c3arDeleteMode.value = true

            val c3InUse : Boolean? = characterData?.char3InUse
            if(c3InUse == true) { c3NameInput.isEnabled = false }
        }
        val c4Active : Boolean? = characterData?.char4Active
        if (c4Active == true) {
            c4View.visibility = View.VISIBLE
            c5View.visibility = View.VISIBLE
            c4NameInput.setText(characterData?.char4Name)
            c4EditBtn.setImageResource(R.drawable.red_minus)
            c4arDeleteMode.value = true

            val c4InUse : Boolean? = characterData?.char4InUse
            if(c4InUse == true) { c4NameInput.isEnabled = false }
        }
        val c5Active : Boolean? = characterData?.char5Active
        if (c5Active == true) {
            c5View.visibility = View.VISIBLE
            c5NameInput.setText(characterData?.char5Name)
            c5EditBtn.setImageResource(R.drawable.red_minus)
            c5arDeleteMode.value = true

            val c5InUse : Boolean? = characterData?.char5InUse
            if(c5InUse == true) { c5NameInput.isEnabled = false }
        }


        // Slot 1 uses a DetailClickListener built with the same arguments that the lambdas for
        // slots 2 to 4 pass to their handlers.
        c1EditBtn.setOnClickListener(DetailClickListener(c1arDeleteMode, this, c1NameInput,
            c2View, c1EditBtn))
        c2EditBtn.setOnClickListener { handleCharacter2Button(c2arDeleteMode, this, c2NameInput,
            c3View, c2EditBtn, it) }
        c3EditBtn.setOnClickListener { handleCharacter3Button(c3arDeleteMode, this, c3NameInput,
            c4View, c3EditBtn, it) }
        c4EditBtn.setOnClickListener { handleCharacter4Button(c4arDeleteMode, this, c4NameInput,
            c5View, c4EditBtn, it) }
        // Slot 5 is the last, so its handler has no next row to reveal.
        c5EditBtn.setOnClickListener { handleCharacter5Button(c5arDeleteMode, this, c5NameInput,
            c5EditBtn, it) }

        builder.setCancelable(true)
        // Done saves each non-blank name field into the shared data and redraws the character
        // buttons.
        builder.setPositiveButton("Done") { dialog, which ->
            saveCharacterNames(c1NameInput, this, c2NameInput,
                            c3NameInput, c4NameInput, c5NameInput, dialog, which)
        }

        // Cancel only reports the cancellation. Adds and deletes made from the slot buttons have
        // already been applied.
        builder.setNegativeButton("Cancel") { dialog, which ->
            cancelCharacterEdit(this, dialog, which)
        }
        // Each call builds a new dialog, so the fields always reflect the shared data at the
        // moment the menu opens.
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Edit Name for slot 1 only closes the confirm dialog. The slot stays in delete mode with its
     * name unchanged.
     */
    private fun dismissCharacter1Dialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * "No" in the delete dialog changes nothing; it only shows a toast.
     */
    private fun cancelDeleteCharacter1(activity: DetailActivity, dialog: DialogInterface, which: Int) {
        Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears slot 1 in the shared data: name null, active and in-use false. An empty list is
     * stored under "Character1Spells", and the button returns to add mode. The next slot's row and
     * this spell's characters text stay as they are.
     */
    private fun confirmDeleteCharacter1(c1NameInput: EditText, activity: DetailActivity, c1arDeleteMode: DeleteModeFlag,
                                        c1EditBtn: ImageView, dialog: DialogInterface, which: Int) {
        val mSelectedItems = ArrayList<Int>()

        // Delete the selected item
        c1NameInput.setText("")

        val characterData = StartActivity.characterData
        characterData?.char1Name = null
        characterData?.char1Active = false
        characterData?.char1InUse = false

        // Writes the empty list through saveIntList under this slot's key, replacing the slot's
        // saved spell list.
        saveIntList(activity, mSelectedItems, "Character1Spells")

        // Resetting the shared flag makes the next tap on this button add a character instead of
        // opening the delete dialog.
        c1arDeleteMode.value = false
        c1EditBtn.setImageResource(R.drawable.green_plus)
        Toast.makeText(activity, "Character Deleted", Toast.LENGTH_SHORT).show()

    }

    /**
     * Delete mode asks for confirmation with Yes/No; this slot has no Edit Name button. Add mode
     * stores the current text right away, even when it is blank, marks the slot active, reveals
     * row 3 and switches the button to delete mode.
     */
    private fun handleCharacter2Button(c2arDeleteMode: DeleteModeFlag, activity: DetailActivity,
                                       c2NameInput: EditText, c3View: LinearLayout, c2EditBtn: ImageView,
                                       it: View) {
        if (c2arDeleteMode.value) {
            // Delete
            val deleteAlertDialog = AlertDialog.Builder(activity)
            deleteAlertDialog.setTitle("Delete Character")
            deleteAlertDialog.setMessage("Are you sure? This will delete the character " +
                    "and all spells from their spell list.")

            deleteAlertDialog.setPositiveButton("Yes") { dialog, which ->
                confirmDeleteCharacter2(c2NameInput, activity, c2arDeleteMode, c2EditBtn, dialog, which) }
            deleteAlertDialog.setNegativeButton("No") { dialog, which ->
                cancelDeleteCharacter2(activity, dialog, which) }

            val dialog = deleteAlertDialog.create()
            dialog.show()

        } else {
            // Add
            val characterData = StartActivity.characterData
            // The name is written without trimming. An empty name still marks the slot active, but
            // updateCharacterButtons hides slots whose name has length 0.
            characterData?.char2Name = c2NameInput.text.toString()
            characterData?.char2Active = true
            c3View.visibility = View.VISIBLE

            c2arDeleteMode.value = true
            c2EditBtn.setImageResource(R.drawable.red_minus)
            Toast.makeText(activity, "Character Added", Toast.LENGTH_SHORT).show()
        }
    }

    private fun cancelDeleteCharacter2(activity: DetailActivity, dialog: DialogInterface, which: Int) {
        Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show()
    }

    /**
     * Same clearing as slot 1, with the "Character2Spells" key and slot 2's name, active and
     * in-use fields.
     */
    private fun confirmDeleteCharacter2(c2NameInput: EditText, activity: DetailActivity, c2arDeleteMode: DeleteModeFlag,
                                        c2EditBtn: ImageView, dialog: DialogInterface, which: Int) {
        val mSelectedItems = ArrayList<Int>()

        // Delete the selected item
        c2NameInput.setText("")

        val characterData = StartActivity.characterData
        characterData?.char2Name = null
        characterData?.char2Active = false
        characterData?.char2InUse = false

        saveIntList(activity, mSelectedItems, "Character2Spells")

        c2arDeleteMode.value = false
        c2EditBtn.setImageResource(R.drawable.green_plus)
        Toast.makeText(activity, "Character Deleted", Toast.LENGTH_SHORT).show()

    }

    /**
     * Same flow as slot 2, plus an Edit Name button that only closes the confirm dialog. Adding
     * reveals row 4.
     */
    private fun handleCharacter3Button(c3arDeleteMode: DeleteModeFlag, activity: DetailActivity,
                                       c3NameInput: EditText, c4View: LinearLayout, c3EditBtn: ImageView,
                                       it: View) {
        if (c3arDeleteMode.value) {
            // Delete
            val deleteAlertDialog = AlertDialog.Builder(activity)
            deleteAlertDialog.setTitle("Delete Character")
            deleteAlertDialog.setMessage("Are you sure? This will delete the character " +
                    "and all spells from their spell list.")

            deleteAlertDialog.setPositiveButton("Yes") { dialog, which ->
                confirmDeleteCharacter3(c3NameInput, activity, c3arDeleteMode, c3EditBtn, dialog, which) }
            deleteAlertDialog.setNegativeButton("No") { dialog, which ->
                cancelDeleteCharacter3(activity, dialog, which) }

            deleteAlertDialog.setNeutralButton("Edit Name") { dialog, which ->
                // Handle edit action
                dismissCharacter3Dialog(dialog, which)
            }
            val dialog = deleteAlertDialog.create()
            dialog.show()
        } else {
            // Add
            val characterData = StartActivity.characterData
            characterData?.char3Name = c3NameInput.text.toString()
            characterData?.char3Active = true

            c4View.visibility = View.VISIBLE

            c3arDeleteMode.value = true
            c3EditBtn.setImageResource(R.drawable.red_minus)
            Toast.makeText(activity, "Character Added", Toast.LENGTH_SHORT).show()
        }
    }

    private fun dismissCharacter3Dialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun cancelDeleteCharacter3(activity: DetailActivity, dialog: DialogInterface, which: Int) {
        Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears slot 3 and stores an empty list under "Character3Spells".
     */
    private fun confirmDeleteCharacter3(c3NameInput: EditText, activity: DetailActivity, c3arDeleteMode: DeleteModeFlag,
                                        c3EditBtn: ImageView, dialog: DialogInterface, which: Int) {
        val mSelectedItems = ArrayList<Int>()

        // Delete the selected item
        c3NameInput.setText("")

        val characterData = StartActivity.characterData
        characterData?.char3Name = null
        characterData?.char3Active = false
        characterData?.char3InUse = false

        saveIntList(activity, mSelectedItems, "Character3Spells")

        c3arDeleteMode.value = false
        c3EditBtn.setImageResource(R.drawable.green_plus)
        Toast.makeText(activity, "Character Deleted", Toast.LENGTH_SHORT).show()

    }

    /**
     * Same flow as slot 3 for slot 4. Adding reveals row 5.
     */
    private fun handleCharacter4Button(c4arDeleteMode: DeleteModeFlag, activity: DetailActivity,
                                       c4NameInput: EditText, c5View: LinearLayout, c4EditBtn: ImageView,
                                       it: View) {
        if (c4arDeleteMode.value) {
            // Delete
            val deleteAlertDialog = AlertDialog.Builder(activity)
            deleteAlertDialog.setTitle("Delete Character")
            deleteAlertDialog.setMessage("Are you sure? This will delete the character " +
                    "and all spells from their spell list.")

            deleteAlertDialog.setPositiveButton("Yes") { dialog, which ->
                confirmDeleteCharacter4(c4NameInput, activity, c4arDeleteMode, c4EditBtn, dialog, which) }
            deleteAlertDialog.setNegativeButton("No") { dialog, which ->
                cancelDeleteCharacter4(activity, dialog, which) }

            deleteAlertDialog.setNeutralButton("Edit Name") { dialog, which ->
                // Handle edit action
                dismissCharacter4Dialog(dialog, which)
            }
            // A different way of creating the alert dialog
            deleteAlertDialog.create().show()
        } else {
            // Add
            val characterData = StartActivity.characterData
            characterData?.char4Name = c4NameInput.text.toString()
            characterData?.char4Active = true
            c5View.visibility = View.VISIBLE

            c4arDeleteMode.value = true
            c4EditBtn.setImageResource(R.drawable.red_minus)
            Toast.makeText(activity, "Character Added", Toast.LENGTH_SHORT).show()
        }
    }

    private fun dismissCharacter4Dialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun cancelDeleteCharacter4(activity: DetailActivity, dialog: DialogInterface, which: Int) {
        Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears slot 4 and stores an empty list under "Character4Spells".
     */
    private fun confirmDeleteCharacter4(c4NameInput: EditText, activity: DetailActivity, c4arDeleteMode: DeleteModeFlag,
                                        c4EditBtn: ImageView, dialog: DialogInterface, which: Int) {
        val mSelectedItems = ArrayList<Int>()

        // Delete the selected item
        c4NameInput.setText("")

        val characterData = StartActivity.characterData
        characterData?.char4Name = null
        characterData?.char4Active = false
        characterData?.char4InUse = false

        saveIntList(activity, mSelectedItems, "Character4Spells")

        c4arDeleteMode.value = false
        c4EditBtn.setImageResource(R.drawable.green_plus)
        Toast.makeText(activity, "Character Deleted", Toast.LENGTH_SHORT).show()

    }

    /**
     * Same flow as the other slots, but there is no next row to reveal after adding slot 5.
     */
    private fun handleCharacter5Button(c5arDeleteMode: DeleteModeFlag, activity: DetailActivity,
                                       c5NameInput: EditText, c5EditBtn: ImageView, it: View) {
        if (c5arDeleteMode.value) {
            // Delete
            val deleteAlertDialog = AlertDialog.Builder(activity)
            deleteAlertDialog.setTitle("Delete Character")
            deleteAlertDialog.setMessage("Are you sure? This will delete the character " +
                        "and all spells from their spell list.")

            deleteAlertDialog.setPositiveButton("Yes") { dialog, which ->
                confirmDeleteCharacter5(c5NameInput, activity, c5arDeleteMode, c5EditBtn, dialog, which) }
            deleteAlertDialog.setNegativeButton("No") { dialog, which ->
                cancelDeleteCharacter5(activity, dialog, which) }

            deleteAlertDialog.setNeutralButton("Edit Name") { dialog, which ->
                // Handle edit action
                dismissCharacter5Dialog(dialog, which)
            }

            val dialog = deleteAlertDialog.create()
            dialog.show()
        } else {
            // Add
            val characterData = StartActivity.characterData
            characterData?.char5Name = c5NameInput.text.toString()
            characterData?.char5Active = true

            c5arDeleteMode.value = true
            c5EditBtn.setImageResource(R.drawable.red_minus)
            Toast.makeText(activity, "Character Added", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears slot 5 and stores an empty list under "Character5Spells".
     */
    private fun confirmDeleteCharacter5(c5NameInput: EditText, activity: DetailActivity, c5arDeleteMode: DeleteModeFlag,
                                        c5EditBtn: ImageView, dialog: DialogInterface, which: Int) {
        val mSelectedItems = ArrayList<Int>()

        // Delete the selected item
        c5NameInput.setText("")

        val characterData = StartActivity.characterData
        characterData?.char5Name = null
        characterData?.char5Active = false
        characterData?.char5InUse = false

        saveIntList(activity, mSelectedItems, "Character5Spells")

        c5arDeleteMode.value = false
        c5EditBtn.setImageResource(R.drawable.green_plus)
        Toast.makeText(activity, "Character Deleted", Toast.LENGTH_SHORT).show()

    }

    private fun cancelDeleteCharacter5(activity: DetailActivity, dialog: DialogInterface, which: Int) {
        Toast.makeText(activity, "Cancelled", Toast.LENGTH_SHORT).show()
    }

    private fun dismissCharacter5Dialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Handles Done. Each name field with non-blank text, after trimming, is stored untrimmed,
     * marks its slot active and logs one SELECT_CONTENT event with the name. Blank fields leave
     * their slot unchanged rather than clearing it.
     */
    private fun saveCharacterNames(c1NameInput: EditText, activity: DetailActivity,
                                   c2NameInput: EditText, c3NameInput: EditText, c4NameInput: EditText,
                                   c5NameInput: EditText, dialog: DialogInterface, which: Int) {
        val c1Text: String = c1NameInput.text.toString()
        // A field holding only spaces is skipped. "  Ara " is stored with its spaces, and the
        // toggles later compare it trimmed.
        if(c1Text.trim().isNotEmpty()) {
            val characterData = StartActivity.characterData
            characterData?.char1Name = c1NameInput.text.toString()
            characterData?.char1Active = true
            val bundle = Bundle()
            // Each saved slot logs its own event, so Done with five filled slots sends five events
            // even if no name changed.
            bundle.putString(FirebaseAnalytics.Param.CHARACTER,
                characterData?.char1Name.toString())
            activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        }
        val c2Text: String = c2NameInput.text.toString()
        if(c2Text.trim().isNotEmpty()) {
            val characterData = StartActivity.characterData
            characterData?.char2Name = c2NameInput.text.toString()
            characterData?.char2Active = true
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CHARACTER,
                characterData?.char2Name.toString())
            activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        }
        val c3Text: String = c3NameInput.text.toString()
        if(c3Text.trim().isNotEmpty()) {
            val characterData = StartActivity.characterData
            characterData?.char3Name = c3NameInput.text.toString()
            characterData?.char3Active = true
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CHARACTER,
                characterData?.char3Name.toString())
            activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        }
        val c4Text: String = c4NameInput.text.toString()
        if(c4Text.trim().isNotEmpty()) {
            val characterData = StartActivity.characterData
            characterData?.char4Name = c4NameInput.text.toString()
            characterData?.char4Active = true
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CHARACTER,
                characterData?.char4Name.toString())
            activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        }
        val c5Text: String = c5NameInput.text.toString()
        if(c5Text.trim().isNotEmpty()) {
            val characterData = StartActivity.characterData
            characterData?.char5Name = c5NameInput.text.toString()
            characterData?.char5Active = true
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CHARACTER,
                characterData?.char5Name.toString())
            activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        }
        // Refreshes the per-character buttons on the main screen. Any exception is logged instead
        // of closing the dialog flow.
        try {
            activity.updateCharacterButtons()
        } catch(e: Exception) {
            Log.e("CharButtonError", "$e")
        }
    }


    /**
     * Redraws the five character buttons from the shared data and this spell's comma-separated
     * characters text. A slot is shown when its name is non-empty and it is active. Its title is
     * cut to seven characters, and its icon is set to "on" when the trimmed name is a whole entry
     * of the text.
     */
    private fun updateCharacterButtons() {
        // Store an empty character list instead of a missing one
        if(spell?.characters.isNullOrEmpty()) {
            // A null characters value becomes "", so the split calls below and in the toggles work
            // on a string. "".split(',') gives [""].
            spell?.characters = ""
            }

        val favButtonLL = findViewById<LinearLayout>(R.id.char_fav_button_LL)
        val c1BtnLL = findViewById<LinearLayout>(R.id.c1BtnLL)
        val c2BtnLL = findViewById<LinearLayout>(R.id.c2BtnLL)
        val c3BtnLL = findViewById<LinearLayout>(R.id.c3BtnLL)
        val c4BtnLL = findViewById<LinearLayout>(R.id.c4BtnLL)
        val c5BtnLL = findViewById<LinearLayout>(R.id.c5BtnLL)

        val c1Title = findViewById<TextView>(R.id.c1TitleTV)
        val c2Title = findViewById<TextView>(R.id.c2TitleTV)
        val c3Title = findViewById<TextView>(R.id.c3TitleTV)
        val c4Title = findViewById<TextView>(R.id.c4TitleTV)
        val c5Title = findViewById<TextView>(R.id.c5TitleTV)

        val c1FavBtn = findViewById<ImageView>(R.id.c1_fav_btn)
        val c2FavBtn = findViewById<ImageView>(R.id.c2_fav_btn)
        val c3FavBtn = findViewById<ImageView>(R.id.c3_fav_btn)
        val c4FavBtn = findViewById<ImageView>(R.id.c4_fav_btn)
        val c5FavBtn = findViewById<ImageView>(R.id.c5_fav_btn)

        val characterData = StartActivity.characterData

        val c1Name: String? = characterData?.char1Name
        val c2Name: String? = characterData?.char2Name
        val c3Name: String? = characterData?.char3Name
        val c4Name: String? = characterData?.char4Name
        val c5Name: String? = characterData?.char5Name

        // The whole row of character buttons is hidden unless at least one slot is active.
        favButtonLL.visibility =
            if(characterData?.char1Active == true || characterData?.char2Active == true
                || characterData?.char3Active == true || characterData?.char4Active == true
                || characterData?.char5Active == true) { View.VISIBLE } else { View.GONE }

        // Mark: Show Character 1 List
        val c1NameLength = characterData?.char1Name?.length!!
        // The length assertion requires char1Name to be non-null. An empty name hides the
        // slot.
        when (c1NameLength) {
            0 -> {
                c1BtnLL.visibility = View.GONE
            }
            else -> {
                if(characterData?.char1Active == true) {
                    c1BtnLL.visibility = View.VISIBLE
                    // Names longer than seven characters are cut: "Elminsterr" is shown as
                    // "Elminst".
                    val cName: String = if(characterData?.char1Name!!.length > 7) {
                        characterData?.char1Name!!.substring(0, 7)
                    } else {
                        characterData?.char1Name!!
                    }
                    c1Title.text = cName

                    // Only the "on" icon is set here. A slot whose name is not in the text keeps
                    // whatever icon it already had.
                    if(!spell?.characters.isNullOrEmpty()) {
                        val spellsAsString: String = spell?.characters!!
                        // A name counts as present only as a whole entry of the characters text.
                        if (spellsAsString.split(',').contains(c1Name!!.trim())) {
                            c1FavBtn.setImageResource(R.drawable.d6_1_on)
                        }
                    }

                }
                else {
                    c1BtnLL.visibility = View.GONE
                }
            }
        }

        // Mark: Show Character 2 List
        val c2NameLength = characterData?.char2Name?.length!!
        // Slots 2 to 5 repeat the slot 1 rules with their own fields and icons.
        when (c2NameLength) {
            0 -> {
                c2BtnLL.visibility = View.GONE
            }
            else -> {
                if(characterData?.char2Active == true) {
                    c2BtnLL.visibility = View.VISIBLE
                    val cName: String = if(characterData?.char2Name!!.length > 7) {
                        characterData?.char2Name!!.substring(0, 7)
                    } else {
                        characterData?.char2Name!!
                    }
                    c2Title.text = cName

                    if(spell?.characters?.isNotEmpty() == true) {
                        val spellsAsString: String = spell?.characters!!
                        if (spellsAsString.split(',').contains(c2Name!!.trim())) {
                            c2FavBtn.setImageResource(R.drawable.d6_2_on)
                        }
                    }

                }
                else {
                    c2BtnLL.visibility = View.GONE
                }
            }
        }

        // Mark: Show Character 3 List
        val c3NameLength = characterData?.char3Name?.length!!
        when (c3NameLength) {
            0 -> {
                c3BtnLL.visibility = View.GONE
            }
            else -> {
                if(characterData?.char3Active == true) {
                    c3BtnLL.visibility = View.VISIBLE
                    val cName: String = if(characterData?.char3Name!!.length > 7) {
                        characterData?.char3Name!!.substring(0, 7)
                    } else {
                        characterData?.char3Name!!
                    }
                    c3Title.text = cName

                    if(spell?.characters?.isNotEmpty() == true) {
                        val spellsAsString: String = spell?.characters!!
                        if (spellsAsString.split(',').contains(c3Name!!.trim())) {
                            c3FavBtn.setImageResource(R.drawable.d6_3_on)
                        }
                    }
                }
                else {
                    c3BtnLL.visibility = View.GONE
                }
            }
        }

        // Mark: Show Character 4 List
        val c4NameLength = characterData?.char4Name?.length!!
        when (c4NameLength) {
            0 -> {
                c4BtnLL.visibility = View.GONE
            }
            else -> {
                if(characterData?.char4Active == true) {
                    c4BtnLL.visibility = View.VISIBLE
                    val cName: String = if(characterData?.char4Name!!.length > 7) {
                        characterData?.char4Name!!.substring(0, 7)
                    } else {
                        characterData?.char4Name!!
                    }
                    c4Title.text = cName

                    if(spell?.characters?.isNotEmpty() == true) {
                        val spellsAsString: String = spell?.characters!!
                        if (spellsAsString.split(',').contains(c4Name!!.trim())) {
                            c4FavBtn.setImageResource(R.drawable.d6_4_on)
                        }
                    }
                }
                else {
                    c4BtnLL.visibility = View.GONE
                }
            }
        }

        // Mark: Show Character 5 List
        val c5NameLength = characterData?.char5Name?.length!!
        when (c5NameLength) {
            0 -> {
                c5BtnLL.visibility = View.GONE
            }
            else -> {
                if(characterData?.char5Active == true) {
                    c5BtnLL.visibility = View.VISIBLE
                    val cName: String = if(characterData?.char5Name!!.length > 7) {
                        characterData?.char5Name!!.substring(0, 7)
                    } else {
                        characterData?.char5Name!!
                    }
                    c5Title.text = cName

                    if(spell?.characters?.isNotEmpty() == true) {
                        val spellsAsString: String = spell?.characters!!
                        if (spellsAsString.split(',').contains(c5Name!!.trim())) {
                            c5FavBtn.setImageResource(R.drawable.d6_5_on)
                        }
                    }
                }
                else {
                    c5BtnLL.visibility = View.GONE
                }
            }
        }

        // Each listener reads the name captured during this redraw and asserts it non-null only
        // when tapped.
        c1FavBtn.setOnClickListener { toggleCharacter1Spell(this, c1Name!!, c1FavBtn, it) }
        c2FavBtn.setOnClickListener { toggleCharacter2Spell(this, c2Name!!, c2FavBtn, it) }
        c3FavBtn.setOnClickListener { toggleCharacter3Spell(this, c3Name!!, c3FavBtn, it) }
        c4FavBtn.setOnClickListener { toggleCharacter4Spell(this, c4Name!!, c4FavBtn, it) }
        c5FavBtn.setOnClickListener { toggleCharacter5Spell(this, c5Name!!, c5FavBtn, it) }

    }

    /**
     * Adds or removes the slot 1 name in the spell's characters text, switches the icon, and saves
     * the spell. For example, "" plus Ara gives "Ara", "Bex" plus Ara gives "Bex,Ara", and
     * "Bex,Ara" minus Ara gives "Bex".
     */
    private fun toggleCharacter1Spell(activity: DetailActivity, c1Name: String,
                                      c1FavBtn: ImageView, it: View) {
        // Membership is by whole comma-separated entries. A null characters value gives a null
        // result, which takes the removal branch and leaves the value null.
        val containIdOfTheActiveCharacter = activity.spell?.characters?.split(',')?.contains(c1Name.trim())
        if(containIdOfTheActiveCharacter == false) {
            c1FavBtn.setImageResource(R.drawable.d6_1_on)

            val separateCharacterEntities = activity.spell?.characters?.split(',')?.toMutableList()
            if (separateCharacterEntities != null) {
                separateCharacterEntities.add(c1Name.trim())

            }
            var newChars : String? = null
            if (separateCharacterEntities != null) {
                if (separateCharacterEntities.isNotEmpty()) {
                    // Drops the empty first entry that splitting "" produces, so the result has no
                    // leading comma.
                    if (separateCharacterEntities[0] == "") {
                        separateCharacterEntities.removeAt(0)
                    }
                }
                newChars = separateCharacterEntities.joinToString(",", "", "")
            }
            activity.spell?.characters = newChars

        } else {
            c1FavBtn.setImageResource(R.drawable.d6_1_off)
            val spellsAsArray = activity.spell?.characters?.split(',')?.toMutableList()
            if (spellsAsArray != null) {
                // Removes the first entry equal to the trimmed name. Removing the only entry
                // leaves an empty list, which joins to "".
                val index: Int = spellsAsArray.indexOf(c1Name.trim())
                spellsAsArray.removeAt(index)

            }
            val spellsAsString = spellsAsArray?.joinToString(",", "",
                "")
            activity.spell?.characters = spellsAsString
        }

        // Persists the new characters text through the spell's box, so updateCharacterButtons
        // reads it the next time the screen opens.
        activity.spellBox.put(activity.spell)
    }

    /**
     * Same add/remove logic as toggleCharacter1Spell, using slot 3's name and icons.
     */
    private fun toggleCharacter3Spell(activity: DetailActivity, c3Name: String, c3FavBtn: ImageView, it: View) {
        val containIdOfTheActiveCharacter = activity.spell?.characters?.split(',')?.contains(c3Name.trim())
        if(containIdOfTheActiveCharacter == false) {
            c3FavBtn.setImageResource(R.drawable.d6_3_on)

            val separateCharacterEntities = activity.spell?.characters?.split(',')?.toMutableList()
            if (separateCharacterEntities != null) {
                separateCharacterEntities.add(c3Name.trim())

            }
            var newChars : String? = null
            if (separateCharacterEntities != null) {
                if (separateCharacterEntities.isNotEmpty()) {
                    if (separateCharacterEntities[0] == "") {
                        separateCharacterEntities.removeAt(0)
                    }
                }
                newChars = separateCharacterEntities.joinToString(",", "", "")
            }
            activity.spell?.characters = newChars

        } else {
            c3FavBtn.setImageResource(R.drawable.d6_3_off)

            val spellsAsArray = activity.spell?.characters?.split(',')?.toMutableList()
            if (spellsAsArray != null) {
                spellsAsArray.removeAt(spellsAsArray.indexOf(c3Name.trim()))

            }
            val spellsAsString = spellsAsArray?.joinToString(",", "",
                "")
            activity.spell?.characters = spellsAsString
        }

        activity.spellBox.put(activity.spell)
    }

    /**
     * Same add/remove logic as toggleCharacter1Spell, using slot 2's name and icons.
     */
    private fun toggleCharacter2Spell(activity: DetailActivity, c2Name: String, c2FavBtn: ImageView, it: View) {
        val containIdOfTheActiveCharacter = activity.spell?.characters?.split(',')?.contains(c2Name.trim())
        if(containIdOfTheActiveCharacter == false) {
            c2FavBtn.setImageResource(R.drawable.d6_2_on)

            val separateCharacterEntities = activity.spell?.characters?.split(',')?.toMutableList()
            if (separateCharacterEntities != null) {
                separateCharacterEntities.add(c2Name.trim())

            }
            var newChars : String? = null
            if (separateCharacterEntities != null) {
                if (separateCharacterEntities.isNotEmpty()) {
                    if (separateCharacterEntities[0] == "") {
                        separateCharacterEntities.removeAt(0)
                    }
                }
                newChars = separateCharacterEntities.joinToString(",", "", "")
            }
            activity.spell?.characters = newChars

        } else {
            c2FavBtn.setImageResource(R.drawable.d6_2_off)

            val spellsAsArray = activity.spell?.characters?.split(',')?.toMutableList()
            if (spellsAsArray != null) {
                spellsAsArray.removeAt(spellsAsArray.indexOf(c2Name.trim()))

            }
            val spellsAsString = spellsAsArray?.joinToString(",", "",
                "")
            activity.spell?.characters = spellsAsString
        }

        activity.spellBox.put(activity.spell)
    }

    /**
     * Same add/remove logic as toggleCharacter1Spell, using slot 4's name and icons.
     */
    private fun toggleCharacter4Spell(activity: DetailActivity, c4Name: String, c4FavBtn: ImageView, it: View) {

        val containIdOfTheActiveCharacter = activity.spell?.characters?.split(',')?.contains(c4Name.trim())
        if(containIdOfTheActiveCharacter == false) {
            c4FavBtn.setImageResource(R.drawable.d6_4_on)

            val separateCharacterEntities = activity.spell?.characters?.split(',')?.toMutableList()
            if (separateCharacterEntities != null) {
                separateCharacterEntities.add(c4Name.trim())

            }
            var newChars : String? = null
            if (separateCharacterEntities != null) {
                if (separateCharacterEntities.isNotEmpty()) {
                    if (separateCharacterEntities[0] == "") {
                        separateCharacterEntities.removeAt(0)
                    }
                }
                newChars = separateCharacterEntities.joinToString(",", "",
                    "")
            }
            activity.spell?.characters = newChars

        } else {
            c4FavBtn.setImageResource(R.drawable.d6_4_off)

            val spellsAsArray = activity.spell?.characters?.split(',')?.toMutableList()
            if (spellsAsArray != null) {
                spellsAsArray.removeAt(spellsAsArray.indexOf(c4Name.trim()))
            }
            val spellsAsString = spellsAsArray?.joinToString(",", "",
                "")
            activity.spell?.characters = spellsAsString
        }

        activity.spellBox.put(activity.spell)
    }

    /**
     * Same add/remove logic as toggleCharacter1Spell, using slot 5's name and icons.
     */
    private fun toggleCharacter5Spell(activity: DetailActivity, c5Name: String, c5FavBtn: ImageView, it: View) {
        val containIdOfTheActiveCharacter = activity.spell?.characters?.split(',')?.contains(c5Name.trim())
        if(containIdOfTheActiveCharacter == false) {
            c5FavBtn.setImageResource(R.drawable.d6_5_on)

            val separateCharacterEntities = activity.spell?.characters?.split(',')?.toMutableList()
            if (separateCharacterEntities != null) {
                separateCharacterEntities.add(c5Name.trim())

            }
            var newChars : String? = null
            if (separateCharacterEntities != null) {
                if (separateCharacterEntities.isNotEmpty()) {
                    if (separateCharacterEntities[0] == "") {
                        separateCharacterEntities.removeAt(0)
                    }
                }
                newChars = separateCharacterEntities.joinToString(",", "", "")
            }
            activity.spell?.characters = newChars

        } else {
            c5FavBtn.setImageResource(R.drawable.d6_5_off)

            val spellsAsArray = activity.spell?.characters?.split(',')?.toMutableList()
            if (spellsAsArray != null) {
                spellsAsArray.removeAt(spellsAsArray.indexOf(c5Name.trim()))

            }
            val spellsAsString = spellsAsArray?.joinToString(",", "",
                "")
            activity.spell?.characters = spellsAsString
        }

        activity.spellBox.put(activity.spell)
    }

    // Mutable delete-mode flag shared between a character button and its dialog callbacks
    class DeleteModeFlag {
        /**
         * True means the slot holds a character and its button opens the delete dialog. False
         * means the button adds the typed name.
         */
        var value: Boolean = false
    }

    /**
     * Product ids sent to Play billing. queryProductDetails always requests all four, in this
     * order.
     */
    companion object {
        private const val PRODUCT_ID_AD_FREE = "ad_free"
        private const val PRODUCT_ID_BUY_A_BEER = "buy_a_beer"
        private const val PRODUCT_ID_BUY_2_BEERS = "buy_2_beers"
        private const val PRODUCT_ID_BUY_BEER_FOR_GROUP = "buy_beer_for_group"

        /**
         * Static handler for slot 1 with the same flow as slots 3 and 4. In delete mode it asks to
         * confirm, with an Edit Name button that only closes the dialog. In add mode it stores the
         * typed name, marks slot 1 active, reveals row 2 and switches the shared flag to delete
         * mode.
         */
        @JvmStatic
        fun onCharacter1Clicked(c1arDeleteMode: DeleteModeFlag, activity: DetailActivity,
                                c1NameInput: EditText, c2View: LinearLayout,
                                c1EditBtn: ImageView, it: View) {
            if (c1arDeleteMode.value) {
                // Delete
                val deleteAlertDialog = AlertDialog.Builder(activity)
                deleteAlertDialog.setTitle("Delete Character")
                deleteAlertDialog.setMessage("Are you sure? This will delete the character " +
                        "and all spells from their spell list.")

                deleteAlertDialog.setPositiveButton("Yes") { dialog, which ->
                    activity.confirmDeleteCharacter1(c1NameInput, activity, c1arDeleteMode, c1EditBtn, dialog, which) }
                deleteAlertDialog.setNegativeButton("No") { dialog, which ->
                    activity.cancelDeleteCharacter1(activity, dialog, which) }

                deleteAlertDialog.setNeutralButton("Edit Name") { dialog, which ->
                    // Handle edit action
                    activity.dismissCharacter1Dialog(dialog, which)
                }
                val dialog = deleteAlertDialog.create()
                dialog.show()
            } else {
                // Add
                val characterData = StartActivity.characterData
                // The text is stored untrimmed and can be blank, as in the other add branches.
                characterData?.char1Name = c1NameInput.text.toString()
                characterData?.char1Active = true
                c2View.visibility = View.VISIBLE

            
                c1arDeleteMode.value = true
                c1EditBtn.setImageResource(R.drawable.red_minus)
                Toast.makeText(activity, "Character Added", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
