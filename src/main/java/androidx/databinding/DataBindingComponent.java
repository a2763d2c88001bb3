package androidx.databinding;

/**
 * The component that the data-binding compiler generates for each app (no binding adapter of the app needs an
 * instance, so it has no getters). The library's classes and the app's bindings take it as a parameter.
 */
public interface DataBindingComponent {
}
