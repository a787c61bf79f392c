/*
 * Holds the two text views of one spell-list row, found by id in an inflated row layout. inflate
 * builds the row and passes it to bind. bind looks up each required view, and fails with the
 * missing view's resource name if one is absent. Callers then fill nameView and detailsView and
 * add getRoot to the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torvovan.spellbook.R;

/**
 * Binding for R.layout.spellbook_entry, one row of the spell list.
 */
public final class SpellbookEntryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView nameView;

  private SpellbookEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.nameView = nameView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellbookEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the view by
    // hand when asked. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.spellbook_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellbookEntryBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.details_view;
      TextView detailsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new SpellbookEntryBinding((LinearLayout) rootView, detailsView, nameView);
    }
    // id still holds the lookup that ended the block, so only the first missing view is reported,
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
