package androidx.media3.session.legacy;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppRunner;

/** The file cipher that l0 kind 17 makes from a CipherConfig. */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class FileCipherTest {
    @Test
    public void encryptsAFileWithAesCbc() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File plain = new File(context.getCacheDir(), "plain.txt");
        File encrypted = new File(context.getCacheDir(), "plain.txt.enc");
        byte[] text = "A file the cipher helper encrypts, longer than one block.".getBytes(StandardCharsets.UTF_8);
        Files.write(plain.toPath(), text);
        char[] password = "secret".toCharArray();

        l0 cipher = new l0(new support.CipherConfig());
        cipher.x(plain, encrypted, password, true);

        // The output is the IV, the cipher text and the MAC (HmacSHA256, 32 bytes).
        byte[] out = Files.readAllBytes(encrypted.toPath());
        byte[] iv = Arrays.copyOf(out, 16);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, cipher.w(password, iv), new IvParameterSpec(iv));
        assertArrayEquals(text, aes.doFinal(out, 16, out.length - 16 - 32));
    }
}
