/*
 * Static wrapper over the Umeng game analytics calls. UnityInitSDk needs the Application and runs
 * once from MainApp. InitSDK stores a context that Init and the event methods share, so it must
 * run before them; until then they pass a null context. Pause and resume are forwarded for session
 * tracking. Level, pay, buy and use calls pass straight to UMGameAgent.
 */
package com.bellaren.umeng;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMU3DCommonSDK;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.Collections;

public class Umeng {

    private static final String Appkey = "YOUR_UMENG_APPKEY";
    private static final String Channel = "baidu";
    private static final boolean debug = false;
    /**
     * Set only by InitSDK and shared by every static method that takes no context argument.
     */
    private static Context mContext;
    
	public static void InitSDK(Context c) {
        mContext = c;
    }

    public static void UnityInitSDk(Application application) {
    	// 1: 设备类型为手机
    	UMU3DCommonSDK.init(application,Appkey,Channel,1,null);
    }

    /*
	 * onResume
	 */
	public static void OnResume(Context context) {
		UMGameAgent.onResume(context);
	}

	/*
	 * onPause
	 */
	public static void OnPause(Context context) {
		UMGameAgent.onPause(context);
	}

	/*
	 * 关卡统计
	 */
	public static void StartLevel(String levelID) {
		UMGameAgent.startLevel(levelID);
	}

	public static void FinishLevel(String levelID) {
		UMGameAgent.finishLevel(levelID);
	}

	public static void FailLevel(String levelID) {
		UMGameAgent.failLevel(levelID);
	}

	public static void EventLabel(String key, String str) {
		UMGameAgent.onEvent(mContext, key, str);
	}

	public static void EventMap(String key, String str1,String str2) {
		// Turns one key/value pair into the attribute map. For example, EventMap("shop", "item",
		// "sword") sends event "shop" with {item=sword}.
		UMGameAgent.onEvent(mContext, key, Collections.singletonMap(str1, str2));
	}

	public static void EventMapValue(String key, String str1, String str2, int value){
		// Same single-entry map as EventMap, plus an int that is sent with the event as its value.
		UMGameAgent.onEventValue(mContext, key, Collections.singletonMap(str1, str2), value);
	}

	/*
	 * 付费统计
	 */
	public static void Pay(double p_amount,
						   double p_coin, int p_source) {
		UMGameAgent.pay(p_amount, p_coin, p_source);
	}

	public static void Pay(double p_cash, String orderId,
						   int p_gamecoin, double p_price, int p_channel) {
		UMGameAgent.pay(p_cash, orderId, p_gamecoin, p_price, p_channel);
	}


	public static void Buy(String item, int number, double price){
		UMGameAgent.buy(item, number, price);
	}
	/*
	 * 消耗统计
	 */
	public static void Use(String item, int number, double price) {
		UMGameAgent.use(item, number, price);
	}

    public static void Init() {
        UMGameAgent.init(mContext);
    }

    public static String[] getTestDeviceInfo(Context context)
    {
        // Index 0 holds the general device id and index 1 the MAC address, both read by
        // DeviceConfig.
        String[] deviceInfo = new String[2];
        deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
        deviceInfo[1] = DeviceConfig.getMac(context);
        return deviceInfo;
    }



}
