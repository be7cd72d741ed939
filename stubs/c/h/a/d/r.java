// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchR answers.
package c.h.a.d;

import c.h.b.m;

public class r {
    public m c_4;
    public m d;
}
