package androidx.databinding;

/**
 * What the data-binding compiler would generate for this app: no binding adapters are instance
 * methods, so the component has no getters.
 */
public interface DataBindingComponent {
}
