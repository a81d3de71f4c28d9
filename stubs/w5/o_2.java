// Stand-in for Firebase's Dependency: the interface (a), required or optional (b), how it is injected (c).
package w5;

public class o_2 {
    public final Class<?> a;
    public final int b;
    public final int c;

    public o_2(Class<?> anInterface, int type, int injection) {
        a = anInterface;
        b = type;
        c = injection;
    }
}
