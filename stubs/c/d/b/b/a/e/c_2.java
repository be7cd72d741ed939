// Stand-in for Mobile Ads' interstitial load listener.
package c.d.b.b.a.e;

public interface c_2 {
    void a(b_2 ad);
}
