/*
 * Keeps the running Application in a static field for global access, then sets up the network
 * client and the ad SDK when the process starts.
 */
package com.rentara.jpqio;

import android.app.Application;

import com.rentara.jpqio.ad.AdSdkInitializer;
import com.rentara.jpqio.utils.RxHttpInit;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxHttpInit.initNetwork(this);
        AdSdkInitializer.init(this);
    }
}
