/*
 * Stand-in for the media session library's bitmap loader (DataSourceBitmapLoader), over a data
 * source factory.
 */
package y1;

public final class s0_2 {
    public final x.j_2 a;

    public s0_2(x.j_2 dataSourceFactory) {
        this.a = dataSourceFactory;
    }
}
