/*
 * Receives share intents that carry text, content URIs, or both. onCreate and onNewIntent both
 * route ACTION_SEND and ACTION_SEND_MULTIPLE to handleIntent, which collects URIs and text from
 * the clip data and EXTRA_TEXT. A text-only share opens a save-text dialog. A share with any URI
 * sends the URIs through an asynchronous pipeline on the IO scheduler, and its handlers run on the
 * main thread.
 */
package com.tellevo.file.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;

import dialogs.SaveTextFragment;

import dispatch.Dispatcher;

import filters.Filter;

import flows.Source;

import functions.Actions;

import java.util.ArrayList;

import mappers.UriMapper;

import observers.Subscription;

import results.ResultHandler;

import schedulers.Schedulers;

import tasks.Task;

import ui.AndroidSchedulers;

public final class SendHandlerActivity extends BaseActivity2 {
    public static final int DEFAULT_CODE = 0;
    public static final int defaultValue = 0;

    public SendHandlerActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null intent or any other action leaves the activity with nothing to show.
        final String action = getIntent() == null ? null : getIntent().getAction();
        if (Intent.ACTION_SEND.equals(action)) {
            Intent intent = getIntent();
            handleIntent(intent);
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SEND.equals(action)) {
            handleIntent(intent);
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            handleIntent(intent);
        }
        super.onNewIntent(intent);
    }

    public final void handleIntent(Intent intent){
        Log.e("SendHandlerActivity", "ACTION_SEND " + intent.getAction() + "  "
                + intent.getType());
        ArrayList<Uri> uriArrayList = new ArrayList<>();
        ArrayList<CharSequence> stringAL = new ArrayList<>();
        // Clip data is read for single and multiple sends alike; each item can add a URI, a
        // non-empty text, or both.
        ClipData clip = intent.getClipData();
        if (clip != null) {
            int size = clip.getItemCount();
            for (int i = 0; i < size; i++) {
                ClipData.Item item = clip.getItemAt(i);
                Uri uri = item.getUri();
                if (uri != null)
                    uriArrayList.add(uri);
                CharSequence text = item.getText();
                item.getHtmlText();
                if (!TextUtils.isEmpty(text)) {
                    stringAL.add(text);
                }
            }
        }

        String txt = intent.getStringExtra(Intent.EXTRA_TEXT);
        // EXTRA_TEXT is added only when the clip items gave no text, so text found in both places
        // is not counted twice: a clip item "a" plus EXTRA_TEXT "a" gives a list of one.
        if (!TextUtils.isEmpty(txt) && stringAL.isEmpty()) {
            stringAL.add(txt);
        }

        // Any URI takes precedence, and the URI branch ignores text collected alongside it.
        if (uriArrayList.isEmpty()) {
            if (!stringAL.isEmpty()) {
                // Both branches pass only the first text to the dialog; with three texts, the
                // second and third are dropped.
                if (stringAL.size() == 1) {
                    String text = String.valueOf(stringAL.get(0));

                    // The argument keys are read by SaveTextFragment; the title is passed empty
                    // and dismissFinishActivity is set to true.
                    Bundle args = new Bundle();
                    args.putString("key_title", "");
                    args.putString("key_text", text);
                    args.putBoolean("dismissFinishActivity", true);
                    SaveTextFragment txtFragment = new SaveTextFragment();
                    txtFragment.setArguments(args);
                    txtFragment.show(getSupportFragmentManager(), "saveText");
                } else {
                    String text = String.valueOf(stringAL.get(0));

                    Bundle args = new Bundle();
                    args.putString("key_title", "");
                    args.putString("key_text", text);
                    args.putBoolean("dismissFinishActivity", true);
                    SaveTextFragment txtFragment = new SaveTextFragment();
                    txtFragment.setArguments(args);
                    txtFragment.show(getSupportFragmentManager(), "saveText");
                }
            }
        } else if (!uriArrayList.isEmpty()) {
            // A placeholder message is shown while the URIs are processed.
            this.showMessage("...");
            // The chain is subscribed on the IO scheduler and observed on the main thread, so both
            // handler dispatchers passed to Subscription run on the UI thread.
            new Source(Task.fromUris(uriArrayList), new Dispatcher(18, new UriMapper(4, uriArrayList, this)), 2)
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscription(new Dispatcher(19, new ResultHandler(6, this)),
                            new Dispatcher(20, new Filter(28)), Actions.EMPTY));
        }

    }

    @Override
    public final void request(Request request, Bundle data) {
    }
}
