// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry here serves: a named
// channel of method calls from Dart. It keeps the handler; with no engine running here nothing calls it but a
// host that delivers calls itself (deliver).
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    /** Hands a call to the handler, as the engine does for a call from Dart; false when no handler is set. */
    public boolean deliver(MethodCall call, Result result) {
        MethodCallHandler current = handler;
        if (current == null) {
            return false;
        }
        current.onMethodCall(call, result);
        return true;
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to one call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
