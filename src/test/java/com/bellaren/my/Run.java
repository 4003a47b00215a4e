/*
 * Replays a file of calls into MainGame and prints, after each line, what the player would see.
 * Each line is split into a method name and its arguments; every public MainGame method with that
 * name and argument count is invoked. After each line the main looper is drained, then the result,
 * the latest toast, the latest dialog's message and the first posted notification's text are
 * printed.
 */
package com.bellaren.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Method;
import java.nio.file.*;

// Does Unity's part: calls MainGame as each line of the file -Dcalls says; "back", "alarm" as README says.
@RunWith(RobolectricTestRunner.class)
public class Run {
    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(MainGame.class).setup();
        MainGame game = MainGame.GetInstance();
        ShadowAlarmManager alarms = shadowOf(game.getSystemService(AlarmManager.class));
        // The file path comes from the calls system property; without it, Paths.get gets null and
        // throws NullPointerException.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // Splits on runs of spaces after trimming; a blank line gives one empty word, which
            // matches no method and prints a null result.
            String[] words = line.trim().split(" +");
            Object result = null;
            if (words[0].equals("back")) {
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else if (words[0].equals("alarm")) {
                alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            }
            // getMethods includes inherited public methods; if several overloads take the same
            // number of arguments, all of them run and result keeps the last one.
            for (Method method : MainGame.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals(words[0]) && types.length == words.length - 1) {
                    Object[] args = new Object[types.length];
                    for (int i = 0; i < args.length; i++) {
                        // Only int and String parameters can be filled: int words go through
                        // Integer.valueOf, which throws on non-numbers, and any other parameter
                        // type gets a string, which invoke rejects. Example: "ShowAds Interstitial
                        // 161385 wait" picks the three-argument ShowAds.
                        args[i] = types[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                    }
                    result = method.invoke(game, args);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Both the dialog and the toast are the latest seen so far, so a line that shows
            // nothing new prints the previous values again.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            var posted = shadowOf(game.getSystemService(NotificationManager.class)).getAllNotifications();
            System.out.println("> " + line + " -> " + result + "\n  toast: " + ShadowToast.getTextOfLatestToast()
                    + " | dialog: " + (dialog == null ? null : shadowOf(dialog).getMessage())
                    + " | notification: " + (posted.isEmpty() ? null : posted.get(0).extras.get(Notification.EXTRA_TEXT)));
        }
    }
}
