// Stand-in for the androidx data-binding runtime (androidx.databinding.adapters.CompoundButtonBindingAdapter),
// written here because no registry serves that library.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The CompoundButton adapters the generated bindings call. */
public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Checks or unchecks the button; leaves it alone if already in that state, so no listener fires. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
