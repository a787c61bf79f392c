// Stand-in for androidx.viewbinding.ViewBindings, which no registry reachable here serves. Only the
// lookup that the generated bindings call is written.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Finds the view with this id below rootView, searching each child's subtree in order. The root
     * itself is not matched; a root that is not a ViewGroup has no children and gives null.
     */
    public static View findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
