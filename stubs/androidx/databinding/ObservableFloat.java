// Stand-in for the androidx data-binding runtime (androidx.databinding.ObservableFloat),
// written here because no registry serves that library.
package androidx.databinding;

/** Holds a float and notifies its callbacks when the value changes. */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        // Compares bit patterns, so setting NaN again is not reported as a change.
        if (Float.floatToIntBits(value) != Float.floatToIntBits(this.value)) {
            this.value = value;
            notifyChange();
        }
    }
}
