// Stand-in for Firebase's ComponentFactory: a creates the component's value from the container.
package w5;

public interface g_2 {
    Object a(e_2 container);
}
