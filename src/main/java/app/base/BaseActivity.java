/*
 * Base class for the app's activities. It pads the window for system insets from API level
 * VANILLA_ICE_CREAM on, forwards permission results to a settable request object, and records the
 * started activity in MyApp.activeActivities. Subclasses have to call through to each overridden
 * lifecycle method, or the shared list and the inset listeners are not kept up.
 */
package app.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;

import app.permissions.PermissionRequester;

import androidx.core.graphics.Insets;

public abstract class BaseActivity extends AppCompatActivity {
	public final int PERMISSIONS_REQUEST_CODE = 100;
	/**
	 * While this is non-null it receives every permission result; while it is null, only the
	 * superclass handles results.
	 */
	public PermissionRequester.PermissionRequest mRequestObject;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On lower API levels no inset listener is installed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			ViewCompat.setOnApplyWindowInsetsListener(
					getWindow().getDecorView(),
					(view, insets) -> {
						// The decor view takes its left, right and bottom padding from the
						// navigation bars and display cutout, and its top padding stays 0 because
						// the content view pads the top. The black background fills these padded
						// strips.
						Insets safeInsets =
								insets.getInsets(
										WindowInsetsCompat.Type.navigationBars()
												| WindowInsetsCompat.Type
												.displayCutout());
						view.setBackgroundColor(
								androidx.core.content.ContextCompat.getColor(
										view.getContext(),
										R.color.black));
						view.setPadding(safeInsets.left, 0, safeInsets.right, safeInsets.bottom);
						// Insets are returned unconsumed, so child views, including the content
						// view below, still receive them.
						return insets;
					});

			ViewCompat.setOnApplyWindowInsetsListener(
					findViewById(android.R.id.content),
					(view, insets) -> {
						Insets systemBarsInsets =
								insets.getInsets(WindowInsetsCompat.Type.systemBars());

						if (FeatureFlags.INSTANCE.isBeesEnabled()) {
							view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.primary_dark_bees));
						} else {
							view.setBackgroundColor(
									androidx.core.content.ContextCompat.getColor(
											view.getContext(),
											R.color.primary_dark));
						}
						// Only the top system bar padding is set here, because the sides and
						// bottom are already padded on the decor view.
						view.setPadding(0, systemBarsInsets.top, 0, 0);

						return insets;
					});
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onRequestPermissionsResult(
			final int requestCode, final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (mRequestObject != null) {
			mRequestObject.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onStart() {
		super.onStart();

		// Only the most recently started activity is kept in the list
		MyApp.activeActivities.add(this);
		// Example: the list holds [A] and B starts, so it becomes [A, B], index 0 is dropped, and
		// [B] is left.
		if (MyApp.activeActivities.size() > 1) {
			MyApp.activeActivities.remove(0);
		}

		if (MyApp.firstRun && MyApp.hasNoveltiesAlarmSet) {
			MyApp.getInstance().scheduleNoveltiesUpdate();
		}
	}
	@Override
	public void onStop() {
		super.onStop();

		// During a configuration change the old instance stays listed until the recreated
		// instance's onStart drops index 0, so the list does not go empty in between.
		if(!isChangingConfigurations()) {
			MyApp.activeActivities.remove(this);
		}
	}
}
