package androidx.databinding;

/**
 * The component type the bindings and mappers take. The app's binding adapters are all static,
 * so the component declares no getters.
 */
public interface DataBindingComponent {
}
