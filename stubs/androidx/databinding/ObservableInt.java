// Stand-in for the androidx data-binding runtime (androidx.databinding.ObservableInt),
// written here because no registry serves that library.
package androidx.databinding;

/** Holds an int and notifies its callbacks when the value changes. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
