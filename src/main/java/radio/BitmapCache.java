/*
 * LRU bitmap cache whose capacity is counted in bytes, since sizeOf returns each bitmap's byte
 * count.
 */
package radio;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache<String, Bitmap> {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
