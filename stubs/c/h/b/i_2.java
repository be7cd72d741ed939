// Stand-in for Fetch's observer of one download.
package c.h.b;

public interface i_2<T> {
    void a(T download, t reason);
}
