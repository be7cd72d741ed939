// Stand-in for Fetch's download request: address, target file, priority, network type, tag and id.
package c.h.a;

public class x {
    public final String url;
    public final String file;
    public t priority = t.NORMAL;
    public s network = s.ALL;
    public String f;
    public final int k;

    public x(String url, String file) {
        this.url = url;
        this.file = file;
        k = (url + file).hashCode();
    }

    public void a(t priority) {
        this.priority = priority;
    }

    public void a(s network) {
        this.network = network;
    }
}
