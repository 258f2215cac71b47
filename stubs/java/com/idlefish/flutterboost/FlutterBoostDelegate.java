// Stand-in for FlutterBoost (com.idlefish:flutterboost), which no registry here serves: opens the pages a
// Flutter page asks for (native ones, and Flutter ones).
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
