/*
 * Stand-in for appcompat's Toolbar.OnMenuItemClickListener under the short name d3_2: told when
 * an item of a toolbar's menu is clicked (onMenuItemClick). It is the real listener type, so an
 * implementer can be handed to Toolbar.setOnMenuItemClickListener.
 */
package androidx.appcompat.widget;

public interface d3_2 extends Toolbar.OnMenuItemClickListener {
}
