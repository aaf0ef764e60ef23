// Stand-in for the publisher's config server (a game's server is not rebuilt): init answers once
// with the config JSON that it holds, "{}" unless a test or a run sets other text.
package com.product.sdk;

import android.app.Activity;

public class ProductSDK {

    public static String config = "{}";

    public static void init(Activity activity, String appId, OnResultListener listener) {
        listener.onResult(0, config, 0);
    }
}
