// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBinderMapper),
// written here because no registry serves that library.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the binding class for a layout id; each module's generated mapper extends this. */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null if the layout is not known here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a merge layout with several root views, or null if not known here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/name_0", or 0 if not known here. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a BR id, or null if not known here. */
    public String convertBrIdToString(int localId) {
        return null;
    }

    /** Mappers of the modules this one depends on; MergedDataBinderMapper adds them too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
