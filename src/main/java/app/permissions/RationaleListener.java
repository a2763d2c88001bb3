/*
 * Callback receiving the name of a denied permission needing rationale.
 */
package app.permissions;

public abstract class RationaleListener {

    public abstract void onRationaleNeeded(String permission);

}
