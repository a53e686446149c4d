/*
 * Base for multi-type list entries, adding a shared public label field.
 */
package app.ui2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItem implements MultiItemEntity {
    public String label;
}
