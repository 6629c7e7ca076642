package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding is not served):
 * the bindings here take it and pass it on, always as null.
 */
public interface DataBindingComponent {
}
