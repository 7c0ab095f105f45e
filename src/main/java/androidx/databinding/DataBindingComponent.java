package androidx.databinding;

/**
 * The binding component every Impl and the mapper take. The layouts use no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
