/*
 * Dialog fragment that asks for access to a storage tree for a given path and records the tree URI
 * that was granted. newInstance puts the path in the arguments. onCreateDialog reads it back and
 * builds an AlertDialog around layout_storage_access, whose listener paired with R.string.open
 * calls FileUtil.requestStorageAccess with request code 101. When a result for code 101 reaches
 * this fragment's onActivityResult, an OK result has its tree's children logged, and the URI
 * string is saved under "URI" in the default shared preferences.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import app.documents.DocumentFile;

public class StorageAccessDialogFragment extends BaseDialogFragment
{
    /**
     * Argument key linking newInstance to onCreateDialog.
     */
    private static final String PARAM_PATH = "path";
    private static final String TAG = "StorageAccessDialogFrag";
    private String path;

    /**
     * The path travels in the arguments so it survives fragment re-creation, which uses only the
     * no-argument constructor.
     */
    public static StorageAccessDialogFragment newInstance(String path)
    {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_PATH, path);
        StorageAccessDialogFragment dialogFragment = new StorageAccessDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public void onRequestSuccess(Request request, Bundle resultData)
    {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Without an activity the result is dropped before super is called.
        FragmentActivity activity = getActivity();
        if (activity == null)
        {
            return;
        }


        // 101 must match the request code passed to FileUtil.requestStorageAccess in
        // onCreateDialog; any other code goes straight to super.
        if (requestCode == 101)
        {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);

            // Previously stored tree URI, if any
            Uri fallbackUri = null;
            String storedUri = sharedPreferences.getString("URI", null);
            // The value is parsed only when present, so on first use fallbackUri stays null.
            if (storedUri != null) fallbackUri = Uri.parse(storedUri);

            Uri treeUri = null;
            if (resultCode == android.app.Activity.RESULT_OK)
            {
                // Get Uri from Storage Access Framework.
                treeUri = data.getData();
                Log.d(TAG, "Uri: " + treeUri.toString());
                // The tree's top-level entries, with names and sizes, are listed only for the
                // debug log.
                DocumentFile document = DocumentFile.fromTreeUri(this.getActivity(), treeUri);
                for (DocumentFile d : document.listFiles())
                {
                    Log.d(TAG, "file:" + d.getName() + ",size:" + d.length());
                }

                // Persist URI in shared preference so that you can use it later.
                sharedPreferences.edit().putString("URI", treeUri.toString()).commit();

            }

            // For code 101, any non-OK result, such as a cancelled picker, returns here without
            // reaching super.
            if (resultCode != android.app.Activity.RESULT_OK)
            {
                if (treeUri != null)
                {
                    // Restore the previously stored URI.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("URI", fallbackUri.toString()).commit();
                }
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            Bundle bundle = getArguments();
            if (bundle != null)
            {
                // A missing arguments bundle leaves path null, and that null is then passed to
                // requestStorageAccess.
                path = bundle.getString(PARAM_PATH);
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_storage_access, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.ޛ(view);
            builder.ސ(R.string.open, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(final DialogInterface dialog, final int which)
                {
                    Fragment parentFragment = getParentFragment();
                    // Passes the parent fragment when this dialog is nested, otherwise this
                    // dialog, together with the same code 101 that onActivityResult checks.
                    FileUtil.requestStorageAccess(parentFragment == null ? StorageAccessDialogFragment.this : parentFragment, path, 101);
                }
            });

            // The listener paired with R.string.cancel has an empty body.
            builder.ކ(R.string.cancel, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(final DialogInterface dialog, final int which)
                {

                }
            });
            return builder.Ϳ();
        }
        // With no activity, the base class's dialog is returned instead.
        return super.onCreateDialog(savedInstanceState);
    }
}
