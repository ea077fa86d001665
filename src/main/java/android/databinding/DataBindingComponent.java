package android.databinding;

/**
 * The app's binding component, passed through every binding. All binding adapters that the
 * layouts use are static methods, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
