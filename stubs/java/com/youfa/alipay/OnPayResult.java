// Stand-in for the Alipay SDK: the answer to a payment.
package com.youfa.alipay;

public interface OnPayResult {
    void onSuccess();

    void onFail(String message);
}
