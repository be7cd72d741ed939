// Stand-in for Fetch's download record: id, address, file, status, error, created time and progress.
package c.h.a.a;

public class i_2 implements c.h.a.e_2, Cloneable {
    public int a;
    public String c_4;
    public String d;
    public c.h.a.z j = c.h.a.z.NONE;
    public c.h.a.i_2 k;
    public long m;
    public long downloaded;
    public long total = -1;
    // The engine's current transfer of this download; a stale transfer stops when it changes.
    public int run;

    // Percent done, -1 while the size is unknown.
    public int g() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public i_2 h() {
        try {
            return (i_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
