/*
 * Shows storage volumes in a RecyclerView. Each row displays the path and name, a usage bar and a
 * used/total size text, and carries a click listener bound to its volume.
 */
package app.ui2;

import com.tellevo.file.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.FileUtil2;
import app.core.StorageVolumeInfo;
import g00.Intrinsics;

import java.util.List;

public final class VolumeListAdapter extends RecyclerView.Adapter {
    /**
     * Has no initializer, so it must be assigned before the RecyclerView asks for getItemCount or
     * binds a row.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VolumeViewHolder viewHolder = (VolumeViewHolder) holder;
        Intrinsics.f(viewHolder, "holder");
        StorageVolumeInfo volume = (StorageVolumeInfo) this.items.get(position);

        TextView nameView = viewHolder.volumeName;
        StringBuilder sb = new StringBuilder();
        sb.append(volume.path);
        String name = volume.name;
        // The name is added on a second line only when it is non-empty, for example
        // "/storage/emulated/0" followed by "Internal"; otherwise only the path is shown.
        if (!TextUtils.isEmpty(name)) {
            sb.append('\n');
            sb.append(name);
        }
        String labelText = sb.toString();
        Intrinsics.e(labelText, "toString(...)");
        nameView.setText(labelText);

        long totalBytes = volume.totalBytes;
        // A zero or negative total clears the bar and the size text, which avoids dividing by zero.
        // For example 32 GB used of 128 GB gives 25.
        if (totalBytes > 0) {
            float percentage = (volume.usedBytes * 100.0F) / totalBytes;
            // The cast truncates, so 1 GB used of 3 GB gives 33.33 and a bar value of 33.
            viewHolder.progressBar.setProgress((int) percentage);
            String summary = FileUtil2.formatFileSize(volume.usedBytes)
                    + "  /  "
                    + FileUtil2.formatFileSize(volume.totalBytes);
            viewHolder.volumeSize.setText(summary);
        } else {
            viewHolder.progressBar.setProgress(0);
            viewHolder.volumeSize.setText("");
        }

        // A new ActionClickListener5 is set on each bind so that a recycled row acts on its
        // current volume.
        viewHolder.itemView.setOnClickListener(new ActionClickListener5(volume));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_volume, parent, false);
        Intrinsics.e(rootView, "inflate(...)");
        return new VolumeViewHolder(rootView);
    }
}
