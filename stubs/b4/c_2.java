// Stand-in for Play services' parcel helper: a marks an optional parcelable.
package b4;

public class c_2 {
    public static final int a = 1;
}
