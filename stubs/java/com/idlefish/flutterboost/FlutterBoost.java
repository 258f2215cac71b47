// Stand-in for FlutterBoost (com.idlefish:flutterboost), which no registry here serves. There is no Flutter
// engine here: getEngine() stays null, so the app's own checks of the engine apply (it sends nothing to Flutter
// and opens its native pages instead where it has them). setup() keeps the delegate and follows the activities,
// so currentActivity() is the top one; event listeners can be added and removed, and events for Flutter go
// nowhere.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /** The application whose activities are followed (one per process; a new one in each Robolectric test). */
    private Application trackedApplication;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Called once the engine is up (never, here). */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /** Keeps the delegate and starts following the activities; the engine would start here (none does). */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (trackedApplication != application) {
            trackedApplication = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity.get() == activity) {
                        topActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** The activity on top, as followed since setup(); null before setup() or when none is alive. */
    public Activity currentActivity() {
        return topActivity.get();
    }

    /** The Flutter engine: none runs here. */
    public FlutterEngine getEngine() {
        return null;
    }

    /** Listens for events the Flutter side sends under key. */
    public ListenerRemover addEventListener(String key, EventListener listener) {
        synchronized (listeners) {
            List<EventListener> list = listeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(key, list);
            }
            list.add(listener);
        }
        return () -> {
            synchronized (listeners) {
                List<EventListener> list = listeners.get(key);
                if (list != null) {
                    list.remove(listener);
                }
            }
        };
    }

    /** Sends an event to the Flutter side: with no engine it reaches nothing. */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
    }
}
