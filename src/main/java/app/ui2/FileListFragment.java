/*
 * Shows a list built from an IFilesList that another screen stored in ParcelCache. onCreate takes
 * that list out by the UUID in the arguments into filesList, and sets the toolbar title when the
 * host is a FragmentContainerActivity. onCreateView then reads filesList, so onCreate must run
 * first, as the Fragment lifecycle ensures. onCreateView inflates the layout, checks both required
 * child views, and keeps them in binding. It then sets up the recycler view with a divider, layout
 * manager, animator and adapter. Finally it resolves item instances from a handler list and
 * replaces the adapter's items with them.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.FileAdapter;
import app.adapter.ItemHolder;
import app.archive.ApkLibraries;
import app.archive.FileTaskHandler;
import app.archive.FolderNode;
import app.decoration.DividerDecorationBuilder;
import app.fileops.ParcelCache;
import app.holder.RemoteWrapper;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.base.TrackedFragment;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import g00.Intrinsics;
import reflect.ClassResolver;
import reflect.Defaults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class FileListFragment extends TrackedFragment {
    /** Read by callers only to run this class's static set-up; never set. */
    public static boolean copyPending;

    /** Read by callers only to run this class's static set-up; never set. */
    public static boolean sharedFlag;

    /**
     * Assigned in onCreateView once both required child views are found; extra holds the recycler
     * view and handle the root layout, and each read throws if it is still null.
     */
    public RemoteWrapper binding;

    /**
     * Set in onCreate from ParcelCache; stays null when there are no arguments or no uuid, and
     * every read in onCreateView checks for null.
     */
    public IFilesList filesList;
    /**
     * Created with the fragment, installed on the recycler view, and filled by replacing its
     * delegate's item list at the end of onCreateView.
     */
    public final FileAdapter adapter = new FileAdapter();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the fragment keeps a null filesList and leaves the toolbar title
        // untouched.
        if (arguments == null) {
            return;
        }
        ParcelUuid uuid = yi.wd_2.a(arguments, "uuid", ParcelUuid.class);
        if (uuid == null) {
            return;
        }
        ParcelCache.getInstance();
        UUID listUuid = uuid.getUuid();
        // The cached object is cast to IFilesList, so a different type stored under this UUID
        // throws ClassCastException here.
        this.filesList = (IFilesList) ParcelCache.take(listUuid);
        FragmentActivity activity = this.getActivity();
        // Only a FragmentContainerActivity host gets its toolbar title set; if filesList is null,
        // the title is set to null.
        if (!(activity instanceof FragmentContainerActivity)) {
            return;
        }
        FragmentContainerActivity fragmentContainerActivity = (FragmentContainerActivity) activity;
        IFilesList iFilesList = this.filesList;
        String title = iFilesList != null ? iFilesList.title : null;
        Toolbar toolbar = fragmentContainerActivity.toolbar;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        // Inflated with no parent and not attached, so the returned root is added to the container
        // by the fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_fix_files, null, false);
        int i = R.id.recyclerView;
        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(inflate, i);
        // Missing required views throw NullPointerException with the resource name, here for the
        // recycler view and below for tvTile.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
        }
        i = R.id.tvTile;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            this.binding = new RemoteWrapper(3, (ConstraintLayout) inflate, recyclerView);
            ArrayList arrayList = new ArrayList();
            // This single FileTaskHandler is the only entry the resolution loop below works on, so
            // the adapter's items come from it alone.
            arrayList.add(new FileTaskHandler(22));
            ArrayList arrayList2 = new ArrayList();
            IFilesList iFilesList = this.filesList;
            if (iFilesList != null) {
                ArrayList arrayList3 = iFilesList.files;
                // A null filesList or null files list leaves this copy empty.
                if (arrayList3 != null) {
                    arrayList2.addAll(arrayList3);
                }
            }
            IFilesList iFilesList2 = this.filesList;
            if (iFilesList2 != null) {
                List list = iFilesList2.folders;
                if (list != null) {
                    ArrayList arrayList4 = new ArrayList();
                    // For each folder, one ApkLibraries entry is created per FileItem, so a folder
                    // with 3 items yields 3 entries, and a null items list yields none.
                    for (Folder folder : (List<Folder>) list) {
                        FolderNode folderItem = new FolderNode(22);
                        ArrayList arrayList5 = new ArrayList();
                        List list2 = folder.items;
                        if (list2 != null) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                FileItem fileItem = (FileItem) it.next();
                                arrayList5.add(new ApkLibraries((byte) 0, 22));
                            }
                        }
                        arrayList4.add(folderItem);
                    }
                }
            }
            FragmentActivity activity = getActivity();
            // The divider needs a Context, so it is added only while the fragment is attached; its
            // color, thickness and side margins come from resources.
            if (activity != null) {
                RemoteWrapper remoteWrapper = this.binding;
                // binding was assigned earlier in this method, so this branch is not reached on
                // this path.
                if (remoteWrapper == null) {
                    Intrinsics.n("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = (FastScrollRecyclerView) remoteWrapper.extra;
                DividerDecorationBuilder dividerDecorationBuilder = new DividerDecorationBuilder((Context) activity);
                dividerDecorationBuilder.colorRes(R.color.line);
                dividerDecorationBuilder.sizeRes(R.dimen.line1px);
                dividerDecorationBuilder.marginRes(R.dimen.divider_horizontal, R.dimen.divider_horizontal);
                recyclerView2.addItemDecoration(dividerDecorationBuilder.build());
            }
            RemoteWrapper remoteWrapper2 = this.binding;
            if (remoteWrapper2 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) remoteWrapper2.extra;
            // A vertical linear layout built from the recycler view's own context.
            fastScrollRecyclerView.setLayoutManager(new LinearLayoutManager(fastScrollRecyclerView.getContext()));
            fastScrollRecyclerView.setItemAnimator(new DefaultItemAnimator());
            FileAdapter fileAdapter = this.adapter;
            fastScrollRecyclerView.setAdapter(fileAdapter);
            int defaultValue = Defaults.DEFAULT_VALUE;
            ArrayList resolvedList = new ArrayList();
            // Each entry's class is resolved and instantiated, and the instance is added to
            // resolvedList. A ClassCastException is logged as a data type mismatch, any other
            // exception is printed, and the loop carries on with the next entry.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                try {
                    // A null class is skipped; newInstance needs an accessible no-argument
                    // constructor, and its failures fall into the catches below.
                    Class resolveClass = ClassResolver.resolveClass(next);
                    if (resolveClass != null) {
                        resolvedList.add(resolveClass.newInstance());
                    }
                } catch (ClassCastException unused) {
                    Log.w("ClassCastException", "传入的data与item定义的data泛型不一致");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ArrayList resolvedItems = sz.k_2.P(resolvedList);
            // The adapter's supplied ItemHolder holds the adapter that actually owns the items; a
            // delegate that is not a FileAdapter throws ClassCastException.
            ItemHolder value = (ItemHolder) fileAdapter.valueSupplier.getValue();
            ArrayList newItems = sz.k_2.P(resolvedItems);
            RecyclerView.Adapter delegate = value.delegate;
            FileAdapter targetAdapter = (FileAdapter) delegate;
            // Replace the adapter's items; types other than 3 only accept null entries
            ArrayList items = (ArrayList) targetAdapter.items;
            // The list is cleared before the type check, so if the conversion below throws, items
            // stay empty and notifyDataSetChanged is skipped.
            items.clear();
            int type = targetAdapter.type;
            if (type == 3) {
                items.clear();
                items.addAll(newItems);
            } else {
                int defaultValue2 = Defaults.DEFAULT_VALUE;
                ea0.b.t(type, "type");
                ArrayList converted = new ArrayList();
                int size = newItems.size();
                // Example: newItems [null, null] becomes [null, null], while any non-null entry
                // throws at once.
                for (int index = 0; index < size; index++) {
                    if (newItems.get(index) != null) {
                        throw new ClassCastException();
                    }
                    converted.add(null);
                }
                items.addAll(converted);
            }
            // Notifying the delegate makes the recycler view redraw from the replaced list.
            delegate.notifyDataSetChanged();
            RemoteWrapper remoteWrapper3 = this.binding;
            if (remoteWrapper3 != null) {
                // The root layout kept in handle is what the fragment returns as its view.
                ConstraintLayout constraintLayout = (ConstraintLayout) remoteWrapper3.handle;
                Intrinsics.e(constraintLayout, "getRoot(...)");
                return constraintLayout;
            }
            Intrinsics.n("binding");
            throw null;
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }
}
