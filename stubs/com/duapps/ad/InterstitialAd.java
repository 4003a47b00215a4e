// Stand-in for the DU ad SDK (not served): one ad, loaded at once, used up when shown.
package com.duapps.ad;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final int mPid;
    private boolean mReady;

    public InterstitialAd(Context context, int pid) {
        mPid = pid;
    }

    public void load() {
        mReady = true;
        Log.i("InterstitialAd", "load " + mPid);
    }

    public boolean isReady() {
        return mReady;
    }

    public void show() {
        mReady = false;
        Log.i("InterstitialAd", "show " + mPid);
    }

    public void pause() {
        Log.i("InterstitialAd", "pause " + mPid);
    }

    public void destroy() {
        Log.i("InterstitialAd", "destroy " + mPid);
    }
}
