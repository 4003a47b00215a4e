// Stand-in for Google Play billing (not served): every purchase ends unpaid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IabHelper {
    private static boolean paid;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(boolean paid, String sku);
    }

    public IabHelper(Context context) {
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String payload) {
        Log.i("IabHelper", "purchase " + sku + " " + payload);
        // Reports at once with the static flag; Google's IabHelper reports via
        // handleActivityResult.
        listener.onIabPurchaseFinished(paid, sku);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        Log.i("IabHelper", "dispose");
    }
}
