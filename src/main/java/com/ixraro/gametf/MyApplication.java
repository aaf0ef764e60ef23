/*
 * Application that installs SDK frameworks in attachBaseContext, before any component's onCreate.
 * Its onCreate then initialises the LSDK layer, loads a native library and starts GameCenterSDK in
 * the main process only.
 */
package com.ixraro.gametf;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.util.AppUtil;
import com.yy.api.LSDKApplication;
import com.yy.common.framework.api.SdkManager;

public class MyApplication extends Application {

	@Override 
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// attachBaseContext is the earliest callback the app gets, so both installs finish before
		// onCreate below.
		SdkManager.install(base); 
		LSDKApplication.install(this, base); 
	} 

	@Override public void onCreate() {
		super.onCreate();

		//初始化游戏
		LSDKApplication.onCreate(this.getApplicationContext());
        System.loadLibrary("gugame");

        //oppo游戏平台适配 
        String appSecret = "YOUR_APP_SECRET";
        // The same main-process check as Ed_Sdk.onAppCreate, so secondary processes do not
        // initialise GameCenterSDK.
        if (this.getApplicationInfo().packageName.equals(AppUtil.getCurrentProcessName(this))) {
            GameCenterSDK.init(appSecret, this);
            Log.i("oppo", "init ok");
        }
	} 

}
