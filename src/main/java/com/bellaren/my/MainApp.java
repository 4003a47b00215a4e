/*
 * Application entry point that starts Umeng and the ad SDK, but only in the app's main process.
 * isMainProcess finds the current process name through ActivityManager and compares it with the
 * package name. The BaiduAdsApp built here registers itself as the singleton that MainGame later
 * fetches.
 */
package com.bellaren.my;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.bellaren.baidu.BaiduAdsApp;
import com.bellaren.umeng.Umeng;

import java.util.List;

public class MainApp extends MultiDexApplication {
    BaiduAdsApp mBaiduAdsApp;

    @Override
    public void onCreate() {
        super.onCreate();
        // 仅在主进程中初始化
        if (!isMainProcess(this)) {
            // Every other process of the app also runs onCreate; returning here keeps them from
            // starting the SDKs again.
            return;
        }
        
        Umeng.UnityInitSDk(this);
        System.out.println("初始化百度SDK");
        mBaiduAdsApp = new BaiduAdsApp();
        mBaiduAdsApp.onCreate(this,this);
    }

    //判断当前是否为主进程
    private static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(context);
        // An unknown process name (null) makes equals return false, so initialization is skipped.
        return packageName.equals(processName);
    }

    //获取当前进程名
    private static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList;
        if (am != null) {
            processInfoList = am.getRunningAppProcesses();
        } else {
            processInfoList = null;
        }
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
            // Finds this process's entry by pid and skips entries with no name; null is returned
            // if nothing matches.
            if (process.pid == android.os.Process.myPid() && process.processName != null) {
                return process.processName;
            }
        }
        return null;
    }

}
