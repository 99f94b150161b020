/*
 * Stand-in for the media session library's session service stub (MediaSessionServiceStub), the
 * binder handed to media3 controllers: c pending connections, d its handler, e connected
 * controllers.
 */
package x1;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import com.velmevik.pirateradio.PlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class t2_2 extends Binder {
    public final PlaybackService service;
    public final List<Object> c = Collections.synchronizedList(new ArrayList<>());
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Set<l_2> e = Collections.synchronizedSet(new HashSet<>());

    public t2_2(PlaybackService service) {
        this.service = service;
    }
}
