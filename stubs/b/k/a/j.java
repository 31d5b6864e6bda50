// Stand-in for the support library's FragmentManager type (b.k.a.j).
package b.k.a;

public abstract class j {
}
