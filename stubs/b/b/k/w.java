// Stand-in for the support library's window decor action bar (b.b.k.w); the framework theme
// supplies none here.
package b.b.k;

public class w extends a_2 {
}
