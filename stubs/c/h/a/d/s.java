// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchS answers.
package c.h.a.d;

import c.h.b.m;

public class s {
    public m c_4;
    public m d;
}
