// Stand-in for OPPO's game platform SDK: the answer to a single payment.
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback {
    void onSuccess(String resultMsg);

    void onFailure(String errorMsg, int resultCode);

    void onCallCarrierPay(PayInfo info, boolean hasCalled);
}
