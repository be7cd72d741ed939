// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchZ answers.
package c.h.a.d;

import c.h.b.m;

public class z {
    public m d;
    public m e;
}
