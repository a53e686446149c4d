/*
 * Starts a search seeded with the device's local IP address when clicked. It subscribes to
 * DeviceInfo events from ComponentWrapper on the main thread, then builds and shows a result
 * dialog with a list and a progress bar. It then runs two background streams seeded with the base
 * IP, whose results ResultConsumers deliver on the main thread, one with the list adapter and one
 * with the progress bar. The subscription and dialog are kept on the activity as
 * searchSubscription and searchDialog.
 */
package app.ui3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;
import com.tellevo.file.activity.DeviceInfoAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;

import cn.talbetor.common.ByteUtil;
import app.cache.scan.ResultConsumer;
import app.dialog.Dialog2;
import app.dialog.ListDialogBuilder;
import app.divider.DividerBuilder;
import app.event.ComponentWrapper;
import app.holder3.ValueHolder;
import app.rx.Scheduler;
import app.rx.Stream;
import app.rx.internal.Actions;
import app.rx.main.MainSchedulers;
import app.rx.observers.Subscription;
import app.rx.operators.JustStream;
import app.rx.operators.MappedStream;
import app.rx.schedulers.BackgroundSchedulers;
import app.transfer.DeviceInfo;

public final class IpSearchClickListener implements View.OnClickListener {
    public final RemoteManagerActivity activity;
    public final RemoteManagerActivity parentActivity;

    public IpSearchClickListener(RemoteManagerActivity activity, RemoteManagerActivity parentActivity) {
        this.activity = activity;
        this.parentActivity = parentActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoteManagerActivity activity = this.activity;
        String baseIp = ByteUtil.getLocalIp(activity);
        // With no local IP, the fixed address is used only when ValueHolder reports the access
        // point enabled.
        if (TextUtils.isEmpty(baseIp)) {
            boolean apEnabled = new ValueHolder(activity).isApEnabled();
            if (apEnabled) {
                baseIp = "192.168.43.1";
            }
        }
        // An empty base, or one without a dot, ends the click before any subscription or dialog is
        // created.
        if (TextUtils.isEmpty(baseIp) || !baseIp.contains(".")) {
            return;
        }

        Stream providerObservable = ComponentWrapper.getInstance().createProvider(DeviceInfo.class);
        // Provider events are observed on the main thread and passed to RemoteEventConsumer with
        // code 1. Errors go to ActionHandler code 6, and completion does nothing.
        Stream filtered = providerObservable.observeOn(MainSchedulers.mainThread());
        RemoteEventConsumer providerObserver = new RemoteEventConsumer(this.activity, 1);
        ActionHandler onError = new ActionHandler(6);
        Subscription subscription = new Subscription(providerObserver, onError, Actions.EMPTY);
        filtered.subscribeWith(subscription);
        // Storing the subscription on the activity keeps a handle to it after this method returns;
        // this listener never cancels it.
        this.activity.searchSubscription = subscription;

        ListDialogBuilder builder = new ListDialogBuilder(this.parentActivity);
        builder.setCustomView(R.layout.dialog_search_result, true);
        builder.setNegativeText(R.string.cancel);
        builder.negativeCallback = new ActionHandler(7);
        RemoteManagerDialogListener dismiss = new RemoteManagerDialogListener(this.activity, 1);
        // Dismissal goes to RemoteManagerDialogListener code 1, and the cancel button goes to
        // ActionHandler code 7.
        builder.dismissListener = dismiss;

        Dialog2 dialog2 = builder.build();
        // The dialog must be stored before the lookups below, which read its custom view back
        // through activity.searchDialog.
        activity.searchDialog = dialog2;
        Dialog2 d2 = this.activity.searchDialog;
        View rootView = d2.builder.customView;
        View vSearch = rootView.findViewById(R.id.pbSearch);
        ProgressBar progressSearch = (ProgressBar) vSearch;

        RecyclerView resultList2 = (RecyclerView) this.activity.searchDialog.builder.customView.findViewById(R.id.rvResult);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        resultList2.setLayoutManager(layoutManager);

        // The adapter is created with null items and is handed to both ResultConsumers below.
        DeviceInfoAdapter resultAdapter = new DeviceInfoAdapter(R.layout.item_ip_result, null);

        Context context = this.activity;
        DividerBuilder itemDecorationBuilder = new DividerBuilder(context);
        itemDecorationBuilder.colorResId(R.color.line);
        itemDecorationBuilder.size(1);
        itemDecorationBuilder.margin(0, 0);
        RecyclerView.ItemDecoration itemDecoration = itemDecorationBuilder.build();
        resultList2.addItemDecoration(itemDecoration);

        resultList2.setAdapter(resultAdapter);

        // The dialog is shown before the streams start, so results arrive into a visible list.
        this.activity.searchDialog.show();

        RemoteManagerActivity activity1 = this.activity;
        JustStream jVar = Stream.just(baseIp);

        ActionHandler error2 = new ActionHandler(8);
        // The base IP is wrapped in a MappedStream with ActionHandler code 8, subscribed on the io
        // scheduler and observed on the main thread. There, ResultConsumer code 5 receives it
        // together with the activity and the adapter.
        MappedStream fVar = new MappedStream(jVar, error2, 2);

        Scheduler subscribeScheduler2 = BackgroundSchedulers.io;
        Stream subscribed2 = fVar.subscribeOn(subscribeScheduler2);
        Scheduler observeScheduler2 = MainSchedulers.mainThread();
        Stream observed2 = subscribed2.observeOn(observeScheduler2);

        ResultConsumer searchHandler2 = new ResultConsumer(5, activity1, resultAdapter);
        observed2.subscribe(searchHandler2);

        JustStream jVar2 = Stream.just(baseIp);
        ActionHandler error = new ActionHandler(9);
        // A second, independent pipeline of the same shape is seeded with the same IP and uses
        // ActionHandler code 9. Its ResultConsumer code 6 gets the adapter and the progress bar.
        MappedStream fVar2 = new MappedStream(jVar2, error, 2);

        Stream subscribed = fVar2.subscribeOn(subscribeScheduler2);
        Scheduler observeScheduler = MainSchedulers.mainThread();
        Stream observed = subscribed.observeOn(observeScheduler);

        ResultConsumer progressHandler = new ResultConsumer(6, resultAdapter, progressSearch);
        observed.subscribe(progressHandler);
    }
}
