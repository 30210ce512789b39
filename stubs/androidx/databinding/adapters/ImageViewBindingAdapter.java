// Stand-in for the androidx data-binding runtime (androidx.databinding.adapters.ImageViewBindingAdapter),
// written here because no registry serves that library.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The ImageView adapters the generated bindings call. */
public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
