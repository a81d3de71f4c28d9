// Stand-in for Play services' Api with options O.
package n3;

public class a_2<O> {
}
