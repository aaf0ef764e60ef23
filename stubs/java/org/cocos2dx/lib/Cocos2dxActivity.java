// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt): it shows the GL view
// that the game's activity makes, and runs GL-thread tasks in order on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class Cocos2dxActivity extends Activity {

    private final Handler glThread = new Handler(Looper.getMainLooper());

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    /**
     * cocos2d-x queues these on the GL view's render thread instead.
     */
    public void runOnGLThread(Runnable task) {
        glThread.post(task);
    }
}
