// Stand-in for Fetch's download priority.
package c.h.a;

public enum t {
    NORMAL, HIGH
}
