// Stand-in for Fetch's download interface; c.h.a.a.i_2 implements it.
package c.h.a;

public interface e_2 {
}
