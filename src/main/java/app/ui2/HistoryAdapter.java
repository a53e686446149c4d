/*
 * List adapter that shows view-history records, one row per ViewHistory with its absolute path,
 * inner path and formatted time. Rows reuse convertView and keep a HistoryRowHolder in the view's
 * tag, so the three TextViews are looked up only when a row is inflated. The list field is public
 * and set from outside; while it is null, the adapter reports zero rows.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talbetor.common.AppUtils;
import cn.talbetor.greendao.ViewHistory;

import app.core.FileUtil2;

import com.tellevo.file.R;

import java.util.List;

public final class HistoryAdapter extends BaseAdapter {
    /**
     * A replaced or changed list shows only after notifyDataSetChanged(), as with any BaseAdapter.
     */
    public List list;
    public final HistoryDialogFragment owner;

    public HistoryAdapter(HistoryDialogFragment this$0, androidx.fragment.app.o0 activity) {
        this.owner = this$0;
        this.inflater = LayoutInflater.from(activity);
    }

    public final LayoutInflater inflater;

    @Override
    public final int getCount() {
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public final Object getItem(int position) {
        if (this.list == null) {
            return null;
        }
        // No bounds check: an out-of-range position throws from List.get.
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are plain positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHistory item;
        HistoryRowHolder holder;
        View v;
        if (convertView == null) {
            holder = new HistoryRowHolder();
            v = inflater.inflate(R.layout.item_history, parent, false);
            holder.pathView = (TextView) v.findViewById(R.id.path);
            holder.innerPathView = (TextView) v.findViewById(R.id.innerPath);
            holder.timeView = (TextView) v.findViewById(R.id.time);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (HistoryRowHolder) v.getTag();
        }
        // Unlike getCount, this reads list without a null check. The list only calls getView for
        // positions below getCount, which is 0 while list is null.
        item = (ViewHistory) list.get(position);
        // A null entry leaves a recycled row showing the texts of whatever item it last displayed.
        if (item != null) {
            holder.pathView.setText(item.getAbsPath());
            holder.innerPathView.setText(item.getInnerPath());
            Context context = owner.getContext();
            Long time = item.getTime();
            int state = AppUtils.initState;
            // Formatted with the owner fragment's current context, which is null while the
            // fragment is detached.
            holder.timeView.setText(FileUtil2.formatDate(context, time));
        }
        return v;
    }
}
