/*
 * Holder shared by several small roles. As the favourite-item DAO it keeps the database and its
 * insert and update adapters; as a text-classifier holder it keeps the classifier and its context;
 * as the binding of fragment_user_apps (inflate) it keeps the root layout and the app list.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

public final class ClassifierHolder {
    public Object db;
    public Object database;
    public Object insertAdapter;
    public Object insertionAdapter;
    public Object updateAdapterOfFileItem;
    public Object updateAdapterOfFileItem_1;
    public Object updateAdapterOfTodoAttachment;
    public Object classifier;
    public Object context;
    public Object root;
    public Object recyclerView;

    public ClassifierHolder(Object database) {
        this.db = database;
        this.database = database;
    }

    public ClassifierHolder(Object root, Object recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ClassifierHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_user_apps, parent, false);
        RecyclerView list = (RecyclerView) root.findViewById(R.id.appRv);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.appRv));
        }
        return new ClassifierHolder((LinearLayout) root, list);
    }
}
