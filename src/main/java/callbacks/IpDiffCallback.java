/*
 * Diff callback of the IP address list: two rows are the same item when their address text is the
 * same, and have the same contents when the addresses are equal.
 */
package callbacks;

import androidx.recyclerview.widget.DiffUtil;

import cn.talbetor.common.IpAddress;

public final class IpDiffCallback extends DiffUtil.ItemCallback<IpAddress> {
    @Override
    public boolean areItemsTheSame(IpAddress oldItem, IpAddress newItem) {
        return oldItem.ip.equals(newItem.ip);
    }

    @Override
    public boolean areContentsTheSame(IpAddress oldItem, IpAddress newItem) {
        return oldItem.equals(newItem);
    }
}
