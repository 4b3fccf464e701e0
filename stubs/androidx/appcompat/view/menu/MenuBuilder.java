// Stand-in for AppCompat's MenuBuilder. The platform's menus are not instances of it, so the
// app's check never matches.
package androidx.appcompat.view.menu;

public class MenuBuilder {
    private boolean optionalIconsVisible;

    public void setOptionalIconsVisible(boolean visible) {
        // Only stored; nothing reads it.
        optionalIconsVisible = visible;
    }
}
