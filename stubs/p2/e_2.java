// Stand-in for Google Mobile Ads' server-parameters source of a mediation configuration.
package p2;

public class e_2 {
}
