/*
 * Stand-in for the media player library's media item (MediaItem): id, local configuration (the
 * stream URI) and metadata.
 */
package s;

public final class h0_2 {
    public final String a;
    public final c0_2 b;
    public final k0_2 d;

    public h0_2(String id, x_2 clipping, c0_2 localConfiguration, b0_2 liveConfiguration, k0_2 metadata,
            d0_2 requestMetadata) {
        this.a = id;
        this.b = localConfiguration;
        this.d = metadata;
    }
}
