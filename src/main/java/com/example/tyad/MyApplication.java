/*
 * Sets up process-wide ad state before any activity starts. onCreate runs the SafeDK hook,
 * initializes Google Mobile Ads and hands this Application to OpenAd, whose FetchAd loads with it.
 * attachBaseContext enables MultiDex.
 */
package com.example.tyad;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import androidx.annotation.NonNull;

import com.example.tyad.AD.OpenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/example/tyad/MyApplication;->onCreate()V");
        // The SafeDK hook runs before super.onCreate.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });


        // Needed before OpenAd.FetchAd, which loads with this context.
        OpenAd.SetApplication(this);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Lets classes in secondary dex files load on Android versions without built-in multidex
        // support.
        MultiDex.install(this);
    }


}
