package app.base;

import android.os.Bundle;

import dagger.android.AndroidInjection;

/**
 * The host activity of the app's screens (MainActivity, UpdateActivity): a BaseActivity whose
 * members the app's injector fills in before the activity is created, so that the fragments it
 * hosts find its injected helpers ready.
 */
public abstract class FocosHost extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, which can restore fragments that already need
        // the injected members.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
