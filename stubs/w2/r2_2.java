// Stand-in for Google Mobile Ads' native loader state: its ad listener (a).
package w2;

public class r2_2 {
    public g3_2 a;
}
