/*
 * Holds one shared client whose get opens a connection, reads the whole response body into memory
 * in 4 KB chunks and decodes it as UTF-8. Every I/O failure collapses to a null result, and the
 * connection is always disconnected.
 */
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP(S) GET; call it off the main thread.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the response body as UTF-8 text, or null when the request fails.
     */
    public String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds; a timeout surfaces as an
            // IOException, so get returns null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // For an error status HttpURLConnection throws here, so such responses also yield null
            // rather than their body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
