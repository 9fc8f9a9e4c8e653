/*
 * Gets the Tenjin SDK instance for the Activity using the stored API key, connects it and sets the
 * store type to Google Play, keeping the instance in a static field.
 */
package com.example.tyad.Tenjin;

import android.app.Activity;

import com.tenjin.android.TenjinSDK;

public class TenjinHandle {
    private static String ApiKey = "YOUR_TENJIN_API_KEY";
    private  static TenjinSDK instance;
    public static void Init(Activity act)
    {
        instance = TenjinSDK.getInstance(act, ApiKey);
        instance.connect();
        instance.setAppStore(TenjinSDK.AppStoreType.googleplay);

        System.out.println("TenjinSDK.init!!!!!");
    }
}
