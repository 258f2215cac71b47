// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry here serves: the channel
// to the Dart side of an engine. No engine runs here, so nothing ever sends on it.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
