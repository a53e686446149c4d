/*
 * The home page as the folder-size report sees it (SwitchCallback kind 20): the page of
 * id.FolderFragment with the row the 24-hour scan writes its sizes and counts into.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.tellevo.file.R;

import app.binding.ItemBinding;

public abstract class ComputingTask extends id.FolderFragment {
    // The scan's report row; null while the page has no view, so late reports are dropped.
    public ItemBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (this.binding == null && view != null) {
            ItemBinding itemBinding = new ItemBinding();
            itemBinding.countView = (TextView) view.findViewById(R.id.tvScan2);
            this.binding = itemBinding;
        }
    }

    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }
}
