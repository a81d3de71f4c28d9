// Stand-in for Google Mobile Ads' native loader state: its ad listener (a) and native listener (b).
package w2;

import y3.cy;

public class r2_2 {
    public g3_2 a;
    public cy b;
}
