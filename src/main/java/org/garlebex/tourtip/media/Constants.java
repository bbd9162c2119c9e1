/*
 * Shared settings for the ad code: the app id and name, the main Activity's fully qualified class
 * name, and one placement id string for each ad format.
 */
package org.garlebex.tourtip.media;

public class Constants {

    /**
     * These fields are public static and not final. Any code can reassign them at run time, and
     * readers see the current value, not a compile-time constant.
     */
    public static String APP_ID = "YOUR_APP_ID";
    public static String APP_NAME = "海洋生存岛";

    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static String BANNER_POS_ID = "0";
    public static String INTERSTITIAL_POS_ID = "0";
    public static String REWARDED_VIDEO_POS_ID = "YOUR_REWARDED_VIDEO_POS_ID";
    public static String SCREEN_VIDEO_POS_ID = "0";
    public static String NATIVE_BANNER_POS_ID = "0";
    public static String NATIVE_INTERSTITIAL_POS_ID = "0";

    public static String BANNER_EXPRESS_POS_ID = "YOUR_BANNER_EXPRESS_POS_ID";
    public static String INTERSTITIAL_EXPRESS_POS_ID = "YOUR_INTERSTITIAL_EXPRESS_POS_ID";
}
