/*
 * List entry with plain public data fields; it reports item type 5 to its multi-type base class.
 */
package app.ui2;

import java.util.UUID;

public class FileListItem extends BaseMultiItem2 {
    public UUID uuid;
    public float score;
    public int position;
    public String name = "";
    public long modifiedTime;
    public float weight;
    public long timestamp;
    public String address;

    @Override
    public int getItemType() {
        return 5;
    }
}
