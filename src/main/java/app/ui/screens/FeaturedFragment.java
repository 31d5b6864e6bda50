/*
 * An empty subclass of d: it declares no members, so d supplies everything.
 */
package app.ui.screens;

import b.k.a.d;

public class FeaturedFragment extends d {
}
