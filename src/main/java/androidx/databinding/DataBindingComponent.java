package androidx.databinding;

/**
 * The component interface the data binding compiler generates into each app; the app defines no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
