/*
 * Bare Activity that exposes itself and a purchase entry point to native code through static
 * fields. onCreate stores the instance in mActivity and creates the static handler, and buyProp
 * saves the id and posts message 1 to that handler, so buyProp must not run before onCreate. The
 * static block loads cocos2dcpp for the native payOver declaration.
 */
package com.ixraro.gametf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class downPart extends Activity{

	public native static void payOver(int payId, int payResult);
	private static Handler handler;
	private static Activity mActivity;

	public static void showADs() {

	}
	/**
	 * Returns null until onCreate has run.
	 */
	public static Object getActivity(){
		return mActivity;
	}
	public static void hideADs() {

	}

	static int payId = -1;
	public static void buyProp(int payId) {
		downPart.payId = payId;
		Message msg=new Message();
		msg.what=1;
		handler.sendMessage(msg);

	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		handler=new Handler(){
			@Override    
	        public void handleMessage(Message msg) {	
				switch(msg.what){
				case 1:
				
					
				}
			}
			
		};
		
		
	}
	
	/**
	 * Builds a GL view with 5-6-5 colour, 16-bit depth and an 8-bit stencil.
	 */
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	

	static {
		System.loadLibrary("cocos2dcpp");
	}
}
