// Stand-in for Firebase's Component and its Builder (b_2): what it provides (a), its dependencies (c),
// its type (d, 1 = contributes to a set) and its factory (e).
package w5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d_2<T> {
    public final Set<Class<?>> a;
    public final Set<o_2> c;
    public final int d;
    public final g_2 e;

    public d_2(Set<Class<?>> provided, Set<o_2> dependencies, int type, g_2 factory) {
        a = Collections.unmodifiableSet(provided);
        c = Collections.unmodifiableSet(dependencies);
        d = type;
        e = factory;
    }

    public static b_2 a(Class<?> anInterface) {
        return new b_2(anInterface);
    }

    public static class b_2 {
        public final Set<Class<?>> provided = new HashSet<>();
        public final Set<o_2> dependencies = new HashSet<>();
        public int d;
        public g_2 e;

        public b_2(Class<?> anInterface) {
            provided.add(anInterface);
        }

        public b_2 a(o_2 dependency) {
            // No self-dependency check here, unlike Firebase, which throws.
            dependencies.add(dependency);
            return this;
        }

        public d_2<?> b() {
            // Accepts a null factory; Firebase's build throws.
            return new d_2<>(provided, dependencies, d, e);
        }
    }
}
