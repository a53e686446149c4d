/*
 * Serves three unrelated long-click actions from one class, chosen by kind, with primary and
 * secondary holding kind-specific objects that are cast on use. Kind 0 appends device codec
 * details and the install age to a text view of the about dialog and reveals it. Kind 1 returns
 * without showing anything. Any other kind opens an options menu for an image in the viewer. Only
 * that last case returns true, so only it consumes the long click.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;
import android.widget.TextView;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;
import com.rd.PageIndicatorView;

import m8.AlertDialogBuilder;
import dialogs.InputDialog;
import app.core.FileUtil2;
import app.dialog.DialogActionHandler;
import app.dialog.TaskDispatcher;
import items.ItemHolder;
import listmodel.ListOwner;
import listmodel.Model;
import app.callbacks.ImageOptionsListener;
import app.callbacks.ViewerPagerAdapter;

import java.util.List;

public final class MultiActionLongClickListener implements View.OnLongClickListener {
    /**
     * 0 is the about dialog, 1 a list item and anything else the image viewer; the kind fixes the
     * types expected in primary and secondary.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MultiActionLongClickListener(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.kind) {
            case 0:
                final AboutDialogFragment fragment = (AboutDialogFragment) first;
                // secondary must be the dialog's root view, and that view must hold R.id.test.
                final TextView textView = (TextView) ((View) second).findViewById(R.id.test);
                StringBuilder sb = new StringBuilder();
                // MediaCodecList.ALL_CODECS, so all codecs are listed, not only the regular set.
                MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                if (codecInfos != null) {
                    int length = codecInfos.length;
                    for (int i = 0; i < length; i++) {
                        MediaCodecInfo codecInfo = codecInfos[i];
                        // One line per codec: for example, a decoder with two types gives "name:
                        // video/avc video/hevc", and an encoder gets "encoder," right after the
                        // colon.
                        sb.append(codecInfo.getName());
                        sb.append(':');
                        if (codecInfo.isEncoder()) {
                            sb.append("encoder,");
                        }
                        for (String type : codecInfo.getSupportedTypes()) {
                            sb.append(" " + type);
                        }
                        sb.append('\n');
                    }
                }
                textView.append(sb.toString());
                Context context = textView.getContext();
                if (context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("DolphinAndroidCommon", 0);
                    // With no stored install time, the default Long.MIN_VALUE marks it as absent and nothing is shown.
                    long time = sharedPreferences.getLong("key_time_install", Long.MIN_VALUE);
                    int sdkVersion = AppUtils.sdkVersion;
                    if (time != Long.MIN_VALUE) {
                        String formatDate = FileUtil2.formatDate(context, Long.valueOf(time));
                        // Whole hours since install, truncated. For example, 50 hours gives 2 days
                        // and the text "2:2, @ " followed by the formatted install date.
                        long hours = (System.currentTimeMillis() - time) / 1000 / 60 / 60;
                        long days = hours / 24;
                        textView.append("\n" + (days + ":" + (hours % 24)) + ", @ " + formatDate);
                    }
                }
                if (DeviceUtils.isEmulator()) {
                    // Only on emulators does a background thread run TaskDispatcher with the
                    // fragment and the text view.
                    new Thread(new TaskDispatcher(17, fragment, textView)).start();
                }
                // The view is made visible only after all the text has been appended.
                textView.setVisibility(View.VISIBLE);
                // Returning false leaves the long click unconsumed.
                return false;
            case 1:
                final ItemHolder holder = (ItemHolder) first;
                ListOwner listOwner = (ListOwner) second;
                holder.getLayoutPosition();
                ((Model) listOwner.model.getValue()).getClass();
                return false;
            default:
                // primary must be a ViewerPagerAdapter, and secondary the image's path.
                final ViewerPagerAdapter adapter = (ViewerPagerAdapter) first;
                String path = (String) second;
                DialogActionHandler callback = adapter.callback;
                if (callback != null) {
                    // The callback's untyped fields are cast to the viewer activity, the path
                    // list, the pager, its page indicator and a text view; all of them are handed
                    // to the menu's item listener.
                    ImageViewerActivity imageViewerActivity = (ImageViewerActivity) callback.context;
                    List paths = (List) callback.text;
                    ViewerViewPager viewerViewPager = (ViewerViewPager) callback.extra;
                    PageIndicatorView pageIndicatorView = (PageIndicatorView) callback.source;
                    TextView textView2 = (TextView) callback.result;
                    int mode = ImageViewerActivity.mode;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(imageViewerActivity);
                    // The dialog shows the file name as its title, the full path as its message
                    // and the R.array.image_popup entries as its choices.
                    alertDialogBuilder.title = FileUtil.getFileName(path);
                    alertDialogBuilder.setMessage(path);
                    alertDialogBuilder.setItems(R.array.image_popup);
                    alertDialogBuilder.setItemListener(new ImageOptionsListener(
                        imageViewerActivity,
                        path,
                        imageViewerActivity,
                        paths,
                        viewerViewPager,
                        pageIndicatorView,
                        textView2
                    ));
                    InputDialog create = alertDialogBuilder.create();
                    AppUtils2.setDialogBlur(create, 5, true);
                    create.show();
                }
                // Returned even when the adapter has no callback and no dialog is shown.
                return true;
        }
    }
}
