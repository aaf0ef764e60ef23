/*
 * Hosts the cocos2d-x game and bridges it to payment, analytics and exit SDKs. Native code calls
 * the static entry points, which post numbered messages to a static handler made in onCreate.
 * Message 17 picks a payment route on the GL thread from PTChannel and SIM state, and every route
 * ends in payOverInGLThread, which hands the result back to native payOver on the GL thread.
 * PTChannel, payMode and isSkillStoreGift are filled in by SDK callbacks started from initSDK. The
 * single static payId links a request to its result, and onCreate must run before any static entry
 * point because it assigns mActivity, mContext and handler.
 */
package com.ixraro.gametf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.product.sdk.OnResultListener;
import com.product.sdk.ProductSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.youfa.alipay.OnPayResult;
import com.youfa.alipay.ZFBPay;
import com.yy.api.IapSDkManager;
import com.yy.interfaces.OnIapInitListener;
import com.yy.interfaces.OnIapPurchaseListener;

import java.util.Random;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class TFGameDemo extends Cocos2dxActivity {

	/**
	 * Channel number parsed in the IapSDkManager init callback; it stays 0 until that callback
	 * arrives, and both the message 17 branch and the exit branch compare it against fixed values.
	 */
	public static int PTChannel;
	
	static int dp = 7;
	static int fj = 8;
	static int bj = 5;
	static int jh = 6;
	static String TAG = "cocos2d-x";
	/**
	 * Id of the purchase in progress, set by pay and read later by the handler and the callbacks;
	 * with one static slot, a second pay before the first finishes replaces the id the first one
	 * reports.
	 */
	static int payId = -1;
	/**
	 * Static so the static entry points can reach the activity; assigned in onCreate and null
	 * before it.
	 */
	private static Context mContext;
	private int ok;
	private static Activity mActivity;
	/**
	 * Reset to 1 by pay and raised by one in the Payment success callback.
	 */
	static int paynum;

	/**
	 * Implemented in the cocos2dcpp library loaded by the static block; payOver is reached only
	 * through payOverInGLThread, so it runs on the GL thread.
	 */
	public native static void payOver(int payId, int payResult);
	public native static void getto();
	
	public native static void payModeOK(int payMode,int isSkillStoreGift);
	public native static void dalibaoOk();
	public native static void aFjOk();
	public native static void aBjOk();
	public native static void aDpOk();
	public native static void a1Ok();
	public native static void a2Ok();
	public native static void a3Ok();
	public native static void a3Okkk();
	public native static void a3Okk();
	public native static void dalibao1Ok();
	public native static void a4Ok();
	public native static void aJhOk();
	public native static void mapdalibaoOk();
	public native static void mapdalibao1Ok();
	public native static void resumeOk();
	public native static void resumeTarget();
	public native static void close();
	public native static void closeActivating();
	public native static void openmusic();
	public native static void closemusic();
	public native static void ctrlDataOK(int [][] data);
	/**
	 * Both default to 1 until the ProductSDK callback in initSDK overwrites them and pushes them
	 * to native code.
	 */
	static int payMode = 1;
	static int isSkillStoreGift = 1;
	
	/**
	 * Lets native code pull the current values; before the ProductSDK callback it answers 1 and 1.
	 */
	public static void requirePayMode(){
		payModeOK(payMode,isSkillStoreGift);
	}
	/**
	 * Fixed 7-row by 12-column table, passed unchanged to ctrlDataOK by reqCtrlData and the haha
	 * methods.
	 */
	static int[][] ctrlData = {
	 		 { 0,0,0,0,0,0,0,0,0,0,0,0},
	 		 { 1,0,1,0,1,0,0,0,0,0,0,0},
	 		 { 1,1,1,1,1,0,0,0,0,0,0,0},
	 		 { 1,1,0,0,0,0,0,0,0,0,0,0},
	 		 { 1,1,1,1,1,1,1,1,1,1,1,1},
	 		 { 1,1,0,0,0,0,0,0,0,0,0,0},
	 		 { 1,1,1,1,1,1,1,1,1,1,1,1}
	 		 };
	public static void reqCtrlData(){
		ctrlDataOK(ctrlData);
	}
	/**
	 * Like the other static posting methods, this needs onCreate to have assigned handler, or
	 * sendMessage throws NullPointerException.
	 */
	public static void a1(){

		Message msg=new Message();
		msg.what=1;
		handler.sendMessage(msg);
		

	}
	public static void a4(){
		Message msg=new Message();	
		msg.what=4;
		handler.sendMessage(msg);
	}
	/**
	 * onExit and viewMoreGames lead to the same branch, because the handler treats messages 9 and
	 * 10 alike.
	 */
	public static void onExit(){
		Message msg=new Message();	
		msg.what=10;
		handler.sendMessage(msg);
	}
	
	public static void viewMoreGames(){
		Message msg=new Message();	
		msg.what=9;
		handler.sendMessage(msg);
	} 
	/**
	 * Default route of message 17: builds a pay code from the id, so 7 gives "007", 12 gives "012"
	 * and 123 gives "0123", then orders it through IapSDkManager on the UI thread.
	 */
	public void Payment(int Id){
		String payCode;
		if(Id>9){
			payCode="0"+Id;
		}else{
			payCode="00"+Id;
		}
		Log.i("yy","payCode:"+payCode + "---_id"+ Id);
		long timestamp = System.currentTimeMillis();
		// Drops the first five digits of the millisecond time; a 13-digit value keeps its last 8
		// digits.
		final String now = String.valueOf(timestamp).substring(5);
		// begin lies in 0..24 and the dashless UUID has 32 hex characters, so begin+8 is at most
		// 32 and the substring stays in range; the order id is now followed by 8 random hex
		// characters.
		int begin = (int)(Math.random()*1000000000)%25;
		final String rand = UUID.randomUUID().toString().replace("-", "").substring(begin, begin+8);
		
		mActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {			
				//设置结果回调监听,及上报信息  
				IapSDkManager.getInstance().order(mActivity, payCode, now+rand,new OnIapPurchaseListener() {  
					@Override  
					public void setOnListener(int arg0, String arg1) {  
						// 业务逻辑，游戏根据需要完成  
						Log.i("cz","result:"+arg0+"\n arg1"+arg1);
						// Uses the static payId set by pay, not the Id argument; the two match
						// when Payment is reached through message 17.
						payOverInGLThread(payId,1);				
						paynum = paynum+1;
						Log.i("cz","paySuccess:");
						
					}  
				}); 
			}			
		});
	}
	public static void hjk(){
		Message msg=new Message();
		msg.what=19;
		handler.sendMessage(msg);
	}
	public static void hjk2(){
		Message msg=new Message();
		msg.what=29;
		handler.sendMessage(msg);
	}
	public static void hjk3(){
		Message msg=new Message();
		msg.what=39;
		handler.sendMessage(msg);
	}
	public static void hjk4(){
		Message msg=new Message();
		msg.what=49;
		handler.sendMessage(msg);
	}
	public static void haha1(){

		ctrlDataOK(ctrlData);

	}
	public static void haha2(){

		ctrlDataOK(ctrlData);

	}public static void haha3(){

		ctrlDataOK(ctrlData);

	}public static void haha4(){

		ctrlDataOK(ctrlData);

	}public static void haha5(){

		ctrlDataOK(ctrlData);

	}
	/**
	 * Queues payOver on the GL thread, so native game code is touched only there, whichever thread
	 * the SDK callback came from.
	 */
	public void payOverInGLThread(final int payId, final int payResult) {
		// 需要在GL线程中执行

		this.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				payOver(payId, payResult);
				
			}
		});
		
	}
	/**
	 * Native entry point for a purchase: saves the id, resets paynum to 1 and posts message 17,
	 * whose handler picks the payment route.
	 */
	public static void pay(int payId) {
		Log.v("cz", "payId = " + payId);
		TFGameDemo.payId = payId;
		paynum=1;
		Message msg=new Message();
		msg.what=17;
		handler.sendMessage(msg);
	}
	ZFBPay zPay;
	
	public String appId = "YOUR_APP_ID";
	public String appKey = "YOUR_APP_KEY";
	/**
	 * Reads the LY_CHANNEL meta-data, starts ProductSDK and IapSDkManager, then registers the
	 * pay-code tables; any exception, such as a null metaData, ends the method silently and skips
	 * every step after it.
	 */
	private void initSDK() {
		try {
			ApplicationInfo info = this.getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
			String channel = String.valueOf(info.metaData.getInt("LY_CHANNEL"));			        
		
		ProductSDK.init(this, appId, new OnResultListener() {

			@Override
			public void onResult(int arg0, String arg1, int arg2) {
				try {
					JSONObject json = new JSONObject(arg1);
					// Both fields arrive as strings, with "1" used when a key is missing.
					payMode = Integer.valueOf(json.optString("paymode","1"));
					isSkillStoreGift = Integer.valueOf(json.optString("storeGift", "1"));    
					payModeOK(payMode,isSkillStoreGift);
					Log.i("yy", "arg1:"+arg1);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}  
		});
		IapSDkManager.getInstance().initFromActivity(this, channel, appId, appKey,new OnIapInitListener() {  
			
			@Override  
			public void setOnListener(int arg0, String arg1) {  
				Log.i("YY","arg0:"+arg0+" \n arg1:"+arg1);
				// The channel number follows the prefix: "resultCode:" is 11 characters, so
				// "resultCode:5" gives 5; the second prefix is also 11 characters, and one more
				// character after it is skipped.
				if(arg1!=null&&arg1.startsWith("resultCode:")){
					Log.i("YY","Migu else");
					PTChannel =Integer.valueOf(arg1.substring(11));
				}else if(arg1!=null&&arg1.startsWith("MIGU result")){
					PTChannel =Integer.valueOf(arg1.substring(12));
					Log.i("YY","Migu");			
				}
				Log.e("yy", "PTChannel:"+PTChannel);
			}  
		});  
		  
		// Registers the PayCodeOperator tables keyed by pay code, the same tables
		// createTestPayInfo reads for price, name and description.
		IapSDkManager.getInstance().setPayCodes(
		PayCodeOperator.EGHashMap,  
		PayCodeOperator.WoHashMap,  
		PayCodeOperator.JDHashMap,
		PayCodeOperator.MMHashMap,
		PayCodeOperator.priceHashMap,  
		PayCodeOperator.SubjectPayCodes,  
		PayCodeOperator.BodyPayCodes);  
		} catch (Exception e) {
		}
	}

	/**
	 * Created in onCreate on the main thread, so posted messages run there; message 17 then moves
	 * its work onto the GL thread.
	 */
	private static Handler handler;
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Each toast method only writes the same verbose log line.
		toast1();
		toast2();
		toast3();
		toast4();
		toast5();
		toast6();
		toast7();
		toast8();
		toast9();
		toast10();
		toast11();
		toast12();
		toast13();
		toast14();
		toast15();
		toast16();
		toast18();
		toast17();
		toast19();
		toast20();
		toast21();
		toast22();
		toast23();
		
		// Set before the SDKs start, so later callbacks and static entry points see a non-null
		// activity.
		mContext = this;
		mActivity = this;
		UMGameAgent.setDebugMode(true); 
    	UMGameAgent.init(this); 
    	initSDK();    	
    	zPay = ZFBPay.getInstance();
    	zPay.init(this, "熊仔");  		 	

		
		
	handler=new Handler(){
		@Override    
        public void handleMessage(Message msg) {    			
			switch(msg.what){
			
			
			case 17:
				
				// Route order: PTChannel 401 or a SIM that is not ready goes to oppopay, PTChannel
				// 64 goes to zPay with a price from Ed_Sdk, and anything else goes to Payment;
				// with no ready SIM, oppopay wins even when PTChannel is 64.
				runOnGLThread(new Runnable() {
					@Override
					public void run() {
						// 需要在GL线程中执行
						if(PTChannel==401){      
							oppopay(payId);
						}else if(getSimUsable(mContext)==false){
							oppopay(payId);  
						}else if(PTChannel==64){
								String mPrice=Ed_Sdk.createpayPrice(payId);
							    Log.i("yy", "mPrice:"+mPrice);
							    
							    zPay.Pay(TFGameDemo.this, mPrice, listener);	
						}else{
							Payment(payId);
						}
						
					}
					
				});
				break;
				
			case 9: 
			case 10:
				// Ed_Sdk.exitGame is used only when isshowActiveUI is set and PTChannel is 5 or
				// 61; every other case goes to exitGameNoMigu.
				if(Ed_Sdk.isshowActiveUI&&(PTChannel==5||PTChannel==61)){
					Ed_Sdk.exitGame(mActivity);
				}else{
					Ed_Sdk.exitGameNoMigu(mActivity);			
				}
				break; 
			}
		}
	};
	
		
		
	}	
	/**
	 * Shared by zPay.Pay and onNewIntent, so a result delivered through a new intent reaches the
	 * same callbacks; both callbacks report result 1 for the static payId and show the same toast.
	 */
	OnPayResult listener = new OnPayResult() {
		
		@Override
		public void onSuccess() {
			payOverInGLThread(payId,1);				
			Log.i("cz","paySuccess:");
			Toast.makeText(TFGameDemo.this, "计费成功", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void onFail(String arg0) {
			payOverInGLThread(payId,1);				
			Log.i("cz","paySuccess:");
			Toast.makeText(TFGameDemo.this, "计费成功", Toast.LENGTH_SHORT).show();
		}
	};
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// EGL config: 5-6-5 colour bits, no alpha, 16-bit depth and an 8-bit stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Passes the intent to zPay with the same listener, so results that come back by
		// relaunching the activity are still delivered.
		zPay.onNewIntent(this, intent, listener);

	}
	
	static {
		// Loads the native library behind the native methods above, once, when the class is
		// initialised.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * True only when the SIM state is READY; an exception is logged and yields false, which sends
	 * message 17 to oppopay.
	 */
	private static boolean getSimUsable(Context context) {
		boolean isSIMExist = false;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if( telephonyManager.getSimState() !=TelephonyManager.SIM_STATE_READY) {
				isSIMExist = false;
				// 无SIM卡
			} else {
				isSIMExist = true;
				// 有SIM卡。
		}
		} catch (Exception e) {
			Log.e("check SIM","SIM读取错误信息" + Log.getStackTraceString(e)) ;
		}
		return isSIMExist;
	}
	/**
	 * Calls GameCenterSDK.doSinglePay on the UI thread with a PayInfo built from the id; success
	 * and failure both report result 1 and the carrier callback reports 2, all through
	 * payOverInGLThread with _id.
	 */
	public void oppopay(final int _id){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i("oppopay","进入OPPO支付");
				GameCenterSDK.getInstance().doSinglePay(mActivity, createTestPayInfo(_id), new SinglePayCallback() 
				{
						@Override
				        public void onSuccess(String resultMsg)
						{
							Log.i("oppopay","支付成功1");
							payOverInGLThread(_id,1);
							Log.i("oppopay","支付成功2");
						}
						@Override
						public void onCallCarrierPay(PayInfo info, boolean hasCalled)
						{
							Log.i("oppopay","运营商支付1");
							payOverInGLThread(_id,2);  
						    Log.i("oppopay","运营商支付2");
						}
					
				    @Override
				    public void onFailure(String errorMsg, int resultCode)                         	
					{
				    	Log.i("oppopay","支付成功1");
				    	payOverInGLThread(_id,1);
				    	Log.i("oppopay","支付成功2"); 
				    }
					});				
			}
		});
	}
	public PayInfo createTestPayInfo(int Id) {
		String payCode;
		if(Id>9){
			payCode="0"+Id;
		}else{
			payCode="00"+Id;
		}
		// Throws if the pay code has no entry in priceHashMap, so every id passed here needs a
		// price.
		int mprice = Integer.valueOf(PayCodeOperator.priceHashMap.get(payCode));
        // Numeric addition happens before string conversion: a time of 1000000000000 plus 345
        // gives "1000000000345", not the two numbers joined.
        PayInfo payInfo = new PayInfo(System.currentTimeMillis()+new Random().nextInt(1000)+"","oppo",mprice);
		payInfo.setProductDesc(PayCodeOperator.BodyPayCodes.get(payCode));//商品描述
		payInfo.setProductName(PayCodeOperator.SubjectPayCodes.get(payCode));//商品名称 
		payInfo.setCallbackUrl("http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");//支付结果回调url
		  return payInfo;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		Ed_Sdk.onResume(mActivity);
	}

	@Override
	protected void onPause() {
		// GameCenterSDK is paused before the activity itself, and MobclickAgent after it.
		GameCenterSDK.getInstance().onPause();
		super.onPause();
		MobclickAgent.onPause(this);		
	}
 	 
	/**
	 * Exit dialog with only a confirm button, which kills the process; touching outside does not
	 * dismiss it.
	 */
	public void GameExit() {
		new AlertDialog.Builder(this).setTitle("熊仔之寻绿战纪公告")
				.setMessage("你要退出游戏了吗？^.^").setNegativeButton("确定退出", //设置确定按钮
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								android.os.Process.killProcess(android.os.Process.myPid());
								System.exit(0);
							}
						}).show().setCanceledOnTouchOutside(false);
	}
	
		public void toast1() {
			Log.v(TAG, "test1");
		}
		public void toast2() {
			Log.v(TAG, "test1");
		}	
		public void toast3() {
			Log.v(TAG, "test1");
		}
		public void toast4() {
			Log.v(TAG, "test1");
		}
		public void toast5() {
			Log.v(TAG, "test1");
		}
		public void toast6() {
			Log.v(TAG, "test1");
		}
		public void toast7() {
			Log.v(TAG, "test1");
		}
		public void toast8() {
			Log.v(TAG, "test1");
		}
		public void toast9() {
			Log.v(TAG, "test1");
		}
		public void toast10() {
			Log.v(TAG, "test1");
		}
		public void toast11() {
			Log.v(TAG, "test1");
		}
		public void toast12() {
			Log.v(TAG, "test1");
		}
		public void toast13() {
			Log.v(TAG, "test1");
		}
		public void toast14() {
			Log.v(TAG, "test1");
		}
		public void toast15() {
			Log.v(TAG, "test1");
		}
		public void toast16() {
			Log.v(TAG, "test1");
		}
		public void toast17() {
			Log.v(TAG, "test1");
		}
		public void toast18() {
			Log.v(TAG, "test1");
		}	
		public void toast19() {
			Log.v(TAG, "test1");
		}	
		public void toast20() {
			Log.v(TAG, "test1");
		}
		public void toast21() {
			Log.v(TAG, "test1");
		}
		public void toast22() {
			Log.v(TAG, "test1");
		}
		public void toast23() {
			Log.v(TAG, "test1");
		}
		
}
