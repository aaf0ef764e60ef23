/*
 * Connects activity lifecycle and exit events to GameCenterSDK and turns item ids into prices read
 * from PayCodeOperator. exitGame shows the GameCenterSDK exit prompt first. When that prompt
 * reports an exit, MiguExitGame shows the GameInterface prompt, and only a confirm there finishes
 * the activity and ends the process. exitGameNoMigu skips the second prompt and ends the process
 * as soon as the first reports an exit. Hooks with empty bodies, such as onCreate, onStop and
 * onDestroy, do nothing when called.
 */
package com.ixraro.gametf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

public class Ed_Sdk {


    public static boolean isshowActiveUI=true;
    public static GameExitCallback exitCallback;


    public Ed_Sdk() {

    }

    public static void MiguExitGame(final Activity context,
                                    GameExitCallback exitCallback) {
        GameInterface.exit(context, new cn.cmgame.billing.api.GameInterface.GameExitCallback() {
            public void onConfirmExit() {
                context.finish();
                // System.exit(0) stops the process at once, so lifecycle callbacks that finish()
                // would have led to, such as onDestroy, may never run.
                System.exit(0);
                // 在这里，开发者应该结束整个游戏
            }

            @Override
            public void onCancelExit() {
            }
        });

    }

    /**
     * Turns an item id into a display price in yuan. The id is zero-padded to the
     * three-digit key used by PayCodeOperator: 9 gives "009", then "2000" / 100 = "20.0"; 12 gives
     * "012", then "500" / 100 = "5.0". An id with no key makes get return null, and parseFloat
     * then throws.
     */
    public static String createpayPrice(int payId) {
        String paycode;
        // Ids above 9 get one leading zero and others get two, so 15 becomes "015" and 3 becomes
        // "003". An id of 100 or more gives a four-digit key that has no price entry.
        if (payId > 9) {
            paycode = "0" + payId;
        } else {
            paycode = "00" + payId;
        }
        return String.valueOf(Float.parseFloat(PayCodeOperator.priceHashMap.get(paycode)) / 100);


    }

    public static void orderSuccess() {

    }

    public static void orderRequire(final String orderId, final String goodName, final int price, final String uinfo) {


    }


    public static void onCreate(final Activity ac) {

    }

    public static void onPause(final Activity ac) {
        // Pause and resume are passed straight on to the GameCenterSDK singleton, so it must
        // already be initialised when they are called.
        GameCenterSDK.getInstance().onPause();
    }

    public static void onResume(final Activity ac) {
        GameCenterSDK.getInstance().onResume(ac);
    }

    //初始化
    public static void onAppCreate(Application application) {
        String appSecret = "YOUR_APP_SECRET";
        // Init runs only in the main process, whose name equals the package name. Any other
        // process of the app skips it.
        if (application.getApplicationInfo().packageName.equals(AppUtil.getCurrentProcessName(application))) {
            GameCenterSDK.init(appSecret, application);
            Log.i("oppo", "init ok");
        }
    }

    // 退出游戏
    public static void exitGame(final Activity context) {
        GameCenterSDK.getInstance().onExit(context, new GameExitCallback() {
            @Override
            public void exitGame() {
                // The second exit prompt appears only after the GameCenterSDK prompt reports an
                // exit.
                MiguExitGame(context, exitCallback);

            }

        });
    }

    public static void exitGameNoMigu(final Activity context) {
        // Same first prompt as exitGame, but its exit callback ends the game directly.
        GameCenterSDK.getInstance().onExit(context, new GameExitCallback() {
            @Override
            public void exitGame() {
                // 游戏退出Activity
                context.finish();
                System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
            }
        });
    }

    public static void onStop(final Activity ac) {

    }

    public static void onDestroy(final Activity ac) {

    }

    public static void onNewIntent(final Intent intent) {
    }

    public static void onRestart(final Activity ac) {

    }

}
