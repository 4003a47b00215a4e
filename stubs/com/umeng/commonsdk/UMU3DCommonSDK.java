// Stand-in for Umeng's SDK (not served).
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMU3DCommonSDK {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        // Only logs; pushSecret is never used.
        Log.i("UMU3DCommonSDK", "init " + appkey + " " + channel + " " + deviceType);
    }
}
