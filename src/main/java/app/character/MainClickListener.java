package app.character;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvovan.spellbook.MainActivity;

import com.torvovan.spellbook.DetailActivity.DeleteModeFlag;

/**
 * Holds the delete-mode flag and views as they were when the listener was built. Each click
 * forwards them, with the clicked view, to MainActivity.handleCharacterSlot.
 */
public final class MainClickListener implements View.OnClickListener {

    public final DeleteModeFlag deleteMode;
    public final MainActivity activity;
    public final EditText nameInput;
    public final LinearLayout container;
    public final ImageView iconView;

    public MainClickListener(DeleteModeFlag deleteMode, MainActivity activity, EditText nameInput, LinearLayout container, ImageView iconView) {
        this.deleteMode = deleteMode;
        this.activity = activity;
        this.nameInput = nameInput;
        this.container = container;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.handleCharacterSlot(deleteMode, activity, nameInput, container, iconView, view);
    }
}
