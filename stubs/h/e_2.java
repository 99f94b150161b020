/*
 * Stand-in for androidx.collection's ArrayMap: the framework's ArrayMap (final) does the work.
 */
package h;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

public final class e_2 extends AbstractMap<Object, Object> {
    private final ArrayMap<Object, Object> map = new ArrayMap<>();

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
