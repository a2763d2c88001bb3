/*
 * Shows a non-cancelable dialog for a location or geofence failure. newInstance packs the error
 * kind, relev tag, id, title and distance into the fragment arguments, and onCreate copies them
 * back into fields. onCreateView then picks the message text by error kind and wires the buttons.
 * The primary button dismisses and reports the relev fields to a static callback that onAttach
 * takes from the host activity; the other two buttons only dismiss. onStart sizes the window to
 * 99% of the display width, and on API 35+ one extra pass subtracts system-bar and cutout insets
 * once the activity's decor view attaches.
 */
package com.fenmelor.pic.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.LocationUtils;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;

public class GeocercaErrorDialogFragment extends DialogFragment {

    /**
     * Used as the log tag when the host activity cannot be cast in onAttach.
     */
    public String TAG = GeocercaErrorDialogFragment.class.getSimpleName();
    public TextView messageView, messageView2;
    public ImageButton closeButton;
    public MaterialButton primaryButton;
    public AppCompatButton secondaryButton;
    public LocationUtils.LocationError locationError;

    public String relevTag, relevId;
    /**
     * Static, so every instance shares whatever the most recent onAttach stored; a failed cast
     * leaves the earlier value in place.
     */
    public static IGeocercaDialogCallback callback;
    /**
     * Passed as the first format argument of the OUT_OF_PDV_ZONE message.
     */
    public int distance;
    public String relevItemTitle;

    /**
     * These static getters read the given instance's fields and supply the arguments the primary
     * button passes to the callback.
     */
    public static String getRelevItemTitle(GeocercaErrorDialogFragment context) {
        return context.relevItemTitle;
    }
    public static String getRelevTag(GeocercaErrorDialogFragment context) {
        return context.relevTag;
    }
    public static String getRelevId(GeocercaErrorDialogFragment context) {
        return context.relevId;
    }

    /**
     * Fraction of the usable width given to the dialog: a 1080 px display yields (int)(1080 *
     * 0.99) = 1069 px.
     */
    public final double widthRatio = 0.99;
    /**
     * Static entry point used by the decor-view attach listener registered in onCreate.
     */
    public static void relayoutDialogWidth(final GeocercaErrorDialogFragment dialog) {
        dialog.setDialogWindowWidth();
    }

