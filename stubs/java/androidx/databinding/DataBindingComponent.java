/*
 * Stand-in for the data-binding runtime's DataBindingComponent: the app defines no binding
 * adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
