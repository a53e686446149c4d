/*
 * Click handler that opens FragmentContainerActivity with type_id 6 and the localized memory
 * string as the title extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;

/**
 * Opens the memory page in {@link FragmentContainerActivity}.
 */
public final class MemoryClickListener implements View.OnClickListener {

    public final CameraPermissionFragment fragment;

    public MemoryClickListener(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity fragmentActivity = fragment.getActivity();
        // Does nothing when the fragment is not attached to an activity.
        if (fragmentActivity != null) {
            Intent intent = new Intent(fragmentActivity, FragmentContainerActivity.class);
            intent.putExtra("type_id", 6);
            // The string is read once from the activity's resources and reused for both "title"
            // and "title_name".
            String title = fragmentActivity.getResources().getString(R.string.memory);
            intent.putExtra("title", title);
            intent.putExtra("title_name", title);
            fragmentActivity.startActivity(intent);
        }
    }
}
