/* Plain stand-in for appcompat's PopupMenu menu callback under the short name p_2, the spelling DataHolder's popup menu copy uses: the same callback as o_2. */
package androidx.appcompat.widget;

public final class p_2 extends o_2 {
    public p_2(int kind, Object owner) {
        super(kind, owner);
    }
}
