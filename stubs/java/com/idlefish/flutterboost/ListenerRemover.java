// Stand-in for FlutterBoost (com.idlefish:flutterboost), which no registry here serves: takes back an
// EventListener added with addEventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
