/*
 * Holds one status row: a code, name, tag, size and visibility fixed at construction, plus
 * progress, message and done, which can change through setters.
 */
package app.model;

public class StatusItem {

    public int code;
    public String name;
    public String tag;
    public String message;
    public int size;
    public boolean visible;
    public int progress;
    public boolean done;
    

    public StatusItem(final int code, final String name, final String tag, 
    		final int progress, final int size, final boolean visible, 
    		final String message, final boolean done) {

        this.code = code;
        this.name = name;
        this.tag = tag;

        this.size = size;
        this.visible = visible;

        // These three go through their setters, which only assign the value.
        this.setProgress(progress);
        this.setMessage(message);
        this.setDone(done);
    }

    public String getMessage() {
        return message;
    }

    public int getProgress() {
        return progress;
    }

	public int getSize() {
        return size;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
    	return name;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setProgress(final int progress) {
        this.progress = progress;
    }

    public void setDone(final boolean done) {
        this.done = done;
    }
}
