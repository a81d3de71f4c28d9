// Stand-in for Google Mobile Ads' timing listener: e on success, f on failure.
package y3;

public interface me1 {
    void e(int code, long startTime);

    void f(int code, long startTime, String message);
}
