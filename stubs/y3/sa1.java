// Stand-in for Google Mobile Ads' future callback: h on success, t on failure.
package y3;

public interface sa1 {
    void h(Object result);

    void t(Throwable e);
}
