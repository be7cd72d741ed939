// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchU answers.
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2core.Func;

public class u {
    public Func func;
    public Func errorFunc;
}
