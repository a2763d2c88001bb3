/*
 * Subclasses implement isValid per EditText; getValue ignores its argument, returning value.
 */
package app.ui.forms;

import android.widget.EditText;

public abstract class FieldValidator {

  public String value;

  public abstract boolean isValid(EditText editText);

  public String getValue(EditText field) {
    return value;
  }
}
