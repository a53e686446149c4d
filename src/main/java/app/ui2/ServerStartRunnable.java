package app.ui2;

import androidx.fragment.app.FragmentActivity;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks whether the HTTP server answers on ip:port and posts the answer (a Boolean) to the view
 * model's loginStateLiveData. Waits a moment first, so a server that was just started is up.
 */
public final class ServerStartRunnable implements Runnable {
    public final FragmentActivity activity;
    public final boolean https;
    public final int port;
    public final String ip;
    public final ImageViewHolder viewModel;

    public ServerStartRunnable(FragmentActivity activity, boolean https, int port, String ip, ImageViewHolder viewModel) {
        this.activity = activity;
        this.https = https;
        this.port = port;
        this.ip = ip;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        boolean answers = false;
        if (this.ip != null && this.port > 0) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(this.ip, this.port), 1000);
                answers = true;
            } catch (Exception e) {
                answers = false;
            }
        }
        if (this.viewModel != null) {
            this.viewModel.loginStateLiveData.post(Boolean.valueOf(answers));
        }
    }
}
