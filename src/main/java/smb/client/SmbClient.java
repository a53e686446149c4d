/*
 * Creates and pools SMB connections keyed by host and port 445, and all of them share one config,
 * one session manager and one lock table. The constructor fills a working SmbConfig with defaults
 * and checks each value. It then copies the result into a second instance that becomes the
 * client's config, builds the session manager and lock table, and registers itself with the
 * manager. connect reuses a pooled connection only when taking its reference count shows a
 * positive old value and its state is open; otherwise it opens a new one and stores it under the
 * same key. close attempts to close each pooled connection, logs any failure and moves on to the
 * next.
 */
package smb.client;

import logging.ActionClickListener;
import logging.LogWriter;

import auth.ProtocolDefaults;
import auth.WallpaperInserter;

import java.io.Closeable;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.core2.MultiRoleHolder;

import app.archive.FileTaskHandler;
import app.archive.TypedDispatcher;
import app.archive.CipherFactory;

import authenticators.DefaultAuthenticator;
import authenticators.DesktopAuthenticator;

import connection.SmbConnection;

import dispatch.Dispatcher;

import errors.SetupException;

import net.DefaultSocketFactory;

import protocol.TransferClient;

import session.SessionManager;

import settings.DispatchSettings;

import util.ConfigBuilder;

public final class SmbClient implements Closeable
{
	/**
	 * Class-wide logger that close uses to report a connection that fails to close.
	 */
	public static final LogWriter LOG = ActionClickListener.forClass( SmbClient.class );

	/**
	 * Pool keyed by "host:445" with SmbConnection values; connect writes to it only inside its
	 * synchronized block, and close reads its values.
	 */
	public final ConcurrentHashMap connections;
	public final MultiRoleHolder    lockTable;
	public final SmbConfig           config;
	public final SessionManager sessionManager;

	/**
	 * A reflective instantiation failure is not thrown as declared; it is wrapped in
	 * SetupException when the authenticator list is built.
	 */
	public SmbClient() throws IllegalAccessException, InstantiationException
	{
		SmbConfig builder = new SmbConfig();

		UUID clientGuid = UUID.randomUUID();
		if (clientGuid == null)
		{
			throw new IllegalArgumentException( "Client GUID may not be null" );
		}
		builder.clientGuid = clientGuid;
		builder.random = new SecureRandom();
		builder.securityProvider = new TypedDispatcher( 15 );
		builder.socketFactory = new DefaultSocketFactory();
		// 1048576 bytes is 1 MiB, used for the read, write and transact buffers alike.
		builder.readBufferSize = 1048576;
		builder.writeBufferSize = 1048576;
		builder.transactBufferSize = 1048576;

		FileTaskHandler transportFactory = SmbConfig.transportFactory;
		if (transportFactory == null)
		{
			throw new IllegalArgumentException( "Transport layer factory may not be null" );
		}
		builder.transportLayer = transportFactory;

		// DEFAULT_TIME_UNIT is seconds, so 0 converts to 0 ms; the range check keeps the long
		// within int range before the cast below.
		long soTimeout = SmbConfig.DEFAULT_TIME_UNIT.toMillis( 0L );
		if (soTimeout > 2147483647L)
		{
			throw new IllegalArgumentException( "Socket timeout should be less than 2147483647ms" );
		}
		builder.socketTimeoutMillis = (int) soTimeout;

		// Dialects are listed newest first, from 3.1.1 down to 2.0.2.
		TransferClient[] dialects = new TransferClient[]{
			TransferClient.SMB_3_1_1,
			TransferClient.SMB_3_0_2,
			TransferClient.SMB_3_0,
			TransferClient.SMB_2_1,
			TransferClient.SMB_2_0_2
		};
		Iterable<TransferClient> dialectList = Arrays.asList( dialects );
		if (dialectList == null)
		{
			throw new IllegalArgumentException( "Dialects may not be null" );
		}
		// Clearing first means only the dialects from this list end up in the set, and a null
		// entry aborts construction with IllegalArgumentException.
		builder.dialects.clear();
		for (TransferClient dialect : dialectList)
		{
			if (dialect == null)
			{
				throw new IllegalArgumentException( "Dialect may not be null" );
			}
			builder.dialects.add( dialect );
		}

		//the reflective authenticator is only added outside of Android
		ArrayList<WallpaperInserter> authenticatorList = new ArrayList<>();
		// On Android the reflective DesktopAuthenticator is skipped, so the list holds one
		// authenticator there and two elsewhere, with DefaultAuthenticator last in both cases.
		if (!SmbConfig.androidPresent)
		{
			try
			{
				authenticatorList.add( (WallpaperInserter) DesktopAuthenticator.class.newInstance() );
			}
			catch (InstantiationException | IllegalAccessException | ClassCastException e)
			{
				throw new SetupException( e );
			}
		}
		authenticatorList.add( new DefaultAuthenticator() );
		builder.authenticators.clear();
		for (WallpaperInserter authenticator : authenticatorList)
		{
			if (authenticator == null)
			{
				throw new IllegalArgumentException( "Authenticator may not be null" );
			}
			builder.authenticators.add( authenticator );
		}

		TimeUnit timeoutUnit = SmbConfig.timeoutUnit;
		// timeoutUnit is seconds, so 60 becomes 60000 ms for the read, write and session timeouts.
		builder.readTimeout = timeoutUnit.toMillis( 60L );
		builder.writeTimeout = timeoutUnit.toMillis( 60L );
		builder.sessionTimeout = timeoutUnit.toMillis( 60L );
		builder.cipherFactory = new CipherFactory( 16 );

		if (builder.dialects.isEmpty())
		{
			throw new IllegalStateException( "At least one SMB dialect should be specified" );
		}

		//copy the built config into a fresh instance
		SmbConfig clonedConfig = new SmbConfig();
		// The copy gets new containers only for the dialect set and the authenticator list; the
		// socket factory, random source, GUID, provider, transport and cipher factory are the same
		// objects that builder holds.
		clonedConfig.dialects.addAll( builder.dialects );
		clonedConfig.authenticators.addAll( builder.authenticators );
		clonedConfig.socketFactory = builder.socketFactory;
		clonedConfig.random = builder.random;
		clonedConfig.clientGuid = builder.clientGuid;
		clonedConfig.securityProvider = builder.securityProvider;
		clonedConfig.readBufferSize = builder.readBufferSize;
		clonedConfig.readTimeout = builder.readTimeout;
		clonedConfig.writeBufferSize = builder.writeBufferSize;
		clonedConfig.writeTimeout = builder.writeTimeout;
		clonedConfig.transactBufferSize = builder.transactBufferSize;
		clonedConfig.sessionTimeout = builder.sessionTimeout;
		clonedConfig.transportLayer = builder.transportLayer;
		clonedConfig.socketTimeoutMillis = builder.socketTimeoutMillis;
		clonedConfig.cipherFactory = builder.cipherFactory;

		Object sharedManager = SessionManager.DEFAULT;
		DispatchSettings dispatchSettings = new DispatchSettings( 1 );
		Dispatcher dispatcher = new Dispatcher( dispatchSettings );
		SessionManager manager = new SessionManager();
		manager.dispatcher = dispatcher;

		this.connections = new ConcurrentHashMap<>();

		// Lock table handed to every connection this client opens; its ReentrantLock and HashMap
		// are assigned after construction.
		MultiRoleHolder locker = new MultiRoleHolder( 14, false );
		locker.lock = new ReentrantLock();
		locker.entries = new HashMap<>();

		//commit fields
		this.lockTable = locker;
		// All three final fields are assigned before the client registers itself with the session
		// manager, so the manager receives a fully set-up client.
		this.config = clonedConfig;
		this.sessionManager = manager;

		//setup session hooks
		this.sessionManager.register( this );
	}

