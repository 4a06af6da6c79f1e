// Stands in for the shrunk status wrapper handed to the update handler.
package d.a.a.a.a;

public class d_2 {
    public b.d.a.c.a.d.b_2 a;
    public d_2(b.d.a.c.a.d.b_2 s) { a = s; }
}
