// Stand-in for androidx.core's SupportMenuItem under the name the callers use: it is the real SupportMenuItem type.
package menuitem;

import androidx.core.internal.view.SupportMenuItem;

public interface CompatMenuItem extends SupportMenuItem {
}
