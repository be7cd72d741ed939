// Stand-in for Fetch's result callback.
package c.h.b;

public interface m {
    void a(Object result);
}
