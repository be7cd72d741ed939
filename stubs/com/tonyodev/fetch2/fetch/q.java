// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchQ answers.
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2core.Func;

public class q {
    public Func errorFunc;
    public Func func;
}
