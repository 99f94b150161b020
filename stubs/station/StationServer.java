/*
 * Stand-in for the station's API (streaminfo.get, recenttracks.get), the iTunes Search API and the
 * stream host, which can't be reached here: a small HTTP server on the loopback address that
 * answers from tracks.tsv beside it. The station plays the distinct tracks of the file in turn,
 * trackMillis each; search filters the whole file by the words of the term. install points the
 * app's https hosts at the server's port (system property station.port) without changing the
 * app's code.
 */
package station;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StationServer {
    public static final List<String> HOSTS = Arrays.asList("s4.yesstreaming.net", "itunes.apple.com", "stream.example");

    /** Rows of tracks.tsv: artist, title, album, album artist, year. */
    public final List<String[]> catalogue = new ArrayList<>();
    /** The distinct tracks the station plays, in turn. */
    public final List<String[]> rotation = new ArrayList<>();
    public final long trackMillis;
    public final long startMillis = System.currentTimeMillis();
    private final HttpServer server;

    public StationServer(Path tracksFile, int port, long trackMillis) throws IOException {
        this.trackMillis = trackMillis;
        Map<String, String[]> distinct = new LinkedHashMap<>();
        List<String> lines = Files.readAllLines(tracksFile, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] row = line.split("\t");
            catalogue.add(row);
            distinct.putIfAbsent(row[0] + "|" + row[1], row);
        }
        rotation.addAll(distinct.values());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server from stubs/station/tracks.tsv on the port of station.port (0: any free). */
    public static StationServer start(long trackMillis) throws IOException {
        StationServer station = new StationServer(Path.of(System.getProperty("user.dir"), "stubs", "station", "tracks.tsv"),
                Integer.getInteger("station.port", 0), trackMillis);
        station.install();
        return station;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Index in rotation of the track that plays now. */
    public int currentIndex() {
        return (int) ((System.currentTimeMillis() - startMillis) / trackMillis % rotation.size());
    }

    /** Maps https URLs of HOSTS to this server; the factory is set once per JVM, the port each time. */
    public void install() {
        System.setProperty("station.port", String.valueOf(port()));
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new LocalHandler() : null);
        } catch (Error alreadySet) {
            // an earlier install set it; it reads station.port on each connection
        }
    }

    static final class LocalHandler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (!HOSTS.contains(url.getHost())) {
                throw new IOException("No route to " + url.getHost() + " here");
            }
            return new URL("http", "127.0.0.1", Integer.getInteger("station.port"), url.getFile()).openConnection();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.endsWith("/streaminfo.get")) {
                reply(exchange, "application/json", streamInfo().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/recenttracks.get")) {
                reply(exchange, "application/json", recentTracks().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/search")) {
                reply(exchange, "application/json", search(exchange.getRequestURI().getRawQuery()).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/proxy/station/stream")) {
                reply(exchange, "audio/wav", tone());
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JSONObject streamInfo() throws JSONException {
        String[] row = rotation.get(currentIndex());
        JSONObject track = new JSONObject().put("artist", row[0]).put("title", row[1]).put("album", row[2]).put("imageurl", "");
        JSONObject entry = new JSONObject().put("song", row[0] + " - " + row[1]).put("track", track);
        return new JSONObject().put("data", new JSONArray().put(entry));
    }

    /** The current track and the ones before it, newest first, with the time each began. */
    JSONObject recentTracks() throws JSONException {
        long now = System.currentTimeMillis();
        long began = now - (now - startMillis) % trackMillis;
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.ROOT);
        JSONArray tracks = new JSONArray();
        int count = Math.min(rotation.size(), (int) ((now - startMillis) / trackMillis) + 1);
        for (int i = 0; i < count; i++) {
            String[] row = rotation.get(Math.floorMod(currentIndex() - i, rotation.size()));
            tracks.put(new JSONObject().put("artist", row[0]).put("title", row[1])
                    .put("localtime", time.format(new Date(began - i * trackMillis))).put("image", ""));
        }
        return new JSONObject().put("data", new JSONArray().put(tracks));
    }

    /** The catalogue rows whose artist, title and album hold every word of the term. */
    JSONObject search(String query) throws JSONException {
        String term = "";
        int limit = 50;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            String value = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            if (parts[0].equals("term")) {
                term = value.toLowerCase(Locale.ROOT);
            } else if (parts[0].equals("limit")) {
                limit = Integer.parseInt(value);
            }
        }
        JSONArray results = new JSONArray();
        for (String[] row : catalogue) {
            String text = (row[0] + " " + row[1] + " " + row[2]).toLowerCase(Locale.ROOT);
            boolean matches = !term.isBlank();
            for (String word : term.split("\\s+")) {
                matches &= text.contains(word);
            }
            if (matches && results.length() < limit) {
                results.put(new JSONObject().put("artistName", row[0]).put("trackName", row[1])
                        .put("collectionName", row[2]).put("collectionArtistName", row[3])
                        .put("releaseDate", row[4] + "-01-01T08:00:00Z")
                        .put("artworkUrl100", "https://itunes.apple.com/art/" + catalogue.indexOf(row) + "/100x100bb.jpg"));
            }
        }
        return new JSONObject().put("resultCount", results.length()).put("results", results);
    }

    /** One second of a 440 Hz tone as 8 kHz 8-bit mono WAV. */
    static byte[] tone() {
        int samples = 8000;
        byte[] wav = new byte[44 + samples];
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav[44 + i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
        }
        return wav;
    }
}
