/*
 * Click handler that shows its fixed text through MessageUtils, using the fragment's activity at
 * the moment of the click.
 */
package app.ui;

import android.view.View;
import cn.talbetor.common.MessageUtils;

public final class ShowMessageClickListener implements View.OnClickListener {

    public final ProgressDialogHost fragment;
    public final String text;

    public ShowMessageClickListener(ProgressDialogHost fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        MessageUtils.showMessage(fragment.getActivity(), text);
    }
}
