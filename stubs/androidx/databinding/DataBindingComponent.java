// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBindingComponent),
// written here because no registry serves that library.
package androidx.databinding;

/**
 * Marker for a component that supplies instance binding adapters. The project's generated code
 * only passes it along and never calls a member on it.
 */
public interface DataBindingComponent {
}
