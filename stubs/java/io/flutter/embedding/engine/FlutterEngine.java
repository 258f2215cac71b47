// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry here serves: a Flutter
// engine. No engine runs here (FlutterBoost.getEngine() stays null); the type is what the app names.
package io.flutter.embedding.engine;

public class FlutterEngine {
    private FlutterEngine() {
    }
}
