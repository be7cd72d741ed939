// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchZ answers.
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2core.Func;

public class z {
    public Func func;
    public Func errorFunc;
}
