// Stand-in for the androidx data-binding runtime (androidx.databinding.ObservableBoolean),
// written here because no registry serves that library.
package androidx.databinding;

/** Holds a boolean and notifies its callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
