/*
 * Shows a share dialog for one file, given by a "path" string extra, a "Uri" parcelable extra, or
 * both, with a preview image and the source as text. onCreate reads the extras into the fields,
 * inflates the preview layout and starts image loads into ivPreview. It then shows a
 * ListDialogBuilder dialog whose close, open and send buttons go to ViewOrSendActionHandler with
 * codes 0, 1 and 2. share passes these fields and mimeType to FileIntentLauncher.viewFile, so it
 * relies on onCreate having filled them.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.IntentExtras;
import app.crypto.misc.FileIntentLauncher;
import app.dialog.DismissListener;
import app.dialogs.ListDialogBuilder;
import app.diskcache.OptionsHolder;
import app.diskcache.ProgressListener;
import app.fetch.ViewUtils;
import app.requestoptions.EncodingException;
import app.ui3.ViewOrSendActionHandler;
import app.ui3.ViewOrSendCancelListener;
import app.ui3.ViewOrSendClickListener;

import com.bumptech.glide.d_2;
import com.tellevo.file.R;

import java.io.File;

public final class ViewOrSendActivity extends Activity {
    /** Read by callers only to run this class's static set-up; never set. */
    public static int viewMode;

    /**
     * Set from the extras in onCreate; either or both may stay null.
     */
    public String filePath;
    /**
     * A wildcard type used when the intent gives none; onCreate puts it back after a null extra.
     */
    public String mimeType = "*/*";
    public Uri fileUri;

    /** The view action of the dialog (share, under the callers' name). */
    public final void shareContent() {
        share();
    }

    public final void share() {
        // The uri is passed first, then a file uri built from filePath; each non-null source leads
        // to its own viewFile call.
        if(fileUri != null) {
            FileIntentLauncher.viewFile(this, fileUri, getTitle(), mimeType);
        }

        if(filePath != null)
        {
            Uri uri = Uri.fromFile(new File(filePath));
            FileIntentLauncher.viewFile(this, uri, getTitle(), mimeType);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent, nothing is inflated or shown.
        if(intent == null) {

            return;
        }
        filePath = intent.getStringExtra("path");
        mimeType = intent.getStringExtra("mimeType");
        if(mimeType == null) {
            mimeType = "*/*";
        }
        String title = intent.getStringExtra("title");
        if(title == null) {
            title = getString(R.string.share);
        }
        fileUri  = IntentExtras.getParcelable(intent, "Uri", Uri.class);

        // The message is filePath followed directly by the uri, with no separator; an intent with
        // only a path shows just that path.
        StringBuilder builder = new StringBuilder();
        if(filePath!= null) {
            builder.append(filePath);
        }

        if(fileUri != null) {
            builder.append(fileUri);
        }
        View root = getLayoutInflater().inflate(R.layout.dailog_content_view_or_send, null, false);
        ImageView ivPreview = (ImageView) ViewUtils.findChildViewById(root, R.id.ivPreview);
        // Both preview views are required; a layout without them fails at once with the missing
        // id's resource name.
        if(ivPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPreview)));
        }
        TextView tvMsg = (TextView) ViewUtils.findChildViewById(root, R.id.tvMsg);
        if(tvMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvMsg)));
        }
        RelativeLayout layout = (RelativeLayout) root;

        tvMsg.setText(builder.toString());
        // Both sources load with the same base options and the disk-cache options built around
        // OptionsHolder.progressDrawable.
        ProgressListener options = OptionsHolder.progressDrawable;
        if(fileUri != null) {
            d_2.d(ivPreview)
                    .o(fileUri)
                    .G_2(EncodingException.baseOptions())
                    .G_2(EncodingException.diskCacheOf(options))
                    .K(ivPreview);
        }
        if(filePath != null) {
            d_2.d(ivPreview)
                    .p(new File(filePath))
                    .G_2(EncodingException.baseOptions())
                    .G_2(EncodingException.diskCacheOf(options))
                    .K(ivPreview);
        }

        ivPreview.setOnClickListener(new ViewOrSendClickListener(this));
        ListDialogBuilder builder2 = new ListDialogBuilder(this);
        builder2.iconRes(R.drawable.ic_launcher);
        builder2.title(R.string.share);
        builder2.customView(layout, false);
        builder2.showsDivider = false;

        builder2.onDismissListener = new DismissListener(9, this);
        builder2.onCancelListener = new ViewOrSendCancelListener();
        builder2.cancelable = true;
        builder2.canceledOnTouchOutside = true;
        builder2.negativeText(R.string.close);
        // The handler code picks the action for each button: 0 for close, 1 for open, 2 for send.
        builder2.negativeListener = new ViewOrSendActionHandler(this,0);
        int openIid = R.string.open;
        if (openIid != 0) {
            CharSequence str = builder2.context.getText(openIid);
            builder2.neutralText = str;
        }
        builder2.neutralListener = new ViewOrSendActionHandler(this,1);
        builder2.positiveText(R.string.send);
        builder2.positiveListener = new ViewOrSendActionHandler(this,2);
        builder2.show();
    }
}
