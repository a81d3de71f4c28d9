// Stand-in for Google Mobile Ads' AdError.
package p2;

public class a_2 {
}
