/*
 * Turns an Intent into NavArgs by delegating entirely to NavArgsParser.parse.
 */
package app.navigation;

import android.content.Intent;

public final class IntentArgs {
    public static final NavArgs argsFromIntent(Intent intent) {
        return NavArgsParser.parse(intent);
    }
}
