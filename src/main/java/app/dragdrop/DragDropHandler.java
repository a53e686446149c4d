/*
 * Handles content dropped onto a view by tallying the dropped clip's items into text, HTML, URI
 * and intent counts and then picking an action. A lone text or HTML item opens in the text editor,
 * and a lone intent item, or items with no URI, go back unchanged. Otherwise a dialog lists the
 * items, and its cut and copy buttons use DropChoiceListener to transfer them into a folder.
 * DropUtils.pendingData lets a drag from the app's own provider onto its source folder be handed
 * back instead of prompting.
 */
package app.dragdrop;

import app.core.FileUtil2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DismissClickListener;
import app.util3.TextEditorLauncher;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.draganddrop.ClipItemAdapter;
import com.tellevo.file.R;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.file.SortChainComparator;

import g00.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import u0.h_2;
import u0.z_2;

public final class DragDropHandler implements z_2 {
   public final Activity activity;
   /**
    * May be null or empty, in which case the dialog falls back to FileUtil2.getDefaultRootPath().
    */
   public final String targetPath;

   public DragDropHandler(Activity activity, String targetPath) {
      this.activity = activity;
      this.targetPath = targetPath;
   }

   @Override
   public final h_2 a(View view, h_2 payload) {
      Intrinsics.f(view, "view");
      Intrinsics.f(payload, "payload");
      ClipData clipData = payload.a.g();
      ClipDescription description = clipData.getDescription();
      CharSequence label;
      if (description != null) {
         label = description.getLabel();
      } else {
         label = null;
      }

      int mimeTypeCount = clipData.getDescription().getMimeTypeCount();

      for(int i = 0; i < mimeTypeCount; ++i) {
         Log.i("DragAndDropHelper", "mimeType " + i + " :" + clipData.getDescription().getMimeType(i));
      }

      int itemCount = clipData.getItemCount();
      Activity act = this.activity;
      ContentResolver resolver = act.getContentResolver();
      ArrayList items = new ArrayList();
      int textCount = 0;
      int htmlCount = 0;
      int uriCount = 0;
      int intentCount = 0;
      boolean fromOwnProvider = false;

      // An item can raise several tallies at once, so one with both text and a URI adds to
      // textCount and uriCount. fromOwnProvider latches true as soon as any URI has the app's own
      // provider authority.
      for(int index = 0; index < itemCount; ++index) {
         ClipData.Item item = clipData.getItemAt(index);
         if (item.getText() != null) {
            ++textCount;
         }

         if (item.getHtmlText() != null) {
            ++htmlCount;
         }

         if (item.getUri() != null) {
            if (!fromOwnProvider) {
               fromOwnProvider = "com.tellevo.file.fileprovider".equals(item.getUri().getAuthority());
            }

            ++uriCount;
         }

         if (item.getIntent() != null) {
            ++intentCount;
         }

         if (DeviceUtils.isAtLeastP()) {
            item.getTextLinks();
         }

         items.add(item);
         // Items whose resolved type is a directory skip the size query. An item without a URI is
         // compared as an empty string, passes this test, and is then stopped by the null check.
         if (!"vnd.android.document/directory".equals(item.getUri() == null ? "" : resolver.getType(item.getUri()))) {
            Uri uri = item.getUri();
            if (uri != null) {
               Intrinsics.c(resolver);
               DropUtils.querySize(resolver, uri);
            }
         }
      }

      View layout = LayoutInflater.from(act).inflate(R.layout.layout_files_drop, null);
      View found = layout.findViewById(R.id.title);
      Intrinsics.e(found, "findViewById(...)");
      TextView titleView = (TextView)found;
      found = layout.findViewById(R.id.rv_drop);
      Intrinsics.e(found, "findViewById(...)");
      RecyclerView recyclerView = (RecyclerView)found;
      found = layout.findViewById(R.id.edit_text_drop_path);
      Intrinsics.e(found, "findViewById(...)");
      TextView pathView = (TextView)found;
      // The title shows the item count, e.g. 3 for three items, unless the clip carries a
      // non-empty label.
      titleView.setText(String.valueOf(itemCount));
      if (!TextUtils.isEmpty(label)) {
         titleView.setText(label);
      }

      BaseQuickAdapter adapter = new ClipItemAdapter();
      if (items.size() > 1) {
         CollectionsKt.sortWith(items, new SortChainComparator(9, resolver));
      }

      adapter.setNewData(items);
      boolean single;
      if (items.size() == 1) {
         single = true;
      } else {
         single = false;
      }

      // Branch order matters: a lone item with text opens in the editor even if it also has HTML
      // or a URI, and HTML only wins when text is absent.
      if (single && textCount == 1) {
         CharSequence text = ((ClipData.Item)items.get(0)).getText();
         int mode = TextEditorActivity.defaultMode;
         TextEditorLauncher.openInTextEditor(act, text.toString());
         return null;
      } else if (single && htmlCount == 1) {
         String htmlText = ((ClipData.Item)items.get(0)).getHtmlText();
         int mode = TextEditorActivity.defaultMode;
         Intrinsics.c(htmlText);
         TextEditorLauncher.openInTextEditor(act, htmlText);
         return null;
      } else if (single && intentCount == 1) {
         ((ClipData.Item)items.get(0)).getIntent();
         return payload;
      } else if (uriCount >= 1) {
         String path = this.targetPath;
         // A drag from this app's own provider dropped back onto its source folder is passed through
         if (fromOwnProvider) {
            DragData data = DropUtils.pendingData;
            if ((data == null ? null : data.paths) != null) {
               Intrinsics.c(data);
               if (!data.paths.isEmpty()) {
                  DragData current = DropUtils.pendingData;
                  Intrinsics.c(current);
                  // Only the first pending path is checked, and its parent folder must equal the
                  // target path exactly for the drop to be passed through.
                  if (Intrinsics.a(FileUtil.getParentDirPath((String)current.paths.get(0)), path)) {
                     return payload;
                  }
               }
            }
         }

         if (path == null || TextUtils.isEmpty(path)) {
            path = FileUtil2.getDefaultRootPath();
         }

         pathView.setText(path);
         recyclerView.setAdapter(adapter);

         kk.b builder = new kk.b(act, R.style.RoundShapeTheme);
         j_2 params = (j_2) builder.c;
         params.u = layout;
         builder.J(R.string.cancel, new DismissClickListener(26));
         // Cut uses mode 0 and copy uses mode 1, so the listener moves for cut and copies
         // otherwise; both get the same path and item list.
         builder.L(R.string.cut, new DropChoiceListener(0, path, items));
         int copy = R.string.copy;
         DropChoiceListener copyListener = new DropChoiceListener(1, path, items);
         params.l = params.a.getText(copy);
         params.m = copyListener;
         // The transfer itself starts only when a button is clicked, after this method has already
         // returned null.
         builder.k().show();
         return null;
      } else {
         return payload;
      }
   }
}
