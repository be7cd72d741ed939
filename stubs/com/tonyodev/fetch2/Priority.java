// Stand-in for Fetch's download priority.
package com.tonyodev.fetch2;

public enum Priority {
    NORMAL, HIGH
}
