/*
 * Keeps the user's saved remote servers (FTP, CIFS/SMB, SFTP, WebDAV) in a list that can be added
 * to, edited and deleted. onCreate inflates the layout, fails fast if a required view is absent,
 * then wires the toolbar, add button and list before calling loadList, which builds the adapter
 * once and reloads rows on every call. The static helpers write or delete one row through the
 * remote-item DAO and then call loadList again. Each show*Dialog method builds a non-cancelable
 * form and stores its input views in the shared fields, so the dialog listeners always read the
 * form opened last.
 */
package com.tellevo.file.activity;

import dramerex.LogBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.y_2;

import actions.DeleteAction;

import app.fetch.ViewUtils;

import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.ServerConfig;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.SmbServerConfig;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.view.PortInputWatcher;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import database.AsyncTaskRunner;

import dialog.Dialog2;
import dialog.ListDialogBuilder;

import disposal.Disposal;

import divider.DividerBuilder;

import functions.NoOps;

import app.misc.MultiHandler;

import holder.ValueHolder;

import insets.LightStatusApi30;
import insets.LightStatusApi35;
import insets.LightStatusBase;
import insets.OperateReceiver;
import insets.ViewRegistry;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui3.ActionHandler;
import app.ui3.IpSearchClickListener;
import app.ui3.RemoteAddClickListener;
import app.ui3.RemoteDismissListener;
import listeners.RemoteItemClickListener;
import app.ui3.RemoteItemLongClickListener;
import app.ui3.RemoteProtocolCheckListener;
import app.ui3.RemoteUrlWatcher;
import app.ui3.VisibilityToggleListener;

import observer.ResultObserver;

import operators.MapOperator;
import operators.Source;

import pipeline.Pipeline;

import resources.ResourceCache;

import scheduler.MainScheduler;

import shared.DaoOperation;
import app.callbacks.DatabaseHelper;
import app.callbacks.ObjectPair;
import shared.RemoteItemDao;
import shared.RemoteManagerBinding;
import app.callbacks.ResourceHandler;
import shared.ServerSaveHandler;
import app.callbacks.TaggedHolder;

import statusbar.StatusBarHelper;

import text.Strings;

import threads.ThreadPools;

import toggle.AuthToggleListener;

public class RemoteManagerActivity extends BaseActivity2 {
    /**
     * Public constant that the static initializer sets to 0.
     */
    public static final int DEFAULT_FLAG;
    public static final int defaultMode = 0;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int requestCode;
    /**
     * Assigned in onCreate; loadList and the lookups below dereference it, so nothing may call
     * them before onCreate has set it.
     */
    public RemoteManagerBinding viewHolder;
    public Toolbar toolbar;
    /**
     * Stays null until the first loadList call creates it; later calls reuse the same instance.
     */
    public RemoteAdapter adapter;
    /**
     * Only showCifsDialog keeps its dialog here; the FTP, SFTP and WebDAV forms hold theirs in a
     * local variable.
     */
    public Dialog2 dialog;
    public Dialog2 secondaryDialog;
    /**
     * onDestroy disposes this when it is set and not yet disposed.
     */
    public ResultObserver subscription;
    /**
     * The IP search's device event subscription and its result dialog, as IpSearchClickListener
     * keeps them.
     */
    public app.rx.observers.Subscription searchSubscription;
    public app.dialog.Dialog2 searchDialog;
    /**
     * The form fields from here to protocolGroup are overwritten each time a server dialog opens,
     * so they always point at the form built last. portInput and remotePathInput are set only by
     * showSftpDialog, and protocolGroup only by the FTP and WebDAV forms.
     */
    public TextInputLayout pathLayout;
    public EditText serverInput;
    public EditText portInput;
    public EditText remotePathInput;
    public EditText usernameInput;
    public EditText passwordInput;
    public CheckBox anonymousCheck;
    public TextView statusText;
    public RadioGroup protocolGroup;
    /**
     * Fixed pool of five threads, created once for each activity instance.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(5);

    static {
        DEFAULT_FLAG = 0;
    }

    public RemoteManagerActivity() {
        super(1);
    }

    /**
     * Does nothing for a null layout. Otherwise it sets the error text and makes the layout's edit
     * text focusable and focused, which assumes the layout wraps an EditText.
     */
    public static void showAddressError(RemoteManagerActivity activity, TextInputLayout layout) {
        if (layout == null) {
            return;
        }
        layout.setError("Please input address");
        layout.getEditText().setFocusable(true);
        layout.getEditText().setFocusableInTouchMode(true);
        layout.getEditText().requestFocus();
    }

