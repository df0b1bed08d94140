package androidx.databinding;

/**
 * The binding component type that the data-binding build generates; the app declares no binding
 * adapters of its own, so it has no methods.
 */
public interface DataBindingComponent {
}
