/*
 * Runs the app's background server: onCreate publishes the instance statically, opens a
 * ServerSocket handed to an IndexedTask thread, registers a DispatchingReceiver for connectivity
 * broadcasts, records the Wi-Fi address and then starts a WorkerThread and a ServiceThread.
 * updateLocalAddress, sendMulticast and showNotification are public and work on shared fields, so
 * code outside the service can call them. The static fields instance, localIp and localAddress are
 * shared across the process and hold values only after onCreate has run.
 */
package com.tellevo.file;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.Random;

import com.tellevo.base.BaseService;
import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import multicast.MulticastPacketBuilder;
import receivers.DispatchingReceiver;
import server.ServerConfig;
import tasks.IndexedTask;

public class ServerService extends BaseService {

	/**
	 * Drawn once when the class loads, so showNotification and onDestroy use the same id within a
	 * process and cancel removes the notification that notify posted.
	 */
	public static final int notificationId = new Random().nextInt();
	public Notification notification;
	public NotificationManager notificationManager;


	/**
	 * Needs notificationManager, which only onCreate sets; the Notification is built on the first
	 * call and then reused, so later calls only refresh its ticker text before reposting it under
	 * the same id.
	 */
	public static void showNotification(ServerService serverService, String title, String ticker) {
		Intent intent = new Intent(serverService, Whale.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(serverService,
				0,
				intent,
				AndroidVersion.needsImmutableFlag() ? PendingIntent.FLAG_IMMUTABLE : 0);

		if (serverService.notification == null) {
			serverService.notification = new Notification(R.drawable.ic_launcher,
					"SCAN",
					System.currentTimeMillis());
			serverService.notification.icon = R.drawable.ic_launcher;
			serverService.notification.flags = Notification.FLAG_INSISTENT;
			serverService.notification.contentIntent = pendingIntent;
		}
		serverService.notification.tickerText = dramerex.g_2.m(title, "    ", ticker);

		serverService.notificationManager.notify(notificationId, serverService.notification);
	}
	

	public static ServerService instance;
	
	
	public static String localIp = null;
	public static byte[] localAddress = null;
	public WifiManager wifiManager = null;
	public MulticastSocket multicastSocket = null;
	public DispatchingReceiver connectivityReceiver = null;
	private ServerSocket serverSocket = null;


	public void updateLocalAddress() {
		if (!wifiManager.isWifiEnabled())
			wifiManager.setWifiEnabled(true);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		// WifiInfo packs the IPv4 address low byte first, so the octets are read from the lowest
		// byte upward; for example 0x0101A8C0 yields 192.168.1.1.
		String ip = "" + ((ipAddress & 0xFF)) + "." +
						((ipAddress >> 8) & 0xFF) + "." +
						((ipAddress >> 16) & 0xFF) + "." +
						((ipAddress >> 24) & 0xFF);
		localIp = ip;
		try {
			// A dotted literal is parsed without a lookup; if it throws anyway, localAddress keeps
			// its previous value while localIp has already been updated.
			localAddress = InetAddress.getByName(ip).getAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	}

	/** The connectivity receiver's call on a network change: the local address is read again. */
	public void onNetworkChanged() {
		updateLocalAddress();
	}

	/**
	 * Sends only while multicastSocket exists and is open, to a fixed group and port; otherwise
	 * nothing is sent, and any failure is logged rather than thrown.
	 */
	public void sendMulticast(boolean awake) {
		Log.i("ServerService", "multicast"+(awake?" replay to " : ""));
		byte[] msgData = null;
		try {
			msgData = MulticastPacketBuilder.build(awake);
			DatagramPacket datagramPacket = new DatagramPacket(msgData, 256);
			datagramPacket.setAddress(InetAddress.getByName("239.9.9.2"));
			datagramPacket.setPort(8778);
			if (multicastSocket != null && !multicastSocket.isClosed())
				multicastSocket.send(datagramPacket);
		} catch (UnknownHostException e) {
			Log.e("ServerService", e.toString());
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("ServerService", e.toString());
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		instance = this;
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// A failure to bind the server socket is printed and the rest of onCreate still runs, so
		// the receiver, the address and both threads start even without the server.
		try {
				ServerConfig config = new ServerConfig((byte)0, 9);
				config.serverSocket = new ServerSocket(config.port);
				serverSocket = config.serverSocket;
				new Thread(new IndexedTask(27, config)).start();
		} catch (Exception e) {
			e.printStackTrace();
		}

		{
			connectivityReceiver = new DispatchingReceiver(7, this);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			intentFilter.addAction("android.intent.action.ETH_STATE");
			ByteUtil.registerReceiver(this, connectivityReceiver, intentFilter);
		}

		// Must be assigned before updateLocalAddress, which dereferences wifiManager.
		wifiManager = (WifiManager) getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		updateLocalAddress();

		new WorkerThread().start();

		{
			new ServiceThread(1, this).start();
		}

		super.onCreate();
	}
	@Override
	public void onDestroy() {
		notificationManager.cancel(notificationId);
		unregisterReceiver(connectivityReceiver);
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			serverSocket = null;
		}

		super.onDestroy();
	}
}
