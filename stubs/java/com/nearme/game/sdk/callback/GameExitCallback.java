// Stand-in for OPPO's game platform SDK: the exit dialog's callback.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
