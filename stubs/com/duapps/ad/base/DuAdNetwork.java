// Stand-in for the DU ad SDK (not served).
package com.duapps.ad.base;

import android.content.Context;
import android.util.Log;

public class DuAdNetwork {
    public static void initWithJsonInAssets(Context context) {
        Log.i("DuAdNetwork", "init " + context.getPackageName());
    }
}
