// Stand-in for RxHttp's CookieStore (not served): an OkHttp CookieJar that keeps the cookies in
// its file, a line each: the address they came from, a tab, the cookie.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    private final File file;

    public CookieStore(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : cookies) lines.append(url).append('\t').append(cookie).append('\n');
        try {
            Files.write(file.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            // The cookies of this response are not kept.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // A later line replaces an earlier cookie of the same name, domain and path.
        Map<String, Cookie> kept = new LinkedHashMap<>();
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                int tab = line.indexOf('\t');
                Cookie cookie = Cookie.parse(HttpUrl.get(line.substring(0, tab)), line.substring(tab + 1));
                if (cookie != null) kept.put(cookie.name() + ';' + cookie.domain() + ';' + cookie.path(), cookie);
            }
        } catch (IOException e) {
            // No cookies kept yet.
        }
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : kept.values()) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) cookies.add(cookie);
        }
        return cookies;
    }
}
