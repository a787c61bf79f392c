/*
 * Wraps the views of the act_create_hb_constraint layout so callers reach the homebrew form's text
 * fields, spinners, class check boxes and buttons through typed fields instead of repeated ID
 * lookups. The inflate overloads build the view tree and hand it to bind, and bind can also be
 * called on a tree that was inflated elsewhere. bind resolves each required ID beneath the root
 * and stops at the first one that is absent, throwing with that ID's resource name. Only when
 * every lookup succeeds does it call the private constructor. Several of the looked-up views are
 * passed to the constructor but kept in no field, so they must still exist for binding to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;
import com.torvovan.spellbook.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 * Every public field is final and set once, so a binding always refers to the tree it was built
 * from and must be rebuilt for a different tree.
 */
public final class HomebrewEditBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final AppCompatCheckBox hbArcaneTricksterCb;

  @NonNull
  public final AppCompatCheckBox hbArtificerCb;

  @NonNull
  public final AppCompatCheckBox hbBardCb;

  @NonNull
  public final Spinner hbCastingTimeSp;

  @NonNull
  public final AppCompatCheckBox hbClericCb;

  @NonNull
  public final Spinner hbComponentsSp;

  @NonNull
  public final AppCompatCheckBox hbConcentrationCb;

  @NonNull
  public final AppCompatCheckBox hbDruidCb;

  @NonNull
  public final Spinner hbDurationSp;

  @NonNull
  public final AppCompatCheckBox hbEldritchKnightCb;

  @NonNull
  public final EditText hbEnterDescriptionEt;

  @NonNull
  public final AppCompatCheckBox hbHigherLevelsCb;

  @NonNull
  public final EditText hbHigherLevelsInputEt;

  @NonNull
  public final Spinner hbLevelSp;

  @NonNull
  public final EditText hbMaterialsEt;

  @NonNull
  public final LinearLayout hbMaterialsLayout;

  @NonNull
  public final EditText hbNameEt;

  @NonNull
  public final AppCompatCheckBox hbPaladinCb;

  @NonNull
  public final Spinner hbRangeSp;

  @NonNull
  public final AppCompatCheckBox hbRangerCb;

  @NonNull
  public final AppCompatCheckBox hbRitualCb;

  @NonNull
  public final Spinner hbSchoolSp;

  @NonNull
  public final AppCompatCheckBox hbSorcererCb;

  @NonNull
  public final AppCompatCheckBox hbWarlockCb;

  @NonNull
  public final AppCompatCheckBox hbWizardCb;

  @NonNull
  public final LinearLayout homebrewBottomButtonLayout;

  @NonNull
  public final Button homebrewCancelButton;

  @NonNull
  public final ConstraintLayout homebrewCasterCbLayout;

  @NonNull
  public final Button homebrewDeleteButton;

  @NonNull
  public final ScrollView homebrewEditLayout;

  @NonNull
  public final Button homebrewSaveEditButton;

  /**
   * Receives every view that bind resolved, in the same order bind looks them up. beerMenu,
   * botButLay, the three guidelines, homebrewMainLayout, titleBar and titleTv are accepted but not
   * stored, so exposing one of them needs both a new field and an assignment here.
   */
  private HomebrewEditBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView beerMenu, @NonNull ConstraintLayout botButLay,
      @NonNull ImageView buyButton, @NonNull Guideline castSect1Guide,
      @NonNull Guideline castSect2Guide, @NonNull Guideline guideLine,
      @NonNull AppCompatCheckBox hbArcaneTricksterCb, @NonNull AppCompatCheckBox hbArtificerCb,
      @NonNull AppCompatCheckBox hbBardCb, @NonNull Spinner hbCastingTimeSp,
      @NonNull AppCompatCheckBox hbClericCb, @NonNull Spinner hbComponentsSp,
      @NonNull AppCompatCheckBox hbConcentrationCb, @NonNull AppCompatCheckBox hbDruidCb,
      @NonNull Spinner hbDurationSp, @NonNull AppCompatCheckBox hbEldritchKnightCb,
      @NonNull EditText hbEnterDescriptionEt, @NonNull AppCompatCheckBox hbHigherLevelsCb,
      @NonNull EditText hbHigherLevelsInputEt, @NonNull Spinner hbLevelSp,
      @NonNull EditText hbMaterialsEt, @NonNull LinearLayout hbMaterialsLayout,
      @NonNull EditText hbNameEt, @NonNull AppCompatCheckBox hbPaladinCb,
      @NonNull Spinner hbRangeSp, @NonNull AppCompatCheckBox hbRangerCb,
      @NonNull AppCompatCheckBox hbRitualCb, @NonNull Spinner hbSchoolSp,
      @NonNull AppCompatCheckBox hbSorcererCb, @NonNull AppCompatCheckBox hbWarlockCb,
      @NonNull AppCompatCheckBox hbWizardCb, @NonNull LinearLayout homebrewBottomButtonLayout,
      @NonNull Button homebrewCancelButton, @NonNull ConstraintLayout homebrewCasterCbLayout,
      @NonNull Button homebrewDeleteButton, @NonNull ScrollView homebrewEditLayout,
      @NonNull LinearLayout homebrewMainLayout, @NonNull Button homebrewSaveEditButton,
      @NonNull ConstraintLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.buyButton = buyButton;
    this.hbArcaneTricksterCb = hbArcaneTricksterCb;
    this.hbArtificerCb = hbArtificerCb;
    this.hbBardCb = hbBardCb;
    this.hbCastingTimeSp = hbCastingTimeSp;
    this.hbClericCb = hbClericCb;
    this.hbComponentsSp = hbComponentsSp;
    this.hbConcentrationCb = hbConcentrationCb;
    this.hbDruidCb = hbDruidCb;
    this.hbDurationSp = hbDurationSp;
    this.hbEldritchKnightCb = hbEldritchKnightCb;
    this.hbEnterDescriptionEt = hbEnterDescriptionEt;
    this.hbHigherLevelsCb = hbHigherLevelsCb;
    this.hbHigherLevelsInputEt = hbHigherLevelsInputEt;
    this.hbLevelSp = hbLevelSp;
    this.hbMaterialsEt = hbMaterialsEt;
    this.hbMaterialsLayout = hbMaterialsLayout;
    this.hbNameEt = hbNameEt;
    this.hbPaladinCb = hbPaladinCb;
    this.hbRangeSp = hbRangeSp;
    this.hbRangerCb = hbRangerCb;
    this.hbRitualCb = hbRitualCb;
    this.hbSchoolSp = hbSchoolSp;
    this.hbSorcererCb = hbSorcererCb;
    this.hbWarlockCb = hbWarlockCb;
    this.hbWizardCb = hbWizardCb;
    this.homebrewBottomButtonLayout = homebrewBottomButtonLayout;
    this.homebrewCancelButton = homebrewCancelButton;
    this.homebrewCasterCbLayout = homebrewCasterCbLayout;
    this.homebrewDeleteButton = homebrewDeleteButton;
    this.homebrewEditLayout = homebrewEditLayout;
    this.homebrewSaveEditButton = homebrewSaveEditButton;
  }

  /**
   * Returns the same view that was passed to bind. Callers who did not ask inflate to attach it
   * must set it as the content view or add it to a container themselves.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters derived from
   * a parent. The caller must still place getRoot somewhere before it is shown.
   */
  @NonNull
  public static HomebrewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true. This keeps the inflated view, not the parent, as the object bind receives. Passing
   * parent still lets the root's layout parameters be built for that container. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static HomebrewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_create_hb_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. A layout missing a required view therefore throws only after
    // its root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout whose descendants carry every required ID. A missing ID throws
   * NullPointerException naming that ID. A view of the wrong class under an ID throws
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static HomebrewEditBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the block and is reported.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was missing. The
    // labelled block lets a single exit path serve every lookup. Example: if hb_level_sp is
    // absent, the lookups through hb_higher_levels_input_et succeed, id becomes R.id.hb_level_sp,
    // its null check breaks out, and the exception message ends with that ID's resource name.
    missingId: {
      // The lookup order only decides which ID is reported when several are missing. The final
      // constructor call uses the locals by name, so reordering the lookups does not shift the
      // arguments.
      id = R.id.adView;
      // findChildViewById looks for the ID among rootView's descendants and yields null when
      // nothing matches, which is the case each following check handles.
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Required even though the binding keeps no field for it; its absence still fails the whole
      // bind.
      id = R.id.beerMenu;
      ImageView beerMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (beerMenu == null) {
        break missingId;
      }

      id = R.id.botButLay;
      ConstraintLayout botButLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (botButLay == null) {
        break missingId;
      }

      id = R.id.buyButton;
      ImageView buyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // The three Guideline lookups only confirm that the guides exist. None of them is reachable
      // from the binding afterwards.
      id = R.id.cast_sect_1_guide;
      Guideline castSect1Guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (castSect1Guide == null) {
        break missingId;
      }

      id = R.id.cast_sect_2_guide;
      Guideline castSect2Guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (castSect2Guide == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hb_arcane_trickster_cb;
      AppCompatCheckBox hbArcaneTricksterCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbArcaneTricksterCb == null) {
        break missingId;
      }

      id = R.id.hb_artificer_cb;
      AppCompatCheckBox hbArtificerCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbArtificerCb == null) {
        break missingId;
      }

      id = R.id.hb_bard_cb;
      AppCompatCheckBox hbBardCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbBardCb == null) {
        break missingId;
      }

      id = R.id.hb_casting_time_sp;
      Spinner hbCastingTimeSp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hbCastingTimeSp == null) {
        break missingId;
      }

      id = R.id.hb_cleric_cb;
      AppCompatCheckBox hbClericCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbClericCb == null) {
        break missingId;
      }

      id = R.id.hb_components_sp;
      Spinner hbComponentsSp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hbComponentsSp == null) {
        break missingId;
      }

      id = R.id.hb_concentration_cb;
      AppCompatCheckBox hbConcentrationCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbConcentrationCb == null) {
        break missingId;
      }

      id = R.id.hb_druid_cb;
      AppCompatCheckBox hbDruidCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbDruidCb == null) {
        break missingId;
      }

      id = R.id.hb_duration_sp;
      Spinner hbDurationSp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hbDurationSp == null) {
        break missingId;
      }

      id = R.id.hb_eldritch_knight_cb;
      AppCompatCheckBox hbEldritchKnightCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbEldritchKnightCb == null) {
        break missingId;
      }

      id = R.id.hb_enter_description_et;
      EditText hbEnterDescriptionEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (hbEnterDescriptionEt == null) {
        break missingId;
      }

      id = R.id.hb_higher_levels_cb;
      AppCompatCheckBox hbHigherLevelsCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbHigherLevelsCb == null) {
        break missingId;
      }

      id = R.id.hb_higher_levels_input_et;
      EditText hbHigherLevelsInputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (hbHigherLevelsInputEt == null) {
        break missingId;
      }

      id = R.id.hb_level_sp;
      Spinner hbLevelSp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hbLevelSp == null) {
        break missingId;
      }

      id = R.id.hb_materials_et;
      EditText hbMaterialsEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (hbMaterialsEt == null) {
        break missingId;
      }

      id = R.id.hb_materials_layout;
      LinearLayout hbMaterialsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hbMaterialsLayout == null) {
        break missingId;
      }

      id = R.id.hb_name_et;
      EditText hbNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (hbNameEt == null) {
        break missingId;
      }

      id = R.id.hb_paladin_cb;
      AppCompatCheckBox hbPaladinCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbPaladinCb == null) {
        break missingId;
      }

      id = R.id.hb_range_sp;
      Spinner hbRangeSp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hbRangeSp == null) {
        break missingId;
      }

      id = R.id.hb_ranger_cb;
      AppCompatCheckBox hbRangerCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbRangerCb == null) {
        break missingId;
      }

      id = R.id.hb_ritual_cb;
      AppCompatCheckBox hbRitualCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbRitualCb == null) {
        break missingId;
      }

      id = R.id.hb_school_sp;
      Spinner hbSchoolSp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hbSchoolSp == null) {
        break missingId;
      }

      id = R.id.hb_sorcerer_cb;
      AppCompatCheckBox hbSorcererCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbSorcererCb == null) {
        break missingId;
      }

      id = R.id.hb_warlock_cb;
      AppCompatCheckBox hbWarlockCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbWarlockCb == null) {
        break missingId;
      }

      id = R.id.hb_wizard_cb;
      AppCompatCheckBox hbWizardCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (hbWizardCb == null) {
        break missingId;
      }

      id = R.id.homebrew_bottom_button_layout;
      LinearLayout homebrewBottomButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homebrewBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.homebrew_cancel_button;
      Button homebrewCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homebrewCancelButton == null) {
        break missingId;
      }

      id = R.id.homebrew_caster_cb_layout;
      ConstraintLayout homebrewCasterCbLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homebrewCasterCbLayout == null) {
        break missingId;
      }

      id = R.id.homebrew_delete_button;
      Button homebrewDeleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homebrewDeleteButton == null) {
        break missingId;
      }

      id = R.id.homebrew_edit_layout;
      ScrollView homebrewEditLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (homebrewEditLayout == null) {
        break missingId;
      }

      // Checked for presence like the rest, but not exposed; callers reach the form's content
      // through homebrewEditLayout and the individual input fields instead.
      id = R.id.homebrew_main_layout;
      LinearLayout homebrewMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homebrewMainLayout == null) {
        break missingId;
      }

      id = R.id.homebrew_save_edit_button;
      Button homebrewSaveEditButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homebrewSaveEditButton == null) {
        break missingId;
      }

      // titleBar and titleTv are required but, like the other unstored views, only confirm that
      // the layout has them.
      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout happens
      // here, after every lookup, so a root of the wrong type is detected only once all IDs have
      // been found.
      return new HomebrewEditBinding((ConstraintLayout) rootView, adView, beerMenu, botButLay,
          buyButton, castSect1Guide, castSect2Guide, guideLine, hbArcaneTricksterCb,
          hbArtificerCb, hbBardCb, hbCastingTimeSp, hbClericCb, hbComponentsSp, hbConcentrationCb,
          hbDruidCb, hbDurationSp, hbEldritchKnightCb, hbEnterDescriptionEt, hbHigherLevelsCb,
          hbHigherLevelsInputEt, hbLevelSp, hbMaterialsEt, hbMaterialsLayout, hbNameEt, hbPaladinCb,
          hbRangeSp, hbRangerCb, hbRitualCb, hbSchoolSp, hbSorcererCb, hbWarlockCb, hbWizardCb,
          homebrewBottomButtonLayout, homebrewCancelButton, homebrewCasterCbLayout,
          homebrewDeleteButton, homebrewEditLayout, homebrewMainLayout, homebrewSaveEditButton,
          titleBar, titleTv);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message. It uses the root view's Resources, so an ID those resources cannot resolve makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so an exception of that type coming out of bind can mean a
    // layout missing a view rather than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
