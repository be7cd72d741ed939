// Stand-in for Mobile Ads' AdRequest and its Builder.
package c.d.b.b.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
