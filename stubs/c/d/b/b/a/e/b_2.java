// Stand-in for Mobile Ads' interstitial ad.
package c.d.b.b.a.e;

public class b_2 {
}
