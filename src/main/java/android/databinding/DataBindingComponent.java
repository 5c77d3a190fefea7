package android.databinding;

/**
 * The component that binding adapters are looked up on; this app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
