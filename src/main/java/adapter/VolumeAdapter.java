/*
 * The more screen's card stack of storage volumes: one card a volume, showing its name and path.
 */
package adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import storage.TransferServer;

public class VolumeAdapter extends RecyclerView.Adapter<VolumeAdapter.VolumeHolder> {
    private List<TransferServer> volumes = new ArrayList<>();

    public static final class VolumeHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public VolumeHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public List<TransferServer> getVolumes() {
        return volumes;
    }

    /** Replaces the cards; the caller tells the adapter what changed. */
    public void setData(List<TransferServer> volumes) {
        this.volumes = new ArrayList<>(volumes);
    }

    @NonNull
    @Override
    public VolumeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        return new VolumeHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull VolumeHolder holder, int position) {
        TransferServer volume = volumes.get(position);
        holder.text.setText(volume.path != null ? volume.name + "\n" + volume.path : volume.name);
    }

    @Override
    public int getItemCount() {
        return volumes.size();
    }
}
