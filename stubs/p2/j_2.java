// Stand-in for Google Mobile Ads' FullScreenContentCallback: d clicked, e dismissed, f failed to show,
// g impression, h shown.
package p2;

public abstract class j_2 {
    public j_2(int unused) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f(a_2 adError) {
    }

    public void g() {
    }

    public void h() {
    }
}
