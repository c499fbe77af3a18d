/*
 * Sets up RxHttp's shared networking for the application. It builds an OkHttpClient with a cookie
 * store kept in a file and 10-second connect, read and write timeouts, then binds that client to
 * RxHttp and enables debug mode. Finally it configures a disk cache under the external cache
 * directory that defaults to network-only requests.
 */
package com.rentara.jpqio.utils;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RxHttpInit {
    public static void initNetwork(Application context) {
        //实例化cookie本地缓存地址
        File cookieCacheFile = new File(context.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieCacheFile))//cookie
                .connectTimeout(10L, TimeUnit.SECONDS)//连接超时时间
                .readTimeout(10L, TimeUnit.SECONDS)//读取超时时间
                .writeTimeout(10L, TimeUnit.SECONDS)//写入超时时间
                .build();

        //将自定义的OkHttpClient对象与RxHttp绑定
        RxHttp.init(okHttpClient);

        // Called after RxHttp.init, so the debug setting applies to the custom client just bound.
        RxHttp.setDebug(true, true);

        File httpCacheDirectory = new File(context.getExternalCacheDir(), "RxHttpCache");
        // Passed to setCache as the cache's maximum size.
        long cacheSize = 100000;

        //添加RxHttp本地缓存配置，默认缓存模式：仅请求网络onlyNetwork()
        RxHttpPlugins.setCache(httpCacheDirectory, cacheSize, CacheMode.ONLY_NETWORK);

        // Leaves the time parameter out of cache keys, so requests that differ only in that value
        // map to the same cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
