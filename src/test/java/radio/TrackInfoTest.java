/*
 * Checks how raw station strings become TrackInfo fields. create tidies file names, underscores,
 * track numbers and placeholder artists and images, and TrackManager's parsers take the current
 * track and the recent-track list from the station's JSON.
 */
package radio;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackInfoTest {

    @Test
    public void createCleansRawStationStrings() {
        // The leading number and the extension are dropped and underscores become spaces. With no
        // artist given, the part before " - " becomes the artist.
        TrackInfo file = TrackInfo.create("", "03_Some_Band_-_Song.mp3", "", "");
        assertEquals("Some Band", file.artist);
        assertEquals("Song", file.title);

        // "Unknown Artist" counts as missing, so the artist is split from the title, and a NoCover
        // image becomes "".
        TrackInfo numbered = TrackInfo.create("Unknown Artist", "Band - 05. Song", "", "http://img/NoCover.png");
        assertEquals("Band", numbered.artist);
        assertEquals("Song", numbered.title);
        assertEquals("", numbered.imageUrl);

        // Only the leading "Track 01 - " is removed, and the remaining " - " stays in the title
        // when an artist is given. key() lowercases artist and title and joins them with "|".
        TrackInfo track = TrackInfo.create(" The_Band ", "Track 01 - A - B", "", "http://img/a.jpg");
        assertEquals("The Band", track.artist);
        assertEquals("A - B", track.title);
        assertEquals("http://img/a.jpg", track.imageUrl);
        assertEquals("the band|a - b", track.key());
    }

    @Test
    public void parseCurrentTrackFallsBackToSongThenStationName() throws Exception {
        // The track's artist and title win over the song string when both are present.
        TrackInfo track = TrackManager.parseCurrentTrack(
                "{\"data\":[{\"track\":{\"artist\":\"A\",\"title\":\"T\",\"imageurl\":\"http://i\"},\"song\":\"x\"}]}");
        assertEquals("A|T|http://i", track.artist + "|" + track.title + "|" + track.imageUrl);

        // A null title makes the parser split the song at " - " instead, ignoring the track's
        // artist X.
        TrackInfo song = TrackManager.parseCurrentTrack(
                "{\"data\":[{\"track\":{\"artist\":\"X\",\"title\":null},\"song\":\"Band - Title\"}]}");
        assertEquals("Band", song.artist);
        assertEquals("Title", song.title);

        // A song that starts with " - " has nothing before the dash, so it is only trimmed and
        // kept whole as the title.
        TrackInfo dashFirst = TrackManager.parseCurrentTrack("{\"data\":[{\"song\":\" - Title\"}]}");
        assertEquals("", dashFirst.artist);
        assertEquals("- Title", dashFirst.title);

        // An empty song falls back to the station name as the title.
        TrackInfo none = TrackManager.parseCurrentTrack("{\"data\":[{\"song\":\"\"}]}");
        assertEquals("", none.artist);
        assertEquals("Sample Station", none.title);
    }

    @Test
    public void parseRecentTracksKeepsSixSkippingUntitledAndCurrent() throws Exception {
        // Builds one nested array: the current track (matching "NOW"/"playing" regardless of
        // case), an untitled entry, then Song 1 to Song 8 with local times. Only Song 1 to Song 6
        // may remain.
        StringBuilder body = new StringBuilder("{\"data\":[[");
        body.append("{\"artist\":\"Now\",\"title\":\"Playing\"},{\"artist\":\"A\",\"title\":\"\"}");
        for (int i = 1; i <= 8; i++) {
            body.append(",{\"artist\":\"A\",\"title\":\"Song ").append(i).append("\",\"localtime\":\"10:0").append(i).append("\"}");
        }
        body.append("]]}");
        List recent = TrackManager.parseRecentTracks(body.toString(), TrackInfo.create("NOW", "playing", "", ""));
        assertEquals(6, recent.size());
        assertEquals("Song 1", ((TrackInfo) recent.get(0)).title);
        assertEquals("10:01", ((TrackInfo) recent.get(0)).localTime);
        assertEquals("Song 6", ((TrackInfo) recent.get(5)).title);
    }
}
