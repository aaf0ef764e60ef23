// Stand-in for the carrier IAP aggregator: the answer to its init.
package com.yy.interfaces;

public interface OnIapInitListener {
    void setOnListener(int code, String message);
}
