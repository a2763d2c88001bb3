package args;

import android.os.Bundle;

/**
 * The arguments of the custom-view dialog, read from the bundle that
 * NavigationDirections.ActionCustomViewDialog writes: the layout under "view", the button text
 * under "ok", the link under "cancel", the button colour under "colorOk" and the action data
 * under "tag". "title" and "view" are required.
 */
public class CustomViewDialogArgs {
  private String title;
  private int stubLayoutId;
  private String message;
  private String linkText;
  private int iconResId;
  private int backgroundColorResId;
  private boolean cancelable = true;
  private String actionData;

  /**
   * Throws IllegalArgumentException when title is null or view is absent. Every other key may be
   * missing and then reads as null, 0, or true for cancelable.
   */
  public static CustomViewDialogArgs fromBundle(Bundle bundle) {
    // Set before any read so parcelable values in the bundle unmarshal with this app's classes.
    bundle.setClassLoader(CustomViewDialogArgs.class.getClassLoader());
    if (bundle.getString("title") == null || !bundle.containsKey("view")) {
      throw new IllegalArgumentException("Required argument \"title\" or \"view\" is missing");
    }
    CustomViewDialogArgs args = new CustomViewDialogArgs();
    args.title = bundle.getString("title");
    args.stubLayoutId = bundle.getInt("view");
    // The keys do not follow the field names: "ok" fills message and "cancel" fills linkText.
    args.message = bundle.getString("ok");
    args.linkText = bundle.getString("cancel");
    args.iconResId = bundle.getInt("icon");
    args.backgroundColorResId = bundle.getInt("colorOk");
    args.cancelable = bundle.getBoolean("cancelable", true);
    args.actionData = bundle.getString("tag");
    return args;
  }

  public String getTitle() {
    return title;
  }

  public int getStubLayoutId() {
    return stubLayoutId;
  }

  public String getMessage() {
    return message;
  }

  public String getLinkText() {
    return linkText;
  }

  public int getIconResId() {
    return iconResId;
  }

  public int getBackgroundColorResId() {
    return backgroundColorResId;
  }

  public boolean getCancelable() {
    return cancelable;
  }

  public String getActionData() {
    return actionData;
  }
}
