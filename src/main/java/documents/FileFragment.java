/*
 * The files tab of the albums screen (type 3): the MediaStore file list by MIME type of
 * com.tellevo.file.fragment.FilesFragment, hosted as a child fragment, since the albums screen
 * holds its tabs as com.tellevo.base.BaseFragment and FilesFragment comes from the other
 * BaseFragment line (cn.talbetor.base). The arguments (enableLazyLoad) are handed on to it.
 */
package documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.fragment.FilesFragment;

public class FileFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.container);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.rootView = frame;
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager manager = getChildFragmentManager();
        // After a restore the child comes back by itself.
        if (manager.findFragmentById(R.id.container) == null) {
            Fragment files = new FilesFragment();
            files.setArguments(getArguments());
            manager.beginTransaction().replace(R.id.container, files).commit();
        }
    }

    /** The child loads its own list. */
    @Override
    public void loadData() {
    }

    /** This tab sends no requests of its own. */
    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
    }

    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
    }
}
