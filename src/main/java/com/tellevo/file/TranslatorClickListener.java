/*
 * Each click builds a fresh alert dialog on the settings activity crediting the app's translators.
 * It has a fixed bilingual title, a fixed message with contributors and contacts, and one
 * "Thanks!" button with no further action.
 */
package com.tellevo.file;

import android.view.View;

import alert.AlertDialogBuilder;

public final class TranslatorClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public TranslatorClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String[] tags = SettingActivity.languageTags;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
        alertDialogBuilder.title = "翻译Translator";
        alertDialogBuilder.setMessage("Français Jean Martin: jean.martin@mail.example\n\n维吾尔语～哈萨克语翻译者/ئۇيغۇرچە-قازاقچىگە تەرجىمە قىلغۇچى：\nAziz Karim (azizkarim)، Erkin.\nQQ: 100000001\n10000000000：ئۈندىدار/微信\nEmail: azizkarim@mail.example\n100000001@mail.example\n\nUTK(UTG) Translation Group\n\nPersian Telegram: @translator_fa\n");
        alertDialogBuilder.positiveButton = "Thanks!";
        alertDialogBuilder.show();
    }
}
