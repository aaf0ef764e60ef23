/*
 * Activity for the Cocos2dx game that keeps static references to itself and to a Handler, builds
 * the GL surface view and loads the native game library. Native code calls buyProp, which stores
 * the item id and posts message 1 to the handler. handleMessage has an empty body, so nothing else
 * happens here. payOver is the native entry for sending a result back.
 */
package com.ixraro.gametf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LeftPart extends Activity {
	
	public static Object getActivity(){
		return mActivity;
	}
    
    private static Handler handler;
    private static Activity mActivity;
    /**
     * Stays -1 until buyProp stores an id.
     */
    static int payId = -1; 

    public static native void payOver(int payId, int payResult);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The handler exists only after onCreate. A buyProp call before that reaches a null
        // handler and throws NullPointerException.
        handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
			}
        	
        };
    }
   
    public Cocos2dxGLSurfaceView onCreateView() {
    	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
            // Red 5, green 6, blue 5 and alpha 0 bits, with a 16-bit depth buffer and an 8-bit
            // stencil buffer.
            glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
            return glSurfaceView;
    	}
    
    static {
        // The library loads when the class is initialised, before any native method such as
        // payOver can be bound.
        System.loadLibrary("cocos2dcpp");
    }
    
    public static void buyProp(final int payId){
    	LeftPart.payId = payId;
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
            
    }

    public static void showADs() {
    }

    public static void hideADs() {
    }    
}
