/*
 * Cleaned-up track metadata: create turns raw station strings into an artist and a title, and
 * key() gives the case-insensitive identity used for de-duplication, the artwork cache and artwork
 * carry-over.
 */
package radio;

import java.util.Locale;
import java.util.regex.Pattern;

public final class TrackInfo {
    /**
     * The optional group lets blank or whitespace-only names match too, along with placeholders
     * such as "N/A" or "---".
     */
    public static final Pattern unknownArtistPattern = Pattern.compile(
            "^\\s*(unknown( artist)?|various( artists)?|n/?a|none|artist|-+|\\?+)?\\s*$",
            Pattern.CASE_INSENSITIVE);

    public final String artist;
    public final String title;
    public final String localTime;
    public final String imageUrl;
    /**
     * This is written on a worker thread after artwork lookup and read on the main thread, which
     * is why it is volatile.
     */
    public volatile String artwork = "";

    public TrackInfo(String artist, String title, String localTime, String imageUrl) {
        this.artist = artist;
        this.title = title;
        this.localTime = localTime;
        this.imageUrl = imageUrl.toLowerCase(Locale.ROOT).contains("nocover") ? "" : imageUrl;
    }

    public static TrackInfo create(String rawArtist, String rawTitle, String localTime, String imageUrl) {
        String artist = rawArtist.replace('_', ' ').trim();
        String title = rawTitle.replace('_', ' ').trim();

        // strip audio file extension
        title = title.replaceAll("(?i)\\.(mp3|m4a|aac|flac|wav|ogg)$", "");

        // discard placeholder artist names
        if (unknownArtistPattern.matcher(artist).matches()) {
            artist = "";
        }

        // strip track-number prefixes ("01 Song", "Track 01 - Song")
        String leadingNumbers =
                "(?i)^\\s*(?:track\\s*\\d{1,3}\\s*[-._)]*|\\d{1,3}\\s*[-._)]+|0\\d)\\s+";
        title = title.replaceFirst(leadingNumbers, "");

        int dash = title.indexOf(" - ");
        if (artist.isEmpty() && dash > 0) {
            artist = title.substring(0, dash).trim();
            title = title.substring(dash + 3);
        }
        // This runs again so that a number after the split, as in "Band - 05. Song", is also
        // removed; "03_Some_Band_-_Song.mp3" with no artist becomes artist "Some Band", title
        // "Song".
        title = title.replaceFirst(leadingNumbers, "").trim();

        return new TrackInfo(artist, title, localTime, imageUrl);
    }

    public String key() {
        return (artist + "|" + title).toLowerCase(Locale.ROOT);
    }
}
