// Stand-in for Google Mobile Ads' InitializationStatus.
package u2;

public interface b_2 {
}
