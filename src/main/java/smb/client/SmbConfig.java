/*
 * Holds SMB client settings (dialects, authenticators, socket, buffer and timeout values, and
 * security helpers), which SmbClient fills field by field. Static state detects Android once at
 * class load and supplies the shared time unit and transport factory. getCapabilities derives the
 * advertised capability set from the chosen dialects.
 */
package smb.client;

import auth.WallpaperInserter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import app.archive.FileTaskHandler;
import app.archive.TypedDispatcher;
import app.archive.CipherFactory;

import protocol.TransferClient;
import protocol.FileInfo;

public final class SmbConfig
{
	public static final TimeUnit DEFAULT_TIME_UNIT = TimeUnit.SECONDS;

	//Detect Android at runtime by looking up one of its classes
	public static final boolean androidPresent;

	/**
	 * Class.forName succeeds only where android.os.Build can be loaded; a ClassNotFoundException
	 * leaves detected false.
	 */
	static
	{
		boolean detected = false;

		try
		{
			Class.forName( "android.os.Build" );

			detected = true;
		}
		catch (ClassNotFoundException ex)
		{
			//Ignore - figured out result already
		}

		androidPresent = detected;
	}

	/**
	 * Same seconds unit; SmbClient converts its 60-unit read, write and session timeouts through
	 * it.
	 */
	public static final TimeUnit timeoutUnit       = DEFAULT_TIME_UNIT;
	public static final FileTaskHandler transportFactory = new FileTaskHandler( 24 );

	//Variables
	public final  EnumSet      dialects         = EnumSet.noneOf( TransferClient.class );
	public final  ArrayList<WallpaperInserter> authenticators   = new ArrayList();
	public        SocketFactory socketFactory;
	public        Random        random;
	public        UUID          clientGuid;
	public        TypedDispatcher     securityProvider;
	public        int           readBufferSize;
	public        long          readTimeout;
	public        int           writeBufferSize;
	public        long          writeTimeout;
	public        int           transactBufferSize;
	public        long          sessionTimeout;
	public        int           socketTimeoutMillis;
	public        FileTaskHandler  transportLayer;
	public        CipherFactory       cipherFactory;
	public SmbConfig(){}	//Constructor

	/**
	 * Builds a new set on each call: it holds SMB2_GLOBAL_CAP_LARGE_MTU when supportsLargeMtu
	 * accepts the configured dialects, and is empty otherwise.
	 */
	public final EnumSet getCapabilities()
	{
		EnumSet caps;

		//claim the large MTU capability when the configured dialects support it
		if (TransferClient.supportsLargeMtu( this.dialects ))
		{
			caps = EnumSet.of( FileInfo.SMB2_GLOBAL_CAP_LARGE_MTU );
		}

		//no capabilities claim otherwise
		else
		{
			caps = EnumSet.noneOf( FileInfo.class );
		}

		return caps;
	}
}
