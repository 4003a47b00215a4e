/*
 * Holds the UnityPlayer passed to Init so that QuitApp can quit it; before Init, QuitApp does
 * nothing.
 */
package com.bellaren.my;

import com.unity3d.player.UnityPlayer;

public class Utils {
    static UnityPlayer mUnityPlayer;

    public static void Init(UnityPlayer player) {
        mUnityPlayer = player;
    }

    public static void QuitApp() {
        if (mUnityPlayer != null) mUnityPlayer.quit();
    }
}
