// Stand-in for FlutterBoost (com.idlefish:flutterboost), which no registry here serves: an event sent from the
// Flutter side under a key.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
