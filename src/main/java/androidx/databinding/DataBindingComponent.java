package androidx.databinding;

/**
 * The component the Android build generates with a getter per binding-adapter class; the app's
 * layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
