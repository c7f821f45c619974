package androidx.databinding;

/**
 * The binding component type that the bindings take. No binding adapter in the app is an instance
 * method, so it declares nothing.
 */
public interface DataBindingComponent {
}
