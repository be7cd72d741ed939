// Stand-in for AndroidX DataBindingComponent: passed through to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
