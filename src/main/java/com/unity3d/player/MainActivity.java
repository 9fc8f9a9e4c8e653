package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. AdHandle hands App to the SDK handlers.
 */
public class MainActivity extends Activity {
    public static MainActivity App;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App = this;
    }
}
