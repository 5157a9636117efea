// Stand-in for Fast Android Networking's com.androidnetworking.common.Priority: the request
// priority the app passes to setPriority (only HIGH is used; all requests share one queue).
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
