/*
 * Runs one repository operation on the database connection passed in as the function argument.
 * Kind 0 returns lookupHelper's result for the file. Any other kind has writeHelper write the file
 * and returns u_2.a.
 */
package app.leftmenu.data;

import kotlin.jvm.functions.Function1;

import g00.k_2;

import o6.a_2;

import rz.u_2;

public final class LeftMenuFileInvoker implements Function1<Object, Object> {
	public final int kind;
	public final LeftMenuFileRepository repository;
	public final LeftMenuFile file;
	
	public LeftMenuFileInvoker(LeftMenuFileRepository repository, LeftMenuFile file, int kind) {
		this.kind = kind;
		this.repository = repository;
		this.file = file;
	}
	
	@Override
	public final Object invoke(Object o) {
		int kind = this.kind;
		a_2 _connection = (a_2) o;
		switch (kind) {
			case 0:{
				k_2.f(_connection, "_connection");
				return repository.lookupHelper.lookup(_connection, file);
			}
			default:{
				k_2.f(_connection, "_connection");
				repository.writeHelper.write(_connection, file);
				return u_2.a;
			}
		}
	}
}
