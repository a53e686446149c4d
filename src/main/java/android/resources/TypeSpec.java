/*
 * Holds a spec's name, short id and an array of configuration masks; toString prints only the name
 * and id.
 */
package android.resources;

public final class TypeSpec
{
	public String specName;
	public short  specId;

	public long[] configMasks;

	@Override
	public String toString()
	{
		return "TypeSpec{" +
		"name='" + specName + '\'' +
		", id=" + specId +
		'}';
	}
}
