/*
 * Dialog fragment whose onCreateDialog, while attached, reads its arguments and inflates the
 * dialog_fragment_encrypt layout, then returns the dialog built by BaseDialogFragment. Both
 * request callbacks are empty.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.BaseDialogFragment;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

public class EncryptDialogFragment extends BaseDialogFragment
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // getActivity is null while the fragment is detached. In that case inflation is skipped,
        // but the base dialog is still returned.
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            Bundle bundle = getArguments();
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_encrypt, null);

        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData)
    {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode)
    {

    }
}