    /**
     * Deletes the row through the same database name and DAO path as saveRemote, but with
     * operation code 2 instead of 1. The list reload is requested right after the operation is
     * handed to AsyncTaskRunner.
     */
    public static void deleteRemote(RemoteManagerActivity activity, RemoteItem item) {
        RemoteItemDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").remoteItemDao();
        AsyncTaskRunner.run((AppDatabase_Impl) dao.database, false, true, new DaoOperation(dao, item, 2));
        activity.loadList();
    }

    /**
     * Copies every connection field of the config into a new RemoteItem, widening the port to
     * long. The protocol prefix is then picked by the config's runtime type. A null config is
     * ignored. A config matching none of the four types is saved with no prefix.
     */
    public static void saveRemote(RemoteManagerActivity activity, ServerConfig config) {
        if (config == null) {
            return;
        }
        RemoteItem item = new RemoteItem();
        item.setUsername(config.username);
        item.setPassword(config.password);
        item.setIp(config.ip);
        item.setPort((long) config.port);
        item.setPath(config.path);
        item.setInnerPath(config.innerPath);
        item.setAuthType(config.authType);
        // The prefix records which protocol the saved server uses
        if (config instanceof SmbServerConfig) {
            item.setProtocolPrefix("smb://");
        } else if (config instanceof WebDavFile) {
            item.setProtocolPrefix("WebDAV  ");
        } else if (config instanceof FtpServerConfig) {
            item.setProtocolPrefix("ftp://");
        } else if (config instanceof SftpFile) {
            item.setProtocolPrefix("SFTP  ");
        }
        // The row is written with operation code 1, and the list is then reloaded so the new entry
        // appears.
        RemoteItemDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").remoteItemDao();
        AsyncTaskRunner.run((AppDatabase_Impl) dao.database, false, true, new DaoOperation(dao, item, 1));
        activity.loadList();
    }

    /** Saves a new connection from its config, as saveRemote does. */
    public static void saveConnection(RemoteManagerActivity activity, ServerConfig config) {
        saveRemote(activity, config);
    }

    /**
     * Writes an edited item back with operation code 1 (insert replacing the row with the same
     * _id), then reloads the list, like saveRemote.
     */
    public static void saveItem(RemoteManagerActivity activity, RemoteItem item) {
        RemoteItemDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").remoteItemDao();
        AsyncTaskRunner.run((AppDatabase_Impl) dao.database, false, true, new DaoOperation(dao, item, 1));
        activity.loadList();
    }

    /**
     * The remote item menu's choice (R.array.remoteMenu) for the server at position: 0 edits it in
     * the form of its protocol, 1 asks before deleting it.
     */
    public final void onRemoteMenuChoice(int position, int which) {
        RemoteItem item = adapter.getItem(position);
        if (which == 0) {
            String prefix = item.getProtocolPrefix();
            if ("smb://".equals(prefix)) {
                showCifsDialog(item);
            } else if ("WebDAV  ".equals(prefix)) {
                showWebDavDialog(item);
            } else if ("ftp://".equals(prefix)) {
                showFtpDialog(item);
            } else if ("SFTP  ".equals(prefix)) {
                showSftpDialog(item);
            }
        } else if (which == 1) {
            confirmDelete(this, item);
        }
    }

