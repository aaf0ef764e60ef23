/*
 * Checks how a purchase is routed by channel and what result reaches the game: 401 goes to the
 * OPPO stub, 64 to the Alipay stub (or to OPPO when no SIM is ready), and 5 and 61 to the carrier
 * IAP stub. pay() sets the channel, pays, drains the looper and returns the native calls recorded.
 */
package com.ixraro.gametf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import cocos2dcpp.NativeGame;

import com.nearme.game.sdk.GameCenterSDK;
import com.product.sdk.ProductSDK;
import com.youfa.alipay.ZFBPay;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends GameCase {

	TFGameDemo game;

	@Before
	public void startGame() {
		game = Robolectric.setupActivity(TFGameDemo.class);
		// Startup records payModeOK(1, 1); clearing it matters to the tests that read calls
		// directly instead of through pay().
		NativeGame.calls.clear();
	}

	private String pay(int channel, int id) {
		TFGameDemo.PTChannel = channel;
		NativeGame.calls.clear();
		TFGameDemo.pay(id);
		idle();
		return NativeGame.calls.toString();
	}

	@Test
	public void oppoPayFor401SendsTheItemAndAnswersOne() {
		// Item 9 costs 2000 fen, shown as 20.0 by createpayPrice; for the stub answers UNPAID
		// (from GameCase), PAID and then CARRIER, the game receives results 1, 1 and 2.
		assertEquals("[payOver(9, 1)]", pay(401, 9));
		assertTrue(logs("GameCenterSDK").contains("(oppo): 三星豪礼, 购买后获得钻石x10000，流星暴击x10，生命之泉x10, amount 2000,"));
		GameCenterSDK.payAnswer = GameCenterSDK.PAID;
		assertEquals("[payOver(12, 1)]", pay(401, 12));
		GameCenterSDK.payAnswer = GameCenterSDK.CARRIER;
		assertEquals("[payOver(12, 2)]", pay(401, 12));
	}

	@Test
	public void oppoPayWhenNoSimIsReady() {
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("[payOver(9, 1)]", pay(64, 9));
		// Once the startup init line is removed, the ZFBPay log is empty, so with no SIM channel
		// 64 never reached Pay.
		assertTrue(logs("GameCenterSDK").contains("amount 2000"));
		assertEquals("", logs("ZFBPay").replace("init 熊仔\n", ""));
	}

	@Test
	public void alipayFor64PaysInYuanAndToasts() {
		assertEquals("[payOver(12, 1)]", pay(64, 12));
		assertTrue(logs("ZFBPay").endsWith("Pay 5.0\n"));
		assertEquals("计费成功", ShadowToast.getTextOfLatestToast());
		ZFBPay.paid = true;
		assertEquals("[payOver(9, 1)]", pay(64, 9));
		assertTrue(logs("ZFBPay").endsWith("Pay 20.0\n"));
	}

	@Test
	public void carrierIapForOtherChannelsOrdersThePaddedCode() {
		assertEquals("[payOver(9, 1)]", pay(5, 9));
		assertEquals(2, TFGameDemo.paynum);
		assertEquals("[payOver(12, 1)]", pay(61, 12));
		String orders = logs("IapSDkManager");
		// (?s) lets .* span lines: pay codes are padded to three digits (9 becomes 009), prices
		// are in fen, and an order id is 8 digits followed by 8 word characters.
		assertTrue(orders, orders.matches("(?s).*order 009 price 2000 id \\d{8}\\w{8}\norder 012 price 500 id .*"));
	}

	@Test
	public void payModeComesFromTheConfigServer() {
		// The activity's start records one payModeOK(2, 0) and requirePayMode records another;
		// calls is not cleared before the next start, so its payModeOK(1, 1) for an empty config
		// is entry 2.
		ProductSDK.config = "{\"paymode\":\"2\",\"storeGift\":\"0\"}";
		Robolectric.setupActivity(TFGameDemo.class);
		TFGameDemo.requirePayMode();
		assertEquals("[payModeOK(2, 0), payModeOK(2, 0)]", NativeGame.calls.toString());
		ProductSDK.config = "{}";
		Robolectric.setupActivity(TFGameDemo.class);
		assertEquals("payModeOK(1, 1)", NativeGame.calls.get(2));
	}

	@Test
	public void controlDataHandsTheTableToTheGame() {
		TFGameDemo.reqCtrlData();
		TFGameDemo.haha1();
		TFGameDemo.haha2();
		TFGameDemo.haha3();
		TFGameDemo.haha4();
		TFGameDemo.haha5();
		// The table is built from ctrlData as it stands after the calls, so this checks that all
		// six calls hand over the same content, not particular values.
		String table = "ctrlDataOK(" + Arrays.deepToString(TFGameDemo.ctrlData) + ")";
		assertEquals(Collections.nCopies(6, table), NativeGame.calls);
		assertEquals(7, TFGameDemo.ctrlData.length);
		assertEquals(12, TFGameDemo.ctrlData[6].length);
	}

	@Test
	public void priceForDisplayInYuan() {
		assertEquals("20.0", Ed_Sdk.createpayPrice(9));
		assertEquals("5.0", Ed_Sdk.createpayPrice(12));
		// Id 16 throws NullPointerException instead of giving a price.
		assertThrows(NullPointerException.class, () -> Ed_Sdk.createpayPrice(16));
	}
}
