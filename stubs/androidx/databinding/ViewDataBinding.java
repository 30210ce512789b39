// Stand-in for the androidx data-binding runtime (androidx.databinding.ViewDataBinding),
// written here because no registry serves that library.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding. It maps the inflated views into slots, watches the observables
 * and LiveData the bindings read, and runs the generated executeBindings() when something changed.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Key of the view tag that holds the binding on its root view. View.setTag(int, Object) only
     * needs a key whose top byte is 2 or more; package 0x7e is used neither by the framework (0x01)
     * nor by app resources (0x7f), so it cannot clash with an R.id. The root view holds its
     * binding, as in the real library, so nothing leaks through a static map.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0b01;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Passes one executePendingBindings() may run when bindings keep dirtying themselves. */
    private static final int MAX_PASSES = 100;

    private static Handler mainHandler;

    private final DataBindingComponent bindingComponent;

    private final View root;

    /** One slot per observed object; the generated code numbers them with localFieldId. */
    private final Registration[] registrations;

    private ViewDataBinding containingBinding;

    private LifecycleOwner lifecycleOwner;

    private StartObserver startObserver;

    private boolean executing;

    private boolean rebindWhileExecuting;

    private boolean rebindPosted;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(toComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent toComponent(Object bindingComponent) {
        if (bindingComponent == null || bindingComponent instanceof DataBindingComponent) {
            return (DataBindingComponent) bindingComponent;
        }
        throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent.getClass());
    }

    // ---- members the generated classes implement ----

    /** Applies the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** True while some expression is dirty. */
    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Sets the variable with the given BR id; false if this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when the object observed in a local field slot changed; true marks it dirty. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- public API ----

    public View getRoot() {
        return root;
    }

    /**
     * Runs the pending bindings now. A binding included in another one asks its container, which
     * runs its own bindings and then the included ones.
     */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Sets the owner whose lifecycle governs LiveData observation; while the owner is not yet
     * STARTED, rebinds wait until it is.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        // LiveData observed so far is observed again under the new owner.
        for (Registration registration : registrations) {
            if (registration instanceof LiveDataRegistration) {
                ((LiveDataRegistration) registration).observe(owner, false);
            }
        }
    }

    // ---- members the generated classes call ----

    /** Schedules executePendingBindings(): at once on the main thread, else posted to it. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The dirty flags stay set; StartObserver runs the bindings when the owner starts.
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    rebindPosted = false;
                }
                requestRebind();
            }
        });
    }

    /** Runs another binding's pending bindings, for bindings of included layouts. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Marks an included layout's binding as part of this one, so its rebinds go through this. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Stores this binding on its root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Watches the observable in the given slot, replacing what the slot watched before.
     * Returns true if the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Registration current = registrations[localFieldId];
        if (current != null && current.target() == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            ObservableRegistration registration = new ObservableRegistration(this, localFieldId, observable);
            registrations[localFieldId] = registration;
            observable.addOnPropertyChangedCallback(registration);
        }
        return true;
    }

    /**
     * Watches the LiveData in the given slot with the lifecycle owner, replacing what the slot
     * watched before. Without an owner the LiveData is only watched once one is set.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        Registration current = registrations[localFieldId];
        if (current != null && current.target() == liveData) {
            return false;
        }
        unregister(localFieldId);
        if (liveData != null) {
            LiveDataRegistration registration = new LiveDataRegistration(this, localFieldId, liveData);
            registrations[localFieldId] = registration;
            registration.observe(lifecycleOwner, true);
        }
        return true;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, toComponent(bindingComponent));
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: a view tagged
     * "binding_N" goes to slot N, the root tagged "layout/name_N" to slot N, a view whose id is
     * in viewsWithIds to the slot given there, and an included layout listed in includes is bound
     * and its binding put in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true, true);
        return bindings;
    }

    // ---- the binding stand-in's own helpers ----

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(BINDING_TAG_KEY);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    private void executeBindingsInternal() {
        if (executing) {
            // Called back from inside executeBindings(); run another pass once this one ends.
            rebindWhileExecuting = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            int passes = 0;
            do {
                rebindWhileExecuting = false;
                executeBindings();
            } while (rebindWhileExecuting && hasPendingBindings() && ++passes < MAX_PASSES);
        } finally {
            executing = false;
            rebindWhileExecuting = false;
        }
    }

    private void unregister(int localFieldId) {
        Registration registration = registrations[localFieldId];
        if (registration != null) {
            registration.remove();
            registrations[localFieldId] = null;
        }
    }

    /** Called by a registration when what it watches changed. */
    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, boolean ownTags) {
        if (!isRoot && getBinding(view) != null) {
            // Already the root of another binding (an include bound earlier): not ours to map.
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (ownTags && tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        boolean placed = false;
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
            placed = true;
        }
        if (!placed && viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            String includedName = includedLayoutName(child);
            if (includedName != null && ownTags && index >= 0 && includes != null
                    && bindInclude(bindingComponent, child, includedName, index, bindings, includes)) {
                continue;
            }
            // Tags inside another layout's root belong to that layout, so only ids are mapped there.
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false,
                    ownTags && includedName == null);
        }
    }

    /** Binds child into its slot if includes lists its layout under the parent's slot. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, String name,
            int parentIndex, Object[] bindings, IncludedLayouts includes) {
        if (parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null) {
            return false;
        }
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            if (name.equals(names[k])) {
                int slot = includes.indexes[parentIndex][k];
                if (bindings[slot] == null) {
                    ViewDataBinding included = DataBindingUtil.getBinding(child);
                    if (included == null) {
                        included = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                    }
                    bindings[slot] = included;
                }
                return true;
            }
        }
        return false;
    }

    /** For a view tagged "layout/name_0" (a layout's root) returns "name", else null. */
    private static String includedLayoutName(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return null;
        }
        return text.substring(slash + 1, underscore);
    }

    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Which layouts are included under which slot, as the generated sIncludes declare them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Under the view in slot index, layout layouts[k] (id layoutIds[k]) goes to slot indexes[k]. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One watched object in a local field slot. It holds the binding weakly, so it cannot leak it. */
    private interface Registration {
        Object target();

        void remove();
    }

    private static final class ObservableRegistration extends Observable.OnPropertyChangedCallback
            implements Registration {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Observable observable;

        ObservableRegistration(ViewDataBinding binding, int localFieldId, Observable observable) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.observable = observable;
        }

        @Override
        public Object target() {
            return observable;
        }

        @Override
        public void remove() {
            observable.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                remove();
            } else if (owner.registrations[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    private static final class LiveDataRegistration implements Registration, androidx.lifecycle.Observer<Object> {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final LiveData<?> liveData;
        private boolean observing;
        private boolean ignoreChanges;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @Override
        public Object target() {
            return liveData;
        }

        /**
         * (Re)observes under owner; with no owner it stops observing. observe() may deliver the
         * current value at once; when called from executeBindings that value is being read
         * anyway, so ignoreCurrent drops it.
         */
        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner, boolean ignoreCurrent) {
            remove();
            if (owner == null) {
                return;
            }
            ignoreChanges = ignoreCurrent;
            try {
                ((LiveData<Object>) liveData).observe(owner, this);
            } finally {
                ignoreChanges = false;
            }
            observing = true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void remove() {
            if (observing) {
                ((LiveData<Object>) liveData).removeObserver(this);
                observing = false;
            }
        }

        @Override
        public void onChanged(Object value) {
            if (ignoreChanges) {
                return;
            }
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                remove();
            } else if (owner.registrations[localFieldId] == this) {
                // LiveData has no property ids; the change is reported for the whole object (0).
                owner.handleFieldChange(localFieldId, liveData, 0);
            }
        }
    }

    /** Runs bindings that waited for the lifecycle owner to reach STARTED. */
    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding owner = binding.get();
                if (owner != null) {
                    owner.executePendingBindings();
                }
            }
        }
    }
}
