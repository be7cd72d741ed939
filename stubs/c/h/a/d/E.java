// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchE answers.
package c.h.a.d;

import c.h.b.m;

public class E {
    public m d;
    public m e;
}
