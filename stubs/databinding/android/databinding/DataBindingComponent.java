/* Stand-in for the Android data-binding runtime (android.databinding, not served by any registry): only what the app calls. */
package android.databinding;

/** Holds the binding adapters of a component; the app's layouts use none. */
public interface DataBindingComponent {
}
