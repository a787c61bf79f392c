/*
 * Lets the user create, edit, view and delete homebrew spell entries stored in an ObjectBox box,
 * and sells an ad-free upgrade and tip items through Play Billing. onCreate reads the "spellID",
 * "IS_HOMEBREW_SPELL" and "new_spell" extras, loads the entry into spellEntryGlobal and fills the
 * form. It then wires the buttons to companion-object handlers that receive the activity as a
 * parameter. populateSpinners computes the stored spinner positions, so it has to run before the
 * form selects them. Purchases run purchaseSku → querySkuAndLaunch → onSkuDetailsResponse →
 * billing flow → onPurchasesUpdated → handlePurchases, and ad-free ownership lives in the
 * "isPremiumUser" preference and the premiumUser field, which refreshPremiumUi reads.
 */
package com.torvovan.spellbook

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.torvovan.spellbook.Objects.SpellbookEntryInfo

import billing.Security
import database.ObjectBox
import app.ui.binding.HomebrewEditBinding

import io.objectbox.Box

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * The activity is also its billing client's PurchasesUpdatedListener: each client is built with
 * setListener(this), so purchase results from any launched flow arrive in onPurchasesUpdated
 * below.
 */
class SpellDetail : AppCompatActivity(), PurchasesUpdatedListener {
    /**
     * Opened in onCreate from a private preferences file named after the app_name string; the
     * editor is created once there and reused by every grant or revoke of ad-free.
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Loaded from "isPremiumUser" in onCreate and changed only by handlePurchases and
     * purchaseAcknowledged, each of which also writes the preference.
     */
    private var premiumUser = false

    /**
     * Reads binding, so it can only run after onCreate has inflated the layout; onCreate calls it
     * last, after the edit layout's visibility is settled, because the bottom margin depends on
     * the bottom button row.
     */
    private fun refreshPremiumUi() {
        val adView = findViewById<AdView>(R.id.adView)
        findViewById<View>(R.id.buyButton).visibility = if (premiumUser) View.INVISIBLE else View.VISIBLE
        adView.visibility = if (premiumUser) View.GONE else View.VISIBLE
        findViewById<View>(R.id.beerMenu).visibility = if (premiumUser) View.VISIBLE else View.INVISIBLE

        // The edit layout leaves room for the bottom button row: 90 dp when the row is visible, 70
        // dp otherwise, which at density 3.0 becomes 270 px versus 210 px.
        if (binding.homebrewBottomButtonLayout.visibility == View.VISIBLE) {
            val layoutParams = binding.homebrewCasterCbLayout.layoutParams as ConstraintLayout.LayoutParams
            binding.homebrewCasterCbLayout.layoutParams = layoutParams

            val editLayoutBottomMargin = binding.homebrewEditLayout.layoutParams as LinearLayout.LayoutParams
            editLayoutBottomMargin.bottomMargin = dpToPx(90)
            binding.homebrewEditLayout.layoutParams = editLayoutBottomMargin
        } else {
            val layoutParams = binding.homebrewCasterCbLayout.layoutParams as ConstraintLayout.LayoutParams
            binding.homebrewCasterCbLayout.layoutParams = layoutParams

            val editLayoutBottomMargin = binding.homebrewEditLayout.layoutParams as LinearLayout.LayoutParams
            editLayoutBottomMargin.bottomMargin = dpToPx(70)
            binding.homebrewEditLayout.layoutParams = editLayoutBottomMargin
        }

        // Only non-premium users trigger an ad request; for premium users the ad view is GONE, so
        // it takes no layout space either.
        if (!premiumUser) {
            adView.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * Screen position of the beer menu icon, filled in by onWindowFocusChanged; while it is still
     * null, onBeerMenuClick shows no popup.
     */
    private var menuLocation: Point? = null
    /**
     * These five positions are set by populateSpinners through ArrayAdapter.getPosition, which
     * gives -1 when the stored text is not in the array, and are then used as spinner selections
     * for a stored spell.
     */
    private var schoolPosition = 0
    private var castingTimePosition = 0
    private var rangePosition = 0
    private var componentsPosition = 0
    private var durationPosition = 0
    /**
     * The entry being edited: the stored one for a non-zero spellID, otherwise a fresh unsaved
     * model. The save path updates this same object in place for existing spells.
     */
    lateinit var spellEntryGlobal: SpellbookEntryBoxModel
    /**
     * Comes from the "IS_HOMEBREW_SPELL" extra and decides whether onCreate pre-fills the form
     * from the stored entry.
     */
    private var homebrew = false
    private lateinit var binding: HomebrewEditBinding
    /**
     * Reassigned by purchaseSku when the current client is not ready, so callers read it through
     * the field each time instead of keeping a reference.
     */
    lateinit var billingClient: BillingClient
    /**
     * Zero means no stored entry; onDeleteConfirmed removes by this id, and the new-spell path
     * resets it to zero.
     */
    private var spellId: Long = 0L
    /**
     * Public key handed to Security.verifyPurchase by verifySignature when checking each purchase
     * signature.
     */
    private val publicKey = "YOUR_LICENSE_PUBLIC_KEY"
    /**
     * Evaluated when the activity object is constructed, before onCreate, so ObjectBox.boxStore
     * has to be initialised by then.
     */
    private val spellBox: Box<SpellbookEntryBoxModel> = ObjectBox.boxStore.boxFor(SpellbookEntryBoxModel::class.java)
    /**
     * Used when the ad-free purchase is acknowledged; only an OK response grants ad-free through
     * purchaseAcknowledged, and any other response code is ignored here.
     */
    private var purchaseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseAcknowledged()
            }
        }

