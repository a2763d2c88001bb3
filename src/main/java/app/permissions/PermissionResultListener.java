/*
 * Single no-argument callback for a granted or denied request outcome.
 */
package app.permissions;

public abstract class PermissionResultListener {

    public abstract void onFinished();

}
