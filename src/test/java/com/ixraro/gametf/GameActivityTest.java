/*
 * Starts TFGameDemo under Robolectric and checks its exit dialogs, its lifecycle calls into the
 * OPPO and Alipay stubs, and the four side activities, reading results from the latest
 * AlertDialog, tag logs, toasts and NativeGame.calls. Exit and pay behaviour follow the static
 * TFGameDemo.PTChannel, which each test sets only after the activity has started, because startup
 * itself sets it.
 */
package com.ixraro.gametf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import cocos2dcpp.NativeGame;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GameActivityTest extends GameCase {

	private TFGameDemo game;

	/**
	 * Sets the channel after setupActivity so that startup's 401 does not replace it, then runs
	 * the exit call and drains the main looper; the first dialog must then be showing while the
	 * activity is still running.
	 */
	private AlertDialog exitDialog(Runnable exitCall, int channel) {
		game = Robolectric.setupActivity(TFGameDemo.class);
		TFGameDemo.PTChannel = channel;
		exitCall.run();
		idle();
		AlertDialog oppo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(oppo.isShowing());
		assertFalse(game.isFinishing());
		return oppo;
	}

	@Test
	public void exitOnMiguChannelsChainsTheGameInterfaceDialog() {
		// Pairs entry points and channels by index, onExit with 5 and viewMoreGames with 61;
		// accepting the OPPO dialog must chain the GameInterface stub's dialog, and cancelling
		// that leaves the game running.
		Runnable[] exitCalls = {TFGameDemo::onExit, TFGameDemo::viewMoreGames};
		int[] channels = {5, 61};
		for (int i = 0; i < 2; i++) {
			AlertDialog oppo = exitDialog(exitCalls[i], channels[i]);
			oppo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			AlertDialog migu = ShadowAlertDialog.getLatestAlertDialog();
			assertNotSame(oppo, migu);
			assertEquals("Confirm", migu.getButton(DialogInterface.BUTTON_POSITIVE).getText());
			migu.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idle();
			assertFalse(migu.isShowing());
			assertFalse(game.isFinishing());
		}
	}

	@Test
	public void exitOnOtherChannelsShowsTheOppoDialogAlone() {
		AlertDialog oppo = exitDialog(TFGameDemo::onExit, 401);
		assertEquals("Exit", oppo.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		// On channel 401, cancelling the OPPO dialog opens nothing more, so the latest dialog is
		// still this one.
		oppo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(oppo.isShowing());
		assertSame(oppo, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void gameExitShowsTheQuitDialog() {
		// GameExit shows its dialog without a trip through the looper, so no idle() comes first;
		// the button text checked is the negative button's.
		Robolectric.setupActivity(TFGameDemo.class).GameExit();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("熊仔之寻绿战纪公告", shadowOf(quit).getTitle());
		assertEquals("你要退出游戏了吗？^.^", shadowOf(quit).getMessage());
		assertEquals("确定退出", quit.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertTrue(quit.isShowing());
	}

	@Test
	public void lifecycleReachesOppoAndAlipay() {
		ActivityController<TFGameDemo> controller = Robolectric.buildActivity(TFGameDemo.class).setup();
		game = controller.get();
		// The expected log tail traces four calls in order: the resume from setup(), this pause,
		// then Ed_Sdk.onPause and Ed_Sdk.onResume; getLocalClassName drops the package.
		controller.pause();
		Ed_Sdk.onPause(game);
		Ed_Sdk.onResume(game);
		assertTrue(logs("GameCenterSDK"), logs("GameCenterSDK").endsWith("onResume TFGameDemo\nonPause\nonPause\nonResume TFGameDemo\n"));
		assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));

		TFGameDemo.PTChannel = 64;
		NativeGame.calls.clear();
		TFGameDemo.pay(9);
		// Only two main-looper tasks and the new intent run before the toast is checked, so the
		// Alipay result toast must be ready by then; payOver is read after idle() has drained the
		// rest.
		shadowOf(Looper.getMainLooper()).runOneTask();
		shadowOf(Looper.getMainLooper()).runOneTask();
		controller.newIntent(new Intent());
		assertEquals("计费成功", ShadowToast.getTextOfLatestToast());
		idle();
		assertEquals("[payOver(9, 1)]", NativeGame.calls.toString());
	}

	@Test
	public void sideActivitiesTakePurchasesAndMakeTheGlView() throws Exception {
		// Reflection calls the same-named static methods on each class, and invoking a method that
		// is not static with a null target throws. buyProp must set payId at once yet leave a task
		// queued; showADs and hideADs are only checked not to throw.
		for (Class<? extends Activity> part : new Class[] {LeftPart.class, upPart.class, downPart.class, rightPart.class}) {
			Activity activity = Robolectric.buildActivity(part).create().get();
			part.getMethod("buyProp", int.class).invoke(null, 7);
			assertEquals(7, part.getDeclaredField("payId").getInt(null));
			assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
			idle();
			assertSame(activity, part.getMethod("getActivity").invoke(null));
			assertTrue(part.getMethod("onCreateView").invoke(activity) instanceof Cocos2dxGLSurfaceView);
			part.getMethod("showADs").invoke(null);
			part.getMethod("hideADs").invoke(null);
		}
	}
}