	/**
	 * Returns a connection to host on port 445. It is either a pooled one whose reference count
	 * was just taken, or a freshly opened one that replaces any stale entry under the same key. An
	 * IOException from opening is rethrown after the new connection is closed.
	 */
	public final SmbConnection connect(final String host) throws IOException
	{
		SmbConnection connection;

		//synchronized to make sure simultaneous connection opening in given context does not happen
		synchronized (this)
		{
			// The port is fixed, so host "srv" gives the key "srv:445".
			String connectionKey = host + ":" + 445;
			connection = (SmbConnection) connections.get( connectionKey );

			//take the connection only if its reference count was positive
			if (connection != null)
			{
				//increment the reference counter and validate that it is proper
				long refs = connection.refCount.getAndIncrement();

				// getAndIncrement returns the old count, so an old value of 0 means the connection
				// was already released; it is then dropped even though its counter is now 1.
				if (refs <= 0L)
					//nulling the local var will cause new connection to be created
					connection = null;
			}

			//check if connection is present AND is not closed
			if (connection == null || !connection.state.isOpen())
				//create a new one and add connection to pool
			{
				// A new connection shares this client's config, session manager and lock table.
				connection = new SmbConnection( config, this, sessionManager, lockTable );

				try
				{
					connection.open( host );
				}
				catch (IOException e)
				{
					//close the failed connection quietly
					AutoCloseable[] closeables = new AutoCloseable[]{connection};
					int defaults = ProtocolDefaults.value;
					AutoCloseable closeable = closeables[0];
					if (closeable != null)
					{
						try
						{
							// Any exception from closing is swallowed, so the original IOException
							// is the one the caller sees.
							ConfigBuilder.close( closeable );
						}
						catch (Exception ignored)
						{
						}
					}

					throw e;
				}

				//add the connection into our registry of connections
				connections.put( connectionKey, connection );
			}
		}

		//return the connection to the caller
		return connection;
	}	//end method connect/1

	/**
	 * The loop continues past each failure, logging the host name and the exception for that
	 * connection.
	 */
	@Override
	public final void close()
	{
		LOG.log( "Going to close all remaining connections" );

		// The values view of a ConcurrentHashMap is weakly consistent, so iterating it does not
		// throw if connect changes the pool at the same time.
		Collection<SmbConnection> conns = (Collection<SmbConnection>) connections.values();

		for (SmbConnection connection : conns)
		{
			try
			{
				connection.close();
			}
			catch (Exception e)
			{
				LOG.logWithArg( connection.hostName(), "Error closing connection to host {}" );

				LOG.logException( "Exception was: ", e );
			}
		}
	}	//end method close/0
}	//end class SmbClient
