// Stand-in for Google Mobile Ads' built request data.
package w2;

public class c2_2 {
    /**
     * Builder ignored; test devices dropped.
     */
    public c2_2(b2_2 builder) {
    }
}
