// Stand-in for Google Mobile Ads' flag: a is its value.
package y3;

public class bn {
    public final Object a;

    public bn(Object value) {
        a = value;
    }
}
