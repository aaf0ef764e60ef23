/*
 * Base class for the tests here: it runs them under Robolectric, before each test resets the
 * shared statics that the stubs read, and gives helpers to read one log tag and to drain the main
 * looper.
 */
package com.ixraro.gametf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import cocos2dcpp.NativeGame;

import com.nearme.game.sdk.GameCenterSDK;
import com.product.sdk.ProductSDK;
import com.youfa.alipay.ZFBPay;
import com.yy.api.IapSDkManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The device as the game finds it: the clock set to now, the game's calls and the SDKs' answers cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {

	@Before
	public void resetDevice() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		NativeGame.calls.clear();
		// These stub fields are static, so a value set by one test would otherwise carry into the
		// next test run in the same Robolectric sandbox.
		GameCenterSDK.payAnswer = GameCenterSDK.UNPAID;
		IapSDkManager.paid = false;
		IapSDkManager.miguAnswer = false;
		ZFBPay.paid = false;
		ProductSDK.config = "{}";
	}

	/**
	 * Each message under the tag ends in a newline, so a tag with nothing logged gives "" and
	 * tests can compare the whole text or its end.
	 */
	static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	/**
	 * Runs only tasks due at the current device time; delayed ones need the clock advanced first,
	 * as StartTest does.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
