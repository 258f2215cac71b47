// Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp), which no registry here serves: the engine the
// modules are registered with; the app's plug-ins extend its DestroyableUniModule.
package io.dcloud.feature.uniapp;

import io.dcloud.feature.uniapp.common.UniModule;

public class UniSDKEngine {
    private UniSDKEngine() {
    }

    /** A module the runtime destroys with its page. */
    public abstract static class DestroyableUniModule extends UniModule {
        public abstract void destroy();
    }
}
