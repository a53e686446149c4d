/*
 * Opens a file in an app the user picks. On click it builds a view intent for the stored uri and
 * mime type, wraps it in a chooser intent, and passes that to the cleaner fragment to start.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tellevo.file.activity.IntentChooser;

public final class OpenFileClickListener2 implements android.view.View.OnClickListener {
    
    public final String mimeType;
    public final Uri uri;
    public final CleanerFragment fragment;
    
    public OpenFileClickListener2(String mt, Uri uri, CleanerFragment frag) {
           this.mimeType = mt;
           this.uri = uri;
           this.fragment = frag;
    }
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String mt = mimeType;
        if (mt == null || TextUtils.isEmpty(mt)) {
            mt = "*/*";
        }
        intent.setDataAndType(uri, mt);
        CleanerFragment clean2 = fragment;
        Intent chooser = IntentChooser.createChooserIntent(clean2.getActivity(), intent);
        clean2.startChooser(chooser);
        
    }
}
