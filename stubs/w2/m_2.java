// Stand-in for Google Mobile Ads' flag registry: d.c.a(flag) reads a flag's value.
package w2;

import y3.bn;

public class m_2 {
    public static final m_2 d = new m_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(bn flag) {
            return flag.a;
        }
    }
}
