/*
 * Shows the user's homebrew spells in a list and sells in-app items through the Play Billing
 * library. Spell rows come from SpellLoader maps bound by a SimpleAdapter, and tapping a row or
 * the add button opens SpellDetail. A tap on the buy button or a beer menu entry goes through
 * startPurchase, which connects the BillingClient if needed; querySkuDetails then launches the
 * billing flow, and Play reports back via onPurchasesUpdated into processPurchases. The 'ad_free'
 * item is acknowledged and saved as the isPremiumUser flag in shared preferences, which
 * refreshAdViews reads to hide ads; the beer items are consumed so they can be bought again.
 */
package com.torvovan.spellbook

import android.annotation.SuppressLint
import android.app.ListActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast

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
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import app.character.SpellLoader

import androidx.appcompat.app.AppCompatDelegate

import java.io.IOException

import billing.Security

/**
 * Acts as its own click listener for the add button and as the purchases listener that each
 * BillingClient built here reports to through setListener(this).
 */
class HomebrewActivity : ListActivity(), View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Both are set in initViews from the preference file named after the app, so initViews must
     * run before any purchase callback writes through editor.
     */
    private lateinit var preference : SharedPreferences
    private lateinit var editor : SharedPreferences.Editor
    /**
     * Mirrors the stored isPremiumUser flag; refreshAdViews reads it, and processPurchases and
     * acknowledgeListener update and persist it.
     */
    private var isPremiumUser = false

    /**
     * Screen position of the beer menu icon, filled by onWindowFocusChanged; it stays null until
     * the window first gets focus, and the beer menu click does nothing until then.
     */
    private var beerMenuLocation : Point? = null
    /**
     * Built unconnected in onCreate; startPurchase replaces it with a new client and starts its
     * connection whenever isReady is false.
     */
    lateinit var billingClient: BillingClient

    /**
     * Public key handed to Security.verifyPurchase for every signature check made by
     * verifySignature.
     */
    private val licenseKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY"


    /**
     * Wires the buttons, loads the premium flag and fills the spell list; onCreate calls it after
     * setContentView so the findViewById lookups find their views.
     */
    private fun initViews() {

        val buyButton = findViewById<ImageView>(R.id.buyButton)
        buyButton.setOnClickListener{
            // ad_free is the one sku that processPurchases acknowledges rather than consumes, so
            // it is bought once and kept.
            startPurchase("ad_free")
        }

        val backButton = findViewById<Button>(R.id.backButton)
        backButton.setOnClickListener{
            // Calls ListActivity's onBackPressed directly, leaving this screen the same way the
            // system back key would.
            super.onBackPressed()
        }

        preference = getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)
        editor = preference.edit()

        // Defaults to false, so a fresh install shows ads until a purchase is processed.
        isPremiumUser = preference.getBoolean("isPremiumUser", false)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        FirebaseAnalytics.getInstance(this)

        val sp = SpellLoader(this)
        val data = sp.loadSpellMaps()
        // With no spell maps, no adapter or row click listener is set and the list stays empty.
        if (data.size != 0) {
            // The spell id is read back from the row's tv_id text, which the adapter fills from
            // each map's "id" key. That value must therefore be an integer string, or toLong
            // throws.
            this.getListView().onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
                val idTxts = view?.findViewById<TextView>(R.id.tv_id)?.text.toString()

                val i = Intent(applicationContext, SpellDetail::class.java)
                i.putExtra("spellID", idTxts.toLong())
                startActivity(i)
            }
            // SimpleAdapter copies each map's value for a key into the view at the same position
            // in the second array, e.g. the 'level' value goes to tv_level.
            val adapter = SimpleAdapter(
                this,
                data,
                R.layout.view_spell_entry,
                arrayOf("id", "name", "level", "school"),
                intArrayOf(R.id.tv_id, R.id.tv_name, R.id.tv_level, R.id.tv_school)
            )
            listAdapter = adapter
        }

        val btnAdd = findViewById<Button>(R.id.btnAdd)
        // If the layout has no btnAdd, findViewById returns null and no listener is set.
        if (btnAdd != null) {
            btnAdd.setOnClickListener(this)
        }

        // Uses the position recorded by onWindowFocusChanged; a tap before the first focus change
        // is ignored.
        findViewById<ImageView>(R.id.beerMenu).setOnClickListener {
            if (beerMenuLocation != null) {
                showBeerMenu(activity = this, beerMenuLocation!!)
            }
        }
    }

    /**
     * Opens a popup offering three beer tips, each starting a purchase of its own consumable sku.
     */
    private fun showBeerMenu(activity: HomebrewActivity, point: Point) {

        //inflate the layout of the popup window
        val layout = activity.findViewById<LinearLayout>(R.id.popup)
        val layoutInflater : LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflatedView : View = layoutInflater.inflate(R.layout.popup_layout, layout)

        val buyABeerLayout = inflatedView.findViewById<LinearLayout>(R.id.buyABeerLayout)
        val buy2BeerLayout = inflatedView.findViewById<LinearLayout>(R.id.buy2BeerLayout)
        val buyBeer4GroupLayout = inflatedView.findViewById<LinearLayout>(R.id.buyGroupBeerLayout)

        // Each entry runs the same startPurchase path as the ad-free button and differs only in
        // the sku passed.
        buyABeerLayout.setOnClickListener{startPurchase("buy_a_beer")}
        buy2BeerLayout.setOnClickListener{startPurchase("buy_2_beers")}
        buyBeer4GroupLayout.setOnClickListener{startPurchase("buy_beer_for_group")}

        //create a popup window
        val window = PopupWindow(activity)
        window.contentView = inflatedView
        // Focusable lets the popup receive key and touch events. It is shown 30 px right of and
        // below the beer menu icon's on-screen position. NO_GRAVITY makes those coordinates
        // absolute.
        window.isFocusable = true
        window.setBackgroundDrawable(null)
        // show the popup window
        window.showAtLocation(inflatedView, Gravity.NO_GRAVITY, point.x + 30, point.y + 30)
    }

    /**
     * Sets the ad area from isPremiumUser: a premium user sees no banner or buy button but does
     * see the beer menu, and a free user sees the reverse with an ad requested. It runs after each
     * change to the flag, so the screen follows the flag without waiting for recreate.
     */
    private fun refreshAdViews() {
        val adView = findViewById<AdView>(R.id.adView)
        val buyButton = findViewById<ImageView>(R.id.buyButton)
        val beerMenu = findViewById<ImageView>(R.id.beerMenu)

        buyButton.setImageResource(R.drawable.removeads)
        // INVISIBLE keeps the button's space in the layout, while GONE on the ad view also removes
        // the banner's space.
        buyButton.visibility = if (isPremiumUser) View.INVISIBLE else View.VISIBLE
        adView.visibility = if (isPremiumUser) View.GONE else View.VISIBLE
        beerMenu.setImageResource(R.drawable.beer)
        beerMenu.visibility = if (isPremiumUser) View.VISIBLE else View.INVISIBLE

        if (!isPremiumUser){
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * Returns false when Security.verifyPurchase throws IOException, so a check that cannot
     * complete counts as an invalid purchase.
     */
    private fun verifySignature(purchaseData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(licenseKey, purchaseData, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Worked path: the first tap after onCreate finds the client not ready, so a new client is
     * built and connected and querySkuDetails runs in onBillingSetupFinished; later taps, with the
     * client ready, query at once. A failed setup only shows a toast and the purchase is not
     * retried.
     */
    fun startPurchase(purchaseSku : String){
        if (billingClient.isReady){
            // Start Querying SkuDetailsList from Google PlayStore using billing client.
            querySkuDetails(purchaseSku)
        }
        else {
            // The new client replaces the one built in onCreate and keeps this activity as its
            // purchases listener.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()

            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // If successfully connected with Google Play Server, get purchase details of the item provided.
                        querySkuDetails(purchaseSku)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Error " + billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // A disconnect is not handled here; the next startPurchase builds and connects a
                // new client whenever isReady is false.
                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Asks Play for details of all four in-app skus in one query, then launches the billing flow
     * for the requested one. The details entry is taken at the sku's position in skuList, e.g.
     * 'buy_a_beer' is index 2 and 'ad_free' is index 0.
     */
    private fun querySkuDetails(purchaseSku: String) {
        val skuList : ArrayList<String> = ArrayList()
        skuList.add("ad_free")
        skuList.add("buy_2_beers")
        skuList.add("buy_a_beer")
        skuList.add("buy_beer_for_group")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        // Used only for logging; indexOf gives -1 for a sku that is not in the list.
        val skuIndex = skuList.indexOf(purchaseSku)

        Log.d("SKU INDEX", "SKU Array - $skuList - string entered: $purchaseSku at index $skuIndex")

        // The lambda runs when the query completes, so the billing flow starts asynchronously
        // after this method has returned.
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                // Process the result.
                if (skuDetailsList != null && skuDetailsList.size > 0) {

                    val flowParams = BillingFlowParams
                        .newBuilder()
                        .setSkuDetails(skuDetailsList[skuList.indexOf(purchaseSku)])
                        .build()

                    // The outcome of the flow does not come back here; Play delivers it to
                    // onPurchasesUpdated.
                    billingClient.launchBillingFlow(this, flowParams)
                    val detailsIndex = skuList.indexOf(purchaseSku)
                    val skuDetails = skuDetailsList[skuList.indexOf(purchaseSku)]
                    Log.d("SKU INDEX", "SKU Array - $skuList - string entered: $purchaseSku at index $detailsIndex - sku details list index of $skuDetails")
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Purchase Item not Found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    " Error " + billingResult.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Runs once Play answers an ad_free acknowledgement; on OK it sets, saves and shows the
     * premium state, then recreates the activity so the whole screen is rebuilt. A non-OK result
     * changes nothing.
     */
    private val acknowledgeListener: AcknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // if purchase is acknowledged
            isPremiumUser = true
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the flag is already visible when recreate rebuilds the screen.
            editor.putBoolean("isPremiumUser", isPremiumUser)
            editor.apply()
            refreshAdViews()

            Toast.makeText(
                applicationContext,
                "Item Purchased",
                Toast.LENGTH_SHORT
            ).show()

            recreate()
        }
    }

    /**
     * Receives the results of flows started by launchBillingFlow. ITEM_ALREADY_OWNED comes back
     * when ad_free was bought before, so the owned purchases are processed again to restore the
     * premium state.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        // if Purchase was successful
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // call processPurchases with new purchases
            processPurchases(purchases)

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)  // if purchase is already present
        {
            // queryPurchases returns the purchases cached by the Play Store app without waiting on
            // a callback; its purchasesList can be null.
            val queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            // Get the list of purchases
            val alreadyPurchases = queryAlreadyPurchasesResult.purchasesList
            if (alreadyPurchases != null) {
                // processPurchases with previous purchases
                processPurchases(alreadyPurchases)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(
                applicationContext,
                "Purchase Canceled",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Handle any other error codes.
            Toast.makeText(
                applicationContext,
                "Error " + billingResult.debugMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The add button opens SpellDetail in new-spell mode with id 0; any other view reloads the
     * spell list the same way initViews does.
     */
    override fun onClick(view: View) {
        if (view == findViewById<View>(R.id.btnAdd)) {
            val i = Intent(this, SpellDetail::class.java)
            i.putExtra("spell_Id", 0)
            i.putExtra("new_spell", true)
            // REORDER_TO_FRONT brings an existing SpellDetail instance in this task to the front
            // instead of starting a second one.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(i)
        } else {
            val sp = SpellLoader(this)
            val data = sp.loadSpellMaps()
            if (data.size != 0) {
                this.getListView().onItemClickListener = AdapterView.OnItemClickListener { _, view, position, id ->
                    val idTxts = view?.findViewById<TextView>(R.id.tv_id)?.text.toString()

                    val i = Intent(applicationContext, SpellDetail::class.java)
                    i.putExtra("spellID", idTxts.toLong())
                    startActivity(i)
                }
                val adapter = SimpleAdapter(
                    this,
                    data,
                    R.layout.view_spell_entry,
                    arrayOf("id", "name", "level", "school"),
                    intArrayOf(R.id.tv_id, R.id.tv_name, R.id.tv_level, R.id.tv_school)
                )
                listAdapter = adapter
            }
        }
    }

    /**
     * CommitPrefEdits is suppressed because initViews obtains editor without committing; the
     * purchase handlers call apply on it later.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_homebrew_constraint)

        // Built before initViews so billingClient is initialized before any buy tap reaches the
        // isReady check in startPurchase.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()

        initViews()

        // Runs after initViews has loaded isPremiumUser, so the ad area matches the saved flag.
        refreshAdViews()
    }

    /**
     * Reloads the spell maps and rebinds the list on pause, with the same steps as onResume.
     */
    override fun onPause() {
        super.onPause()
        val sp = SpellLoader(this)
        val data = sp.loadSpellMaps()
        if (data.size != 0) {
            this.getListView().onItemClickListener = AdapterView.OnItemClickListener { _, view, position, id ->
                val idTxts = view?.findViewById<TextView>(R.id.tv_id)?.text.toString()

                val i = Intent(applicationContext, SpellDetail::class.java)
                i.putExtra("spellID", idTxts.toLong())
                startActivity(i)
            }
            val adapter = SimpleAdapter(
                this,
                data,
                R.layout.view_spell_entry,
                arrayOf("id", "name", "level", "school"),
                intArrayOf(R.id.tv_id, R.id.tv_name, R.id.tv_level, R.id.tv_school)
            )
            listAdapter = adapter
        }
    }

    /**
     * Rebuilds the list from SpellLoader each time the activity returns to the foreground, so
     * spells added or edited in SpellDetail appear; it also runs right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        val sp = SpellLoader(this)
        val data = sp.loadSpellMaps()
        if (data.size != 0) {
            this.getListView().onItemClickListener = AdapterView.OnItemClickListener { _, view, position, id ->
                val idTxts = view?.findViewById<TextView>(R.id.tv_id)?.text.toString()

                val i = Intent(applicationContext, SpellDetail::class.java)
                i.putExtra("spellID", idTxts.toLong())
                startActivity(i)
            }
            val adapter = SimpleAdapter(
                this,
                data,
                R.layout.view_spell_entry,
                arrayOf("id", "name", "level", "school"),
                intArrayOf(R.id.tv_id, R.id.tv_name, R.id.tv_level, R.id.tv_school)
            )
            listAdapter = adapter
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val beerMenu = findViewById<ImageView>(R.id.beerMenu)
        val location = IntArray(2)
        // location[0] receives the x and location[1] the y of the icon's top-left corner in screen
        // coordinates, which showBeerMenu offsets by 30.
        beerMenu.getLocationOnScreen(location)
        beerMenuLocation = Point()
        beerMenuLocation!!.x = location[0]
        beerMenuLocation!!.y = location[1]
    }

    // handles each purchase and saves the ad free state in shared pref
    fun processPurchases(purchases: List<Purchase>) {

        // if statement to distinguish between different item id i.e. Ad removal, then beer items
        for (purchase in purchases) {
            // ad_free follows the acknowledge path and sets the premium flag; every other sku is
            // treated as a consumable beer and consumed.
            if ("ad_free" == purchase.sku) {
                // The repeated sku checks in these branches always hold here, so the branch is
                // chosen by purchaseState alone: PENDING, PURCHASED or UNSPECIFIED_STATE.
                if("ad_free" == purchase.sku && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    Toast.makeText(applicationContext,"Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show()
                } else if ("ad_free" == purchase.sku && purchase.purchaseState == Purchase.PurchaseState.PURCHASED){

                    // Purchase state being an enumerated item, must check if the state equals PURCHASED
                    // Purchase state represents the state of the purchase.
                    val purchaseJson = purchase.originalJson
                    val signature = purchase.signature

                    // The signature is checked against originalJson before anything is granted.
                    if (verifySignature(purchaseJson, signature)){
                        // Purchase state verified here. Hence the item has been purchased.

                        // acknowledge the purchase with google if it hasn't been acknowledged yet
                        if (!purchase.isAcknowledged) {
                            // Acknowledges the purchase
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                            // On this path the premium flag is set only when acknowledgeListener
                            // gets an OK result; an already acknowledged purchase, e.g. one
                            // restored through ITEM_ALREADY_OWNED, sets it directly in the branch
                            // below.
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                        } else {
                            //the user is now ad free and all shared pref data is saved for them being premium
                            isPremiumUser = true

                            editor.putBoolean("isPremiumUser", isPremiumUser)
                            editor.apply()

                            refreshAdViews()

                            Toast.makeText(
                                this,
                                "You have successfully attuned to the 'Cloak of Removed Advertisements', thank you!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Error : Invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()

                        // return leaves processPurchases, so purchases later in the list are not
                        // handled in this call.
                        return
                    }

                } else if ("ad_free" == purchase.sku && purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    // here when purchase state is unspecified
                    isPremiumUser = false

                    // Clears the saved flag so ads come back, and recreate then rebuilds the
                    // screen from it.
                    editor.putBoolean("isPremiumUser", isPremiumUser)
                    editor.apply()

                    refreshAdViews()

                    Toast.makeText(
                        this,
                        "Ad free has either been refunded or it's purchase state isn't verified.",
                        Toast.LENGTH_LONG
                    ).show()
                    // restart the activity with the premium user flag as false

                    recreate()
                }

            } else {
                // Ensure that the purchase is consumed so the item can be reused or bought again
                val consumePurchaseResponseListener = ConsumeResponseListener { billingResult, _ ->
                    when {
                        "buy_a_beer" == purchase.sku && billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                            // Handle the success of the consume operation.
                            Toast.makeText(
                                applicationContext,
                                "Thanks for the drink, cheers!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        "buy_2_beers" == purchase.sku && billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                            // Handle the success of the consume operation.
                            Toast.makeText(
                                applicationContext,
                                "Thanks for the drinks! May the wind always be at your back!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        "buy_beer_for_group" == purchase.sku && billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                            // Handle the success of the consume operation.
                            Toast.makeText(
                                applicationContext,
                                "May you live as long as you want, and never want as long as you live! Thank you!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                //if item is purchased from Google Play Store, handle accordingly.
                if(purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    // A pending beer is not consumed and no thanks is shown for it here.
                    Toast.makeText(applicationContext,"Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show()

                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                    // Consume allows the user to re-buy the same product again, if they choose to

                    // Purchase state being an enumerated item, must check if the state equals PURCHASED
                    // Purchase state represents the state of the purchase.
                    val purchaseJson = purchase.originalJson
                    val signature = purchase.signature

                    // Only a verified, unacknowledged purchase is consumed; consuming it lets the
                    // same sku be bought again, and the listener above then thanks the user with a
                    // message chosen by sku.
                    if (verifySignature(purchaseJson, signature)){
                        // Purchase state verified here. Hence the item has been purchased.

                        if (!purchase.isAcknowledged) {

                            // Consumes the purchase and deliver the product
                            val consumePurchaseParams = ConsumeParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                            // consume the fresh purchase, such as the case when the user wants to buy another beer
                            billingClient.consumeAsync(consumePurchaseParams, consumePurchaseResponseListener)
                        }

                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Error : Invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()

                        // As on the ad_free path, an invalid signature ends the loop over the
                        // remaining purchases.
                        return
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    // Unlike ad_free, an unspecified beer purchase changes no stored state.
                    Toast.makeText(applicationContext, "Purchase Status Unknown", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
