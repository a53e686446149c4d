/*
 * Builds and shows the dialogs used around a server file and a selection of its items: a plain
 * message box, an inspector whose details are computed on a background thread, a folder chooser
 * for copying, a list of same-named entries that already exist at the destination, and a
 * confirmation before copying one item. Each method inflates or looks up its views, then hands
 * them to listener objects together with the same server file, item list, target and a fresh
 * CancelToken. Where loading is needed, a new Thread is started around the time the dialog is
 * shown, and the token is shared between that work and the dialog's handlers. Most dialogs are
 * passed through AppUtils.applyDialogStyle just before show().
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.f1_2;

import alert.ThemedDialogBuilder;

import app.screen.PropertyDialogBinding;

import cn.talbetor.common.AppUtils;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.dialog.ConflictFileAdapter;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.fragment.FolderChooserAdapter;
import com.tellevo.file.nanohttpd.server.JsonFolder;
import com.tellevo.file.view.RotatingDotsDrawable;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import divider.DividerDecorationBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.loader.FileListProvider;

import material.AlertDialogBuilder;
import material.InputDialog;

import refs.BooleanHolder;
import refs.LongArrayRef;

import task.CancelToken;

import app.support5.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class FileDialogs {
    /**
     * Shows text (a path or a message handed on by an observer) in a plain dialog with an OK
     * button.
     */
    public static void show(FragmentActivity activity, String text) {
        final ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
        builder.setMessage(text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    /**
     * Shows details for a selection of paths, chosen by list size. With exactly one item, its path
     * goes into the path row and both holder flags are set. With several items, the single-item
     * row is hidden. With none, target stays null. The details are filled in by BackgroundTask
     * while a spinning drawable marks loading.
     */
    public static void showInspectorDialog(FragmentActivity activity, JsonServerFile jsFile, ArrayList<String> items) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");

        // A single token is given to both the background task and the dismiss listener, so closing
        // the dialog and the running work refer to the same cancel state.
        final CancelToken cancelToken = new CancelToken();
        final PropertyDialogBinding binding = PropertyDialogBinding.inflate(activity.getLayoutInflater());
        final View pathRowView = binding.pathRow;
        final BooleanHolder booleanHolder = new BooleanHolder(0);
        String target = null;
        if (!items.isEmpty()) {
            if (items.size() == 1) {
                booleanHolder.value = true;
                booleanHolder.a = true;
                target = items.get(0);
            }
            if (items.size() > 1) {
                binding.singleItemRow.setVisibility(8);
            }
        }
        // For example, ["/a/b.txt"] shows /a/b.txt, while an empty list, two or more items, or a
        // single empty string all leave target empty and hide the row (GONE is 8, VISIBLE is 0).
        if (TextUtils.isEmpty(target)) {
            pathRowView.setVisibility(8);
        } else {
            pathRowView.setVisibility(0);
            binding.pathText.setText(target);
        }
        // The drawable is tinted with the day/night text colour and started here; the same
        // instance is passed to BackgroundTask and PreviewDismissListener, which are the only
        // other holders of it.
        final RotatingDotsDrawable drawable = new RotatingDotsDrawable();
        drawable.setPaintColor(activity.getResources().getColor(R.color.textDayNight));
        binding.loadingImage.setImageDrawable(drawable);
        drawable.start();
        // The three rows start collapsed and this method never shows them again, so making them
        // visible is left to code that receives the binding.
        binding.hiddenRowFirst.setVisibility(8);
        binding.hiddenRowSecond.setVisibility(8);
        binding.hiddenRowThird.setVisibility(8);

        final ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
        final j_2 controller = builder.params;
        controller.c = R.drawable.ic_info;
        builder.setTitle(R.string.inspector_title);
        controller.u = binding.root;
        builder.setPositiveButton(android.R.string.ok, new DismissClickListener(2));
        // Created once and passed to both the thread and the dismiss listener, so both work on the
        // same holder.
        final LongArrayRef longRef = new LongArrayRef(0);
        // The thread starts before the dialog is created or shown, so the task may finish before
        // the dialog is visible. It gets the binding, drawable and flags it needs to update the
        // views.
        new Thread(new BackgroundTask(longRef, jsFile, items, cancelToken, activity, binding, booleanHolder, drawable)).start();
        controller.p = new PreviewDismissListener(cancelToken, longRef, binding, drawable, jsFile);
        final Dialog dialog = builder.create();
        AppUtils.applyDialogStyle(dialog, 5, true);
        dialog.show();
    }

    /**
     * Lets the user pick a destination folder for copying items. The skip-existing checkbox takes
     * the caller's value but is hidden, so the user cannot change it here. The folder list is
     * loaded by MultiTaskRunnable on a new thread, starting from target.
     */
    public static void showCopyToDialog(FragmentActivity activity, JsonServerFile jsFile, String target, boolean skipExists, ArrayList<String> items, FileListProvider listProvider) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");

        final CancelToken cancelToken = new CancelToken();
        final f1_2 holder = f1_2.m(activity.getLayoutInflater());
        AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.e;
        checkBox.setChecked(skipExists);
        checkBox.setVisibility(8);
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(0));
        ((AppCompatTextView) holder.f).setText(R.string.copy_to);
        AppCompatTextView currentView = (AppCompatTextView) holder.c;

        FolderChooserAdapter folderAdapter = new FolderChooserAdapter();
        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) holder.d;
        recyclerView.setAdapter(folderAdapter);
        DividerDecorationBuilder builder = new DividerDecorationBuilder(activity);
        builder.setColorRes(R.color.line);
        builder.setSizeRes(R.dimen.one_dp);
        builder.setMargin(3, 3);
        recyclerView.addItemDecoration(builder.build());

        AlertDialogBuilder builder2 = new AlertDialogBuilder(activity);
        builder2.setCustomView((LinearLayout) holder.b, false);
        // With autoDismiss cleared, tapping OK does not close the chooser by itself.
        // DialogActionHandler receives the view holder, provider, items and token to act on the
        // choice.
        builder2.autoDismiss = false;
        builder2.setPositiveText(R.string.ok);
        builder2.onPositive = new DialogActionHandler(holder, activity, listProvider, jsFile, items, cancelToken);
        builder2.dismissListener = new DismissListener(0);
        builder2.setNegativeText(android.R.string.cancel);
        builder2.onNegative = new MultiDispatcher(17);
        InputDialog dialog = builder2.build();

        // The item-click handler needs the built dialog and the current-path label, so it can only
        // be attached after build() has returned.
        folderAdapter.setOnItemClickListener(new DialogActionHandler(folderAdapter, jsFile, activity, currentView, dialog));
        AppUtils.applyDialogStyle(dialog, 5, true);
        // The loader thread starts before show() and receives the adapter, label and dialog so it
        // can fill them once the listing arrives.
        new Thread(new MultiTaskRunnable(jsFile, target, activity, folderAdapter, currentView, dialog, 3)).start();
        dialog.show();
    }

    /**
     * Lists entries at the destination that clash with items being copied. Each remote entry of
     * remoteConflictFolder is paired with the first local FileItem of the same name. Every remote
     * path is also appended to a text summary. The skip and overwrite buttons get listeners that
     * hold both this dialog and the caller's chooser dialog.
     */
    public static void showCopyConflictDialog(FragmentActivity activity, JsonServerFile jsFile, String target, ArrayList<FileItem> itemList, JsonFolder remoteConflictFolder, InputDialog dialog) {
        final CancelToken cancelToken = new CancelToken();
        final View root = activity.getLayoutInflater().inflate(R.layout.dialog_copy_skip_or_overwrite, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported.
        int id = R.id.applyToAll;
        AppCompatCheckBox applyToAll = (AppCompatCheckBox) ViewFinder.findChildViewById(root, id);
        if (applyToAll != null) {
            id = R.id.btnOverwrite;
            AppCompatButton overwrite = (AppCompatButton) ViewFinder.findChildViewById(root, id);
            if (overwrite != null) {
                id = R.id.btnRename;
                AppCompatButton rename = (AppCompatButton) ViewFinder.findChildViewById(root, id);
                if (rename != null) {
                    id = R.id.btnSkip;
                    AppCompatButton skip = (AppCompatButton) ViewFinder.findChildViewById(root, id);
                    if (skip != null) {
                        id = R.id.infoTv;
                        AppCompatTextView tv = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                        if (tv != null) {
                            id = R.id.progressBar;
                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(root, id);
                            if (progressBar != null) {
                                id = R.id.rvSameName;
                                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewFinder.findChildViewById(root, id);
                                if (recyclerView != null) {
                                    id = R.id.skipOrOverwriteAll;
                                    LinearLayout llc = (LinearLayout) ViewFinder.findChildViewById(root, id);
                                    if (llc != null) {
                                        id = R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                        if (title != null) {
                                            RelativeLayout rll = (RelativeLayout) root;
                                            // This builder holds the summary text: the copy_to
                                            // string, " => ", the target and a blank line, then
                                            // one remote path per line. For example, target /dst
                                            // with remote paths /dst/a.txt and /dst/b.txt gives
                                            // the heading line, an empty line, then those two
                                            // paths.
                                            StringBuilder separator = new StringBuilder();
                                            ArrayList<FileItemPair> fileList = new ArrayList<>();
                                            separator.append(activity.getString(R.string.copy_to) + " => " + target + "\n\n");
                                            if (remoteConflictFolder != null) {
                                                List<IFileItem> items = remoteConflictFolder.list;
                                                if (items != null) {
                                                    for (IFileItem file : items) {
                                                        separator.append(file.path);
                                                        separator.append('\n');
                                                        try {
                                                            FileItemPair fileItemPair = new FileItemPair();
                                                            FileItem match = null;
                                                            // This is a linear search for each remote entry, so
                                                            // the cost grows with remote count times local
                                                            // count. If several local items share a name, only
                                                            // the first is paired.
                                                            for (FileItem item : itemList) {
                                                                if (TextUtils.equals(item.getName(), file.name)) {
                                                                    match = item;
                                                                    break;
                                                                }
                                                            }
                                                            // A remote entry without a local file of the same name is left out.
                                                            if (match == null) {
                                                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                            }
                                                            fileItemPair.localItem = match;
                                                            fileItemPair.remoteItem = file;
                                                            fileList.add(fileItemPair);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                            // The text summary is shown only when no pair was
                                            // built, for example when remoteConflictFolder or its
                                            // list is null or no name matches locally. Otherwise
                                            // the info text is hidden and the pairs are listed
                                            // instead.
                                            if (!fileList.isEmpty()) {
                                                tv.setVisibility(8);
                                                ConflictFileAdapter adapter = new ConflictFileAdapter();
                                                adapter.setNewData(fileList);
                                                recyclerView.setVisibility(0);
                                                recyclerView.setAdapter(adapter);
                                                DividerDecorationBuilder builder = new DividerDecorationBuilder(activity);
                                                builder.setColorRes(R.color.line);
                                                builder.setSizeRes(R.dimen.one_dp);
                                                builder.setMargin(3, 3);
                                                recyclerView.addItemDecoration(builder.build());
                                            } else {
                                                tv.setText(separator.toString());
                                            }
                                            final ThemedDialogBuilder builder2 = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
                                            final j_2 controller = builder2.params;
                                            controller.u = rll;
                                            // The dialog is created before the button listeners so
                                            // they can hold it alongside the caller's dialog
                                            // passed in as dialog.
                                            o_2 dialog2 = builder2.create();
                                            // The skip listener gets both the paired list and the
                                            // full local list, plus the target and token, so it
                                            // can work on more than the clashing entries.
                                            skip.setOnClickListener(new DeleteClickListener(fileList, itemList, dialog, dialog2, jsFile, target, cancelToken, activity));
                                            overwrite.setOnClickListener(new CopyClickListener(dialog2, dialog, jsFile, itemList, target, cancelToken));
                                            dialog2.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every successful path returns right after show(), so reaching here means a lookup
        // returned null. In that case no dialog is shown and an exception is thrown instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Asks for confirmation before copying a single item. The item's name and the tip text are
     * stored on the builder's params. The copy_to button hands the activity, server file, target
     * and item to ClickListener, and cancel uses a DismissClickListener.
     */
    public static void showRemoteModifyDialog(final FragmentActivity activity, JsonServerFile jsFile, String target, FileItem item) {
        Intrinsics.checkNotNullParameter(jsFile, "jsFile");
        Intrinsics.checkNotNullParameter(item, "item");

        ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
        String msg = activity.getString(R.string.remote_modify_android_file_tip);
        // getString is declared non-null, so this check fails fast with an exception if a null
        // ever comes back.
        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
        String name = item.getName();
        j_2 controller = builder.params;
        controller.e = name;
        controller.g = msg;
        builder.setPositiveButton(R.string.copy_to, new ClickListener(activity, jsFile, target, item));
        builder.setNegativeButton(android.R.string.cancel, new DismissClickListener(3));
        controller.p = new DismissListener(0);
        final Dialog dialog = builder.create();
        AppUtils.applyDialogStyle(dialog, 5, true);
        dialog.show();
    }
}
