// Stand-in for Google Mobile Ads' app-open options.
package w2;

public class t3_2 {
    public t3_2(int orientation) {
    }
}
