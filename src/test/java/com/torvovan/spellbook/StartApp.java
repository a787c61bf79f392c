/*
 * Keeps its own stack of ActivityControllers and, after every action, follows the app: each Intent
 * the top screen started is built into a new controller and pushed, and finishing screens are
 * popped while the one below is restarted. Both acting and printing work on topWindow, which
 * prefers a showing popup, then a showing dialog, then the top activity, so taps reach whatever is
 * in front. The main looper is drained after each step, because Robolectric runs posted
 * main-thread work only when the looper is idled.
 */
package com.torvovan.spellbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start command (see README), not part of the test suite: runs the app in Robolectric,
 * starting the manifest's launcher activity as Android does, and prints what each screen shows.
 * -Dtaps="A;B=text;..." then taps, in order, the visible view whose text, hint or description is A
 * (a list row by its text, the back key by "back"), or types text into the field named B (picks
 * the item "text" of the spinner showing B).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The head of the deque is the foreground screen; push, peek and pop all work there.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The toast printed last, so a toast that stays the latest one is not printed again after
     * later taps.
     */
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        // getLaunchIntentForPackage gives an Intent with its component set, which open needs in
        // order to find the class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        show();
        // A missing property gives "", and blank entries are skipped, so "A;;B" runs two taps.
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("\n> " + tap.trim());
            // A RuntimeException from the app ends the run after printing it, instead of failing
            // the test.
            try {
                act(tap.trim());
            } catch (RuntimeException crash) {
                System.out.println("The app stopped: " + crash);
                return;
            }
            show();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The screen below is paused and stopped, as when another activity comes in front, but not
        // destroyed, so back can resume it.
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        // asSubclass throws ClassCastException when the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
        idle();
    }

    private void act(String tap) throws ClassNotFoundException {
        Activity activity = screens.peek().get();
        // back reaches the activity only when no dialog is showing; with a dialog open, "back" is
        // looked up as a label like any other tap.
        if (tap.equalsIgnoreCase("back") && topDialog() == null) {
            activity.onBackPressed();
        } else if (tap.contains("=")) {
            // Text before the first "=" names the field and the rest, which may itself contain
            // "=", is the value: for "Name=Bo" the field labelled Name gets "Bo".
            View field = find(topWindow(), tap.substring(0, tap.indexOf('=')));
            String value = tap.substring(tap.indexOf('=') + 1);
            // A spinner is matched through its shown item view, whose parent is the Spinner; every
            // item equal to the value ignoring case is selected, so the last match wins, and no
            // match changes nothing.
            if (field != null && field.getParent() instanceof Spinner) {
                Spinner spinner = (Spinner) field.getParent();
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (value.equalsIgnoreCase(String.valueOf(spinner.getItemAtPosition(i)))) {
                        spinner.setSelection(i);
                    }
                }
            } else if (field instanceof EditText) {
                ((EditText) field).setText(value);
            }
        } else {
            View target = find(topWindow(), tap);
            // An unknown name is reported and the tap skipped, together with the screen-following
            // steps below.
            if (target == null) {
                System.out.println("(nothing visible is called \"" + tap + "\")");
                return;
            }
            click(target);
        }
        // Work posted by the tap must run before started or finished screens can be seen.
        idle();
        // Follow the app: screens it starts are opened, screens it finishes are closed.
        Intent next;
        // getNextStartedActivity consumes each recorded Intent; each pass asks the current top, so
        // after a screen opens, only Intents started by that new screen are followed.
        while ((next = shadowOf(screens.peek().get()).getNextStartedActivity()) != null) {
            open(next);
        }
        // The root screen is never popped, even when finishing; each popped screen is destroyed
        // and the one beneath is restarted and resumed, as on back navigation.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
            idle();
        }
    }

    private static void click(View view) {
        // Walks up from the matched view; the first list row or view with a click listener takes
        // the click, so tapping a label inside a row or clickable layout runs the owning handler.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // List rows go through performItemClick so the list's item listener runs; a Spinner
            // parent is left to the listener check instead.
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        // No view in the chain had a listener, so the matched view itself is clicked, which may do
        // nothing.
        view.performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog counts; if it has been dismissed, this reports none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View topWindow() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : screens.peek().get().getWindow().getDecorView();
    }

    private static View find(View view, String name) {
        // Hidden subtrees, INVISIBLE or GONE, are skipped whole; the search is depth first in
        // child order, so the first match in layout order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching ignores case and compares the label, or a TextView's hint.
        if (name.equalsIgnoreCase(label(view))
                || (view instanceof TextView && name.equalsIgnoreCase(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Views other than TextView are named by content description, or null when they have none.
        return view.getContentDescription() == null ? null : view.getContentDescription().toString();
    }

    private void show() {
        Activity activity = screens.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName()
                + (topDialog() != null ? " (dialog open)" : "") + " ==");
        print(topWindow(), "");
        // Printed only when it differs from the last printed toast, so the same message shown
        // twice in a row prints once.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
    }

    private static void print(View view, String indent) {
        // Hidden views and everything below them are left out, matching what find can reach.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = label(view);
        // Order of the checks matters: EditText and Button are TextViews and CheckBox is a Button,
        // so the narrower kinds are tested first.
        if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            System.out.println(indent + "<" + ((Spinner) view).getSelectedItem() + " v>");
        } else if (view instanceof CheckBox) {
            System.out.println(indent + (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + text);
        } else if (view instanceof EditText) {
            // Fields print as <text|hint>; an empty field shows <|hint>, and a missing hint prints
            // as null.
            System.out.println(indent + "<" + text + "|" + ((EditText) view).getHint() + ">");
        } else if (view instanceof Button) {
            System.out.println(indent + "[" + text + "]");
        } else if (view instanceof ImageView && text != null) {
            // The picture tells a state apart (a set or unset mark), so its name is shown too.
            int picture = ((ImageView) view).getDrawable() == null ? 0
                    : shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // The drawable's resource name is added from the id Robolectric recorded when loading
            // it; an id that is not positive leaves it out.
            System.out.println(indent + "[" + text + (picture > 0
                    ? ": " + view.getResources().getResourceEntryName(picture) : "") + "]");
        } else if (view instanceof TextView && !text.isEmpty()) {
            // Continuation lines are indented like the first; empty text views are not printed.
            System.out.println(indent + text.replace("\n", "\n" + indent));
        } else if (view instanceof android.webkit.WebView) {
            // Reads the last loadDataWithBaseURL content, if any, strips style blocks and tags,
            // and collapses the whitespace to one line.
            String page = shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL() == null ? ""
                    : shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL().data;
            System.out.println(indent + "page: " + page.replaceAll("<style.*</style>", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        }
        // A Spinner's children are not printed, because its selected item is already shown.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
