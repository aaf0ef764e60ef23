// Stand-in for the game's native library (libcocos2dcpp: the C++ game on cocos2d-x, not rebuilt).
// Under Robolectric the native methods of TFGameDemo do nothing; this shadow receives the calls
// that the game would, records each one with its arguments and logs it.
package cocos2dcpp;

import android.util.Log;

import com.ixraro.gametf.TFGameDemo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(TFGameDemo.class)
public class NativeGame extends ShadowActivity {

    public static final List<String> calls = new ArrayList<String>();

    @Implementation
    protected static void payOver(int payId, int payResult) {
        receive("payOver(" + payId + ", " + payResult + ")");
    }

    @Implementation
    protected static void payModeOK(int payMode, int isSkillStoreGift) {
        receive("payModeOK(" + payMode + ", " + isSkillStoreGift + ")");
    }

    @Implementation
    protected static void ctrlDataOK(int[][] data) {
        receive("ctrlDataOK(" + Arrays.deepToString(data) + ")");
    }

    private static void receive(String call) {
        calls.add(call);
        Log.i("cocos2dcpp", call);
    }
}
