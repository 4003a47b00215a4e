/*
 * Unity player activity that connects the game to billing, ads and analytics. onCreate creates
 * AppBilling, fetches the BaiduAdsApp singleton and calls Init on it, then sets up Umeng. The
 * public methods forward game calls to those helpers and skip a helper that is null. Lifecycle
 * callbacks pass pause, resume, destroy and activity results on in the same way. Push text and
 * other strings are kept in the private "lock" SharedPreferences file, and the back key opens the
 * exit panel instead of finishing the activity.
 */
package com.bellaren.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.duapps.ad.games.MoreGamesActivity;
import com.bellaren.baidu.BaiduAdsApp;
import com.bellaren.google.AppBilling;
import com.bellaren.umeng.Umeng;
import com.unity3d.player.UnityPlayerActivity;

public class MainGame extends UnityPlayerActivity {

    /**
     * Replaced by this activity in onCreate, so GetInstance returns the running activity once
     * onCreate has run.
     */
    static MainGame _instance ;    //保留自身引用，静态对象

    public static MainGame GetInstance() {
        if (_instance == null) _instance = new MainGame();
        return _instance;
    }

    @Override
    public void onBackPressed() {//点击返回不结束应用
    }
    Context mContext;
    BaiduAdsApp mBaiduAdsApp;
    AppBilling mAppBilling;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _instance = this;
        mContext = this;
        Utils.Init(mUnityPlayer);
        //初始化Google支付工具类
        mAppBilling = new AppBilling ();
        mAppBilling.SetUpBilling(mContext);
        System.out.println("初始化AppBilling");
        //初始化baidu广告工具类
        mBaiduAdsApp = BaiduAdsApp.GetInstance();
        mBaiduAdsApp.Init(mContext);

        System.out.println("Baidu初始化AppBilling");
        //初始化评分。
        mBaiduAdsApp.InitRateUs();

        // 初始化umeng
        //初始化运营统计SDk
        Umeng.InitSDK(this);
        // Init uses the context that InitSDK stored on the line above, so the two calls must stay
        // in this order.
        Umeng.Init();
    }

    //输入检查点
    public void CheckPoint(String str1,String str2,String str3,String str4){
        if(mBaiduAdsApp != null){
            mBaiduAdsApp.CheckPoint(str1,str2,str3,str4);
        }
    }
    //展示广告
    public void ShowAds(String adName, String adIdText, String alertText)
    {
        System.out.println("展示广告 -" + adName + " - " + adIdText);
        // The id text must parse as an int: "161385" becomes 161385, matching SID_INTERSTITIAL.
        // Non-numeric or empty text throws NumberFormatException.
        if(mBaiduAdsApp != null) mBaiduAdsApp.ShowAds(adName,Integer.parseInt(adIdText),alertText);
    }


    public void LevelState(String levelString, String stateString) {

        // For example, LevelState("3", "1") reports FinishLevel("level_3"). A state other than
        // "0", "1" or "-1" sends nothing.
        switch (stateString) {
            case "0":   // start.
                Umeng.StartLevel("level_" + levelString);
                break;
            case "1":   // finish.
                Umeng.FinishLevel("level_" + levelString);
                break;
            case "-1":  // failed.
                Umeng.FailLevel("level_" + levelString);
                break;
        }
    }

    //打点
    public void EventLabel(String str1, String str2) {
        Umeng.EventLabel(str1, str2);
    }

    public void EventMap(String str1, String str2,String str3){
        Umeng.EventMap(str1,str2,str3);
    }

    public void EventMapValue(String str1,String str2,String str3,int amount){
        Umeng.EventMapValue(str1,str2,str3,amount);
    }

    //显示日志
    public void ShowLog(String text) {
        if (mBaiduAdsApp != null) mBaiduAdsApp.ShowLog(text);
    }

    //调用判断是否存在推送广告
    public boolean CheckNotifyReceive() {
        return NotificationReceiver.LoadNotify(mContext);
    }

    //内购支付接口
    public void Payment(String productId) {
        if (mAppBilling != null) mAppBilling.Payment(productId, "");
    }

    public void GetPushText(String pushText) {
        //保存推送文本
        SetString(pushText, "Push");
        //设置定时提醒
        AlarmLogic alarmLogic = new AlarmLogic();
        // The cast holds because onCreate sets mContext to this activity.
        alarmLogic.SetAlarm(((Activity) mContext), 19, 0, 0);
        GetString("Push");
        System.out.println("Push消息成功" + pushText);
    }

    public void SetString(String value, String key) {
        // SetString reads through mContext and GetString through this, and both resolve to the
        // same "lock" file after onCreate. commit writes synchronously.
        SharedPreferences preferences = mContext.getSharedPreferences("lock", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();//提交
    }

    public String GetString(String key) {
        SharedPreferences preferences = this.getSharedPreferences("lock", Context.MODE_PRIVATE);
        // A key that was never stored returns "" rather than null.
        String value = preferences.getString(key, "");
        System.out.println("重新接受消息" + value);
        return value;
    }

    /**--------------------------------------生命周期函数-----------------------------------------*/
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBaiduAdsApp != null) mBaiduAdsApp.OnPause();
        Umeng.OnPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBaiduAdsApp != null) mBaiduAdsApp.OnResume();
        Umeng.OnResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Billing is released before the ad helper. Each is skipped if it was never created.
        if (mAppBilling != null) mAppBilling.OnDestroy();
        if (mBaiduAdsApp != null) mBaiduAdsApp.OnDestroy();
        System.out.println("--------------------> 退出游戏");
    }

    //退出游戏
    public void onExit(){
        Utils.QuitApp();
        // After Utils.QuitApp, System.exit ends the whole process, not just this activity.
        System.exit(0);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Every activity result goes to AppBilling unfiltered.
        if (mAppBilling != null) mAppBilling.onActivityResult(requestCode, resultCode, data);
    }

    //按返回键时显示退出面板
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of zero limits the panel to the first key-down, so holding back does not
        // reopen it. The event still goes to super, and the empty onBackPressed keeps the activity
        // from finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mBaiduAdsApp != null)
                mBaiduAdsApp.ShowExitPanel();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 跳到更多游戏页面
    public void enterMoreGame() {
        // Opens the DU SDK's MoreGamesActivity on top of the game.
        Intent intent = new Intent(this, MoreGamesActivity.class);
        startActivity(intent);
    }

}
