/*
 * Holds the three child views of one storage-volume row: the volume name, its size text and a
 * number progress bar. The constructor looks each view up once by id, so an adapter can bind rows
 * without searching again. If the layout lacks any of the ids,
 * Intrinsics.checkNotNullExpressionValue throws a NullPointerException here, when the holder is
 * created, not later during binding.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;
import com.minolin.numberprogressbar.NumberProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeViewHolder extends RecyclerView.ViewHolder {
    public final TextView volumeName;
    public final TextView volumeSize;
    public final NumberProgressBar progressBar;

    public VolumeViewHolder(View itemView) {
        super(itemView);
        View volumeNameView = itemView.findViewById(R.id.tvVolume);
        Intrinsics.checkNotNullExpressionValue(volumeNameView, "findViewById(...)");
        volumeName = (TextView) volumeNameView;

        View volumeSizeView = itemView.findViewById(R.id.tvVolumeSize);
        Intrinsics.checkNotNullExpressionValue(volumeSizeView, "findViewById(...)");
        volumeSize = (TextView) volumeSizeView;

        View progressBarView = itemView.findViewById(R.id.numberProgressBarVolume);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "findViewById(...)");
        progressBar = (NumberProgressBar) progressBarView;
    }

}
