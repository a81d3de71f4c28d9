// Stand-in for Play services' telemetry logging options.
package p3;

public class m_2 {
}
