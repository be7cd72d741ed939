// Stand-in for Gson's facade as the app names it: a(Object) is the object's JSON, made by Gson.
package c.d.d;

import com.google.gson.Gson;

public class p {
    public String a(Object o) {
        return new Gson().toJson(o);
    }
}
