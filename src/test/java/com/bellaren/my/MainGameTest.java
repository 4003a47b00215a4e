/*
 * Robolectric tests that drive MainGame through the entry points the game calls and check what the
 * player and the SDKs see. Each test gets a freshly set-up activity from the field initializers.
 * The effects are read back through the stubs' log lines, fetched by tag with logs(), and through
 * Robolectric's shadows for toasts, dialogs, started activities, alarms and notifications.
 */
package com.bellaren.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.android.vending.billing.IabHelper;
import com.bellaren.baidu.BaiduAdsApp;
import com.bellaren.umeng.Umeng;
import com.duapps.ad.games.MoreGamesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    /**
     * JUnit creates a new instance for each test, so every test starts from a newly created,
     * started and resumed MainGame.
     */
    ActivityController<MainGame> controller = Robolectric.buildActivity(MainGame.class).setup();
    MainGame game = controller.get();

    /**
     * Joins the messages with newlines, so a test can compare a whole sequence as one string or
     * check its end.
     */
    static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Runs the tasks queued on the main looper, such as a dialog dismissal posted by a button
     * click.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartSetsUpStatisticsAndAds() {
        assertSame(((MainApp) RuntimeEnvironment.getApplication()).mBaiduAdsApp, BaiduAdsApp.GetInstance());
        assertEquals("init YOUR_UMENG_APPKEY baidu 1", logs("UMU3DCommonSDK"));
        assertEquals("init " + game.getPackageName(), logs("DuAdNetwork"));
    }

    @Test
    public void gameStartLoadsAdsAndIsTheInstance() {
        assertSame(game, MainGame.GetInstance());
        // Expects exactly five loads, in this order, and no others.
        assertEquals("load 161383\nload 161384\nload 161385\nload 161386\nload 161387", logs("InterstitialAd"));
        assertTrue(logs("UMGameAgent").startsWith("[init"));
    }

    @Test
    public void savedStrings() {
        game.SetString("hello", "Name");
        assertEquals("hello", game.GetString("Name"));
        assertEquals("", game.GetString("Missing"));
    }

    @Test
    public void adsCheckPointsAndMessagesReachThePlayer() {
        // The first call finds the ad ready and shows it without a toast; the stub marks it spent,
        // so the same call next falls back to the "wait" toast.
        game.ShowAds("Interstitial", "161385", "wait");
        assertTrue(logs("InterstitialAd").endsWith("show 161385"));
        assertNull(ShadowToast.getTextOfLatestToast());
        game.ShowAds("Interstitial", "161385", "wait");
        assertEquals("wait", ShadowToast.getTextOfLatestToast());
        // An id with no ad also gives the fallback toast.
        game.ShowAds("Unknown", "1", "none");
        assertEquals("none", ShadowToast.getTextOfLatestToast());
        // CheckPoint passes its third argument on as the ad id, so 161386 is shown.
        game.CheckPoint("p1", "Video", "161386", "wait");
        assertTrue(logs("InterstitialAd").endsWith("show 161386"));
        game.ShowLog("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyShowsExitAdAndCancelKeepsPlaying() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(logs("InterstitialAd").endsWith("show 161384"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dismissal is posted, so the dialog is still showing until the looper runs.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void moreGamesOpens() {
        game.enterMoreGame();
        assertEquals(MoreGamesActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lifecycleReloadsPausesAndCloses() {
        game.ShowAds("Interstitial", "161385", "wait");
        // After 161385 has been shown, the resume must end by loading it again.
        controller.pause().resume();
        assertTrue(logs("InterstitialAd").contains("pause 161385") && logs("InterstitialAd").endsWith("load 161385"));
        assertTrue(logs("UMGameAgent").endsWith("[onPause]\n[onResume]"));
        controller.pause().stop().destroy();
        assertTrue(logs("InterstitialAd").contains("destroy 161385"));
        assertTrue(logs("IabHelper").endsWith("dispose"));
    }

    @Test
    public void statisticsGetLevelsEventsAndPayments() {
        // Clears the init lines, so the whole UMGameAgent log can be compared exactly.
        ShadowLog.clear();
        // State "0" starts level 3, "1" finishes it and "-1" fails it; "2" logs nothing, as the
        // expected text shows.
        game.LevelState("3", "0");
        game.LevelState("3", "1");
        game.LevelState("3", "-1");
        game.LevelState("3", "2");
        game.EventLabel("shop", "open");
        game.EventMap("shop", "item", "sword");
        game.EventMapValue("shop", "item", "sword", 5);
        // The int money and coin reach the stub as doubles, so they log as 6.0 and 60.0.
        Umeng.Pay(6, 60, 1);
        Umeng.Pay(6, "order1", 60, 6, 2);
        Umeng.Buy("sword", 1, 60);
        Umeng.Use("sword", 2, 60);
        assertEquals("[startLevel, level_3]\n[finishLevel, level_3]\n[failLevel, level_3]\n[onEvent, shop, open]\n"
                + "[onEvent, shop, {item=sword}]\n[onEventValue, shop, {item=sword}, 5]\n[pay, 6.0, 60.0, 1]\n"
                + "[pay, 6.0, order1, 60, 6.0, 2]\n[buy, sword, 1, 60.0]\n[use, sword, 2, 60.0]", logs("UMGameAgent"));
    }

    @Test
    public void testDeviceInfoIsFilled() {
        // Sets ANDROID_ID, so the first value returned must be this same id.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertArrayEquals(new String[]{"a1b2c3", "02:00:00:00:00:00"}, Umeng.getTestDeviceInfo(game));
    }

    @Test
    public void paymentTellsThePlayerTheOutcome() throws Exception {
        // The stub's static paid flag starts false, so the first purchase fails; reflection then
        // sets it true for the second purchase.
        game.Payment("gems");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        var paid = IabHelper.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        game.Payment("gems");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushReminderPostsSavedTextDaily() {
        ShadowAlarmManager alarms = shadowOf(game.getSystemService(AlarmManager.class));
        ShadowNotificationManager notifications = shadowOf(game.getSystemService(NotificationManager.class));
        // Saving the text must schedule a daily alarm for 19:00:00 local time, within the next
        // day.
        game.GetPushText("play");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        long now = System.currentTimeMillis();
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        assertEquals("19:00:00", String.format("%tT", alarm.triggerAtTime));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // Firing the alarm and idling delivers the broadcast to NotificationReceiver, which posts
        // the saved text.
        alarms.fireAlarm(alarm);
        idle();
        assertEquals("play", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // CheckNotifyReceive reports the push once, then false.
        assertTrue(game.CheckNotifyReceive());
        assertFalse(game.CheckNotifyReceive());
    }
}
