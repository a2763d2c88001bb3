package enviar;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the rate-the-app dialog (RateMyAppDialogFragment), as NavigationDirections'
 * ActionRateMyAppDialog puts them: every key is required.
 */
public class EnviarArgs {
  public final HashMap values = new HashMap();

  /**
   * Reads every argument up front, so a missing key fails here with IllegalArgumentException
   * instead of later in a getter.
   */
  @SuppressWarnings("unchecked")
  public static EnviarArgs fromBundle(Bundle bundle) {
    EnviarArgs __result = new EnviarArgs();
    // Set before the first read, so the bundle unparcels with this class's loader.
    bundle.setClassLoader(EnviarArgs.class.getClassLoader());
    if (!bundle.containsKey("isAnwerListEmpty")) {
      throw new IllegalArgumentException("Required argument \"isAnwerListEmpty\" is missing and does not have an android:defaultValue");
    }
    __result.values.put("isAnwerListEmpty", bundle.getBoolean("isAnwerListEmpty"));
    for (String key : new String[] {"countAnswer", "countQuestions", "countQuestionsWithConditions"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      __result.values.put(key, bundle.getInt(key));
    }
    return __result;
  }

  /**
   * Getters unbox the stored value, so they throw on an instance not built by fromBundle.
   */
  public boolean isAnwerListEmpty() {
    return (boolean) values.get("isAnwerListEmpty");
  }

  public int getCountAnswer() {
    return (int) values.get("countAnswer");
  }

  public int getCountQuestions() {
    return (int) values.get("countQuestions");
  }

  public int getCountQuestionsWithConditions() {
    return (int) values.get("countQuestionsWithConditions");
  }
}
