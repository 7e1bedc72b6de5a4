// Stands in for the DataBindingComponent interface that data binding generates per app.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings; the app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
