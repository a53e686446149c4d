/*
 * Saves and loads lists of WallpaperAppInfo with Kryo serialization. Both directions get their
 * Kryo from createKryo, so class registrations match between writing and reading. Failures are
 * printed and reported as null or false.
 */
package cn.talbetor.common;

import android.content.Context;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import model.WallpaperAppInfo;

public class KryoStorage {
    public static Kryo createKryo(){
        Kryo kryo = new Kryo();
        // Kryo assigns registration IDs in call order, so reordering these calls breaks reading
        // files that were already saved.
        kryo.register(WallpaperAppInfo.class);
        try {
            // "[B" is the JVM class name of byte[].
            kryo.register(Class.forName("[B"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return kryo;
    }
    public static ArrayList<WallpaperAppInfo> readList(String filePath){
        Kryo kryo = createKryo();
        ArrayList<WallpaperAppInfo> result = null;
        try {
            // Opens filePath as given. Lists written by saveList live under the external cache
            // directory, so pass that full path.
            Input input = new Input(new FileInputStream(filePath));
            try {
                result = kryo.readObject(input, ArrayList.class);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean saveList(Context context,ArrayList<WallpaperAppInfo> list,String filePath){
        Kryo kryo = createKryo();
        try {
            // getExternalCacheDir returns null when external storage is unavailable; the resulting
            // NullPointerException is caught and false is returned.
            File dst = new File(context.getExternalCacheDir().getAbsolutePath(), filePath);
            dst.getAbsolutePath();
            Output output = new Output(new FileOutputStream(dst));
            try {
                kryo.writeObject(output,list);
            } finally {
                output.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
