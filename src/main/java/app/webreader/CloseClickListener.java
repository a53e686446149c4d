/*
 * Click listener that closes the reader: any click on the view it is attached to finishes the
 * OfficeReaderActivity given to its constructor.
 */
package app.webreader;

import android.view.View;

import com.tellevo.officereader.OfficeReaderActivity;

import java.util.regex.Pattern;

public final class CloseClickListener implements View.OnClickListener {
    public final OfficeReaderActivity activity;

    public CloseClickListener(OfficeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Pattern versionPattern = OfficeReaderActivity.chromeVersionPattern;
        activity.finish();
    }
}
