// Stand-in for Google Mobile Ads' client factory.
package w2;

public class j_2 {
}
