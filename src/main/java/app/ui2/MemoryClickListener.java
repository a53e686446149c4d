/*
 * Opens FragmentContainerActivity for the memory screen when clicked. The intent carries type id 6
 * and the localized "memory" string as both title extras.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.FragmentContainerActivity;

public final class MemoryClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public MemoryClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        int defaultTypeId = FragmentContainerActivity.DEFAULT_TYPE_ID;
        // Nothing happens while the fragment is detached and getActivity returns null.
        if (activity != null) {
            Intent intent = new Intent(activity, (Class<?>) FragmentContainerActivity.class);
            intent.putExtra("type_id", 6);
            String string = activity.getResources().getString(R.string.memory);
            intent.putExtra("title", string);
            intent.putExtra("title_name", string);
            activity.startActivity(intent);
        }
    }
}
