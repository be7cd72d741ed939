// Stand-in for Fetch's engine interface; com.tonyodev.fetch2.fetch.FetchImpl implements it.
package com.tonyodev.fetch2;

public interface Fetch {
}
