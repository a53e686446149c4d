/*
 * Adapts one object to the RxJava Consumer and Function interfaces and to h_2. Each call is routed
 * by an integer kind, fixed at construction, to a target whose type that kind implies. accept and
 * apply cast the target and pass the incoming value straight to its invoke method. e instead reads
 * fields from the target and either calls its a method or builds and shows a rename dialog.
 * Callers must pair each kind with a target of the matching type, because a mismatch only shows up
 * as a ClassCastException on first use.
 */
package ui.popup;

import android.util.SparseIntArray;

import androidx.lifecycle.f1_2;

import cn.talbetor.common.DialogUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

import app.split.ActionDispatcher;

import app.editor.EditorCallback;

import g00.k_2;

import app.misc.GenericHandler;

import app.input.InputHandler;

import app.ui2.ListUpdater;
import app.ui2.FragmentResultHandler;
import app.ui2.ListResultFunction;
import app.ui2.FolderLoadLambda;
import app.ui2.FileActionCallback;
import app.ui2.CleanerCallback;
import app.ui2.CallbackFunction;
import app.ui2.CleanerFragment;
import app.ui2.FileListFragment;
import app.ui2.FileBrowserFragment2;
import app.ui2.FileNameInputListener;
import app.ui2.DialogSelectionListener;

import app.holder.DatabaseQueryTask;

import java.util.List;

import m8.h_2;

// Forwards to the wrapped callback selected by kind.
public final class TaskDispatcher implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object>, h_2
{
	/**
	 * Selects the branch in accept and apply; e ignores it and always treats target as an f1_2.
	 */
	public final int kind;
	/**
	 * Held only as Object; each branch casts it, so its runtime type must match what that branch
	 * expects for the current kind.
	 */
	public final Object target;

