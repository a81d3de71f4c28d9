// Stand-in for Google Mobile Ads' feature switches: k() reads one; all are off.
package y3;

public class io {
    public static final io a = new io(false);
    public static final io b = new io(false);
    public static final io c = new io(false);
    public static final io d = new io(false);
    public final Object value;

    public io(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
