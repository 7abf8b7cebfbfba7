package androidx.databinding;

/**
 * The component interface a data binding build would generate. No binding adapters need one here.
 */
public interface DataBindingComponent {
}
