// Stands in for the shrunk abstract install state of Play core.
package b.d.a.c.a.d;

public abstract class b_2 {}
