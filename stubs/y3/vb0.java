// Stand-in for Google Mobile Ads' reward item: v() its type, w() its amount.
package y3;

public class vb0 {
    public final String type;
    public final int amount;

    public vb0(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String v() {
        return type;
    }

    public int w() {
        return amount;
    }
}
