/*
 * Stand-in for appcompat's Toolbar.OnMenuItemClickListener under the short name c3_2 (the same
 * listener that d3_2 stands for, in another renaming): told when an item of a toolbar's menu is
 * clicked (onMenuItemClick). It is the real listener type.
 */
package androidx.appcompat.widget;

public interface c3_2 extends Toolbar.OnMenuItemClickListener {
}
