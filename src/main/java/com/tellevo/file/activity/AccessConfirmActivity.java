/*
 * Shows an accept/reject dialog for a user passed in the launching intent, and records that user's
 * name in a shared set while the choice is pending. onCreate first subscribes to a User provider
 * on the main thread and keeps the subscription so onDestroy can dispose of it. It then reads the
 * "user" extra and builds the dialog. The activity closes itself when no user arrives, or on
 * resume when HttpService is not running.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.event.ComponentWrapper;
import app.ui3.AccessConfirmCallback;
import app.ui3.AccessConfirmDismissListener;
import app.cache.scan.SwitchCallback;

import com.tellevo.file.HttpService;
import com.tellevo.file.R;
import com.tellevo.file.httpserver.User;

import disposables.Disposables;

import functions.Actions;

import subscribers.Subscription;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import dialogs.ListDialogBuilder;

import clientstate.HsdpClientState;

import observables.Observable;

import schedulers.Schedulers;

public class AccessConfirmActivity extends Activity {
	/**
	 * Static and synchronized, so every instance and any thread sees the same names. Being a set,
	 * a repeated request for one name leaves a single entry.
	 */
	public static final Set<String> pendingUsers = Collections.synchronizedSet(new HashSet<String>());
	public Subscription requestSubscription;

	public User user;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Observable observable = ComponentWrapper.getInstance()
				.createProvider(User.class)
				.subscribeOn(Schedulers.mainThread());
		Subscription subscription = new Subscription(new HsdpClientState(3, this), new SwitchCallback(7), Actions.EMPTY);
		observable.subscribe(subscription);
		// Stored before the null-user check, so onDestroy can still dispose it when the activity
		// finishes early.
		requestSubscription = subscription;

		Intent intent = getIntent();
		if (intent != null)
			user = intent.getParcelableExtra("user");

		// With no intent or no "user" extra, the activity closes and leaves the recent-tasks list.
		// The return skips the user.name access below.
		if (user == null) {
			finishAndRemoveTask();
			return;
		}

		String username = user.name;

		pendingUsers.add(username);

		ListDialogBuilder builder = new ListDialogBuilder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.type = 1;
		builder.setTitle(R.string.authorization);
		builder.setMessage(username + '\n' + "\n" + user.info);
		builder.dismissListener = new AccessConfirmDismissListener(this, username, username);
		builder.setNegativeText(R.string.reject);
		// The two callbacks differ only in the last argument: 0 for the reject button and 1 for
		// the accept button.
		builder.negativeCallback = new AccessConfirmCallback(this, username, username, 0);
		builder.setPositiveText(R.string.accept);
		builder.positiveCallback = new AccessConfirmCallback(this, username, username, 1);

		builder.create().show();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (requestSubscription != null && !requestSubscription.isDisposed())
			Disposables.dispose(requestSubscription);
	}

	@Override
	public final void onResume() {
		// This check runs on every resume, not just the first. super.onResume is still called
		// after finishAndRemoveTask.
		if (!HttpService.isServerRunning())
			finishAndRemoveTask();
		super.onResume();
	}
}
