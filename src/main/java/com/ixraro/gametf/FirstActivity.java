/*
 * Splash activity that loads a native library, starts IapSDkManager initialisation, and after one
 * second opens GameOpenActivity and removes itself.
 */
package com.ixraro.gametf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.cmgame.billing.api.GameOpenActivity;

import com.yy.api.IapSDkManager;

public class FirstActivity  extends Activity{


    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Log.i("GameMainActivity", "init");
        System.loadLibrary("megjb");			
        // The Handler is created on the main thread, so run executes there one second later. The
        // init call below runs synchronously before that delay ends.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(FirstActivity.this, GameOpenActivity.class);
                startActivity(intent);
                // finish drops the splash from the back stack, so Back does not return to it.
                finish();
            }
        }, 1000);
		IapSDkManager.getInstance().initFromAppliction(this.getApplication());
    }
    
    
    
}
