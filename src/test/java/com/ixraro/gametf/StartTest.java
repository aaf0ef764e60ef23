/*
 * Follows the app from process start to the running game: what the Application logs as it starts,
 * that OPPO init is skipped outside the main process, that the splash opens the billing splash
 * after a delay, and what TFGameDemo sets up as it starts.
 */
package com.ixraro.gametf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameOpenActivity;
import cocos2dcpp.NativeGame;

import com.yy.api.IapSDkManager;

import java.time.Duration;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

public class StartTest extends GameCase {

	@Test
	public void appStartInstallsTheSdksAndInitsOppoInTheMainProcess() {
		// No activity is started here; these logs come from the Application that Robolectric
		// creates before each test, with install ahead of onCreate.
		assertEquals("install\n", logs("SdkManager"));
		assertEquals("install\nonCreate com.ixraro.gametf\n", logs("LSDKApplication"));
		assertEquals("init com.ixraro.gametf\n", logs("GameCenterSDK"));
		assertEquals("init ok\n", logs("oppo"));
	}

	@Test
	public void otherProcessesLeaveOppoAlone() {
		Application app = RuntimeEnvironment.getApplication();
		// Lists only a process named with the :push suffix under this pid, so
		// AppUtil.getCurrentProcessName returns that name instead of the package.
		ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo(
				"com.ixraro.gametf:push", android.os.Process.myPid(), null);
		shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(push));
		// Clears the automatic start's logs and then repeats onCreate and onAppCreate by hand;
		// install is not repeated, so only the onCreate line is expected.
		ShadowLog.reset();
		app.onCreate();
		Ed_Sdk.onAppCreate(app);
		assertEquals("onCreate com.ixraro.gametf\n", logs("LSDKApplication"));
		assertEquals("", logs("oppo") + logs("GameCenterSDK"));
	}

	@Test
	public void splashInitsIapAtOnceThenOpensTheGame() {
		FirstActivity splash = Robolectric.setupActivity(FirstActivity.class);
		assertEquals("initFromAppliction com.ixraro.gametf\n", logs("IapSDkManager"));
		// The carrier IAP init is logged as soon as the splash is created, but nothing starts
		// until the device clock moves on by 1000 ms.
		assertNull(shadowOf(splash).getNextStartedActivity());

		ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
		idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GameOpenActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Resolving the stub's action intent against the manifest must give TFGameDemo, so the
		// manifest has to tie that action to the game activity.
		GameOpenActivity open = Robolectric.buildActivity(GameOpenActivity.class, next).setup().get();
		Intent game = shadowOf(open).getNextStartedActivity();
		assertEquals(TFGameDemo.class.getName(),
				open.getPackageManager().resolveActivity(game, 0).activityInfo.name);
	}

	@Test
	public void gameStartReadsTheChannelAndHandsThePayModeToTheGame() {
		TFGameDemo game = Robolectric.setupActivity(TFGameDemo.class);
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(401, TFGameDemo.PTChannel);
		assertEquals("[payModeOK(1, 1)]", NativeGame.calls.toString());
		assertEquals("init 熊仔\n", logs("ZFBPay"));
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void miguAnswerSetsTheChannelToo() {
		// Zeroing PTChannel first means that the 401 has to come from this start, with the IAP
		// stub answering in its MIGU form.
		TFGameDemo.PTChannel = 0;
		IapSDkManager.miguAnswer = true;
		Robolectric.setupActivity(TFGameDemo.class);
		assertEquals(401, TFGameDemo.PTChannel);
	}
}
