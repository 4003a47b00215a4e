/*
 * Starts purchases through IabHelper and tells the player the outcome in a toast. SetUpBilling
 * must run first, since it sets the Activity and helper the other methods use; the host must pass
 * its activity results to onActivityResult, and OnDestroy disposes the helper.
 */
package com.bellaren.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.vending.billing.IabHelper;

public class AppBilling {
    /**
     * Request code that ties a purchase's activity result to this flow.
     */
    static final int RC_REQUEST = 10001;
    Activity mActivity;
    IabHelper mHelper;

    public void SetUpBilling(Context c) {
        mActivity = (Activity) c;
        mHelper = new IabHelper(c);
    }

    public void Payment(String productId, String payload) {
        mActivity.runOnUiThread(() -> mHelper.launchPurchaseFlow(mActivity, productId, RC_REQUEST,
                (paid, sku) -> {
                    System.out.println("支付结果 " + sku + " " + paid);
                    Toast.makeText(mActivity, paid ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
                }, payload));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mHelper.handleActivityResult(requestCode, resultCode, data);
    }

    public void OnDestroy() {
        mHelper.dispose();
    }
}
