// Stand-in for Fetch's network type of a request.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
