// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchT answers.
package c.h.a.d;

import c.h.b.m;

public class t {
    public m c_4;
    public m d;
}
