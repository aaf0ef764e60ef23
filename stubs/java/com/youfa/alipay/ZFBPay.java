// Stand-in for the Alipay SDK (billing is not rebuilt). A payment stays in flight until its answer,
// posted on the main looper, or the activity's next intent gives it: unpaid unless a test's own
// call sets paid.
package com.youfa.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ZFBPay {

    public static boolean paid;

    private static final String TAG = "ZFBPay";
    private static final ZFBPay instance = new ZFBPay();
    private boolean inFlight;

    public static ZFBPay getInstance() {
        return instance;
    }

    public void init(Activity activity, String name) {
        Log.i(TAG, "init " + name);
    }

    public void Pay(Activity activity, String price, final OnPayResult result) {
        Log.i(TAG, "Pay " + price);
        inFlight = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                answer(result);
            }
        });
    }

    public void onNewIntent(Activity activity, Intent intent, OnPayResult result) {
        Log.i(TAG, "onNewIntent");
        answer(result);
    }

    private void answer(OnPayResult result) {
        if (!inFlight) {
            return;
        }
        inFlight = false;
        if (paid) {
            result.onSuccess();
        } else {
            result.onFail("unpaid");
        }
    }
}
