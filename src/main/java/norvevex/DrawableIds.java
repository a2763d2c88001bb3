/*
 * Holds one int resource id, marker, which is assigned once when the class loads.
 */
package norvevex;

public final class DrawableIds 
{
	public static final int marker;

	static 
	{
		marker = 2131231296;
	}
}