    public static void confirmDelete(RemoteManagerActivity activity, RemoteItem item) {
        if (item == null) {
            return;
        }
        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            name = item.getIp();
            String protocolPrefix = item.getProtocolPrefix();
            if (protocolPrefix != null) {
                name = LogBuilder.concat(protocolPrefix, name);
            }
            if (!TextUtils.isEmpty(item.getPath())) {
                name = Strings.builderOf(name).append(item.getPath()).toString();
            }
        }
        ListDialogBuilder builder = new ListDialogBuilder(activity);
        builder.setTitle(R.string.delete);
        builder.setIcon(R.drawable.ic_delete_forever_red);
        builder.setContent(activity.getString(R.string.delete) + " " + name + "?");
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(R.string.cancel);
        builder.positiveListener = new RemoteItemClickListener(activity, 0);
        // The submit listener receives the item, so the deletion acts on the row this dialog was
        // opened for.
        builder.submitListener = new DeleteAction(4, activity, item);
        builder.dismissListener = new RemoteDismissListener(activity, 0);
        builder.show();
    }

    /**
     * id always holds the view currently being looked up. If any check in the nested chain fails,
     * control falls through to the throw at the end, and the message names the missing view. For
     * example, a layout without the fab reaches it with id == R.id.fab.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_remote_manager, null, false);
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildView(root, id);
        if (appBar != null) {
            id = R.id.cab_stub;
            if ((ViewStub) ViewUtils.findChildView(root, id) != null) {
                id = R.id.fab;
                FloatingActionButton fab = (FloatingActionButton) ViewUtils.findChildView(root, id);
                if (fab != null) {
                    id = R.id.rv;
                    View rv = ViewUtils.findChildView(root, id);
                    if (rv != null) {
                        int rvRemote = R.id.rvRemote;
                        // rvRemote is searched inside rv rather than root, so its failure is
                        // reported here with its own id.
                        RecyclerView rvRemoteView = (RecyclerView) ViewUtils.findChildView(rv, rvRemote);
                        if (rvRemoteView == null) {
                            String resourceName = rv.getResources().getResourceName(rvRemote);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        LinearLayout rvContainer = (LinearLayout) rv;
                        ValueHolder recycler = new ValueHolder(7, rvRemoteView);
                        id = R.id.toolbar;
                        if ((Toolbar) ViewUtils.findChildView(root, id) != null) {
                            Object defaultValue = RemoteManagerBinding.DEFAULT;
                            CoordinatorLayout rootView = (CoordinatorLayout) root;
                            RemoteManagerBinding binding = new RemoteManagerBinding();
                            binding.appBar = appBar;
                            binding.fab = fab;
                            binding.recycler = recycler;
                            viewHolder = binding;
                            // The content view must be set before the findViewById toolbar lookup
                            // below, which searches the activity's window.
                            setContentView(rootView);

                            // In edge-to-edge mode the app bar and the add button get inset
                            // listeners and the app bar an opaque primary background. Light
                            // status-bar icons are switched off through a helper chosen by SDK
                            // level: 35 and up, 30 to 34, or below 30.
                            if (edgeToEdge) {
                                AppBarLayout appBarLayout = (AppBarLayout) viewHolder.appBar;
                                ActionHandler appBarInsets = new ActionHandler(1);
                                WeakHashMap views = ViewRegistry.VIEWS;
                                OperateReceiver.setInsetsListener(appBarLayout, appBarInsets);
                                ((AppBarLayout) viewHolder.appBar).setBackgroundResource(R.color.primary);
                                Window window = getWindow();
                                View decorView = getWindow().getDecorView();
                                MultiHandler decorHandler = new MultiHandler(decorView);
                                int sdk = Build.VERSION.SDK_INT;
                                (sdk >= 35 ? new LightStatusApi35(window, decorHandler)
                                        : sdk >= 30 ? new LightStatusApi30(window, decorHandler)
                                        : new LightStatusBase(window, decorHandler)).setLightStatusBars(false);
                                OperateReceiver.setInsetsListener((FloatingActionButton) viewHolder.fab, new ActionHandler(5));
                            }

                            Resources resources = getResources();
                            int primary = R.color.primary;
                            ThreadLocal typedValues = ResourceCache.TYPED_VALUES;
                            resources.getColor(primary, null);
                            StatusBarHelper.apply(getResources(), 32);

                            this.toolbar = (Toolbar) findViewById(R.id.toolbar);
                            // Puts the remote-servers title on the toolbar and installs it as the
                            // support action bar. The up arrow is shown only when a drawer toggle
                            // delegate is available.
                            if (this.toolbar != null) {
                                this.toolbar.setTitle(R.string.nav_remote);
                                getSupportActionBar();
                                setSupportActionBar(this.toolbar);

                                ActionBarDrawerToggle.Delegate drawerToggleDelegate = getDrawerToggleDelegate();
                                if (drawerToggleDelegate != null) {
                                    this.toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                                }
                            }

                            ((FloatingActionButton) viewHolder.fab).setOnClickListener(new RemoteAddClickListener(this));
                            ((RecyclerView) ((ValueHolder) viewHolder.recycler).value).setLayoutManager(new LinearLayoutManager(this));

                            RecyclerView recyclerView = (RecyclerView) ((ValueHolder) viewHolder.recycler).value;
                            DividerBuilder divider = new DividerBuilder((Context) this);
                            divider.color(R.color.line);
                            divider.size(1);
                            divider.offset(0, 0);
                            recyclerView.addItemDecoration(divider.build());

                            ((RecyclerView) ((ValueHolder) viewHolder.recycler).value).addOnScrollListener(new y_2(2, this));

                            // First load of the saved servers. Returning here skips the
                            // missing-view throw below.
                            loadList();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views above was not found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Reloads the list, as loadList does. */
    public final void refreshList() {
        loadList();
    }

    /**
     * The adapter is created, bound to R.layout.item_remote and attached only on the first call.
     * Later calls only rerun the query, which is how save and delete refresh the list.
     */
    public final void loadList() {
        if (adapter == null) {
            MultiHandler swipeListener = new MultiHandler(15, this);
            RemoteAdapter remoteAdapter = adapter = new RemoteAdapter(R.layout.item_remote, null);

            ItemDragAndSwipeCallback swipeCallback = new ItemDragAndSwipeCallback(remoteAdapter);
            swipeCallback.setSwipeMoveFlags(16);
            new ItemTouchHelper(swipeCallback).attachToRecyclerView((RecyclerView) ((ValueHolder) viewHolder.recycler).value);
            // Swiping is enabled on the adapter, and swipe events go to the MultiHandler built
            // above. Long press and tap each have their own listener bound to this activity.
            adapter.enableSwipeItem();
            adapter.setOnItemSwipeListener(swipeListener);
            adapter.setOnItemLongClickListener(new RemoteItemLongClickListener(this));
            adapter.setOnItemClickListener(new RemoteItemClickListener(this, 3));
            ((RecyclerView) ((ValueHolder) viewHolder.recycler).value).setAdapter(adapter);
        }

        // Loads the saved servers in the background and delivers them on the main thread
        Source source = Pipeline.just(getApplicationContext());
        // The query maps the application context to the saved rows on ThreadPools.BACKGROUND.
        // onLoaded receives the result on the main scheduler, onError receives any failure, and
        // completion is a no-op.
        ActionHandler queryFunction = new ActionHandler(10);
        Pipeline query = new MapOperator(source, queryFunction, 2)
                .subscribeOn(ThreadPools.BACKGROUND)
                .observeOn(MainScheduler.get());
        RemoteItemClickListener onLoaded = new RemoteItemClickListener(this, 4);
        ActionHandler onError = new ActionHandler(11);
        subscription = new ResultObserver(onLoaded, onError, NoOps.ACTION);
        query.subscribe(subscription);
    }

    /**
     * Deliberately empty; finished requests need no handling on this screen.
     */
    @Override
    public final void onRequestFinished(Request request, Bundle response) {

    }

    @Override
    public final void onDestroy() {
        // Disposal runs only for a live subscription, so a missing or already disposed one is
        // skipped.
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            Disposal.dispose(subscription);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, but super's result is still returned for
        // every item.
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showFtpDialog(final RemoteItem remote) {
        String title = remote != null ? "Edit FTP Server" : "Add FTP Server";
        ListDialogBuilder builder = new ListDialogBuilder(this);
        builder.title = title;
        builder.setView(R.layout.layout_add_server_ftp, true);
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(android.R.string.cancel);
        builder.onNegative = new ActionHandler(2);
        // The submit handler gets this activity and the remote being edited (null when adding), so
        // it can tell an edit from a new entry.
        builder.submitListener = new ObjectPair(this, remote, false);
        builder.cancelable = false;
        // The form stays open on OK until its check passes (its connect saves and closes it);
        // cancel closes it (ActionHandler). So for the other forms.
        builder.autoDismiss = false;

        Dialog2 serverDialog = builder.build();

        // All view lookups go through the built dialog's content view, so they must come after
        // build().
        ListDialogBuilder dialogBuilder = serverDialog.builder;

        protocolGroup = dialogBuilder.contentView.findViewById(R.id.rgProtocol);
        protocolGroup.setOnCheckedChangeListener(new RemoteProtocolCheckListener(this, 0));
        pathLayout = dialogBuilder.contentView.findViewById(R.id.text_input_dialog_ftp_path);
        serverInput = dialogBuilder.contentView.findViewById(R.id.etServer);
        serverInput.addTextChangedListener(new RemoteUrlWatcher(this, 0));
        anonymousCheck = dialogBuilder.contentView.findViewById(R.id.cb_anonymous);
        usernameInput = dialogBuilder.contentView.findViewById(R.id.et_username);
        passwordInput = dialogBuilder.contentView.findViewById(R.id.et_password);

        View authLayout = dialogBuilder.contentView.findViewById(R.id.auth);
        if (remote != null) {
            usernameInput.setText(remote.getUsername());
            passwordInput.setText(remote.getPassword());
            StringBuilder spec = new StringBuilder();
            spec.append(remote.getIp());
            if (!TextUtils.isEmpty(remote.getPath())) {
                spec.append(remote.getPath());
            }

            serverInput.setText(spec.toString());

            // Anonymous is checked only when both username and password are empty; any saved
            // credential unchecks it.
            if (TextUtils.isEmpty(remote.getUsername()) && TextUtils.isEmpty(remote.getPassword())) {
                anonymousCheck.setChecked(true);
            } else {
                anonymousCheck.setChecked(false);
            }
        }

        // The listener is attached after the initial setChecked, so it does not run for the
        // prefilled state. It only reacts to changes the user makes.
        anonymousCheck.setOnCheckedChangeListener(new VisibilityToggleListener(authLayout));

        statusText = dialogBuilder.contentView.findViewById(R.id.tv);
        serverDialog.show();
    }

    /**
     * Works like the FTP form, but the dialog is kept in the dialog field, and the server field
     * gets only the ip, never the saved path. This form has no protocol radio group.
     */
    public final void showCifsDialog(final RemoteItem remote) {
        String title = remote != null ? "Edit CIFS/SMB Server" : "Add CIFS/SMB Server";
        ListDialogBuilder builder = new ListDialogBuilder(this);
        builder.title = title;
        builder.setView(R.layout.layout_add_server_cifs, true);
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(android.R.string.cancel);
        builder.onNegative = new ActionHandler(4);
        builder.submitListener = new ServerSaveHandler(17, this, remote, false);
        builder.cancelable = false;
        builder.autoDismiss = false;

        dialog = builder.build();
        pathLayout = dialog.builder.contentView.findViewById(R.id.text_input_dialog_http_path);
        serverInput = dialog.builder.contentView.findViewById(R.id.etServer);
        serverInput.addTextChangedListener(new RemoteUrlWatcher(this, 2));

        // The search button's listener receives the activity both as its owner and as its context.
        dialog.builder.contentView.findViewById(R.id.btnSearch).setOnClickListener(new IpSearchClickListener(this, this));

        anonymousCheck = dialog.builder.contentView.findViewById(R.id.cb_anonymous);
        usernameInput = dialog.builder.contentView.findViewById(R.id.et_username);
        passwordInput = dialog.builder.contentView.findViewById(R.id.et_password);

        View authLayout = dialog.builder.contentView.findViewById(R.id.auth);
        if (remote != null) {
            usernameInput.setText(remote.getUsername());
            passwordInput.setText(remote.getPassword());

            serverInput.setText(remote.getIp());

            if (TextUtils.isEmpty(remote.getUsername()) && TextUtils.isEmpty(remote.getPassword())) {
                anonymousCheck.setChecked(true);
            } else {
                anonymousCheck.setChecked(false);
            }
        }

        // Attached after the prefill, so only user toggles reach it.
        anonymousCheck.setOnCheckedChangeListener(new AuthToggleListener(authLayout, 3));

        statusText = dialog.builder.contentView.findViewById(R.id.tv);
        dialog.show();
    }

    /**
     * Works like the other forms, but the port and the remote path have their own fields instead
     * of being folded into the server text. The OK label comes from android.R.string.ok rather
     * than the app's string.
     */
    public final void showSftpDialog(final RemoteItem remote) {
        String title = remote != null ? "Edit SFTP Server" : "Add SFTP Server";
        ListDialogBuilder builder = new ListDialogBuilder(this);
        builder.title = title;
        builder.setView(R.layout.layout_add_server_sftp, true);
        builder.setPositiveButton(android.R.string.ok);
        builder.setNegativeButton(android.R.string.cancel);
        builder.onNegative = new ActionHandler(3);
        builder.submitListener = new ResourceHandler(this, remote, false);
        builder.cancelable = false;
        builder.autoDismiss = false;

        Dialog2 serverDialog = builder.build();

        ListDialogBuilder dialogBuilder = serverDialog.builder;

        pathLayout = dialogBuilder.contentView.findViewById(R.id.text_input_dialog_sftp_path);
        serverInput = dialogBuilder.contentView.findViewById(R.id.etServer);
        TextInputLayout portInputLayout =
                dialogBuilder.contentView.findViewById(R.id.text_input_dialog_sftp_port);
        portInput = dialogBuilder.contentView.findViewById(R.id.etPort);

        // The watcher receives the port field itself, so it can act on the text being typed.
        portInput.addTextChangedListener(new PortInputWatcher(portInput));
        TextInputLayout remotePathInputLayout = dialogBuilder.contentView.findViewById(R.id.text_input_dialog_sftp_path_remote);
        remotePathInput = dialogBuilder.contentView.findViewById(R.id.etRemotePath);
        serverInput.addTextChangedListener(new RemoteUrlWatcher(this, 1));

        anonymousCheck = dialogBuilder.contentView.findViewById(R.id.cb_anonymous);
        usernameInput = dialogBuilder.contentView.findViewById(R.id.et_username);
        passwordInput = dialogBuilder.contentView.findViewById(R.id.et_password);

        View authLayout = dialogBuilder.contentView.findViewById(R.id.auth);

        if (remote != null) {
            // The long port is shown as decimal text; a saved port of 22 becomes "22".
            portInput.setText(remote.getPort() + "");
            remotePathInput.setText(remote.getPath());
            usernameInput.setText(remote.getUsername());
            passwordInput.setText(remote.getPassword());
            serverInput.setText(remote.getIp());
            // Anonymous follows the same rule as the other forms: it is checked only when both
            // credentials are empty.
            if (TextUtils.isEmpty(remote.getUsername()) && TextUtils.isEmpty(remote.getPassword())) {
                anonymousCheck.setChecked(true);
            } else {
                anonymousCheck.setChecked(false);
            }
        }

        // Attached after the initial check state is set, so the prefill does not trigger it.
        anonymousCheck.setOnCheckedChangeListener(new AuthToggleListener(authLayout, 2));
        statusText = dialogBuilder.contentView.findViewById(R.id.tv);
        serverDialog.show();
    }

    /**
     * Works like the FTP form, including the protocol radio group. The server field is filled with
     * ip followed directly by the saved path.
     */
    public final void showWebDavDialog(final RemoteItem remote) {
        String title = remote != null ? "Edit WebDAV Server" : "Add WebDAV Server";
        ListDialogBuilder builder = new ListDialogBuilder(this);
        builder.title = title;
        builder.setView(R.layout.layout_add_server_webdav, true);
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(android.R.string.cancel);
        builder.onNegative = new ActionHandler(12);
        builder.submitListener = new TaggedHolder(18, this, remote, false);
        builder.cancelable = false;
        builder.autoDismiss = false;
        Dialog2 serverDialog = builder.build();

        ListDialogBuilder dialogBuilder = serverDialog.builder;

        this.protocolGroup = dialogBuilder.contentView.findViewById(R.id.rgProtocol);
        // The check listener gets the activity and this form's own index, 1, instead of the FTP
        // form's 0.
        this.protocolGroup.setOnCheckedChangeListener(new RemoteProtocolCheckListener(this, 1));
        this.pathLayout = dialogBuilder.contentView.findViewById(R.id.text_input_dialog_http_path);
        this.serverInput = dialogBuilder.contentView.findViewById(R.id.etServer);

        this.serverInput.addTextChangedListener(new RemoteUrlWatcher(this, 3));
        this.anonymousCheck = dialogBuilder.contentView.findViewById(R.id.cb_anonymous);
        this.usernameInput = dialogBuilder.contentView.findViewById(R.id.et_username);
        this.passwordInput = dialogBuilder.contentView.findViewById(R.id.et_password);
        View authLayout = dialogBuilder.contentView.findViewById(R.id.auth);
        if (remote != null) {
            this.usernameInput.setText(remote.getUsername());
            this.passwordInput.setText(remote.getPassword());
            // The ip and the saved path are joined with no separator. For example, ip "dav.local"
            // and path "/files" give "dav.local/files".
            String url = new StringBuilder().append(remote.getIp()).append(TextUtils.isEmpty(remote.getPath()) ? "" : remote.getPath()).toString();
            this.serverInput.setText(url);
            if (TextUtils.isEmpty(remote.getUsername()) && TextUtils.isEmpty(remote.getPassword())) {
                this.anonymousCheck.setChecked(true);
            } else {
                this.anonymousCheck.setChecked(false);
            }
        }

        // Set after the prefill, so the initial setChecked above does not reach this listener.
        this.anonymousCheck.setOnCheckedChangeListener(new AuthToggleListener(authLayout, 1));

        // statusText, like the other shared fields, now refers to this form until another dialog
        // opens.
        this.statusText = dialogBuilder.contentView.findViewById(R.id.tv);

        serverDialog.show();
    }
}
