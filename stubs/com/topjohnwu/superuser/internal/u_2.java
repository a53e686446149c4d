/*
 * Stand-in for libsu's shell job (not served) under its short name: a(commands) adds commands,
 * c() runs them in a root shell ("su") and gives the result: a the output lines, c the exit code.
 * A shell that cannot be started throws.
 */
package com.topjohnwu.superuser.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    private final List<String> commands = new ArrayList<>();

    /** What a job gave: a the output lines, c the exit code. */
    public static final class Result {
        public final List<String> a;
        public final int c;

        public Result(List<String> out, int code) {
            this.a = out;
            this.c = code;
        }
    }

    public u_2 a(String[] cmds) {
        for (String cmd : cmds) {
            commands.add(cmd);
        }
        return this;
    }

    public Result c() {
        try {
            Process process = new ProcessBuilder("su").redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                for (String cmd : commands) {
                    in.write((cmd + "\n").getBytes(StandardCharsets.UTF_8));
                }
                in.write("exit\n".getBytes(StandardCharsets.UTF_8));
            }
            List<String> out = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    out.add(line);
                }
            }
            return new Result(out, process.waitFor());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
