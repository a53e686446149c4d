/*
 * Exposes LeftMenuFile reads and writes on x_2 by handing an operation object to la.c. The reads
 * pass true, false and insert passes false, true. Both helpers are built once and shared by every
 * LeftMenuFileInvoker this repository creates.
 */
package app.leftmenu.data;

import app.editor.DatabaseAction;

import app.holder.LookupHelper;
import app.holder.WriteHelper;

import app.ui2.DispatchFunction;

import g00.k_2;

import g6.x_2;

import java.util.List;

import yi.la;

public final class LeftMenuFileRepository {
	public final x_2 database;
	public final LookupHelper lookupHelper;
	public final WriteHelper writeHelper;
	
	public LeftMenuFileRepository(x_2 database) {
		this.database = database;
		lookupHelper = new LookupHelper(15);
		writeHelper = new WriteHelper(7);
	}
	
	public List getAll() {
		DispatchFunction function = new DispatchFunction(18);
		return (List) la.c(database, true, false, function);
	}
	
	public long getIdByPath(String path) {
		k_2.f(path, "path");
		DatabaseAction action = new DatabaseAction(path, 16);
		return ((Number) la.c(database, true, false, action)).longValue();
	}
	
	public long insert(LeftMenuFile file) {
		// With kind 0 the invoker returns lookupHelper's result, and that result is read back as
		// the long returned here.
		LeftMenuFileInvoker invoker = new LeftMenuFileInvoker(this, file, 0);
		return ((Number) la.c(database, false, true, invoker)).longValue();
	}
	
	/** The DAO's name for getIdByPath: the number of rows whose path is path. */
	public long getCount(String path) {
		return getIdByPath(path);
	}
	
	/** The DAO's name for insert. */
	public long insertLeftMenuFile(LeftMenuFile file) {
		return insert(file);
	}
}
