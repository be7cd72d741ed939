// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchF answers.
package c.h.a.d;

import c.h.b.m;

public class F {
    public m c_4;
    public m d;
}
