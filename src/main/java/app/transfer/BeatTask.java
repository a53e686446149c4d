/*
 * On each timer tick, builds a TimestampMessage stamped with the current wall-clock millis and
 * hands it to the client's writer as a heartbeat.
 */
package app.transfer;

import app.protocol.Packet;

import app.message.TimestampMessage;

import java.util.TimerTask;

public final class BeatTask extends TimerTask {

    public final TcpClient client;

    public BeatTask(TcpClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        Packet beat = new TimestampMessage();
        beat.timestamp = System.currentTimeMillis();
        client.writer.write(beat);
    }

}
