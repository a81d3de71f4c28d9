// Stand-in for Play services' Api, named, with options O.
package n3;

public class a_2<O> {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
