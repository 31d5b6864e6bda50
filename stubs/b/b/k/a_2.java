// Stand-in for the support library's action bar base (b.b.k.a_2).
package b.b.k;

public abstract class a_2 {
    /** Called on a bar that another one replaces. */
    public void h() {
    }
}
