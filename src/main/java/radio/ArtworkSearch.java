/*
 * Finds cover art for a track by querying the iTunes Search API and scoring the songs it returns.
 * lookupArtwork checks the track's own image first, then a process-wide cache keyed by
 * track.key(), and only then goes to the network; pickBestArtwork ranks results by normalized name
 * matches, with penalties for compilations, various-artist albums and later releases.
 */
package radio;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ArtworkSearch {
    /**
     * Album names matching any of these words count as compilations and lose 60 points in
     * pickBestArtwork.
     */
    public static final Pattern compilationPattern = Pattern.compile(
            "greatest|hits|best of|collection|essential|anthology|karaoke|tribute|"
                    + "made famous|in the style|lullaby|instrumental|\\blive\\b|now that|"
                    + "ultimate|various|\\bmix\\b|\\d0s|- single|soundtrack collection|"
                    + "singles|definitive|platinum|anniversary",
            Pattern.CASE_INSENSITIVE);

    /**
     * Maps track.key() to the chosen artwork URL, including an empty string when nothing scored
     * high enough; it is unbounded and shared by the refresh threads.
     */
    public static final ConcurrentHashMap<String, String> artworkCache = new ConcurrentHashMap<>();

    public static String lookupArtwork(TrackInfo track) {
        String artist = track.artist;
        String title = track.title;

        if (!track.imageUrl.isEmpty()) {
            return track.imageUrl;
        }
        if (title.isEmpty() || artist.isEmpty()) {
            return "";
        }

        String key = track.key();
        String cached = artworkCache.get(key);
        // A cached empty string also counts as a hit, so a search that found nothing is not
        // repeated, while errors caught below are not cached and are retried.
        if (cached != null) {
            return cached;
        }

        try {
            String artistCore = artist
                    .replaceAll("(?i)\\(.*?\\)|\\[.*?\\]|\\bfeat\\..*$|\\bft\\..*$", "")
                    .replaceAll("(?i)^the ", "")
                    .trim();
            String titleCore = title
                    .replaceAll("(?i)\\(.*?\\)|\\[.*?\\]|\\bfeat\\..*$|\\bft\\..*$", "")
                    .replaceAll("(?i)^the ", "")
                    .trim();
            String query = artistCore + " " + titleCore;
            String url = "https://itunes.apple.com/search?term="
                    + URLEncoder.encode(query, "UTF-8")
                    + "&media=music&entity=song&limit=25&country=US";

            String json = new String(HttpUtil.download(url), "UTF-8");

            JSONObject response = new JSONObject(json);
            JSONArray results = response.getJSONArray("results");
            String artwork = pickBestArtwork(results, track);
            artworkCache.put(track.key(), artwork);
            return artwork;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Bracketed parts, anything from feat. or ft., and a leading "the " are removed, then
     * everything but lowercase ASCII letters and digits is dropped: "The Beatles (Remastered)"
     * becomes "beatles".
     */
    public static String normalizeName(String name) {
        return name
                .replaceAll("(?i)\\(.*?\\)|\\[.*?\\]|\\bfeat\\..*$|\\bft\\..*$", "")
                .replaceAll("(?i)^the ", "")
                .trim()
                .toLowerCase(Locale.ROOT)
                .replaceAll("[^a-z0-9]", "");
    }

    public static String pickBestArtwork(JSONArray results, TrackInfo track) {
        String wantedArtist = normalizeName(track.artist);
        String wantedTitle = normalizeName(track.title);

        String bestArtwork = "";
        // A candidate must score above -60 to be chosen, so weak matches leave the result empty.
        double bestScore = -60.0;

        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.optJSONObject(i);
            if (result == null) {
                continue;
            }

            String gotArtist = normalizeName(result.optString("artistName"));
            String gotTitle = normalizeName(result.optString("trackName"));
            String album = result.optString("collectionName");

            // Each later result starts one point lower, and the strict comparison below keeps the
            // earlier of tied results.
            double score = -i;

            if (gotArtist.equals(wantedArtist)) {
                score += 50;
            } else if (!gotArtist.isEmpty()
                    && (gotArtist.contains(wantedArtist) || wantedArtist.contains(gotArtist))) {
                score += 30;
            } else {
                score -= 100;
            }

            if (gotTitle.equals(wantedTitle)) {
                score += 20;
            } else if (gotTitle.contains(wantedTitle) || wantedTitle.contains(gotTitle)) {
                score += 8;
            } else {
                score -= 30;
            }

            if (compilationPattern.matcher(album).find()) {
                score -= 60;
            }

            String collectionArtist = result.optString("collectionArtistName")
                    .toLowerCase(Locale.ROOT);
            if (collectionArtist.contains("various")) {
                score -= 40;
            }

            int releaseYear = 2100;
            String releaseDate = result.optString("releaseDate");
            if (releaseDate.matches("\\d{4}.*")) {
                releaseYear = Integer.parseInt(releaseDate.substring(0, 4));
            }
            // Each year after 1950 costs a quarter point, and a missing date counts as 2100; an
            // exact artist and title at index 0 from 2010 scores 50 + 20 - 15 = 55.
            score -= (releaseYear - 1950) / 4.0;

            String artworkUrl = result.optString("artworkUrl100");

            if (score > bestScore && !artworkUrl.isEmpty()) {
                bestScore = score;
                // The 100-pixel thumbnail URL is rewritten to request the 600-pixel size.
                bestArtwork = artworkUrl.replace("100x100bb", "600x600bb");
            }
        }

        return bestArtwork;
    }
}
