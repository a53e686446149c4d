/*
 * The folders one cleaning rule matched during a document-tree scan; the scanner sets a to a
 * synchronized list and adds each matching folder to it.
 */
package vd;

import java.util.Collection;

public final class RuleFolderGroup {
    public Collection a;
}
