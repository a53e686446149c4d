package home;

import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.base.BaseFragment;

/**
 * The first screen the drawer activity shows. It sends no requests and loads nothing of its own,
 * so the request callbacks and loadData do nothing.
 */
public class HomeFragment extends BaseFragment {
    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
    }

    @Override
    public void loadData() {
    }
}
