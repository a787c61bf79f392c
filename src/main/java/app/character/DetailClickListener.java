package app.character;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvovan.spellbook.DetailActivity;

import com.torvovan.spellbook.DetailActivity.DeleteModeFlag;

/**
 * Holds the delete-mode flag and views as they were when the listener was built. Each click
 * forwards them, with the clicked view, to DetailActivity.onCharacter1Clicked.
 */
public final class DetailClickListener implements View.OnClickListener {

    public final DeleteModeFlag deleteMode;
    public final DetailActivity activity;
    public final EditText nameInput;
    public final LinearLayout container;
    public final ImageView iconView;

    public DetailClickListener(DeleteModeFlag deleteMode, DetailActivity activity, EditText nameInput, LinearLayout container, ImageView iconView) {
        this.deleteMode = deleteMode;
        this.activity = activity;
        this.nameInput = nameInput;
        this.container = container;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity.onCharacter1Clicked(deleteMode, activity, nameInput, container, iconView, view);
    }
}
