// Stand-in for OPPO's game platform SDK: one payment's order, its amount in fen.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {

    private final String orderId;
    private final String attach;
    private final int amount;
    private String productName;
    private String productDesc;
    private String callbackUrl;

    public PayInfo(String orderId, String attach, int amount) {
        this.orderId = orderId;
        this.attach = attach;
        this.amount = amount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    @Override
    public String toString() {
        return "order " + orderId + " (" + attach + "): " + productName + ", " + productDesc
                + ", amount " + amount + ", callback " + callbackUrl;
    }
}
