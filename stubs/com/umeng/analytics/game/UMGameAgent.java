// Stand-in for Umeng's game statistics (not served): each event is logged.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class UMGameAgent {
    /**
     * Only logs; Umeng's agent uploads statistics. Context arguments are ignored.
     */
    private static void send(Object... event) { Log.i("UMGameAgent", Arrays.toString(event)); }
    public static void init(Context context) { send("init", context.getPackageName()); }
    public static void onResume(Context context) { send("onResume"); }
    public static void onPause(Context context) { send("onPause"); }
    public static void startLevel(String level) { send("startLevel", level); }
    public static void finishLevel(String level) { send("finishLevel", level); }
    public static void failLevel(String level) { send("failLevel", level); }
    public static void onEvent(Context context, String eventId, String label) { send("onEvent", eventId, label); }
    public static void onEvent(Context context, String eventId, Map<String, String> map) { send("onEvent", eventId, map); }
    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) { send("onEventValue", eventId, map, value); }
    public static void pay(double money, double coin, int source) { send("pay", money, coin, source); }
    public static void pay(double money, String item, int number, double price, int source) { send("pay", money, item, number, price, source); }
    public static void buy(String item, int number, double price) { send("buy", item, number, price); }
    public static void use(String item, int number, double price) { send("use", item, number, price); }
}
