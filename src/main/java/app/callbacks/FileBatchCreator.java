package app.callbacks;

import android.text.TextUtils;

import app.transfer.NetBiosProbe;

import uo.TextFormat;

public abstract class FileBatchCreator {
    public static void createNumberedFiles(String pathType, boolean pathChanged) {
        if (TextUtils.isEmpty(pathType)) {
            return;
        }
        String prefix = pathType.substring(0, pathType.lastIndexOf(".") + 1);
        for (int i = 1; i < 255; i++) {
            String path = TextFormat.startBuilder(prefix).append(String.valueOf(i)).toString();
            if (!pathChanged || !path.equals(pathType)) {
                NetBiosProbe probe = new NetBiosProbe();
                probe.host = path;
                probe.start();
            }
        }
    }
}
