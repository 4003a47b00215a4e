package com.bellaren.umeng;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMU3DCommonSDK;

/**
 * Static wrapper for Umeng statistics. Appkey and the channel "baidu" are fixed here and passed to
 * the SDK on init.
 */
public class Umeng {

    private static final String Appkey = "YOUR_UMENG_APPKEY";
    private static final String Channel = "baidu";
    private static final boolean debug = false;
    private static Context mContext;
    
	public static void InitSDK(Context c) {
    }

    /**
     * This takes the Application so MainApp can call it before any activity exists. It is called
     * only in the main process.
     */
    public static void UnityInitSDk(Application application) {
    	// 1: 设备类型为手机
    	UMU3DCommonSDK.init(application,Appkey,Channel,1,null);
    }

    /*
	 * onResume
	 */
	public static void OnResume(Context context) {
	}

	/*
	 * onPause
	 */
	public static void OnPause(Context context) {
	}

	/*
	 * 关卡统计
	 */
	public static void StartLevel(String levelID) {
	}

	public static void FinishLevel(String levelID) {
	}

	public static void FailLevel(String levelID) {
	}

	public static void EventLabel(String key, String str) {
	}

	public static void EventMap(String key, String str1,String str2) {
	}

	public static void EventMapValue(String key, String str1, String str2, int value){
	}

	/*
	 * 付费统计
	 */
	public static void Pay(double p_amount,
						   double p_coin, int p_source) {
	}

	public static void Pay(double p_cash, String orderId,
						   int p_gamecoin, double p_price, int p_channel) {
	}


	public static void Buy(String item, int number, double price){
	}
	/*
	 * 消耗统计
	 */
	public static void Use(String item, int number, double price) {
	}

    public static void Init() {

    }

    public static String[] getTestDeviceInfo(Context context)
    {
        String[] DeviceInfo = new String[2];
        return DeviceInfo;
    }



}
