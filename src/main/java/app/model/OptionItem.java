/*
 * Immutable-by-convention row of an id and four strings. Only detail and extra have getters;
 * rowId, title and subtitle are read as public fields.
 */
package app.model;

public class OptionItem {

    @SuppressWarnings("unused")
	public long rowId;

    @SuppressWarnings("unused")
	public String  title;
    @SuppressWarnings("unused")
	public String  subtitle;
    public String  detail;
    public String  extra;
    
    public OptionItem(final long rowId, final String title,
            final String subtitle, final String detail, final String extra) {

        this.rowId = rowId;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getDetail() {
        return detail;
    }
}
