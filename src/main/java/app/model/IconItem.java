/*
 * Holds the text, size, spacing, icon and an integer state for one icon row. All values are set by
 * the constructor, and only the icon and state have setters.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class IconItem {

    public String  title;
    public String  subtitle;
    public int     width;
    public int     height;
    public int     spacing;
    public String  label;
    /**
     * Starts at -1, but the constructor always replaces it with the given state.
     */
    public int     state = -1;
    public Drawable icon = null;

    /**
     * The label argument becomes both title and label, and the title argument becomes subtitle.
     * getTitle therefore returns the label and getSubtitle returns the title passed in.
     */
    public IconItem(final String title, final String label,
            final int width, final int height, final int spacing, final Drawable icon, final int state) {

        this.title = label;
        this.subtitle = title;
        this.width = width;
        this.height = height;
        this.spacing = spacing;

        this.label = label;
        this.setState(state);
        this.setIcon(icon);
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getSpacing() {
        return spacing;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setIcon(final Drawable icon) {
        this.icon = icon;
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

}
