// Stands in for the shrunk install state; a = InstallState.installStatus() (11 = downloaded).
package b.d.a.c.a.d;

public class d_2 extends b_2 {
    public int a;
    public d_2(int s) { a = s; }
}
