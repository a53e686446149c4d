/*
 * Serves as a one-argument callback that updates a FolderFragment, with kind choosing the branch.
 * The default branch writes a FileInfo2's per-category counts and sizes into text11. Kind 1 uses a
 * ConnectionSnapshot's total size and two item lists to show or hide card2, switch the icon7
 * drawable and set text14. Kind 0 calls observeBridgeState for bus events with code 10700 or
 * 10701. The view-updating branches skip any view whose binding or field is null.
 */
package app.ui2;

import dramerex.qg_2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.FileUtil2;
import app.fileops.ConnectionSnapshot;
import app.screen.MainPageBinding;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;

import events.BusEvent;
import id.FolderFragment;
import functions.OneArgFunction;
import results.Unit;
import runtime.Intrinsics;
import stats.FileInfo2;

import java.util.ArrayList;
import java.util.Locale;

public class FileStatsCallback implements OneArgFunction {
    /**
     * Kind 0 and kind 1 have their own cases; any other value runs the default FileInfo2 branch.
     */
    public final int kind;

    public final FolderFragment fragment;

    public FileStatsCallback(FolderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            default:
                // The param is cast unchecked, so the caller must pass a FileInfo2 for this kind.
                FileInfo2 calcResult = (FileInfo2) param;
                MainPageBinding mainPageBinding = this.fragment.binding;
                if (mainPageBinding == null) {
                    return Unit.a;
                }
                TextView textview = mainPageBinding.text11;
                if (textview == null) {
                    return Unit.a;
                }
                long emptyFileCount = calcResult.emptyCount;
                long bigFileCount = calcResult.bigCount;
                // Sizes are formatted with FileUtil2.formatFileSize, while counts are appended as
                // raw numbers. The empty-file category has a count but no size.
                String bigFileSize = FileUtil2.formatFileSize(calcResult.bigSize);
                long imageFileCount = calcResult.imageCount;
                String imageFileSize = FileUtil2.formatFileSize(calcResult.imageSize);
                long videoFileCount = calcResult.videoCount;
                String videoFileSize = FileUtil2.formatFileSize(calcResult.videoSize);
                long audioFileCount = calcResult.audioCount;
                String audioFileSize = FileUtil2.formatFileSize(calcResult.audioSize);
                long apkFileCount = calcResult.apkCount;
                String apkFileSize = FileUtil2.formatFileSize(calcResult.apkSize);
                long zipFileCount = calcResult.archiveCount;
                String zipFileSize = FileUtil2.formatFileSize(calcResult.archiveSize);
                long docFileCount = calcResult.docCount;
                String docFileSize = FileUtil2.formatFileSize(calcResult.docSize);
                long redundantFileCount = calcResult.redundantCount;
                String redundantFileSize = FileUtil2.formatFileSize(calcResult.redundantSize);
                // Labels, counts and sizes are passed in display order. Each label argument begins
                // with a line break, and four spaces separate a count from its size.
                StringBuilder textItem = dramerex.g_2.r("\u7a7a\u6587\u4ef6", " \n\u5927\u6587\u4ef6", emptyFileCount);
                textItem.append(bigFileCount);
                textItem.append("    ");
                textItem.append(bigFileSize);
                dramerex.g_2.v(textItem, " \n\u56fe\u7247", imageFileCount, "    ");
                textItem.append(imageFileSize);
                textItem.append(" \n\u89c6\u9891");
                textItem.append(videoFileCount);
                qg_2.k(textItem, "    ", videoFileSize, " \n\u97f3\u9891");
                textItem.append(audioFileCount);
                textItem.append("    ");
                textItem.append(audioFileSize);
                dramerex.g_2.v(textItem, " \nAPK", apkFileCount, "    ");
                textItem.append(apkFileSize);
                textItem.append(" \n\u538b\u7f29\u6587\u4ef6");
                textItem.append(zipFileCount);
                qg_2.k(textItem, "    ", zipFileSize, "  \n\u6587\u6863");
                textItem.append(docFileCount);
                textItem.append("    ");
                textItem.append(docFileSize);
                dramerex.g_2.v(textItem, " \n\u5197\u4f59\u6587\u4ef6", redundantFileCount, "    ");
                textItem.append(redundantFileSize);
                String fileInfoContent = textItem.toString();
                textview.setText(fileInfoContent);
                return Unit.a;
            case 1:
                // Kind 1: the card and icon depend on whether the total size is above zero, and
                // text14 is set afterwards unless the lone .nomedia case returns first.
                ConnectionSnapshot state = (ConnectionSnapshot) param;
                long totalLength = state.snapshotSize;
                ArrayList secondaryItems = state.backups;
                ArrayList primaryItems = state.connections;
                FolderFragment owner = this.fragment;
                if (totalLength > 0L) {
                    int count;
                    FileItem firstItem;
                    // count sums the sizes of both lists. firstItem ends as the first backup when
                    // backups exist, otherwise the first connection. For example, one connection
                    // and no backups gives count 1 and firstItem that connection.
                    if (primaryItems != null && primaryItems.size() > 0) {
                        count = primaryItems.size();
                        firstItem = (FileItem) primaryItems.get(0);
                    } else {
                        firstItem = null;
                        count = 0;
                    }

                    if (secondaryItems != null && secondaryItems.size() > 0) {
                        count += secondaryItems.size();
                        firstItem = (FileItem) secondaryItems.get(0);
                    }

                    // a lone small .nomedia file does not count as content
                    if (count == 1 && firstItem != null && firstItem.getAbsPath() != null && totalLength < 1024L) {
                        String itemName = firstItem.getName();
                        Intrinsics.e(itemName, "getName(...)");
                        // Lowercasing with Locale.ROOT makes ".NOMEDIA" match too. On a match
                        // card2 is hidden and the method returns before the icon and text14
                        // updates.
                        String lowercaseName = itemName.toLowerCase(Locale.ROOT);
                        Intrinsics.e(lowercaseName, "toLowerCase(...)");
                        if (".nomedia".equals(lowercaseName)) {
                            MainPageBinding nomediaBinding = owner.binding;
                            if (nomediaBinding != null) {
                                View nomediaCard = nomediaBinding.card2;
                                if (nomediaCard != null) {
                                    // 8 is View.GONE.
                                    nomediaCard.setVisibility(8);
                                }
                            }
                            return Unit.a;
                        }
                    }
                    MainPageBinding cardBinding = owner.binding;
                    if (cardBinding != null) {
                        View cardItem2 = cardBinding.card2;
                        if (cardItem2 != null) {
                            // 0 is View.VISIBLE. Content other than a lone small .nomedia shows
                            // the card with the filled delete icon.
                            cardItem2.setVisibility(0);
                        }
                    }
                    MainPageBinding iconBinding = owner.binding;
                    if (iconBinding != null) {
                        AppCompatImageView iconContainer2 = iconBinding.icon7;
                        if (iconContainer2 != null) {
                            iconContainer2.setImageResource(R.drawable.baseline_delete_24);
                        }
                    }
                } else {
                    // A total of zero or less shows the outline trash icon and hides card2.
                    MainPageBinding iconBinding = owner.binding;
                    if (iconBinding != null) {
                        AppCompatImageView iconContainer2 = iconBinding.icon7;
                        if (iconContainer2 != null) {
                            iconContainer2.setImageResource(R.drawable.trash_outline_24);
                        }
                    }
                    MainPageBinding cardBinding = owner.binding;
                    if (cardBinding != null) {
                        View cardItem2 = cardBinding.card2;
                        if (cardItem2 != null) {
                            cardItem2.setVisibility(8);
                        }
                    }
                }

                MainPageBinding fileLabeler = owner.binding;
                if (fileLabeler != null) {
                    TextView sizeText = fileLabeler.text14;
                    if (sizeText != null) {
                        // This branch uses FileUtil.formatFileSize, a different formatter from the
                        // FileUtil2 one in the default branch.
                        sizeText.setText(FileUtil.formatFileSize(2, state.snapshotSize));
                    }
                }
                return Unit.a;
            case 0:
                BusEvent busEvent = (BusEvent) param;
                // Any other event code is ignored.
                if (busEvent.code == 10700 || busEvent.code == 10701) {
                    this.fragment.observeBridgeState();
                }
                return Unit.a;
        }
    }
}
