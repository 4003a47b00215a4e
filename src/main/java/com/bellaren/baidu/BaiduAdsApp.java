/*
 * Sets up the DU ad network and forwards the game's ad, log and lifecycle calls to an ADBaidu
 * object. The intended order is onCreate at application start, which registers this object as the
 * singleton, then Init from the activity, which creates the ADBaidu. Every forwarding method
 * checks mADBaidu for null, so each call before Init does nothing.
 */
package com.bellaren.baidu;

import android.app.Application;
import android.content.Context;

import com.apprater.AppRater;
import com.duapps.ad.base.DuAdNetwork;

public class BaiduAdsApp
{
	public static final int SID_BANNER = 161383;		//广告位ID 横幅广告/其他广告位ID
	public static final int SID_EXIT = 161384;			//广告位ID 退出广告位
	public static final int SID_INTERSTITIAL = 161385;	//广告位ID 插屏广告位
	public static final int SID_VIDEO = 161386; 			//广告位ID 插屏全屏视频广告位
	public static final int SID_NOTIFY = 161387;  		//广告位ID 通知栏广告

	Context mContext;
	/**
	 * Assigned lazily by GetInstance, or overwritten by onCreate with the object the Application
	 * built.
	 */
	static BaiduAdsApp _instance ;

	public static BaiduAdsApp GetInstance()
	{
		if(_instance == null)
		{
			_instance = new BaiduAdsApp();
		}
		return _instance;
	}

	public BaiduAdsApp(){
	}
	//在Application启动时初始化百度广告SDK
	public void onCreate(Context c,Application application) {
		// Registering here lets the activity's later GetInstance call get this SDK-initialized
		// object instead of a fresh one.
		_instance = this;
		mContext = c;
		System.out.println("初始化baidu广告SDK");
		/** 初始化DU联盟广告 */
		DuAdNetwork.initWithJsonInAssets(application);  
		System.out.println("初始化baidu广告SDK 3");
	}
	//初始化评分
	public void InitRateUs() {
		//设置首次显示评分的时间
		AppRater.setFirstShowTime(0);
	}
	/**
	 * Null until Init runs. Each method below relies on that null check.
	 */
	ADBaidu mADBaidu;
	public void Init(Context c)
	{
		System.out.println("初始化百度广告主逻辑");
		// A second Init replaces the earlier ADBaidu; this class never calls OnDestroy on the old
		// one.
		mADBaidu = new ADBaidu();
		mADBaidu.Init(c);
		
	}
	
	public void CheckPoint(String str1,String str2,String str3,String str4){
		if(mADBaidu != null){
			mADBaidu.CheckPoint(str1,str2,str3,str4);
		}
	}
	
	public void ShowLog(String text) {
		if(mADBaidu != null) mADBaidu.ShowLog(text);
	}

	public void ShowAds(String adName,int id,String alertText){
		if(mADBaidu != null) mADBaidu.ShowAds(adName,id,alertText);
	}

	public void OnResume()
	{
		if(mADBaidu != null) mADBaidu.OnResume();
	}
	public void OnPause()
	{
		if(mADBaidu != null) mADBaidu.OnPause();
	}
	public void OnDestroy()
	{
		if(mADBaidu != null) mADBaidu.OnDestroy();
	}

	public void ShowExitPanel()
	{
		if(mADBaidu != null) mADBaidu.ShowExitPanel();
	}
}
