/*
 * Handles two kinds of reactive events for HttpService, and the type fixed at construction picks
 * which. Type 0 takes a User access request. With no response yet, it asks the device owner
 * through AccessConfirmActivity when an activity is in front, or else through a notification whose
 * accept and reject buttons broadcast back into the app. Once the user carries the "access"
 * action, it adds the host to the running server's authorized hosts and removes that notification.
 * Any other type takes a PathRenamedEvent and, for id 10200 with a non-empty path, builds the
 * server address and hands it to a background thread.
 */
package com.tellevo.file;

import dramerex.qg_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.core.FileUtil2;

import com.tellevo.file.activity.AccessConfirmActivity;
import com.tellevo.file.httpserver.User;

import app.filechange.PathRenamedEvent;

import f0.j_2;
import f0.m_2;
import f0.n_2;

import java.util.ArrayList;
import java.util.Set;

import tm.m0_2;

public final class AuthRequestConsumer implements io.reactivex.functions.Consumer<Object> {
    /**
     * Selects the branch in accept: 0 casts the event to User and every other value casts it to
     * PathRenamedEvent, so a value that does not match the event type fails with
     * ClassCastException.
     */
    public final int type;
    /**
     * Serves as the Context for strings, resources and the notification manager in the User
     * branch, and is passed to the worker thread in the other branch.
     */
    public final HttpService service;

    public AuthRequestConsumer(HttpService service, int i) {
        this.type = i;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Context context = this.service;
                User user = (User) obj;
                String str = HttpService.TAG;
                // An empty or null response means the request is still undecided;
                // TextUtils.isEmpty treats null as empty, so both cases reach the prompt.
                if (TextUtils.isEmpty(user.response)) {
                    Context frontActivity = App.getInstance().getFrontActivity();
                    if (frontActivity != null) {
                        String str2 = user.host;
                        Set set = AccessConfirmActivity.pendingUsers;
                        // Show the confirmation screen only once per pending user
                        if (!AccessConfirmActivity.pendingUsers.contains(str2)) {
                            AccessConfirmActivity.pendingUsers.add(str2);
                            Intent intent = new Intent(frontActivity, AccessConfirmActivity.class);
                            intent.addFlags(268435456);
                            intent.putExtra("user", user);
                            // startActivity is only called when some activity resolves the intent,
                            // which avoids an ActivityNotFoundException.
                            if (FileUtil2.canResolveIntent(frontActivity, intent)) {
                                frontActivity.startActivity(intent);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // No activity in front: ask through a notification with accept and reject actions
                    m_2 notificationStyle = new m_2();
                    // Host and info are joined by a newline for the expanded text, while the
                    // collapsed content text below joins them with two spaces.
                    String str3 = user.host + "\n" + user.info;
                    notificationStyle.e = n_2.d(str3);
                    notificationStyle.b = n_2.d(context.getString(R.string.authorization));
                    notificationStyle.c = n_2.d(user.host);
                    notificationStyle.d = true;
                    n_2 notificationBuilder = new n_2(context, "channelShareAccept");
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                    notificationBuilder.i(16, false);
                    notificationBuilder.i(2, true);
                    notificationBuilder.l(notificationStyle);
                    notificationBuilder.j(decodeResource);
                    notificationBuilder.y.icon = R.drawable.ic_notification;
                    notificationBuilder.e = n_2.d(context.getString(R.string.authorization) + "  " + context.getString(R.string.app_name));
                    CharSequence contentText = n_2.d(user.host + "  " + user.info);
                    notificationBuilder.f = contentText;
                    notificationBuilder.n(context.getText(R.string.app_name));
                    notificationBuilder.y.when = System.currentTimeMillis();
                    Intent intent2 = new Intent(context, AccessConfirmActivity.class);
                    intent2.putExtra("user", user);
                    // Tapping the notification body opens AccessConfirmActivity with the same user
                    // as an extra.
                    notificationBuilder.g = PendingIntent.getActivity(context, 7, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    Intent intent3 = new Intent("com.tellevo.file.http.operate");
                    intent3.setPackage(context.getPackageName());
                    // Operate code 2 goes with the accept button and code 3 with the reject
                    // button; setPackage keeps the broadcast inside this app.
                    intent3.putExtra("operate", 2);
                    intent3.putExtra("user", user);
                    // Request codes 7, 8 and 9 keep the three PendingIntents apart: PendingIntent
                    // matching ignores extras, and the accept and reject intents share one action,
                    // so a shared code with FLAG_UPDATE_CURRENT would overwrite one intent's
                    // extras with the other's.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 8, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    j_2 notificationAction = new j_2(R.drawable.ic_action_play, broadcast, context.getString(R.string.accept));
                    ArrayList arrayList = notificationBuilder.b;
                    // The action is added only when the builder's action list is null or holds no
                    // equal action yet.
                    if (arrayList == null || !arrayList.contains(notificationAction)) {
                        notificationBuilder.a(notificationAction);
                    }
                    Intent intent4 = new Intent("com.tellevo.file.http.operate");
                    intent4.setPackage(context.getPackageName());
                    intent4.putExtra("operate", 3);
                    intent4.putExtra("user", user);
                    PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 9, intent4, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    j_2 notificationAction2 = new j_2(R.drawable.ic_action_cancel, broadcast2, context.getString(R.string.reject));
                    ArrayList arrayList2 = notificationBuilder.b;
                    if (arrayList2 == null || !arrayList2.contains(notificationAction2)) {
                        notificationBuilder.a(notificationAction2);
                    }
                    Notification notification = notificationBuilder.b();
                    ((NotificationManager) context.getSystemService("notification")).notify(7788, notification);
                    return;
                } else if ("access".equals(user.action) && HttpService.server != null) {
                    HttpService.server.authorizedHosts.add(user.host);
                    ((NotificationManager) context.getSystemService("notification")).cancel(7788);
                    return;
                } else {
                    return;
                }
            default:
                HttpService httpService = this.service;
                PathRenamedEvent pathRenamedEvent = (PathRenamedEvent) obj;
                String str4 = HttpService.TAG;
                // Only event id 10200 is handled; every other id returns without doing any work.
                if (pathRenamedEvent.id == 10200) {
                    String str5 = pathRenamedEvent.path;
                    if (!TextUtils.isEmpty(str5)) {
                        StringBuilder sb = new StringBuilder();
                        qg_2.k(sb, HttpService.useHttps ? "https://" : "http://", str5, ":");
                        // The address goes to a separate thread named http-notification, so accept
                        // returns at once instead of waiting on that work.
                        new Thread(new m0_2(8, httpService, sb.append(HttpService.port).toString(), false), "http-notification").start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
