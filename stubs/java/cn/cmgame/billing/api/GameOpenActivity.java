// Stand-in for the carrier billing SDK's splash (billing is not rebuilt): it opens the game
// activity that the manifest names by ACTION, and finishes.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GameOpenActivity extends Activity {

    private static final String ACTION = "cn.cmgame.billing.api.GAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(ACTION).setPackage(getPackageName()));
        finish();
    }
}
