// Stand-in for AppCompat's MenuBuilder (shrunk to f); s is its optional-icons flag. The
// platform's menus are not instances of it, so the app's check never matches.
package androidx.appcompat.view.menu;

public class f {
    public boolean s;
}
