// Stand-in for the publisher's config server: its answer.
package com.product.sdk;

public interface OnResultListener {
    void onResult(int code, String config, int extra);
}
