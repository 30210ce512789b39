// Stand-in for the androidx data-binding runtime (androidx.databinding.adapters.ViewBindingAdapter),
// written here because no registry serves that library.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The View adapters the generated bindings call. */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