    /**
     * The product is truncated to an Int. At density 3.0, 90 dp gives 270 px; at 2.625 it gives
     * 236 px.
     */
    fun dpToPx(dp: Int): Int {
        // Uses the density of the system-wide Resources, not this activity's own resources.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

//        -----------------------------------     ANDROID ONCREATE     -----------------------------------

    @SuppressLint("SetTextI18n", "DefaultLocale", "CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before populateSpinners, refreshPremiumUi and the companion
        // handlers run, since they all read it.
        binding = HomebrewEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built but not connected here; purchaseSku checks isReady and, when false, builds a fresh
        // client and connects it before querying products.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        val saveEditButton = binding.homebrewSaveEditButton
        val arcaneTricksterCb = binding.hbArcaneTricksterCb
        val artificerCb = binding.hbArtificerCb
        val bardCb = binding.hbBardCb
        val clericCb = binding.hbClericCb
        val druidCb = binding.hbDruidCb
        val eldritchKnightCb = binding.hbEldritchKnightCb
        val paladinCb = binding.hbPaladinCb
        val rangerCb = binding.hbRangerCb
        val sorcererCb = binding.hbSorcererCb
        val warlockCb = binding.hbWarlockCb
        val wizardCb = binding.hbWizardCb
        val editLayout = binding.homebrewEditLayout
        val deleteButton = binding.homebrewDeleteButton
        val higherLevelsCb = binding.hbHigherLevelsCb
        val higherLevelsInputEt = binding.hbHigherLevelsInputEt
        val nameEt = binding.hbNameEt
        val levelSp = binding.hbLevelSp
        val materialsEt = binding.hbMaterialsEt
        val schoolSp = binding.hbSchoolSp
        val componentsSp = binding.hbComponentsSp
        val rangeSp = binding.hbRangeSp
        val castingTimeSp = binding.hbCastingTimeSp
        val durationSp = binding.hbDurationSp
        val descriptionEt = binding.hbEnterDescriptionEt
        val ritualCb = binding.hbRitualCb
        val concentrationCb = binding.hbConcentrationCb
        val cancelButton = binding.homebrewCancelButton
        val buyButton = binding.buyButton

        // The buy button starts the "ad_free" purchase; the companion handler gets the activity
        // passed in explicitly.
        buyButton.setOnClickListener { onAdFreeClick(this, it) }

        // An id of 0, the default when the extra is absent, selects a new blank entry below
        // instead of a database lookup.
        spellId = intent.getLongExtra("spellID", 0L)
        homebrew = intent.getBooleanExtra("IS_HOMEBREW_SPELL", false)

        val spellEntry =
            if (spellId != 0L) {
                // findFirst gives null when no entry has this id, and the !! on spellEntryGlobal
                // then throws, so a non-zero spellID must name a stored entry.
                spellBox.query().equal(SpellbookEntryInfo.id, spellId).build().findFirst()
            } else {
                SpellbookEntryBoxModel()
            }

        spellEntryGlobal = spellEntry!!
        preferences = getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)
        editor = preferences.edit()
        premiumUser = preferences.getBoolean("isPremiumUser", false)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        FirebaseAnalytics.getInstance(this)

        // The casters array must follow the same order as spell_caster_classes_array, because a
        // class name found at index i in that array checks casters[i].
        if (homebrew) {
            val casters = arrayOf(
                arcaneTricksterCb,
                artificerCb,
                bardCb,
                clericCb,
                druidCb,
                eldritchKnightCb,
                paladinCb,
                rangerCb,
                sorcererCb,
                warlockCb,
                wizardCb
            )

            val caster = resources.getStringArray(R.array.spell_caster_classes_array)

            editLayout.visibility = View.VISIBLE
            deleteButton.visibility = View.VISIBLE
            // onSaveEditClick compares this text with "Save" to decide whether a click saves the
            // form or reloads it.
            saveEditButton.text = "Save"

            // Fills the spinners and stores their positions from spellEntryGlobal, which the
            // setSelection calls below depend on.
            populateSpinners()
            spellId = intent.getLongExtra("spellID", 0L)

            // A second lookup by the same id; with id 0 it finds nothing, and every field below
            // falls back to its empty default through the safe calls.
            val storedSpell: SpellbookEntryBoxModel? =
                spellBox.query().equal(SpellbookEntryInfo.id, spellId).build().findFirst()

            if (!storedSpell?.higherLevels.isNullOrEmpty()) {
                higherLevelsCb.isChecked = true
                higherLevelsInputEt.setText(storedSpell?.higherLevels!!)
            } else {
                higherLevelsCb.isChecked = false
            }

            if (!storedSpell?.name.isNullOrEmpty()) nameEt.setText(storedSpell?.name)
            else nameEt.setText("")

            // Each spinner is guarded the same way: a NumberFormatException resets that spinner to
            // position 0, and the remaining fields are still filled.
            try {
                if (storedSpell?.level != null) levelSp.setSelection(storedSpell.level!!)
                else levelSp.setSelection(0)
            } catch (nfe: NumberFormatException) {
                levelSp.setSelection(0)
            }

            try {
                if (storedSpell?.school.isNullOrEmpty()) {
                    schoolSp.setSelection(0)
                } else {
                    schoolSp.setSelection(schoolPosition)
                }
            } catch (nfe: NumberFormatException) {
                schoolSp.setSelection(0)
            }

            try {
                if (storedSpell?.comp.isNullOrEmpty()) {
                    componentsSp.setSelection(0)
                } else {
                    componentsSp.setSelection(componentsPosition)
                    // Only text after the first "(" goes to the materials box, with the
                    // parentheses removed: "V, S, M (a feather)" gives "a feather".
                    if (storedSpell?.comp!!.contains("(")) {
                        materialsEt.setText(
                            storedSpell!!.comp!!.substringAfter("(").replace("(", "").replace(")", "")
                        )
                    }
                }
            } catch (nfe: NumberFormatException) {
                componentsSp.setSelection(0)
            }

            try {
                if (storedSpell?.range.isNullOrEmpty()) {
                    rangeSp.setSelection(0)
                } else {
                    rangeSp.setSelection(rangePosition)
                }
            } catch (nfe: NumberFormatException) {
                rangeSp.setSelection(0)
            }

            try {
                if (storedSpell?.castingTime.isNullOrEmpty()) {
                    castingTimeSp.setSelection(0)
                } else {
                    castingTimeSp.setSelection(castingTimePosition)
                }
            } catch (nfe: NumberFormatException) {
                castingTimeSp.setSelection(0)
            }

            try {
                if (storedSpell?.duration.isNullOrEmpty()) {
                    durationSp.setSelection(0)
                } else {
                    durationSp.setSelection(durationPosition)
                }
            } catch (nfe: NumberFormatException) {
                durationSp.setSelection(0)
            }

            try {
                if (storedSpell?.desc.isNullOrEmpty()) {
                    descriptionEt.setText("")
                } else {
                    descriptionEt.setText(storedSpell?.desc!!)
                }
            } catch (e: Exception) {
                descriptionEt.setText("")
            }

            // Ritual and concentration are stored as 1 or 0; any other value, or no stored spell,
            // unchecks the box.
            if (storedSpell?.ritual == 1) ritualCb.isChecked = true
            else ritualCb.isChecked = false
            if (storedSpell?.concentration == 1) concentrationCb.isChecked = true
            else concentrationCb.isChecked = false

            // Matching uses substring containment: with a stored caster text of "Bard, Wizard",
            // each array entry that appears inside that text checks the checkbox at the same
            // index.
            if (!storedSpell?.caster.isNullOrEmpty()) {
                for (c in caster) {
                    if (storedSpell?.caster!!.contains(c)) {
                        casters[caster.indexOf(c)].isChecked = true
                    }
                }
            }

        }

        // True only when the caller set the "new_spell" extra; a new spell gets no delete button
        // and no stored id.
        val isItNewSpell = isNewSpell()
        if (isItNewSpell) {

            editLayout.visibility = View.VISIBLE
            deleteButton.visibility = View.GONE
            spellId = 0L
            // With spellID 0, spellEntryGlobal is a fresh model, so the stored positions come from
            // empty fields.
            populateSpinners()
            componentsSp.onItemClickListener

        }
        else {
            editLayout.visibility = View.VISIBLE
            deleteButton.visibility = View.VISIBLE
            saveEditButton.text = "Save"

            val id = intent.getLongExtra("spellID", 0L)
            val spellEntry2 = spellBox.query()
                .equal(SpellbookEntryInfo.id, id)
                .build().findFirst()!!

            // Builds an HTML-style summary, starting with the bold name or an empty bold tag when
            // the name is missing.
            val rawName = if (!spellEntry2.name.isNullOrEmpty()) spellEntry2.name else ""
            var stringBase = "<b>${rawName}</b><br>"
            val spellLevel = spellEntry2.level
            // The ordinal form is a first guess: level 2 with school "Evocation" gives "2nd Level
            // Evocation". It is replaced below whenever the level is non-null.
            var formattedLevel = when (spellLevel) {
                1 -> "1st Level ${spellEntry2.school}"
                2 -> "2nd Level ${spellEntry2.school}"
                3 -> "3rd Level ${spellEntry2.school}"
                4, 5, 6, 7, 8, 9 -> "${spellEntry2.level}th ${spellEntry2.school}"
                else -> "${spellEntry2.school} cantrip"
            }
            val higherLevels = spellEntry2.higherLevels
            val castingTime = spellEntry2.castingTime
            val range = spellEntry2.range
            val components = spellEntry2.comp
            // The stored components text up to the first "(" is kept and trimmed: "V, S, M (a
            // feather)" becomes "V, S, M".
            val newCompString = components?.substringBefore("(")?.replace(")", "")?.trim()
            val componentOptions = resources.getStringArray(R.array.spell_components_array)
            // The prefix is compared with each option's index written as a number. With a stored
            // prefix of "2", the pass for the option at index 2 sets matchesIndex, listedComp
            // equals that option and the loop breaks. A text prefix such as "V, S" matches no
            // index, and the loop runs to the end.
            for (option in componentOptions) {
                val matchesIndex =
                    if (!spellEntry2.comp.isNullOrEmpty()) {
                        newCompString == resources.getStringArray(R.array.spell_components_array).indexOf(option).toString()
                    } else {
                        false
                    }
                val listedComp =
                    if (matchesIndex) {
                        // The toInt call runs only after newCompString has equalled a decimal
                        // index string, so it always parses here.
                        resources.getStringArray(R.array.spell_components_array)[newCompString!!.toInt()]
                    } else {
                        ""
                    }
                if (listedComp == option) break
            }
            val duration = spellEntry2.duration
            val level = spellEntry2.level.toString()
            val school = spellEntry2.school
            val caster = spellEntry2.caster
            // For a non-null level the line becomes italic: level 0 gives "<i>Evocation
            // cantrip</i><br>", and level 3 gives "<i>3 Evocation</i><br>".
            if (spellEntry2.level != null) {
                formattedLevel =
                    if (spellEntry2.level == 0) "<i>$school cantrip</i><br>"
                    else "<i>$level $school</i><br>"
            }
            if (spellEntry2.ritual == 1) {
                formattedLevel.replace("<br>", " (ritual) <br>").lowercase(Locale.getDefault())
            }

            stringBase += "<b>Casting Time: </b> ${castingTime}<br>"
            stringBase += "<b>Range: </b> ${range}<br>"
            stringBase += "<b>Components: </b> ${components}<br>"
            stringBase += "<b>Duration: </b> ${duration}<br><br>"
            stringBase += "${spellEntry2.desc}<br><br>"
            if (spellEntry2.concentration == 1) {
                stringBase += "<b>Duration: </b> ${duration}<br><br>"
            }
            // A null higherLevels makes the !! throw; the catch prints the stack trace and leaves
            // the higher-levels section out.
            try {
                if (higherLevels!!.isNotEmpty()) {
                    stringBase += "<b><i>At higher levels: </b> $higherLevels</i><br><br>"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (caster != null) stringBase += "This spell is castable by ${spellEntry2.caster}"
        } //END ELSE

        // The handler lives in the companion object, so the activity and every form view are
        // passed to it explicitly.
        saveEditButton.setOnClickListener {
            onSaveEditClick(
                arcaneTricksterCb,
                artificerCb,
                bardCb,
                clericCb,
                druidCb,
                eldritchKnightCb,
                paladinCb,
                rangerCb,
                sorcererCb,
                warlockCb,
                wizardCb,
                this,
                nameEt,
                levelSp,
                schoolSp,
                castingTimeSp,
                rangeSp,
                componentsSp,
                materialsEt,
                durationSp,
                descriptionEt,
                higherLevelsCb,
                higherLevelsInputEt,
                ritualCb,
                concentrationCb,
                editLayout,
                deleteButton,
                intent,
                saveEditButton,
                it
            )
        }
        deleteButton.setOnClickListener { onDeleteClick(this, it) }
        cancelButton.setOnClickListener { onCancelClick(this, it) }

        (findViewById<View?>(R.id.beerMenu) as ImageView).setOnClickListener {
            onBeerMenuClick(this, it)
        }

        // Runs after all visibility changes above, because the margin it sets depends on whether
        // the bottom button row is visible.
        refreshPremiumUi()

    } // END onCREATE

//        -----------------------------------     END ANDROID ONCREATE     -----------------------------------
//        -----------------------------------     FUNCTIONS     -----------------------------------

    private fun populateSpinners() {
        // The level is saved as the selected position, so the entries in spell_level_array must be
        // ordered by level number, with position 0 matching a stored level of 0.
        var adapter: ArrayAdapter<CharSequence> =
            ArrayAdapter.createFromResource(
                this, R.array.spell_level_array, R.layout.homebrew_spinner_layout
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.hbLevelSp.adapter = adapter

        binding.hbLevelSp.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    if (position == 0) {
                        binding.hbHigherLevelsCb.visibility = View.VISIBLE
                    } else {
                        binding.hbHigherLevelsCb.visibility = View.VISIBLE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        adapter =
            ArrayAdapter.createFromResource(
                this, R.array.spell_school_array, R.layout.homebrew_spinner_layout
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.hbSchoolSp.adapter = adapter


        // " (ritual)" is stripped before the lookup, so "Evocation (ritual)" matches the array
        // entry "Evocation". A null or unmatched school gives position -1.
        val storedSchool: String? = spellEntryGlobal.school
        val schoolNormal = storedSchool?.replace(" (ritual)", "")
        val schoolSpinnerPosition = adapter.getPosition(schoolNormal)
        setSchoolPosition(schoolSpinnerPosition)

        adapter =
            ArrayAdapter.createFromResource(
                this, R.array.spell_casting_time_array, android.R.layout.simple_spinner_item
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.hbCastingTimeSp.adapter = adapter

        // Casting time and range must equal an array entry exactly; anything else stores -1.
        val storedCastingTime: String? = spellEntryGlobal.castingTime
        val castingTimeSpinnerPosition = adapter.getPosition(storedCastingTime)
        setCastingTimePosition(castingTimeSpinnerPosition)

        adapter =
            ArrayAdapter.createFromResource(
                this, R.array.spell_range_array, android.R.layout.simple_spinner_item
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.hbRangeSp.adapter = adapter

        val storedRange: String? = spellEntryGlobal.range
        val rangeSpinnerPosition = adapter.getPosition(storedRange)
        setRangePosition(rangeSpinnerPosition)

        adapter =
            ArrayAdapter.createFromResource(
                this, R.array.spell_components_array, android.R.layout.simple_spinner_item
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.hbComponentsSp.adapter = adapter

        // Only the part before "(" is looked up, so "V, S, M (a feather)" searches for "V, S, M".
        // Null or empty components search for an empty string.
        val storedComponents: String =
            if (spellEntryGlobal.comp.isNullOrEmpty()) {
                ""
            } else {
                (spellEntryGlobal.comp!!.substringBefore("(")).replace("(", "").trim()
            }

        val componentsSpinnerPosition = adapter.getPosition(storedComponents)
        setComponentsPosition(componentsSpinnerPosition)

        // The existing-spell save path adds materials when the selected text contains "M", not by
        // these positions, so the array entries at these positions are expected to contain that
        // letter.
        binding.hbComponentsSp.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Positions of the component options that include a material component
                    if (position == 2 || position == 4 || position == 5 || position == 6) {
                        binding.hbMaterialsLayout.visibility = View.VISIBLE
                    } else {
                        binding.hbMaterialsLayout.visibility = View.GONE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        adapter =
            ArrayAdapter.createFromResource(
                this, R.array.spell_duration_array, android.R.layout.simple_spinner_item
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // " (requires concentration)" is stripped, so a stored duration carrying that suffix still
        // matches its plain array entry.
        val storedDuration = spellEntryGlobal.duration
        val durationNormal = storedDuration?.replace(" (requires concentration)", "")
        binding.hbDurationSp.adapter = adapter

        val durationSpinnerPosition = adapter.getPosition(durationNormal)
        setDurationPosition(durationSpinnerPosition)
    }

    private fun showBeerPopup(activity: SpellDetail, p: Point) {
        val popupView: View
        val popupWindow: PopupWindow
        // If a container is found, inflate attaches the popup layout to it and returns the
        // container; if the lookup gives null, inflate returns the new layout itself.
        val container = activity.findViewById<LinearLayout>(R.id.popup)
        val layoutInflater =
            activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val buyABeerLayout: LinearLayout
        val buy2BeerLayout: LinearLayout
        val buyGroupBeerLayout: LinearLayout

        popupView =
            layoutInflater.inflate(R.layout.popup_layout, container)
        buyABeerLayout =
            popupView.findViewById(R.id.buyABeerLayout)
        buy2BeerLayout =
            popupView.findViewById(R.id.buy2BeerLayout)
        buyGroupBeerLayout =
            popupView.findViewById(R.id.buyGroupBeerLayout)

        // Each tip row starts a purchase of its own product code through purchaseSku.
        buyABeerLayout.setOnClickListener { v: View -> onBuyBeerClick(this, v) }

        buy2BeerLayout.setOnClickListener { v: View -> onBuyTwoBeersClick(this, v) }

        buyGroupBeerLayout.setOnClickListener {
                v: View -> onBuyGroupBeerClick(this, v)
        }


        popupWindow = PopupWindow(activity)
        popupWindow.contentView = popupView
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)

        // The popup is drawn 30 px right of and 30 px below the menu icon's recorded screen
        // position, measured from the screen's top-left because NO_GRAVITY is used.
        popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, p.x + 30, p.y + 30)
    }

    /**
     * An IOException from the check counts as a failed signature; other exceptions propagate to
     * the caller.
     */
    private fun verifySignature(signedData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(publicKey, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    private fun querySkuAndLaunch(skuCode:String) {
        // The four product codes are requested in this order, and onSkuDetailsResponse picks the
        // details at skuCode's index in this list. The pick is right only when the results come
        // back in the same order and skuCode is one of these four.
        val skuList: ArrayList<String> = ArrayList()
        skuList.add("ad_free")
        skuList.add("buy_2_beers")
        skuList.add("buy_a_beer")
        skuList.add("buy_beer_for_group")
        val params =
            SkuDetailsParams
                .newBuilder()
        params.setSkusList(skuList).setType("inapp")
        val indexOf = skuList.indexOf(skuCode) // Returns -1 if value doesn't exist
        Log.d("SKU INDEX", "SKU Array - $skuList - string entered: $skuCode at index $indexOf")

        // The callback runs later on the billing library's response; this method returns before
        // any purchase flow starts.
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            onSkuDetailsResponse(skuList, skuCode, this, billingResult, skuDetailsList) }
    }

    private fun isNewSpell(): Boolean {
        return intent.getBooleanExtra("new_spell", false)
    }

    fun purchaseSku(skuCode: String) {
        // A ready client goes straight to the product query; otherwise a new client replaces the
        // field and the query waits for a successful connection.
        if (billingClient.isReady) {
            querySkuAndLaunch(skuCode)
        } else {
            billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build()

            // Only an OK setup continues the purchase; any other setup result shows its debug
            // message and the purchase stops there.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuePurchase(this@SpellDetail, skuCode)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Error " + billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // A disconnect is not handled here; the next purchaseSku call sees isReady false
                // and builds a new connection.
                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    companion object {
        /**
         * The button text acts as the mode. "Save" writes the form to the database; any other text
         * reloads the form from the stored entry and sets the text to "Save", so the next click
         * saves.
         */
        private fun onSaveEditClick(
            arcaneTricksterCb: AppCompatCheckBox,
            artificerCb: AppCompatCheckBox,
            bardCb: AppCompatCheckBox,
            clericCb: AppCompatCheckBox,
            druidCb: AppCompatCheckBox,
            eldritchKnightCb: AppCompatCheckBox,
            paladinCb: AppCompatCheckBox,
            rangerCb: AppCompatCheckBox,
            sorcererCb: AppCompatCheckBox,
            warlockCb: AppCompatCheckBox,
            wizardCb: AppCompatCheckBox,
            spellDetail: SpellDetail,
            nameEt: EditText,
            levelSp: Spinner,
            schoolSp: Spinner,
            castingTimeSp: Spinner,
            rangeSp: Spinner,
            componentsSp: Spinner,
            materialsEt: EditText,
            durationSp: Spinner,
            descriptionEt: EditText,
            higherLevelsCb: AppCompatCheckBox,
            higherLevelsInputEt: EditText,
            ritualCb: AppCompatCheckBox,
            concentrationCb: AppCompatCheckBox,
            homebrewEditLayout: ScrollView,
            homebrewDeleteButton: Button,
            intent: Intent,
            homebrewSaveEditButton: Button,
            v: View
        ) {

            val casters = arrayOf(
                arcaneTricksterCb,
                artificerCb,
                bardCb,
                clericCb,
                druidCb,
                eldritchKnightCb,
                paladinCb,
                rangerCb,
                sorcererCb,
                warlockCb,
                wizardCb
            )
            // The checkbox order in casters matches this string array, so index i of a checked box
            // names the class caster[i].
            val caster: Array<String> = spellDetail.resources.getStringArray(R.array.spell_caster_classes_array)
            val casterList: ArrayList<Int> = ArrayList<Int>()

            if (spellDetail.binding.homebrewSaveEditButton.text == "Save") {
                for (box in casters) {
                    if (box.isChecked) { casterList.add(casters.indexOf(box)) }
                }
                var predicate = ""

                // Checked names are joined with ", ": if boxes 2 and 10 are checked, predicate
                // becomes caster[2] + ", " + caster[10]. With no boxes checked it stays empty.
                for (thisCaster in casterList) {
                    predicate =
                        if (predicate.trim().isEmpty()) {
                            predicate + caster[thisCaster]
                        } else {
                            "$predicate, ${caster[thisCaster]}"
                        }
                }

                // A new spell gets a fresh model whose id ObjectBox assigns on put. Materials are
                // always added in parentheses, so "V, S" with an empty materials box is stored as
                // "V, S ()".
                if (spellDetail.isNewSpell()) {
                    val spellEntry: SpellbookEntryBoxModel?
                    spellEntry =
                        SpellbookEntryBoxModel().apply {
                            name = nameEt.text.toString().trim()
                            level = levelSp.selectedItemPosition
                            school = schoolSp.selectedItem.toString()
                            castingTime = castingTimeSp.selectedItem.toString()
                            range = rangeSp.selectedItem.toString()
                            comp = "${componentsSp.selectedItem} (${materialsEt.text})"
                            duration = durationSp.selectedItem.toString()
                            desc = descriptionEt.text.toString()
                            higherLevels = if (higherLevelsCb.isChecked) higherLevelsInputEt.text.toString() else ""
                            this.caster = predicate
                            source = "Homebrew"
                            ritual = if (ritualCb.isChecked) 1 else 0
                            homebrew = 1
                            concentration = if (concentrationCb.isChecked) 1 else 0
                            favorite = 0
                            // The artificer, trickster and eldritch flags come from a
                            // case-insensitive substring search of the joined class names; bonus
                            // is 1 when the casting time text contains "bonus".
                            artificer = if (predicate.contains("artificer", ignoreCase = true)) 1 else 0
                            trickster = if (predicate.contains("trickster", ignoreCase = true)) 1 else 0
                            eldritch = if (predicate.contains("eldritch", ignoreCase = true)) 1 else 0
                            bonus = if (castingTimeSp.selectedItem.toString().contains("bonus", ignoreCase = true)) 1 else 0
                        }

                    spellDetail.spellBox.put(spellEntry)
                    spellDetail.finish()
                    Toast.makeText(spellDetail, "New Homebrew Spell Added!", Toast.LENGTH_SHORT)
                        .show()

                } else {
                    // An existing spell is updated in place on spellEntryGlobal, and put then
                    // overwrites the stored entry with the same id.
                    val spellEntry = spellDetail.spellEntryGlobal
                    spellEntry.name = nameEt.text.toString().trim()
                    spellDetail.spellEntryGlobal.level = levelSp.selectedItemPosition
                    spellDetail.spellEntryGlobal.school = schoolSp.selectedItem.toString()
                    spellDetail.spellEntryGlobal.castingTime = castingTimeSp.selectedItem.toString()
                    spellDetail.spellEntryGlobal.range = rangeSp.selectedItem.toString()
                    // Materials are added only when the selected components text contains "M": "V,
                    // S, M" with "a feather" becomes "V, S, M (a feather)", while "V, S" stays as
                    // it is.
                    spellDetail.spellEntryGlobal.comp =
                        if (componentsSp.selectedItem.toString().contains("M")) {
                            "${componentsSp.selectedItem} (${materialsEt.text})"
                        } else {
                            "${componentsSp.selectedItem}"
                        }
                    spellDetail.spellEntryGlobal.duration = durationSp.selectedItem.toString()
                    spellDetail.spellEntryGlobal.desc = descriptionEt.text.toString()
                    spellDetail.spellEntryGlobal.caster = predicate
                    spellDetail.spellEntryGlobal.higherLevels =
                        if (higherLevelsCb.isChecked) higherLevelsInputEt.text.toString() else ""
                    spellDetail.spellEntryGlobal.ritual = if (ritualCb.isChecked) 1 else 0
                    spellDetail.spellEntryGlobal.concentration = if (concentrationCb.isChecked) 1 else 0
                    spellDetail.spellEntryGlobal.homebrew = 1
                    spellDetail.spellEntryGlobal.artificer =
                        if (predicate.contains("artificer", ignoreCase = true)) 1 else 0
                    spellDetail.spellEntryGlobal.trickster =
                        if (predicate.contains("trickster", ignoreCase = true)) 1 else 0
                    spellDetail.spellEntryGlobal.eldritch =
                        if (predicate.contains("eldritch", ignoreCase = true)) 1 else 0
                    spellDetail.spellEntryGlobal.source = "Homebrew"
                    val castingTime = spellDetail.spellEntryGlobal.castingTime
                    spellDetail.spellEntryGlobal.bonus =
                        if (!castingTime!!.contains("bonus", ignoreCase = true)) 0 else 1
                    spellDetail.spellEntryGlobal.favorite = spellDetail.spellEntryGlobal.favorite
                    spellDetail.spellBox.put(spellDetail.spellEntryGlobal)

                    // After an update the spell's detail screen opens with the same id, and this
                    // editor finishes.
                    val detailIntent = Intent(spellDetail, DetailActivity::class.java)
                    detailIntent.putExtra("spellID", spellDetail.spellEntryGlobal.id)
                    spellDetail.startActivity(detailIntent)
                    spellDetail.finish()
                    Toast.makeText(spellDetail, "Homebrew Spell Updated!", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // Reload mode: this repeats onCreate's fill-in from the stored entry.
                // populateSpinners runs first so the stored spinner positions are current before
                // they are selected.
                homebrewEditLayout.visibility = View.VISIBLE
                homebrewDeleteButton.visibility = View.VISIBLE
                spellDetail.populateSpinners()
                spellDetail.spellId = intent.getLongExtra("spellID", 0L)
                val storedSpell: SpellbookEntryBoxModel? =
                    spellDetail.spellBox.query()
                        .equal(SpellbookEntryInfo.id, spellDetail.spellId)
                        .build().findFirst()

                if (!storedSpell?.higherLevels.isNullOrEmpty()) {
                    higherLevelsCb.isChecked = true
                    higherLevelsInputEt.setText(storedSpell?.higherLevels!!)
                } else {
                    higherLevelsCb.isChecked = false
                }

                if (!storedSpell?.name.isNullOrEmpty()) nameEt.setText(storedSpell?.name)
                else nameEt.setText("")

                try {
                    if (storedSpell?.level != null) levelSp.setSelection(storedSpell.level!!)
                    else levelSp.setSelection(0)
                } catch (nfe: NumberFormatException) {
                    levelSp.setSelection(0)
                }

                try {
                    if (storedSpell?.school.isNullOrEmpty()) {
                        schoolSp.setSelection(0)
                    } else {
                        schoolSp.setSelection(spellDetail.schoolPosition)
                    }
                } catch (nfe: NumberFormatException) {
                    schoolSp.setSelection(0)
                }

                try {
                    if (storedSpell?.comp.isNullOrEmpty()) {
                        componentsSp.setSelection(0)
                    } else {
                        componentsSp.setSelection(spellDetail.componentsPosition)
                        // As in onCreate, only the text after "(" is shown as materials, without
                        // the parentheses.
                        if (storedSpell?.comp!!.contains("(")) {
                            materialsEt.setText(
                                storedSpell!!.comp!!.substringAfter("(").replace("(", "").replace(")", "")
                            )
                        }
                    }
                } catch (nfe: NumberFormatException) {
                    componentsSp.setSelection(0)
                }

                try {
                    if (storedSpell?.range.isNullOrEmpty()) {
                        rangeSp.setSelection(0)
                    } else {
                        rangeSp.setSelection(spellDetail.rangePosition)
                    }
                } catch (nfe: NumberFormatException) {
                    rangeSp.setSelection(0)
                }

                try {
                    if (storedSpell?.castingTime.isNullOrEmpty()) {
                        castingTimeSp.setSelection(0)
                    } else {
                        castingTimeSp.setSelection(spellDetail.castingTimePosition)
                    }
                } catch (nfe: NumberFormatException) {
                    castingTimeSp.setSelection(0)
                }

                try {
                    if (storedSpell?.duration.isNullOrEmpty()) {
                        durationSp.setSelection(0)
                    } else {
                        durationSp.setSelection(spellDetail.durationPosition)
                    }
                } catch (nfe: NumberFormatException) {
                    durationSp.setSelection(0)
                }

                try {
                    if (storedSpell?.desc.isNullOrEmpty()) {
                        descriptionEt.setText("")
                    } else {
                        descriptionEt.setText(storedSpell?.desc!!)
                    }
                } catch (e: Exception) {
                    descriptionEt.setText("")
                }

                if (storedSpell?.ritual == 1) ritualCb.isChecked = true
                else ritualCb.isChecked = false
                if (storedSpell?.concentration == 1)
                    concentrationCb.isChecked = true
                else
                    concentrationCb.isChecked = false

                if (!storedSpell?.caster.isNullOrEmpty()) {
                    for (thisCaster in caster) {
                        if (storedSpell?.caster!!.contains(thisCaster)) {
                            casters[caster.indexOf(thisCaster)].isChecked = true
                        }
                    }
                }

                homebrewSaveEditButton.text = "Save"
            }
        }

        /**
         * The entry is removed only after the user confirms in the dialog; declining just shows a
         * toast and closes the dialog.
         */
        private fun onDeleteClick(spellDetail: SpellDetail, v: View) {
            val builder = AlertDialog.Builder(spellDetail)

            with(builder) {
                setTitle("Remove Spell?")
                setMessage("Are you sure you want to tear this page from your spellbook, to be forever lost?")
                setPositiveButton("Yea") { di, i -> onDeleteConfirmed(spellDetail, di, i) }
                setNegativeButton("Nay") { di, i -> onDeleteCancelled(spellDetail, di, i) }
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        private fun onDeleteConfirmed(spellDetail: SpellDetail, dialog: DialogInterface, btnId: Int) {
            // Removes by spellId, the id read from the intent in onCreate, and then closes this
            // screen.
            spellDetail.spellBox.remove(spellDetail.spellId)
            Toast.makeText(spellDetail, "It is done!", Toast.LENGTH_LONG).show()
            dialog.dismiss()
            spellDetail.finish()

        }

        private fun onDeleteCancelled(spellDetail: SpellDetail, dialog: DialogInterface, btnId: Int) {
            Toast.makeText(spellDetail, "A well made choice.", Toast.LENGTH_LONG).show()
            dialog.dismiss()
        }

        private fun onCancelClick(spellDetail: SpellDetail, v: View) {
            // Cancel on a stored spell reopens its detail screen; on a new spell, which has no
            // stored id, it only finishes this one and returns to the screen that opened it.
            if (!spellDetail.isNewSpell()) {
                val detailIntent = Intent(spellDetail, DetailActivity::class.java)
                detailIntent.putExtra("spellID", spellDetail.spellEntryGlobal.id)
                spellDetail.startActivity(detailIntent)
            }
            spellDetail.finish()
        }

        private fun onBeerMenuClick(spellDetail: SpellDetail, view: View) {
            // Nothing happens until onWindowFocusChanged has set menuLocation.
            val showAt = spellDetail.menuLocation
            if (showAt != null) spellDetail.showBeerPopup(spellDetail, showAt)
        }

        private fun onBuyBeerClick(spellDetail: SpellDetail, v: View) {
            spellDetail.purchaseSku("buy_a_beer")
        }

        private fun onBuyTwoBeersClick(spellDetail: SpellDetail, v: View) {
            spellDetail.purchaseSku("buy_2_beers")
        }

        private fun onBuyGroupBeerClick(spellDetail: SpellDetail, v: View) {
            spellDetail.purchaseSku("buy_beer_for_group")
        }

        private fun onAdFreeClick(spellDetail: SpellDetail, v: View) {
            spellDetail.purchaseSku("ad_free")
        }

        /**
         * A thank-you toast appears only for the three tip products and only on an OK consume
         * result; other products or codes show nothing.
         */
        private fun onPurchaseResponse(purchase: Purchase, spellDetail: SpellDetail, billingResult: BillingResult, outToken: String) {
            if (("buy_a_beer" == purchase.sku) && (billingResult.responseCode == BillingClient.BillingResponseCode.OK)) {
                Toast.makeText(
                    spellDetail.applicationContext,
                    "Thanks for the drink, cheers!", Toast.LENGTH_SHORT
                ).show()
            } else if (("buy_2_beers" == purchase.sku) && (billingResult.responseCode == BillingClient.BillingResponseCode.OK)) {
                Toast.makeText(
                    spellDetail.applicationContext,
                    "Thanks for the drinks! May the wind always be at your back!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (("buy_beer_for_group" == purchase.sku) && (billingResult.responseCode == BillingClient.BillingResponseCode.OK)) {
                Toast.makeText(
                    spellDetail.applicationContext,
                    "May you live as long as you want, and never want as long as you live! Thank you!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onSkuDetailsResponse(
            skuList: ArrayList<String>,
            skuCode: String,
            spellDetail: SpellDetail,
            billingResult: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            // On OK with a non-empty list, the details at skuCode's index in skuList start the
            // billing flow. An empty or null list shows "Purchase Item not Found", and a non-OK
            // result shows the debug message.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    val flowPurchaseParams = BillingFlowParams
                            .newBuilder()
                            .setSkuDetails(
                                skuDetailsList[
                                        skuList.indexOf(skuCode)])
                            .build()
                    spellDetail.billingClient.launchBillingFlow(spellDetail, flowPurchaseParams)
                    Log.d(
                        "SKU INDEX",
                        "SKU Array - " + skuList
                            .toString() + " - string entered: " + skuCode +
                                " at index " + skuList.indexOf(skuCode) +
                                " - sku details list index of " + skuDetailsList[skuList.indexOf(
                                    skuCode
                                )]
                    )
                } else {
                    Toast.makeText(
                        spellDetail.applicationContext,
                        "Purchase Item not Found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    spellDetail.applicationContext,
                    " Error " + billingResult.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Entry point used by the connection callback in purchaseSku once setup has succeeded.
         */
        fun continuePurchase(spellDetail: SpellDetail, skuCode: String) {
            spellDetail.querySkuAndLaunch(skuCode)
        }
    }


    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: List<Purchase>?
    ) {
        // An OK result with a null purchase list fails the first test and falls through to the
        // final error toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            handlePurchases(purchaseList)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(applicationContext, "Purchase Canceled", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            val purchaseList = result.purchasesList
            if (purchaseList != null) {
                handlePurchases(purchaseList)
            }
        } else {
            Toast.makeText(applicationContext,
                "Error " + billingResult.debugMessage,
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The beer menu's screen position is recorded on each focus change, whether focus is gained or
     * lost, once its layout has been placed on screen.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val location = IntArray(2)
        (findViewById<View>(R.id.beerMenu) as ImageView).getLocationOnScreen(location)
        menuLocation = Point()
        menuLocation!!.x = location[0]
        menuLocation!!.y = location[1]
    }

    /**
     * These setters are called by populateSpinners after each adapter lookup; the getters return
     * the last stored value, which can be -1.
     */
    fun setCastingTimePosition(castingTimePosition: Int) {
        this.castingTimePosition = castingTimePosition
    }

    fun getCastingTimePosition(): Int {
        return castingTimePosition
    }

    fun setComponentsPosition(componentsPosition: Int) {
        this.componentsPosition = componentsPosition
    }

    fun getComponentsPosition(): Int {
        return componentsPosition
    }

    fun setDurationPosition(durationPosition: Int) {
        this.durationPosition = durationPosition
    }

    fun getDurationPosition(): Int {
        return durationPosition
    }

    fun setRangePosition(rangePosition: Int) {
        this.rangePosition = rangePosition
    }

    fun getRangePosition(): Int {
        return rangePosition
    }

    fun setSchoolPosition(schoolPosition: Int) {
        this.schoolPosition = schoolPosition
    }

    fun getSchoolPosition(): Int {
        return schoolPosition
    }

    /**
     * Runs from the acknowledgement callback. It stores the flag before recreate, so the new
     * onCreate reads premiumUser as true from preferences.
     */
    private fun purchaseAcknowledged() {
        premiumUser = true
        editor.putBoolean("isPremiumUser", true)
        editor.apply()
        refreshPremiumUi()
        Toast.makeText(this.applicationContext, "Item Purchased", Toast.LENGTH_SHORT).show()
        recreate()
    }

    /**
     * Ad-free is an owned product that is acknowledged; the other products are tips and are
     * consumed instead.
     */
    fun handlePurchases(purchaseList: List<Purchase>) {
        for (purchase in purchaseList) {
            if ("ad_free" == purchase.sku) {
                if ("ad_free" == purchase.sku && Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                    // A failed signature check returns from the whole method, so purchases later
                    // in the list are not handled in this call.
                    if (!verifySignature(purchase.originalJson, purchase.signature)) {
                        // Invalid purchase
                        // show error to user
                        Toast.makeText(
                            applicationContext,
                            "Error : Invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // else purchase is valid
                    // if item is purchased and not acknowledged, acknowledge it.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener)

                    } //  Grant entitlement to the user if acknowledged.
                    else {
                        premiumUser = true
                        editor.putBoolean("isPremiumUser", true)
                        editor.apply()

                        refreshPremiumUi()
                        Toast.makeText(
                            this,
                            "You have successfully attuned to the 'Cloak of Removed Advertisements', thank you!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (("ad_free" == purchase.sku) && (Purchase.PurchaseState.PENDING == purchase.purchaseState)) {
                    Toast.makeText(
                        applicationContext,
                        "Purchase is Pending. Please complete Transaction",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (("ad_free" == purchase.sku) && (Purchase.PurchaseState.UNSPECIFIED_STATE == purchase.purchaseState)) {
                    premiumUser = false
                    editor.putBoolean("isPremiumUser", false)
                    editor.apply()

                    refreshPremiumUi()
                    Toast.makeText(
                        this,
                        "Ad free has either been refunded or it's purchase state isn't verified.",
                        Toast.LENGTH_LONG
                    ).show()
                    recreate()
                }
            } else {
                val consumeResponseListener =
                    ConsumeResponseListener { billingResult, outToken ->
                        onPurchaseResponse(purchase, this, billingResult, outToken )
                    }
                // Tip products are consumed when purchased, valid and not yet acknowledged. The
                // thank-you toast comes from onPurchaseResponse once the consume call answers.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!verifySignature(purchase.originalJson, purchase.signature)) {
                        // Invalid purchase
                        // show error to user
                        Toast.makeText(
                            applicationContext,
                            "Error : Invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // else purchase is valid
                    // if item is purchased and not acknowledged, consume it.
                    if (!purchase.isAcknowledged) {
                        val consumeParams =
                            ConsumeParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        billingClient.consumeAsync(
                            consumeParams,
                            consumeResponseListener
                        )
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    Toast.makeText(
                        applicationContext,
                        "Purchase is Pending. Please complete Transaction",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    Toast.makeText(applicationContext,
                        "Purchase Status Unknown",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

} //END CLASS
