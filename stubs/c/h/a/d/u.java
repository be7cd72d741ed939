// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchU answers.
package c.h.a.d;

import c.h.b.m;

public class u {
    public m c_4;
    public m d;
}
