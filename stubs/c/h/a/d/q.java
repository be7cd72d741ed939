// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchQ answers.
package c.h.a.d;

import c.h.b.m;

public class q {
    public m b;
    public m c_4;
}
