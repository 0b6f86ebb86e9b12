package androidx.databinding;

/**
 * The app's binding component. The data-binding generator writes this interface for each app,
 * with one getter per class that declares instance binding adapters; the app declares none, so
 * it has no members.
 */
public interface DataBindingComponent {
}
