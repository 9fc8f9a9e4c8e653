/*
 * Sends the user from an Activity to another app, named by its package name, or to that app's
 * Google Play page. Jump always opens the store page. JumpSelf first asks CheckPackInfo whether
 * the package has a launch intent; if it does, it starts that app, and if not, it opens the same
 * store page. Both methods start activities through StartActivity, and on any exception they post
 * a short failure toast on the UI thread.
 */
package com.example.tyad.Jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

public class JumpAppHandle {
    /**
     * Package name of the Play Store app, set on store intents so the market URI resolves only to
     * it.
     */
    private static final String GOOGLE_PLAY = "com.android.vending";

    public static void Jump(final Activity act, String packUrl)
    {
        try {
            // A null or empty package name returns quietly, without a toast.
            if (TextUtils.isEmpty(packUrl)) {
                return;
            } else {

                Uri uri = Uri.parse("market://details?id=" + packUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(GOOGLE_PLAY);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                StartActivity(act,intent);
            }
        } catch (Exception e) {
            // Catches failures such as ActivityNotFoundException when no Play Store is present;
            // runOnUiThread lets the toast show even if the caller is off the main thread.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, "Jump fail...！", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void JumpSelf(final Activity act, String packUrl) {
        try {
            if (TextUtils.isEmpty(packUrl)) {
                return;
            } else {

                System.out.println("CheckPackInfo："+CheckPackInfo(act, packUrl));
                // An installed app with a launcher entry is opened directly instead of showing its
                // store page.
                if(CheckPackInfo(act, packUrl)==true)
                {
                    Intent intent = act.getPackageManager().getLaunchIntentForPackage(packUrl);
                    StartActivity(act,intent);
                }
                else
                {
                    Uri uri = Uri.parse("market://details?id="+ packUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage(GOOGLE_PLAY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    StartActivity(act,intent);
                }

            }
        } catch (Exception e) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, "Jump fail...！", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static boolean CheckPackInfo( Activity act, String packUrl)
    {
        Intent launchIntent = act.getPackageManager().getLaunchIntentForPackage(packUrl);
        System.out.println("packageInfo："+launchIntent);
        // Null means the package is not installed or has no launchable activity.
        return launchIntent != null;
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void StartActivity(Activity act, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        act.startActivity(intent);
    }

}
