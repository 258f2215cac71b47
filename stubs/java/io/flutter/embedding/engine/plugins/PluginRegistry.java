// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry here serves: the plug-ins
// an engine holds. An engine attaches each plug-in added here; no engine runs here, so it only keeps them.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
