// Stand-in for Google Mobile Ads' native ad listener wrapper.
package y3;

public class cy {
    public cy(d3.b_2.c_2 listener) {
    }
}
