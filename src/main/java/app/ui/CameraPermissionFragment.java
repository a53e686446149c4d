/*
 * The home page of the main pager (MainPagerAdapter position 0), the version of the "more" page
 * whose rows (memory, files, transfer, calendar, Shizuku, camera for the QR scan) and banner ad
 * are wired through the app.ui listeners. The page itself is id.FolderFragment's.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.R;

import app.databinding.ItemBinding;
import app.screen.MainPageBinding;

public class CameraPermissionFragment extends ComputingTask {
    // The banner's container; BannerRunnable shows it when the ad loads and hides it when it fails.
    public ItemBinding bannerBinding;

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (this.bannerBinding == null && view != null) {
            View banner = view.findViewById(R.id.unityads_banner_layout);
            if (banner != null) {
                this.bannerBinding = new ItemBinding(banner);
            }
        }
    }

    @Override
    public void onDestroyView() {
        this.bannerBinding = null;
        super.onDestroyView();
    }

    /**
     * A long-pressed calendar day: shown in the page's date text, as the calendar's select
     * listener shows a selected day.
     */
    public void onDateSelected(String date) {
        MainPageBinding pageBinding = ((app.ui2.FolderFragment) this).binding;
        if (pageBinding != null && pageBinding.text6 != null) {
            pageBinding.text6.setText(date);
        }
    }

    public void showMessage(int resId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
