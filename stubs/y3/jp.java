// Stand-in for Google Mobile Ads' reward server options.
package y3;

public class jp {
}
