/*
 * Stand-in for appcompat's MenuPresenter.Callback under the short name y_2: told when a menu
 * closes (onCloseMenu) and when a sub-menu is about to open (e, which its Java implementers also
 * spell o). The implementers take the menu as n_2 (the Java ones) or as MenuBuilder (the Kotlin
 * one), so both forms are here; each hands on to the other spelling unless an implementer
 * answers it. A sub-menu nobody answers for is not taken (false).
 */
package androidx.appcompat.view.menu;

public interface y_2 {

    /** The menu is closing; allMenusAreClosing when the whole menu tree closes. */
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    /** The menu is closing, as the Java implementers receive it. */
    default void onCloseMenu(n_2 menu, boolean allMenusAreClosing) {
        onCloseMenu((MenuBuilder) menu, allMenusAreClosing);
    }

    /** A sub-menu is about to open; true when the implementer takes it. */
    default boolean e(n_2 subMenu) {
        return o(subMenu);
    }

    /** The other spelling of e. */
    default boolean o(n_2 subMenu) {
        return false;
    }
}
