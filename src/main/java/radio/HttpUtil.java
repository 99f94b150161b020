/*
 * Blocking HTTP GET that returns the whole response body as a byte array, so callers must run it
 * off the Android main thread.
 */
package radio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HttpUtil {
    /**
     * Capacity is 16 MiB of bitmap bytes, as BitmapCache sizes entries by byte count.
     */
    public static final BitmapCache cache = new BitmapCache(16 * 1024 * 1024);

    public static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        try {
            // Any final status other than 200 fails with an IOException carrying the code.
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream inputStream = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int bytesRead;
                while ((bytesRead = inputStream.read(chunk)) > 0) {
                    buffer.write(chunk, 0, bytesRead);
                }
                return buffer.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
