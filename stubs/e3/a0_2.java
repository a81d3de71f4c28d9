// Stand-in for Google Mobile Ads' signal generator: its reporting context (y) and request info (q).
package e3;

public class a0_2 {
    public Object y;
    public Object q;
}
