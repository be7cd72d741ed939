// Stand-in for a Fetch call holder: the callbacks that unnamed.CallbackDispatchT answers.
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2core.Func;

public class t {
    public Func func;
    public Func errorFunc;
}
