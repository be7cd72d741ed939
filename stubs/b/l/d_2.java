// Stand-in for AndroidX DataBindingComponent: passed through to the bindings.
package b.l;

public interface d_2 {
}
