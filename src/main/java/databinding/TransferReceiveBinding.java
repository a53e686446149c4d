/*
 * Views of the receive screen (layout frag_transfer_receive), as com.tellevo.file.fragment.TransferReceiveFragment
 * reads them: the device name, the hotspot switch, the QR code, the speed and the chat with its input bar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

public final class TransferReceiveBinding {
    public final View root;
    public final View emojiLayout;
    public final TextView deviceNameText;
    public final View hotspotLayout;
    public final TextView hotspotText;
    public final Switch hotspotSwitch;
    public final TextView ipText;
    public final View qrLayout;
    public final ImageView qrImage;
    public final View serverTipLayout;
    public final TextView speedText;
    public final ChatLayoutBinding chatLayout;

    /** The chat: its message list and input bar. */
    public static final class ChatLayoutBinding {
        public final View root;
        public final RecyclerView chatRecycler;
        public final InputBarBinding inputBar;

        ChatLayoutBinding(View root) {
            this.root = root;
            this.chatRecycler = root.findViewById(R.id.chatRecycler);
            this.inputBar = new InputBarBinding(root.findViewById(R.id.inputBar));
        }
    }

    /** The chat's input bar: emoji and file buttons, the text field and the send bar. */
    public static final class InputBarBinding {
        public final View root;
        public final ImageView emojiButton;
        public final ImageView fileButton;
        public final EditText input;
        public final View sendBar;
        public final ImageView sendButton;

        InputBarBinding(View root) {
            this.root = root;
            this.emojiButton = root.findViewById(R.id.emojiButton);
            this.fileButton = root.findViewById(R.id.fileButton);
            this.input = root.findViewById(R.id.input);
            this.sendBar = root.findViewById(R.id.sendBar);
            this.sendButton = root.findViewById(R.id.sendButton);
        }
    }

    private TransferReceiveBinding(View root) {
        this.root = root;
        this.emojiLayout = root;
        this.deviceNameText = root.findViewById(R.id.deviceNameText);
        this.hotspotLayout = root.findViewById(R.id.hotspotLayout);
        this.hotspotText = root.findViewById(R.id.hotspotText);
        this.hotspotSwitch = root.findViewById(R.id.hotspotSwitch);
        this.ipText = root.findViewById(R.id.ipText);
        this.qrLayout = root.findViewById(R.id.qrLayout);
        this.qrImage = root.findViewById(R.id.qrImage);
        this.serverTipLayout = root.findViewById(R.id.serverTipLayout);
        this.speedText = root.findViewById(R.id.speedText);
        this.chatLayout = new ChatLayoutBinding(root.findViewById(R.id.chatLayout));
    }

    public View getRoot() {
        return root;
    }

    public static TransferReceiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransferReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.frag_transfer_receive, parent, attach);
        return new TransferReceiveBinding(attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
