// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry here serves: a Flutter
// engine. No engine runs here (FlutterBoost.getEngine() stays null); the type is what the app names.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    private FlutterEngine() {
    }

    /** The engine's plug-ins (FlutterBoost's setup callback adds the app's own here). */
    public PluginRegistry getPlugins() {
        return plugins::add;
    }
}
