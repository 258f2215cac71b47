// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry here serves: the launch
// settings of a Flutter activity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    private FlutterActivityLaunchConfigs() {
    }

    /** Whether the Flutter page draws over an opaque or a see-through window. */
    public enum BackgroundMode {
        opaque, transparent
    }
}
