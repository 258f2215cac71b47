// Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp), which no registry here serves: the JS
// callback handed to a module method.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /** Answers the JS side once; the callback ends. */
    void invoke(Object data);

    /** Answers the JS side and keeps the callback for more answers. */
    void invokeAndKeepAlive(Object data);
}
