/*
 * Stand-in for the media player library's analytics collector task; mode 0 releases the
 * collector.
 */
package a0;

public final class f_2 implements Runnable {
    public final int a;
    public final m_2 b;

    public f_2(int mode, m_2 collector) {
        this.a = mode;
        this.b = collector;
    }

    @Override
    public void run() {
        if (a == 0) {
            b.released = true;
        }
    }
}
