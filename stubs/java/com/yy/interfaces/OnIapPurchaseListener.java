// Stand-in for the carrier IAP aggregator: the answer to an order.
package com.yy.interfaces;

public interface OnIapPurchaseListener {
    void setOnListener(int code, String message);
}
