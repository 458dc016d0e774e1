package androidx.databinding;

/** Stand-in for the data binding runtime's component type; the app has no binding adapters of its own. */
public interface DataBindingComponent {
}
