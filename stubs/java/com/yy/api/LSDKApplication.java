// Stand-in for the carrier IAP aggregator's application bootstrap (billing is not rebuilt).
package com.yy.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class LSDKApplication {

    public static void install(Application application, Context base) {
        Log.i("LSDKApplication", "install");
    }

    public static void onCreate(Context context) {
        Log.i("LSDKApplication", "onCreate " + context.getPackageName());
    }
}
