// Stand-in for the DU ad SDK's more-games screen (not served).
package com.duapps.ad.games;

import android.app.Activity;

public class MoreGamesActivity extends Activity {
}
