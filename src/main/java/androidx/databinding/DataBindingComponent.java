package androidx.databinding;

/**
 * Written by the data-binding compiler in a Gradle build (no AAR ships it); the app's bindings take it as a
 * parameter and call nothing on it, so it is empty.
 */
public interface DataBindingComponent {
}
