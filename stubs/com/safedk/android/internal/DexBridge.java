// Stand-in of SafeDK's start-up hook (part of the ad SDK), not SafeDK: does nothing.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
