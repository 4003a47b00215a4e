/*
 * Manages one DU interstitial ad per slot id from BaiduAdsApp and shows the ads when asked. Init
 * must run first, because it stores the Activity that every other method uses and fills mAds,
 * which the show and lifecycle methods read. ShowAds and ShowExitPanel do their work on the UI
 * thread, and ShowAds falls back to a toast of the caller's text when the ad is missing or not
 * ready. The lifecycle hooks reload spent ads and pass pause or destroy to every ad.
 */
package com.bellaren.baidu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.bellaren.my.MainGame;
import com.duapps.ad.InterstitialAd;

import java.util.HashMap;

// Unity calls come from its own thread, so UI work goes to the UI thread.
public class ADBaidu {
    Activity mActivity;
    /**
     * Keyed by slot id; if two slot constants were equal, put would keep only the later ad.
     */
    final HashMap<Integer, InterstitialAd> mAds = new HashMap<>();

    public void Init(Context c) {
        mActivity = (Activity) c;
        int[] sids = {BaiduAdsApp.SID_BANNER, BaiduAdsApp.SID_EXIT, BaiduAdsApp.SID_INTERSTITIAL,
                BaiduAdsApp.SID_VIDEO, BaiduAdsApp.SID_NOTIFY};
        for (int sid : sids) {
            InterstitialAd ad = new InterstitialAd(c, sid);
            ad.load();
            mAds.put(sid, ad);
        }
    }

    public void CheckPoint(String str1, String str2, String str3, String str4) {
        System.out.println("检查点 " + str1);
        // str3 must be a decimal integer, or parseInt throws NumberFormatException before any ad
        // is looked up; str1 is only printed.
        ShowAds(str2, Integer.parseInt(str3), str4);
    }

    public void ShowLog(String text) {
        mActivity.runOnUiThread(() -> Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show());
    }

    public void ShowAds(String adName, int id, String alertText) {
        System.out.println("百度广告 " + adName + " " + id);
        mActivity.runOnUiThread(() -> {
            // An id that Init never loaded, such as 1, gives null here and ends in the toast.
            InterstitialAd ad = mAds.get(id);
            if (ad != null && ad.isReady()) ad.show();
            else ShowLog(alertText);
        });
    }

    // A full-screen ad that closes resumes the game.
    public void OnResume() {
        // Only ads that are no longer ready are loaded again, so an ad still waiting to be shown
        // is left as it is.
        for (InterstitialAd ad : mAds.values()) if (!ad.isReady()) ad.load();
    }

    public void OnPause() {
        for (InterstitialAd ad : mAds.values()) ad.pause();
    }

    public void OnDestroy() {
        for (InterstitialAd ad : mAds.values()) ad.destroy();
    }

    public void ShowExitPanel() {
        mActivity.runOnUiThread(() -> {
            InterstitialAd ad = mAds.get(BaiduAdsApp.SID_EXIT);
            // The exit dialog is built whether or not the ad was shown.
            if (ad.isReady()) ad.show();
            new AlertDialog.Builder(mActivity)
                    .setMessage("确定退出游戏吗？")
                    .setPositiveButton("退出", (dialog, which) -> ((MainGame) mActivity).onExit())
                    .setNegativeButton("继续游戏", null)
                    .show();
        });
    }
}
