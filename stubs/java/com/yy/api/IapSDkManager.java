// Stand-in for the carrier IAP aggregator (billing is not rebuilt). initFromActivity answers with
// the channel that it was given; order answers unpaid unless a test's own call sets paid.
package com.yy.api;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.yy.interfaces.OnIapInitListener;
import com.yy.interfaces.OnIapPurchaseListener;

import java.util.HashMap;

public class IapSDkManager {

    public static boolean paid;
    public static boolean miguAnswer;

    private static final String TAG = "IapSDkManager";
    private static final IapSDkManager instance = new IapSDkManager();
    private HashMap<String, String> prices;

    public static IapSDkManager getInstance() {
        return instance;
    }

    public void initFromAppliction(Application application) {
        Log.i(TAG, "initFromAppliction " + application.getPackageName());
    }

    public void initFromActivity(Activity activity, String channel, String appId, String appKey,
                                 OnIapInitListener listener) {
        listener.setOnListener(0, (miguAnswer ? "MIGU result:" : "resultCode:") + channel);
    }

    public void setPayCodes(HashMap<String, String> eg, HashMap<String, String> wo,
                            HashMap<String, String> jd, HashMap<String, String> mm,
                            HashMap<String, String> prices, HashMap<String, String> subjects,
                            HashMap<String, String> bodies) {
        this.prices = prices;
    }

    public void order(Activity activity, String payCode, String orderId, OnIapPurchaseListener listener) {
        Log.i(TAG, "order " + payCode + " price " + prices.get(payCode) + " id " + orderId);
        listener.setOnListener(paid ? 0 : 1, (paid ? "paid " : "unpaid ") + payCode);
    }
}
