package androidx.databinding;

// Generated in every app (empty when no binding adapter is an instance method);
// databinding-runtime references it but does not ship it.
public interface DataBindingComponent {
}
