/*
 * Long clicks on the pages of the image viewer's pager, by kind. Kind 2 (ImagePagerAdapter, a
 * page's path) opens the image options dialog, as the other viewer pager's long click does: the
 * file name as title, the path as message, the image_popup items handled by
 * ImageOptionsMenuListener with the viewer, image list, pager, indicator and page text that the
 * adapter's PageListener keeps, the window behind blurred. The long click is always consumed,
 * even when no PageListener is set and nothing opens.
 */
package app.ui;

import android.view.View;

import com.tellevo.file.R;

import app.folder.ops.PageListener;
import app.ui3.ImageOptionsMenuListener;
import app.ui3.ImagePagerAdapter;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;
import dialogs.AlertDialogBuilder;
import dialogs.Dialog2;

public final class PagerLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ImagePagerAdapter adapter;
    public final String path;

    public PagerLongClickListener(int kind, ImagePagerAdapter adapter, String path) {
        this.kind = kind;
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.adapter.callback instanceof PageListener) {
            PageListener pages = (PageListener) this.adapter.callback;
            AlertDialogBuilder builder = new AlertDialogBuilder(pages.activity);
            builder.title = FileUtil.getFileName(this.path);
            builder.setMessage(this.path);
            builder.setItems(R.array.image_popup);
            builder.setItemListener(new ImageOptionsMenuListener(pages.activity, this.path, pages.activity,
                    pages.list, pages.pager, pages.indicator, pages.pageText));
            Dialog2 dialog = builder.build();
            AppUtils2.setDialogBlur(dialog, 5, true);
            dialog.show();
        }
        return true;
    }
}
