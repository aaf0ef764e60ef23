// Stand-in for OPPO's game platform SDK and its billing (neither is rebuilt). doSinglePay answers
// unpaid unless a test's own call sets payAnswer.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {

    public static final int UNPAID = 0, PAID = 1, CARRIER = 2;
    public static int payAnswer = UNPAID;

    private static final String TAG = "GameCenterSDK";
    private static final GameCenterSDK instance = new GameCenterSDK();

    /**
     * Only logs; the OPPO SDK's init sets itself up with the app secret.
     */
    public static void init(String appSecret, Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getLocalClassName());
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onExit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Leave the game center?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.exitGame();
                    }
                })
                .setNegativeButton("Cancel", null).show();
    }

    /**
     * Answers at once from payAnswer, with no payment screen, unlike the OPPO SDK.
     */
    public void doSinglePay(Activity activity, PayInfo info, SinglePayCallback callback) {
        Log.i(TAG, "doSinglePay " + info);
        if (payAnswer == PAID) {
            callback.onSuccess("paid");
        } else if (payAnswer == CARRIER) {
            callback.onCallCarrierPay(info, true);
        } else {
            callback.onFailure("unpaid", -1);
        }
    }
}
