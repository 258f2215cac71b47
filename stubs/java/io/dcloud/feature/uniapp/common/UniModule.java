// Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp), which no registry here serves: the base of a
// native module. The runtime sets mUniSDKInstance, calls the @UniJSMethod methods from JS, and passes the host
// activity's results on.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class UniModule {
    public AbsSDKInstance mUniSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
