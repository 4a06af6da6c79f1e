// Stand-in for the shrunk tap target prompt library: the focal shape.
package f.a.a.a.p;

/** Focal shape; a: ripple on, b: ripple alpha. */
public abstract class b_2 {
    public boolean a;
    public int b;
}