	/**
	 * Stores both values without any check, so a wrong kind and target pairing is not caught here.
	 */
	public TaskDispatcher(int i, Object obj)
	{
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void accept(Object obj)
	{
		int i;
		Object obj2;
		i = this.kind;
		obj2 = this.target;
		// Kinds with no case of their own, such as 0, 9, 14, 17, 23 or 26, fall into default,
		// which shares the case 25 path and casts the target to CallbackFunction.
		switch (i)
		{
			case 27:
				FragmentResultHandler resultHandler10 = (FragmentResultHandler) obj2;
				boolean z27 = FileListFragment.sharedFlag;
				// Whatever invoke returns is discarded, since accept has no result.
				resultHandler10.invoke(obj);
				return;
			default:
			case 25:
				CallbackFunction callbackFunction = (CallbackFunction) obj2;
				boolean z = FileListFragment.sharedFlag;
				callbackFunction.invoke(obj);
				return;
			case 24:
				FragmentResultHandler resultHandler9 = (FragmentResultHandler) obj2;
				boolean z9 = FileListFragment.sharedFlag;
				resultHandler9.invoke(obj);
				return;
			case 22:
				DatabaseQueryTask databaseTask9 = (DatabaseQueryTask) obj2;
				boolean z10 = FileListFragment.sharedFlag;
				databaseTask9.invoke(obj);
				return;
			case 21:
				FragmentResultHandler resultHandler8 = (FragmentResultHandler) obj2;
				boolean z11 = FileListFragment.sharedFlag;
				resultHandler8.invoke(obj);
				return;
			case 20:
				ActionDispatcher actionDispatcher = (ActionDispatcher) obj2;
				boolean z12 = FileListFragment.sharedFlag;
				actionDispatcher.invoke(obj);
				return;
			case 19:
				DatabaseQueryTask databaseTask8 = (DatabaseQueryTask) obj2;
				boolean z13 = FileListFragment.sharedFlag;
				databaseTask8.invoke(obj);
				return;
			case 18:
				FileActionCallback fileAction = (FileActionCallback) obj2;
				boolean z14 = FileListFragment.sharedFlag;
				fileAction.invoke(obj);
				return;
			case 16:
				DatabaseQueryTask databaseTaskB = (DatabaseQueryTask) obj2;
				boolean z16 = FileListFragment.sharedFlag;
				databaseTaskB.invoke(obj);
				return;
			case 15:
				EditorCallback editorCallback = (EditorCallback) obj2;
				boolean z17 = FileListFragment.sharedFlag;
				editorCallback.invoke(obj);
				return;
			case 13:
				DatabaseQueryTask databaseTask7 = (DatabaseQueryTask) obj2;
				boolean z18 = FileListFragment.sharedFlag;
				databaseTask7.invoke(obj);
				return;
			case 12:
				FragmentResultHandler resultHandler7 = (FragmentResultHandler) obj2;
				boolean z19 = FileListFragment.sharedFlag;
				resultHandler7.invoke(obj);
				return;
			case 11:
				ListUpdater listUpdater2 = (ListUpdater) obj2;
				boolean z20 = FileListFragment.sharedFlag;
				listUpdater2.invoke(obj);
				return;
			case 10:
				ListResultFunction listResult = (ListResultFunction) obj2;
				boolean z21 = FileListFragment.sharedFlag;
				listResult.invoke(obj);
				return;
			case 8:
				FragmentResultHandler resultHandler6 = (FragmentResultHandler) obj2;
				boolean z22 = FileListFragment.sharedFlag;
				resultHandler6.invoke(obj);
				return;
			case 7:
				ListUpdater listUpdater1 = (ListUpdater) obj2;
				boolean z23 = FileListFragment.sharedFlag;
				listUpdater1.invoke(obj);
				return;
			case 6:
				DatabaseQueryTask databaseTask6 = (DatabaseQueryTask) obj2;
				// Kinds 1 to 6 alternate by parity: odd values expect a CleanerCallback and even
				// values a DatabaseQueryTask.
				SparseIntArray sparseIntArray6 = CleanerFragment.typeNames;
				databaseTask6.invoke(obj);
				return;
			case 5:
				CleanerCallback cleanerCallback3 = (CleanerCallback) obj2;
				SparseIntArray sparseIntArray7 = CleanerFragment.typeNames;
				cleanerCallback3.invoke(obj);
				return;
			case 4:
				DatabaseQueryTask databaseTask5 = (DatabaseQueryTask) obj2;
				SparseIntArray sparseIntArray8 = CleanerFragment.typeNames;
				databaseTask5.invoke(obj);
				return;
			case 3:
				CleanerCallback cleanerCallback2 = (CleanerCallback) obj2;
				SparseIntArray sparseIntArray9 = CleanerFragment.typeNames;
				cleanerCallback2.invoke(obj);
				return;
			case 2:
				DatabaseQueryTask databaseTask4 = (DatabaseQueryTask) obj2;
				SparseIntArray sparseIntArray10 = CleanerFragment.typeNames;
				databaseTask4.invoke(obj);
				return;
			case 1:
				CleanerCallback cleanerCallback1 = (CleanerCallback) obj2;
				SparseIntArray sparseIntArray11 = CleanerFragment.typeNames;
				cleanerCallback1.invoke(obj);
				return;
		}
	}

	@Override
	public final Object apply(Object obj)
	{
		Object obj2;
		obj2 = this.target;
		// Only kinds 9, 14, 17 and 23 have their own branch here; every other kind, including
		// those accept handles, goes to default and must carry a FragmentResultHandler whose
		// invoke returns a TMConstraintLayout.
		switch (this.kind)
		{
			default:
				FragmentResultHandler resultHandler = (FragmentResultHandler) obj2;
				boolean z = FileListFragment.sharedFlag;
				// Each branch passes the input to k_2.f with the label p0 before the target sees
				// it.
				k_2.f(obj, "p0");
				// The cast fixes the declared result type, so any other return value from invoke
				// throws ClassCastException here.
				return (TMConstraintLayout) resultHandler.invoke(obj);
			case 23:
				CallbackFunction callbackFunction = (CallbackFunction) obj2;
				boolean z5 = FileListFragment.sharedFlag;
				k_2.f(obj, "p0");
				return (List) callbackFunction.invoke(obj);
			case 17:
				DatabaseQueryTask databaseTaskA = (DatabaseQueryTask) obj2;
				boolean z6 = FileListFragment.sharedFlag;
				k_2.f(obj, "p0");
				return (Boolean) databaseTaskA.invoke(obj);
			case 14:
				FolderLoadLambda folderLoadLambda = (FolderLoadLambda) obj2;
				boolean z7 = FileListFragment.sharedFlag;
				k_2.f(obj, "p0");
				return (Folder) folderLoadLambda.invoke(obj);
			case 9:
				DatabaseQueryTask databaseTask9 = (DatabaseQueryTask) obj2;
				boolean z8 = FileListFragment.sharedFlag;
				k_2.f(obj, "p0");
				return (List) databaseTask9.invoke(obj);
		}
	}

	@Override
	public final void e(m8.k_2 inputDialog, int i)
	{
		// The target is read as an f1_2 whatever kind holds; the casts below take b and c as the
		// name and parent path, d as the fragment, e as the WebDavFile and f as an extra string.
		f1_2 holder = (f1_2) this.target;
		boolean z = FileListFragment.sharedFlag;
		// Choice 0 opens the rename dialog, choice 1 calls holder.a(), and any other value returns
		// with no effect.
		if (i != 0)
		{
			if (i != 1)
			{
				return;
			}
			holder.a();
			return;
		}

		String name = (String) holder.b;
		// holder.c is normalized before it is joined with holder.b, so builder.b receives the
		// file's full path rather than its bare name.
		String path = FileUtil.joinPath(FileUtil.normalizePath((String) holder.c), (String) holder.b);

		FileBrowserFragment2 fragment = (FileBrowserFragment2) holder.d;
		m8.e_2 builder = new m8.e_2(fragment.getActivity());
		builder.m(R.string.menu_rename);
		builder.b(path);
		builder.W = 1;
		builder.k(R.string.confirm);
		builder.j(R.string.cancel);
		builder.X = true;
		builder.w = new GenericHandler(7);

		String parentPath = (String) holder.c;
		WebDavFile file = (WebDavFile) holder.e;
		String extra = (String) holder.f;
		// The listener captures the fragment, original name, parent path, WebDavFile and extra
		// string now, so the file being renamed is fixed when the dialog is built, not when it is
		// confirmed.
		builder.v = new FileNameInputListener(fragment, name, parentPath, file, extra, 0);

		builder.G = false;
		// The current name goes to builder.f along with the rename label and an InputHandler built
		// from that same name and code 4.
		builder.f(fragment.getString(R.string.menu_rename), name, new InputHandler(name, 4));

		m8.k_2 renameDialog = builder.a();
		// The DialogSelectionListener can only be attached after a() returns, because it needs the
		// built dialog instance itself.
		renameDialog.b = new DialogSelectionListener(renameDialog, name, 0);
		DialogUtils.setDialogBlur(renameDialog, 5, true);
		renameDialog.show();
	}
}