    /**
     * Reads metrics through a context created for the default display, so widthPixels is that
     * display's width.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        Context displayContext = context.createDisplayContext(((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY));
        Resources displayResources = displayContext.getResources();
        DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
        return displayMetrics;
    }

    /**
     * Arguments are stored under the same keys that onCreate reads, so the values are restored
     * when the fragment is recreated from its arguments.
     */
    public static GeocercaErrorDialogFragment newInstance(String relevTag, String relevId, String relevItemTitle, LocationUtils.LocationError locationError, int distance) {
        GeocercaErrorDialogFragment fragment = new GeocercaErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("locationError", locationError);
        bundle.putString("relevTag",relevTag);
        bundle.putString("relevId",relevId);
        bundle.putString("relevItemTitle",relevItemTitle);
        bundle.putInt("distance",distance);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing while there is no dialog or window; it is called from onStart and from the API
     * 35+ attach listener.
     */
    private void setDialogWindowWidth(){
        Window window = null;
        if (getDialog() != null) {
            window = getDialog().getWindow();
        }

        if (window != null) {
            int screenWidth = getDisplayMetrics(requireContext()).widthPixels;

            if (Build.VERSION.SDK_INT >= 35) {
                View decorView = requireActivity().getWindow().getDecorView();
                WindowInsets insets = decorView.getRootWindowInsets();

                // With null insets the width is left as it was, and only the gravity below is
                // applied.
                if (insets != null) {
                    Insets systemBars = insets.getInsets(
                            WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
                    );
                    // Example: width 1080 with a 100 px left cutout and no right inset gives
                    // (int)(980 * 0.99) = 970 px.
                    int adjustedWidth = (int) ((screenWidth - systemBars.left - systemBars.right) * widthRatio);
                    window.setLayout(adjustedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else {
                window.setLayout((int) (screenWidth * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Centering is applied in every branch, even when the width was not changed.
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A ClassCastException is only logged, so the dialog still opens when the host
            // activity does not implement the interface.
            callback = (IGeocercaDialogCallback) getActivity();
        } catch (ClassCastException e) {
            AnalyticsLogger.instance.logDebug(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView switches on locationError, so the fragment must be created through
        // newInstance for that field to be set.
        if (getArguments() != null) {
            locationError = (LocationUtils.LocationError) getArguments().getSerializable("locationError");
            relevTag = getArguments().getString("relevTag");
            relevId = getArguments().getString("relevId");
            relevItemTitle = getArguments().getString("relevItemTitle");
            distance = getArguments().getInt("distance");
        }

        if (Build.VERSION.SDK_INT >= 35) {
            final View rootView = requireActivity().getWindow().getDecorView();

            // The listener removes itself after its first call, so the inset-aware relayout runs
            // at most once per registration.
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    relayoutDialogWidth(GeocercaErrorDialogFragment.this);
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {}
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geocerca_dialog, container, false);
        // Back presses and outside taps do not dismiss it; only the three buttons close the
        // dialog.
        setCancelable(false);

        // Dropping the title and making the window background transparent leaves the inflated
        // layout to define the dialog's look.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        messageView = view.findViewById(R.id.tv_geocerca_error_message);
        messageView2 = view.findViewById(R.id.tv_geocerca_error_message2);
        primaryButton = view.findViewById(R.id.bt_accion_principal_geocerca_error);
        secondaryButton = view.findViewById(R.id.bt_accion_secundaria_geocerca_error);
        closeButton = view.findViewById(R.id.img_close_geocerca_error);

        // Error kinds without a case keep the layout's default message text.
        switch (locationError) {
            case GPS_NOT_FOUND:
                messageView.setText(getString(R.string.dialog_location_error_location_not_found));
                break;
            case TIME_OUT:
                messageView.setText(getString(R.string.dialog_location_error_gps_timeout));
                break;
            case GPS_NOT_AVAILABLE:
                messageView.setText(getString(R.string.dialog_location_error_gps_not_available));
                break;
            case MOCK_LOCATION:
                messageView.setText(getString(R.string.dialog_location_error_gps_mock));
                break;
            case OUT_OF_PDV_ZONE:
                // The format receives the distance and the retry count from stockSettings, and a
                // second, fixed message is shown below it.
                messageView.setText(getString(R.string.dialog_location_error_gps_pdv_out_of_zone_distance_to_pdv, distance, MyApp.getInstance().stockSettings.getRetryCount()));
                messageView2.setVisibility(View.VISIBLE);
                messageView2.setText(getString(R.string.dialog_location_error_gps_pdv_out_of_zone));
                break;
            case NO_COORDINATES_CLIENT:
                messageView.setText(getString(R.string.dialog_location_error_gps_pdv_no_coordinates));
                break;
            case NO_HIGH_GPS_ACTIVATE:
                messageView.setText(getString(R.string.dialog_location_error_gps_no_high_priority));
                messageView2.setVisibility(View.VISIBLE);

                // The whole second line becomes a tappable "Configurar" link that opens the system
                // location settings screen.
                SpannableString span = new SpannableString("Configurar");

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                // The span covers the full text, from index 0 to its length.
                span.setSpan(clickableSpan, 0, span.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                messageView2.setText(span);
                // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
                // highlight hides the pressed-state color.
                messageView2.setMovementMethod(LinkMovementMethod.getInstance());
                messageView2.setHighlightColor(Color.TRANSPARENT);
                break;
            default:
                break;
        }

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then forwards tag, id and title; onGeocercaDialogClose and
                // onGeocercaDialogAccionSecundaria are never called from this class.
                dismiss();
                callback.onGeocercaDialogAccionPrincipal(getContext(), getRelevTag(GeocercaErrorDialogFragment.this), getRelevId(GeocercaErrorDialogFragment.this), getRelevItemTitle(GeocercaErrorDialogFragment.this));
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start, once the dialog window exists.
        setDialogWindowWidth();
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface IGeocercaDialogCallback extends Serializable {
        void onGeocercaDialogClose();
        void onGeocercaDialogAccionPrincipal(Context context, String relevTag, String relevId, String relevItemTitle);
        void onGeocercaDialogAccionSecundaria(Context context, String relevTag, String relevId, String relevItemTitle);
    }
}
