/*
 * The app's interactive root shell (its copy of libsuperuser's Shell.Interactive; the library is
 * not served): one long-lived shell process ("su" or "sh", from the builder) that runs queued
 * commands one at a time. Each command is followed by an echo of its marker; the STDOUT line
 * listener (MultiAdapter) collects the lines before the marker (a) and ends the command when the
 * marker arrives (A, then c). On start the shell runs the availability test ("echo -BOC-", "id")
 * and tells the open listener whether the shell works; a shell that cannot be started reports
 * SHELL_EXEC_FAILED. Callbacks run on the builder's handler when there is one. As download.DownloadTask
 * (app.fileops.CallbackAdapter's name for it) config is the running command and lastKey the marker
 * last seen, kept with B and A.
 */
package tx;

import android.os.Handler;

import app.ui2.MultiAdapter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class c_2 extends download.DownloadTask {
    /** Told once whether the shell opened: code 0 when it did, else the failure code. */
    public interface OpenListener {
        void onOpenResult(boolean opened, int code);
    }

    /** Told when a command has ended, with its code and the STDOUT lines it printed. */
    public interface CommandListener {
        void onCommandResult(int code, List<String> output);
    }

    /** A queued command: the lines to run, its end marker (d) and who hears the result. */
    public static final class Command {
        public final String[] commands;
        public final String d;
        /** The end marker under CallbackAdapter's name. */
        public final String separator;
        public final CommandListener listener;

        public Command(String[] commands, CommandListener listener) {
            this.commands = commands;
            this.d = UUID.randomUUID().toString();
            this.separator = d;
            this.listener = listener;
        }
    }

    public static final int SHELL_RUNNING = 0;
    public static final int SHELL_DIED = -2;
    public static final int SHELL_EXEC_FAILED = -3;
    public static final int SHELL_WRONG_UID = -4;

    /** The marker last seen on STDOUT. */
    public volatile String A;
    /** The command running now, null when the shell is idle. */
    public volatile Command B;

    private final String shell;
    private final Handler handler;
    private final Map<String, String> environment;
    private final LinkedList<Command> queue = new LinkedList<>();
    private List<String> buffer;
    private Process process;
    private DataOutputStream stdin;
    private volatile boolean running;

    public c_2(i8.w_2 builder, OpenListener openListener) {
        this.shell = builder.c;
        this.handler = builder.b_2 instanceof Handler ? (Handler) builder.b_2 : null;
        this.environment = builder.e != null ? builder.e : new HashMap<>();
        final boolean su = "su".equals(shell);
        queue.add(new Command(new String[] {"echo -BOC-", "id"}, (code, output) -> {
            int result = code;
            if (result == SHELL_RUNNING && !isAvailable(output, su)) {
                result = SHELL_WRONG_UID;
            }
            openListener.onOpenResult(result == SHELL_RUNNING, result);
        }));
        if (builder.d != null) {
            for (Object queued : builder.d) {
                if (queued instanceof Command) {
                    queue.add((Command) queued);
                }
            }
        }
        if (!open()) {
            post(() -> openListener.onOpenResult(false, SHELL_EXEC_FAILED));
        }
    }

    /** addBuffer: keeps a STDOUT line of the running command. */
    public static void a(c_2 shell, String line, boolean stdout) {
        synchronized (shell) {
            if (shell.buffer != null) {
                shell.buffer.add(line);
            }
        }
    }

    /** processLine: hands a line to a per-line listener; the app's shell sets none. */
    public static void b(c_2 shell, String line, boolean stdout) {
    }

    /** processMarker: once the running command's marker has come, the command ends. */
    public static void c(c_2 shell) {
        Command done;
        List<String> output;
        synchronized (shell) {
            done = shell.B;
            if (done == null || !done.d.equals(shell.A != null ? shell.A : shell.lastKey)) {
                return;
            }
            output = shell.buffer;
            shell.buffer = null;
            shell.B = null;
            shell.config = null;
            shell.A = null;
            shell.lastKey = null;
        }
        if (done.listener != null) {
            shell.post(() -> done.listener.onCommandResult(SHELL_RUNNING, output));
        }
        shell.runNextCommand();
    }

    /** isRunning: whether the shell process is alive. */
    public boolean f() {
        Process p = process;
        if (p == null) {
            return false;
        }
        try {
            p.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /** close: asks the shell to exit and waits for the process to end. */
    public void d() throws IOException, InterruptedException {
        Process p;
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
            p = process;
            stdin.write("exit\n".getBytes(StandardCharsets.UTF_8));
            stdin.flush();
            stdin.close();
        }
        p.waitFor();
        p.getInputStream().close();
        p.getErrorStream().close();
    }

    private boolean open() {
        String[] env = null;
        if (!environment.isEmpty()) {
            Map<String, String> merged = new HashMap<>(System.getenv());
            merged.putAll(environment);
            env = new String[merged.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : merged.entrySet()) {
                env[i++] = entry.getKey() + "=" + entry.getValue();
            }
        }
        try {
            process = Runtime.getRuntime().exec(shell, env);
        } catch (IOException e) {
            return false;
        }
        stdin = new DataOutputStream(process.getOutputStream());
        running = true;
        MultiAdapter stdoutListener = new MultiAdapter(0, this);
        startReader(process.getInputStream(), stdoutListener, "shell-stdout");
        startReader(process.getErrorStream(), null, "shell-stderr");
        runNextCommand();
        return true;
    }

    private void startReader(InputStream stream, f_2 listener, String name) {
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (listener != null) {
                        listener.a(line);
                    }
                }
            } catch (IOException ignored) {
                // The stream closes with the shell.
            }
            if (listener != null) {
                shellEnded();
            }
        }, name);
        reader.setDaemon(true);
        reader.start();
    }

    /** The shell's STDOUT has ended: the running and queued commands end with SHELL_DIED. */
    private void shellEnded() {
        List<Command> dropped = new ArrayList<>();
        synchronized (this) {
            running = false;
            if (B != null) {
                dropped.add(B);
            }
            dropped.addAll(queue);
            queue.clear();
            B = null;
            config = null;
            buffer = null;
        }
        for (Command command : dropped) {
            if (command.listener != null) {
                post(() -> command.listener.onCommandResult(SHELL_DIED, null));
            }
        }
    }

    private void runNextCommand() {
        Command next;
        synchronized (this) {
            if (!running || B != null || queue.isEmpty()) {
                return;
            }
            next = queue.removeFirst();
            B = next;
            config = next;
            A = null;
            lastKey = null;
            buffer = new ArrayList<>();
            try {
                for (String line : next.commands) {
                    stdin.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                }
                stdin.write(("echo " + next.d + " $?\n").getBytes(StandardCharsets.UTF_8));
                stdin.flush();
                return;
            } catch (IOException e) {
                B = null;
                config = null;
                buffer = null;
            }
        }
        shellEnded();
        if (next.listener != null) {
            post(() -> next.listener.onCommandResult(SHELL_DIED, null));
        }
    }

    private void post(Runnable callback) {
        if (handler != null) {
            handler.post(callback);
        } else {
            callback.run();
        }
    }

    /** Whether the test output shows a working shell: the echo came back, and for su uid 0. */
    private static boolean isAvailable(List<String> output, boolean su) {
        if (output == null) {
            return false;
        }
        boolean echoSeen = false;
        for (String line : output) {
            if (line.contains("uid=")) {
                return !su || line.contains("uid=0");
            }
            if (line.contains("-BOC-")) {
                echoSeen = true;
            }
        }
        return echoSeen;
    }
}
