// Stand-in for SmartRefreshLayout's OnRefreshListener.
package c.g.a.b.f;

public interface c_2 {
    void a(c.g.a.b.a.h_2 layout);
}
