// Stand-in for the Unity engine (not served).
package com.unity3d.player;

import android.app.Activity;
import android.view.View;

public class UnityPlayer extends View {
    public UnityPlayer(Activity activity) {
        super(activity);
    }

    public void quit() {
        ((Activity) getContext()).finish();
    }
}
