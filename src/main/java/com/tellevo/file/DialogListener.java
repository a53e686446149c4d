package com.tellevo.file;

/**
 * DialogListnerインターフェース
 */
public interface DialogListener {

    /**
     * プログレスダイアログがキャンセルされたときに呼ぶ
     * @param requestCode リクエストコード
     */
    void onProgressDialogCancel(int requestCode);

    /**
     * 情報ダイアログのOKボタンが押されたときに呼ぶ
     * @param requestCode リクエストコード
     */
    void onInfoDialogOK(int requestCode);

    /**
     * リストダイアログのOKボタンが押されたときに呼ぶ
     * @param requestCode リクエストコード
     * @param items 選択肢
     * @param which 選択index
     */
    void onListDialogOK(int requestCode, CharSequence[] items, int which);

    /**
     * 入力ダイアログのOKボタンが押されたときに呼ぶ
     * @param requestCode リクエストコード
     * @param newName 入力された文字列
     */
    void onInputDialogOK(int requestCode, String newName);

    /**
     * 入力ダイアログがキャンセルされたときに呼ぶ
     */
    void onInputDialogCancel(int requestCode);

    /**
     * 警告ダイアログのOKボタンが押されたときに呼ぶ
     * @param requestCode リクエストコード
     */
    void onWarningDialogOK(int requestCode);

    /**
     * Called when the warning dialog's middle button is pressed.
     */
    void onWarningDialogMiddle(int requestCode);

    /**
     * Called when the warning dialog is cancelled.
     */
    void onWarningDialogCancel(int requestCode);

    /**
     * リストダイアログがキャンセルされたときに呼ぶ
     * @param requestCode リクエストコード
     * @param items 選択肢
     */
    void onListDialogCancel(int requestCode, CharSequence[] items);

    /**
     * チェックボックス付き警告ダイアログのOKボタンが押されたときに呼ぶ
     * @param requestCode リクエストコード
     * @param checked チェックボックスの状態
     */
    void onCheckBoxWarningDialogOK(int requestCode, boolean checked);

    /**
     * 複数チェックボックス付きダイアログのOKボタンが押されたときに呼ぶ
     * @param requestCode リクエストコード
     * @param checkedArray 各チェックボックスの状態
     */
    void onMultiCheckBoxWarningDialogOK(int requestCode, boolean[] checkedArray);

    /**
     * Takes no request code, so the implementer cannot tell which dialog the click came from.
     */
    void onClickDialogButton();
}
