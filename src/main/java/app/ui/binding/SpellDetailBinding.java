/*
 * Wraps the act_detail_constraint layout so callers get typed access to the detail screen's title
 * text, web view, menu image and three buttons. inflate builds the tree and passes it to bind,
 * which also works on a tree that already exists. bind resolves each required ID beneath the root
 * and throws with the resource name of the first absent one; otherwise it builds the binding. Most
 * of the resolved views, including the five c1 to c5 groups of button layout, favourite image and
 * title, must exist but are not kept in any field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;
import com.torvovan.spellbook.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind or inflate. Each exposed field is final and tied to the single tree that
 * was bound.
 */
public final class SpellDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView charMenuButton;

  @NonNull
  public final Button hbCancelButton;

  @NonNull
  public final Button hbEditButton;

  @NonNull
  public final Button homebrewButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Receives every resolved view in bind's lookup order but stores only six of them plus the root.
   * The others, among them adView, buyButton and all the c1 to c5 views, are dropped once their
   * existence has been checked.
   */
  private SpellDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView beerMenu, @NonNull ImageView buyButton, @NonNull LinearLayout c1BtnLl,
      @NonNull ImageView c1FavBtn, @NonNull TextView c1TitleTv, @NonNull LinearLayout c2BtnLl,
      @NonNull ImageView c2FavBtn, @NonNull TextView c2TitleTv, @NonNull LinearLayout c3BtnLl,
      @NonNull ImageView c3FavBtn, @NonNull TextView c3TitleTv, @NonNull LinearLayout c4BtnLl,
      @NonNull ImageView c4FavBtn, @NonNull TextView c4TitleTv, @NonNull LinearLayout c5BtnLl,
      @NonNull ImageView c5FavBtn, @NonNull TextView c5TitleTv,
      @NonNull LinearLayout charFavButtonLl, @NonNull ImageView charMenuBtn,
      @NonNull ImageView charMenuButton, @NonNull Guideline guideline,
      @NonNull Button hbCancelButton, @NonNull Button hbEditButton,
      @NonNull Button homebrewButton, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleBlockTv, @NonNull TextView titleTextView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.charMenuButton = charMenuButton;
    this.hbCancelButton = hbCancelButton;
    this.hbEditButton = hbEditButton;
    this.homebrewButton = homebrewButton;
    this.titleTextView = titleBlockTv;
    this.webView = webView;
  }

  /**
   * Returns the bound root, which callers must attach themselves unless inflate was told to add it
   * to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. A true attachToParent adds the root to parent afterwards,
   * so parent must then be non-null. Binding happens after the add, so a failed bind can leave the
   * root already inside parent.
   */
  @NonNull
  public static SpellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_detail_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all required IDs among its descendants. A
   * missing ID throws NullPointerException, and a wrong view class under an ID throws
   * ClassCastException at that cast.
   */
  @NonNull
  public static SpellDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the block and is reported.
    int id;
    // Example: on a layout lacking c3_fav_btn, the lookups through c3BtnLL succeed, id is set to
    // R.id.c3_fav_btn, the null check breaks out, and the thrown message names that ID.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.beerMenu;
      ImageView beerMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (beerMenu == null) {
        break missingId;
      }

      id = R.id.buyButton;
      ImageView buyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // The c1 to c5 lookups repeat one pattern per slot: button layout, favourite image, title.
      // All fifteen views must be present even though the binding exposes none of them.
      id = R.id.c1BtnLL;
      LinearLayout c1BtnLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (c1BtnLl == null) {
        break missingId;
      }

      id = R.id.c1_fav_btn;
      ImageView c1FavBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c1FavBtn == null) {
        break missingId;
      }

      id = R.id.c1TitleTV;
      TextView c1TitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (c1TitleTv == null) {
        break missingId;
      }

      id = R.id.c2BtnLL;
      LinearLayout c2BtnLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (c2BtnLl == null) {
        break missingId;
      }

      id = R.id.c2_fav_btn;
      ImageView c2FavBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c2FavBtn == null) {
        break missingId;
      }

      id = R.id.c2TitleTV;
      TextView c2TitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (c2TitleTv == null) {
        break missingId;
      }

      id = R.id.c3BtnLL;
      LinearLayout c3BtnLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (c3BtnLl == null) {
        break missingId;
      }

      id = R.id.c3_fav_btn;
      ImageView c3FavBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c3FavBtn == null) {
        break missingId;
      }

      id = R.id.c3TitleTV;
      TextView c3TitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (c3TitleTv == null) {
        break missingId;
      }

      id = R.id.c4BtnLL;
      LinearLayout c4BtnLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (c4BtnLl == null) {
        break missingId;
      }

      id = R.id.c4_fav_btn;
      ImageView c4FavBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c4FavBtn == null) {
        break missingId;
      }

      id = R.id.c4TitleTV;
      TextView c4TitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (c4TitleTv == null) {
        break missingId;
      }

      id = R.id.c5BtnLL;
      LinearLayout c5BtnLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (c5BtnLl == null) {
        break missingId;
      }

      id = R.id.c5_fav_btn;
      ImageView c5FavBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c5FavBtn == null) {
        break missingId;
      }

      id = R.id.c5TitleTV;
      TextView c5TitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (c5TitleTv == null) {
        break missingId;
      }

      id = R.id.char_fav_button_LL;
      LinearLayout charFavButtonLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (charFavButtonLl == null) {
        break missingId;
      }

      id = R.id.char_menu_BTN;
      ImageView charMenuBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (charMenuBtn == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView charMenuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (charMenuButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hb_cancel_button;
      Button hbCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (hbCancelButton == null) {
        break missingId;
      }

      id = R.id.hb_edit_button;
      Button hbEditButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (hbEditButton == null) {
        break missingId;
      }

      id = R.id.homebrew_button;
      Button homebrewButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homebrewButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBlockTV;
      TextView titleBlockTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBlockTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // webView is the last lookup, so it is reported as missing only when every earlier ID was
      // found.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ConstraintLayout cast of rootView is applied
      // here, so a wrong root type surfaces only after all IDs are present.
      return new SpellDetailBinding((ConstraintLayout) rootView, adView, beerMenu, buyButton,
          c1BtnLl, c1FavBtn, c1TitleTv, c2BtnLl, c2FavBtn, c2TitleTv, c3BtnLl, c3FavBtn, c3TitleTv,
          c4BtnLl, c4FavBtn, c4TitleTv, c5BtnLl, c5FavBtn, c5TitleTv, charFavButtonLl, charMenuBtn,
          charMenuButton, guideline, hbCancelButton, hbEditButton, homebrewButton, titleBar,
          titleBlockTv, titleTextView, webView);
    }
    // getResourceName maps the failing ID to its full resource name for the message, resolved
    // through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
