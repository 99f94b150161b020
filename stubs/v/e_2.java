/*
 * Stand-in for the media player library's assertions (Assertions).
 */
package v;

public final class e_2 {
    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void g(boolean condition) {
        b(condition);
    }

    public static Object d(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static Object h(Object object) {
        return d(object, null);
    }

    public static Object i(Object object, String message) {
        return d(object, message);
    }
}
