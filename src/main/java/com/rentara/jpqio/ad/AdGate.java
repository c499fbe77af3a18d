package com.rentara.jpqio.ad;

/**
 * Ad settings fixed at build time.
 */
public class AdGate {

    /** Placeholder: no real ad app id ships with the app. */
    private static final String APP_ID = "5000000";

    /**
     * Static and mutable; false until something sets it.
     */
    public static boolean limitDirectDownload;

    public static String getAppId() {
        return APP_ID;
    }
}
