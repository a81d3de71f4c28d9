// Stand-in for Google Mobile Ads' mediation adapter creator.
package y3;

public class qv {
}
