/*
 * Stand-in for Guava's ImmutableList: n(x) is a one-item list, z0_2.i the empty one.
 */
package f2;

import java.util.AbstractList;
import java.util.RandomAccess;

public class i0_2 extends AbstractList<Object> implements RandomAccess {
    public static final g0_2 f = new g0_2();
    private final Object[] items;

    i0_2(Object... items) {
        this.items = items;
    }

    public static i0_2 n(Object item) {
        return new i0_2(item);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
