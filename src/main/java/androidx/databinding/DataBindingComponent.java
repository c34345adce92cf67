package androidx.databinding;

/** Generated in every app module, not in databinding-runtime; this app has no instance adapters. */
public interface DataBindingComponent {
}
