// Stand-in for Firebase's container handed to a factory: a gets one value, b all values of a set.
package w5;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class z_2 implements e_2 {
    public final Map<Class<?>, Object> values;
    public final Map<Class<?>, Set<?>> sets;

    public z_2(Map<Class<?>, Object> values, Map<Class<?>, Set<?>> sets) {
        this.values = values;
        this.sets = sets;
    }

    public Object a(Class<?> anInterface) {
        // Looks up any interface; Firebase throws for undeclared ones.
        return values.get(anInterface);
    }

    public Set<?> b(Class<?> anInterface) {
        Set<?> set = sets.get(anInterface);
        return set == null ? Collections.emptySet() : set;
    }
}
