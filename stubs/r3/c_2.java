// Stand-in for Play services' telemetry logging client: i is its Api.
package r3;

public class c_2 {
    public static final n3.a_2<p3.m_2> i = new n3.a_2<>();
}
