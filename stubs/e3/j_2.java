// Stand-in for Google Mobile Ads' SDK-core web view.
package e3;

public class j_2 {
}
