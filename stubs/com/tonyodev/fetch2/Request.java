// Stand-in for Fetch's download request: address, target file, priority, network type, tag and id.
package com.tonyodev.fetch2;

public class Request {
    public final String url;
    public final String file;
    public Priority priority = Priority.NORMAL;
    public NetworkType networkType = NetworkType.ALL;
    public String tag;
    public final int id;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        id = (url + file).hashCode();
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
