// Stand-in for Google Mobile Ads' app-open load callback wrapper.
package y3;

public class zi {
    public final r2.a_2.a_3 a;

    public zi(r2.a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
