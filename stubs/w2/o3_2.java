// Stand-in for Google Mobile Ads' ad size data; r() is the app-open size.
package w2;

public class o3_2 {
    public static o3_2 r() {
        return new o3_2();
    }
}
