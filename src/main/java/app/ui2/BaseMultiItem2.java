/*
 * Abstract list entry for a multi-type adapter, holding text and sender.
 */
package app.ui2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItem2 implements MultiItemEntity {
    public String text;
    public String sender;
}
