/*
 * Coroutine body that runs one of three fixed actions on a FileBrowserFragment2, picked by the
 * label given at construction. invoke builds a fresh copy through create, which keeps the label,
 * and runs that copy's invokeSuspend directly, returning rz.u_2.a. invokeSuspend first passes the
 * incoming result to CoroutineResultUtil.throwOnFailure. Then label 0 reloads the owner, label 1
 * inspects the owner's path on disk, and any other label turns the owner's refreshing state off.
 */
package app.ui2;

import app.support5.CoroutineResultUtil;

import java.io.File;

public final class FileCheckCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final int label;
	public final FileBrowserFragment2 owner;

	public FileCheckCoroutine(FileBrowserFragment2 owner, vz.c_2 continuation, int label)
	{
		super(2, continuation);
		this.label = label;
		this.owner = owner;
	}

	@Override
	public final vz.c_2 create(Object obj, vz.c_2 continuation)
	{
		// Any label other than 0 or 1 maps to 2, so the copy always runs the same branch as this
		// instance.
		switch(label)
		{
			case 0:
				return new FileCheckCoroutine(owner, continuation, 0);
			case 1:
				return new FileCheckCoroutine(owner, continuation, 1);
			default:
				return new FileCheckCoroutine(owner, continuation, 2);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		switch(label)
		{
			case 0:
			{
				FileCheckCoroutine fileCheckCoroutine = (FileCheckCoroutine) create((s00.b0_2) obj, (vz.c_2) obj2);
				rz.u_2 unit = rz.u_2.a;
				fileCheckCoroutine.invokeSuspend(unit);
				return unit;
			}
			case 1:
			{
				FileCheckCoroutine fileCheckCoroutine2 = (FileCheckCoroutine) create((s00.b0_2) obj, (vz.c_2) obj2);
				rz.u_2 unit2 = rz.u_2.a;
				fileCheckCoroutine2.invokeSuspend(unit2);
				return unit2;
			}
			default:
			{
				FileCheckCoroutine fileCheckCoroutine3 = (FileCheckCoroutine) create((s00.b0_2) obj, (vz.c_2) obj2);
				rz.u_2 unit3 = rz.u_2.a;
				fileCheckCoroutine3.invokeSuspend(unit3);
				return unit3;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		int i = label;
		rz.u_2 unit = rz.u_2.a;
		FileBrowserFragment2 owner = this.owner;
		switch(i)
		{
			case 0:
			{
				wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
				CoroutineResultUtil.throwOnFailure(obj);
				owner.reload();
				return unit;
			}
			case 1:
			{
				wz.a_2 coroutineSingletons2 = wz.a_2.COROUTINE_SUSPENDED;
				CoroutineResultUtil.throwOnFailure(obj);
				String path = owner.path;
				File file = null;
				// A failure while building the File is printed and leaves file null, so the
				// existence and directory checks below are skipped and the branch still returns
				// normally.
				try
				{
					file = new File(path);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				if((file != null) && file.exists() && file.isDirectory())
				{
					long lastModified = file.lastModified();
				}
				return unit;
			}
			default:
			{
				wz.a_2 coroutineSingletons3 = wz.a_2.COROUTINE_SUSPENDED;
				CoroutineResultUtil.throwOnFailure(obj);
				owner.setRefreshing(false);
				return unit;
			}
		}
	}
}
