// Stand-in for SmartRefreshLayout's RefreshLayout interface.
package c.g.a.b.a;

public interface h_2 {
}
