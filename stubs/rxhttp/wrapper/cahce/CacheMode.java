// Stand-in for RxHttp's CacheMode (not served; the package is spelt so in RxHttp).
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK
}
