/*
 * Pairs one permission name with a flag that filterUngranted sets when the system says a rationale
 * should be shown.
 */
package app.permissions;

public class PermissionState {
    public String permission;
    public boolean rationaleShown;

    public PermissionState(String p) {
        rationaleShown = false;
        permission = p;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isRationaleShown() {
        return rationaleShown;
    }

    public void setRationaleShown(boolean rationaleShown) {
        this.rationaleShown = rationaleShown;
    }
}
