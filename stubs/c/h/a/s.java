// Stand-in for Fetch's network type of a request.
package c.h.a;

public enum s {
    ALL
}
