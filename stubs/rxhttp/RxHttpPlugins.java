// Stand-in for RxHttp's RxHttpPlugins (not served): keeps the cache settings and excluded keys.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {

    private static File cacheDirectory;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static List<String> excludeCacheKeys;

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDirectory = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }
}
