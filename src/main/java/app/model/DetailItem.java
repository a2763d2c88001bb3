/*
 * Plain holder for one detail row. The two constructors differ only in their last argument: the
 * first stores notes and leaves count at 0, the second stores count and leaves notes null.
 */
package app.model;

public class DetailItem {

    public int     rank;
    public String  name;
    public String  kind;
    public String  value;
    public String  unit;
    public String  notes;
    public String label;
    public String color;
    public boolean enabled;
    public int count;
    

    /**
     * Stores notes; count stays 0.
     */
    public DetailItem(final int rank, final String name, final String kind,
            final String value, final String unit, final String label,
			final String color, final boolean enabled, final String notes) {

        this.rank = rank;
        this.name = name;
        this.kind = kind;
        this.value = value;
        this.unit = unit;
        this.notes = notes;

        this.label = label;
        this.color = color;
        this.enabled = enabled;
    }

    /**
     * Null for items built with the count constructor.
     */
    public String getNotes() {
        return notes;
    }
    /**
     * Stays 0 unless the count constructor was used or the field was set directly.
     */
    public int getCount() {
    	return count;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }

    public String getUnit() {
        return unit;
    }

    public String getKind() {
    	return kind;
    }
    
    public String getValue() {
    	return value;
    }
    public boolean isEnabled() {
        return enabled;
    }

	/**
	 * Stores count; notes stays null.
	 */
	public DetailItem(int rank, String name, String kind, String value,
			String unit, String label, String color, boolean enabled, int count) {
        this.rank = rank;
        this.name = name;
        this.kind = kind;
        this.value = value;
        this.unit = unit;
        this.count = count;

        this.label = label;
        this.color = color;
        this.enabled = enabled;
	}
}
