// Stand-in for Firebase's ComponentContainer.
package w5;

public interface e_2 {
}
