/*
 * The cloud drive file list as its item clicks see it: the list adapter, the view model that loads
 * folders and searches, and a loading line shown while a folder loads. Nothing creates this screen
 * yet; its layout is not known.
 */
package app.sync;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DropboxFileFragment extends Fragment {
    public BaseQuickAdapter adapter;
    public DropboxFileViewModel viewModel;
    public TextView loadingText;

    public void showLoadingText(String text) {
        if (loadingText != null) {
            loadingText.setText(text);
            loadingText.setVisibility(View.VISIBLE);
        }
    }
}
