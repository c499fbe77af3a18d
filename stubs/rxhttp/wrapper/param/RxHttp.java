// Stand-in for RxHttp's RxHttp (not served): keeps the OkHttp client and debug flags it is given.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
