/*
 * Coroutine body that writes one int into the "DolphinAndroidCommon" SharedPreferences, under a
 * key that g_2.l builds from a mode-chosen prefix and the editor's fileExtension. invoke makes a
 * fresh copy through create and runs its invokeSuspend at once, so the write is finished before
 * invoke returns.
 */
package app.tasks;

import dramerex.g_2;

import android.content.SharedPreferences;

import t00.b0_2;

import wz.c_2;

import yz.i;

import zi.g0_2;

// Saves the chosen language (mode 0) or color scheme (mode 1) index for the current file extension
public final class SavePreferenceCoroutine extends i
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 selects the codeLang_ prefix, and any other value selects codeColor_.
     */
    public final int mode;
    
    public SavePreferenceCoroutine(final SoraTextEditorActivity editor, final int value, final c_2 $completion, final int mode) {
        super(2, $completion);
        
        this.mode=mode;
        this.editor = editor;
        this.value = value;
    }

    


    @Override
    public final Object invokeSuspend(final Object $result) {
        final int mode = this.mode;
        
        final Object suspend = xz.a.COROUTINE_SUSPENDED;
        final SoraTextEditorActivity editor = this.editor;
        final int value = this.value;



        switch (mode){


            case 0:

                g0_2.b(  $result);

                // The 0 argument is Context.MODE_PRIVATE. commit writes synchronously on the
                // calling thread, so this blocks until the value is stored.
                SharedPreferences sharedPreferences = editor.getSharedPreferences("DolphinAndroidCommon", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The key depends on editor.fileExtension as read when this runs, so each
                // extension keeps its own stored value.
                String key = g_2.l("codeLang_", editor.fileExtension);
                edit.putInt(key, value);

                edit.commit();

                return sz.u_2.a;





            default:


                g0_2.b( $result);

                SharedPreferences sharedPreferences2 = editor.getSharedPreferences("DolphinAndroidCommon", 0);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                String key2 = g_2.l("codeColor_", editor.fileExtension);
                edit2.putInt(key2, value);

                edit2.commit();

                return sz.u_2.a;

        }
    }
    
    
    

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        switch (this.mode){

            // The new instance's result is discarded and sz.u_2.a is returned; both branches do
            // the same thing.
            case 0:

                ((SavePreferenceCoroutine)create((b0_2)scope, (c_2)completion)).
                        invokeSuspend(sz.u_2.a);
                return sz.u_2.a;


            default:

                ((SavePreferenceCoroutine)create((b0_2)scope, (c_2)completion)).
                        invokeSuspend(sz.u_2.a);
                return sz.u_2.a;
        }
    }

    @Override
    public final c_2 create(final Object param, final c_2 $completion) {
        final int mode = this.mode;
        
        // param is unused. The copy keeps editor and value, and any nonzero mode becomes 1, which
        // invokeSuspend handles the same way anyway.
        switch (mode){
            case 0:

                {

                    final int value = this.value;
                    return (c_2)(new SavePreferenceCoroutine(this.editor, value, $completion, 0));
                }


            default:

                {
                    final int value = this.value;
                    return (c_2)(new SavePreferenceCoroutine(this.editor, value, $completion, 1));
                }
        }
    }




    /**
     * Supplies the fileExtension used in the key and the getSharedPreferences store.
     */
    public final SoraTextEditorActivity editor;

    public final int value;

}
