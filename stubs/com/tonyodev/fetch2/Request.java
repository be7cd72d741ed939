// Stand-in for Fetch's download request: address, target file, priority, network type, tag and id.
package com.tonyodev.fetch2;

public class Request {
    public final String url;
    public final String file;
    public Priority priority = Priority.NORMAL;
    public NetworkType network = NetworkType.ALL;
    public String f;
    public final int k;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        k = (url + file).hashCode();
    }

    public void a(Priority priority) {
        this.priority = priority;
    }

    public void a(NetworkType network) {
        this.network = network;
    }
}
