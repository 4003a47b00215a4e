// Replacement for the rating prompt library (not served).
package com.apprater;

public class AppRater {
    static long firstShowTime;

    public static void setFirstShowTime(long time) {
        firstShowTime = time;
    }
}
