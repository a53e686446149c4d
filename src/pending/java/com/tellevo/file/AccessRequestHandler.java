/*
 * Handles two kinds of events for HttpService, chosen by kind. Kind 0 receives a User. A user
 * without a token gets a confirmation screen when an activity is in front, or else a notification
 * with accept and reject broadcast actions. A user with a token and type access is added to the
 * running server's allowed set, and the notification is removed. Any other kind receives a
 * FileEvent and, for flag 10200 with a host, builds the server URL and hands it to a thread named
 * http-notification.
 */
package com.tellevo.file;

import dramerex.li_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.event.FileEvent;

import com.tellevo.file.activity.AccessConfirmActivity;
import com.tellevo.file.httpserver.User;

import compat.ByteWiper;

import server.HttpServer;

import java.util.ArrayList;
import java.util.Set;

/** Asks for confirmation of HTTP access requests and announces the server address. */
public final class AccessRequestHandler implements io.reactivex.functions.Consumer {
    /**
     * 0 handles User objects; every other value handles FileEvent objects.
     */
    public final int kind;
    public final HttpService service;

    public AccessRequestHandler(HttpService httpServer, int n10) {
        this.kind = n10;
        this.service = httpServer;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Context context = this.service;
                User user = (User) object;
                if (TextUtils.isEmpty(user.token)) {
                    Context frontActivity = vFISHv.getInstance().getFrontActivity();
                    if (frontActivity != null) {
                        String name = user.name;
                        Set pendingUsers = AccessConfirmActivity.pendingUsers;
                        // A name already in the pending set opens no second confirmation screen;
                        // the name is added before the activity starts.
                        if (!pendingUsers.contains(name)) {
                            pendingUsers.add(name);
                            Intent intent = new Intent(frontActivity, AccessConfirmActivity.class);
                            intent.addFlags(268435456);
                            intent.putExtra("user", user);
                            // The activity is started only if ByteWiper.canResolve accepts the
                            // intent; otherwise the name still stays in the pending set.
                            if (ByteWiper.canResolve(frontActivity, intent)) {
                                frontActivity.startActivity(intent);
                            }
                        }
                    } else {
                        // no activity in front: ask through a notification with accept / reject actions
                        f0.m_2 style = new f0.m_2();
                        style.e = f0.n_2.d(user.name + "\n" + user.info);
                        style.b = f0.n_2.d(context.getString(R.string.authorization));
                        style.c = f0.n_2.d(user.name);
                        style.d = true;
                        f0.n_2 builder = new f0.n_2(context, "channelShareAccept");
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        builder.i(16, false);
                        builder.i(2, true);
                        builder.l(style);
                        builder.j(bitmap);
                        builder.y.icon = R.drawable.ic_notification;
                        builder.e = f0.n_2.d(context.getString(R.string.authorization) + "  "
                                + context.getString(R.string.app_name));
                        builder.f = f0.n_2.d(user.name + "  " + user.info);
                        builder.n(context.getText(R.string.app_name));
                        long l10 = System.currentTimeMillis();
                        builder.y.when = l10;
                        Intent intent = new Intent(context, AccessConfirmActivity.class);
                        intent.putExtra("user", user);
                        int flags = PendingIntentFlags.defaultPendingFlags;
                        // Request codes 7, 8 and 9 differ because PendingIntents whose intents
                        // differ only in extras would otherwise be treated as the same, and the
                        // accept and reject intents share one action.
                        builder.g = PendingIntent.getActivity(context, 7, intent, flags);
                        Intent acceptIntent = new Intent("com.tellevo.file.http.operate");
                        // Operate 2 marks accept and operate 3 marks reject on the shared
                        // com.tellevo.file.http.operate action.
                        acceptIntent.putExtra("operate", 2);
                        acceptIntent.putExtra("user", user);
                        PendingIntent acceptBroadcast = PendingIntent.getBroadcast(context, 8, acceptIntent, flags);
                        f0.j_2 acceptAction = new f0.j_2(R.drawable.ic_action_play, acceptBroadcast,
                                context.getString(R.string.accept));
                        ArrayList actions = builder.b;
                        if (actions == null || !actions.contains(acceptAction)) {
                            builder.a(acceptAction);
                        }
                        Intent rejectIntent = new Intent("com.tellevo.file.http.operate");
                        rejectIntent.putExtra("operate", 3);
                        rejectIntent.putExtra("user", user);
                        PendingIntent rejectBroadcast = PendingIntent.getBroadcast(context, 9, rejectIntent, flags);
                        f0.j_2 rejectAction = new f0.j_2(R.drawable.ic_action_cancel, rejectBroadcast,
                                context.getString(R.string.reject));
                        ArrayList actions2 = builder.b;
                        if (actions2 == null || !actions2.contains(rejectAction)) {
                            builder.a(rejectAction);
                        }
                        Notification notification = builder.b();
                        ((NotificationManager) context.getSystemService("notification")).notify(7788, notification);
                    }
                } else if ("access".equals(user.type) && HttpService.server != null) {
                    HttpServer server = HttpService.server;
                    server.allowedUsers.add(user.name);
                    ((NotificationManager) context.getSystemService("notification")).cancel(7788);
                }
                return;
            }
            default: {
                HttpService httpService = this.service;
                FileEvent event = (FileEvent) object;
                // Only flag 10200 with a non-empty path is acted on; the path is used as the host.
                if (event.flags == 10200) {
                    String host = event.path;
                    if (!TextUtils.isEmpty(host)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        li_2.k(stringBuilder, HttpService.useHttps ? "https://" : "http://", host, ":");
                        String url = stringBuilder.append(HttpService.port).toString();
                        // The URL is handed off on a new thread, so the event callback does not
                        // wait on that work.
                        new Thread(new um.m0_2(7, httpService, url, false), "http-notification").start();
                    }
                }
                return;
            }
        }
    }
}
