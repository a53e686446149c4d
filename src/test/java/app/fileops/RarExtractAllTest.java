package app.fileops;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import app.notification.MultiModeOperation;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ArchiveRequestFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.zip.CRC32;

/** Extracting a RAR (request 150) as the extract dialog sends it, run by the request service's job. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RarExtractAllTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /** A RAR 4 block: the low 16 bits of the CRC-32 of the rest, then the rest. */
    private static void block(ByteArrayOutputStream out, ByteBuffer rest) {
        CRC32 crc = new CRC32();
        crc.update(rest.array(), 0, rest.position());
        out.write((int) crc.getValue());
        out.write((int) crc.getValue() >> 8);
        out.write(rest.array(), 0, rest.position());
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** A damaged entry (its stored data does not match its CRC) is reported, and no cut-off file is left. */
    @Test
    public void aDamagedEntryFailsTheExtraction() throws Exception {
        byte[] name = "note.txt".getBytes("UTF-8");
        byte[] data = "hello".getBytes("UTF-8");
        ByteArrayOutputStream rar = new ByteArrayOutputStream();
        rar.write(new byte[] {0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x00});
        block(rar, le(11).put((byte) 0x73).putShort((short) 0).putShort((short) 13).putShort((short) 0).putInt(0));
        block(rar, le(30 + name.length).put((byte) 0x74).putShort((short) 0x8000).putShort((short) (32 + name.length))
                .putInt(data.length).putInt(data.length).put((byte) 0).putInt(0).putInt(0).put((byte) 29).put((byte) 0x30)
                .putShort((short) name.length).putInt(0x20).put(name));
        rar.write(data);
        block(rar, le(5).put((byte) 0x7b).putShort((short) 0x4000).putShort((short) 7));
        File archive = new File(dir.getRoot(), "notes.rar");
        Files.write(archive.toPath(), rar.toByteArray());
        File target = new File(dir.getRoot(), "notes");

        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Request request = ArchiveRequestFactory.extractWithPassword(archive.getPath(), target.getPath(), "");
        Bundle b = new MultiModeOperation(1).execute(RuntimeEnvironment.getApplication(), request);
        assertFalse(b.getBoolean("boolean"));
        assertFalse(new File(target, "note.txt").exists());
    }
}
