// Stand-in for Fetch's engine interface; c.h.a.d.H implements it.
package c.h.a;

public interface j_2 {
}
