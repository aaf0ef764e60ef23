// Stand-in for OPPO's game platform SDK: the name of the process that this code runs in.
package com.nearme.game.sdk.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class AppUtil {

    public static String getCurrentProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }
}
