// Stand-in for the carrier IAP aggregator's framework bootstrap (billing is not rebuilt).
package com.yy.common.framework.api;

import android.content.Context;
import android.util.Log;

public class SdkManager {

    public static void install(Context base) {
        Log.i("SdkManager", "install");
    }
}
