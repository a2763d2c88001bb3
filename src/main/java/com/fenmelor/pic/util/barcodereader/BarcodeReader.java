/*
 * Shows a barcode scanner as a fixed-size, non-cancelable dialog that hosts a
 * BarcodeScanningFragment and passes its results on to a BarcodeScanListener. newInstance packs
 * the scanning mode and OR-combined format flags into the arguments Bundle. onCreate reads them
 * back into the fields, and onViewCreated hands them to the child scanning fragment. The dialog
 * registers itself as that fragment's result listener, so each result goes through the callbacks
 * here, which notify the listener and then dismiss. setDialogWindowSize sizes the window from the
 * display metrics in onStart and, on API 35+, again once the activity's decor view attaches.
 */
package com.fenmelor.pic.util.barcodereader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.util.barcodereader.camera.CameraSourcePreview;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public class BarcodeReader extends DialogFragment implements BarcodeScanningFragment.ScanResultListener {

    /**
     * Fractions of the usable screen width and height given to the dialog window.
     */
    public final double widthRatio = 0.8, heightRatio = 0.65;

    /**
     * Set by newInstance, or by onAttach when the hosting context implements the interface. May be
     * null, in which case results are dropped but the dialog still dismisses.
     */
    public BarcodeScanListener listener;

    public MVBarcodeScanner.ScanningMode scanningMode = MVBarcodeScanner.ScanningMode.SINGLE_AUTO;
    /**
     * Default format flags, used when the arguments carry no barcode_formats entry.
     */
    public int barcodeFormats = 32;

    /**
     * Helper para obtener los DisplayMetrics.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display primaryDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        Context displayContext = context.createDisplayContext(primaryDisplay);
        Resources resources = displayContext.getResources();
        return resources.getDisplayMetrics();
    }

    public final void setDialogWindowSize() {
        // Does nothing while there is no dialog or window.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) return;

        DisplayMetrics displayMetrics = getDisplayMetrics(requireContext());
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // On API 35+ apps draw edge-to-edge, so system bar and cutout insets are subtracted first.
        // For example, 1080x2400 pixels with insets of 100 at the top and 50 at the bottom gives
        // 864 by (2250 * 0.65) = 1462. If insets are not yet available, the size is left unchanged
        // and the attach listener from onCreate retries.
        if (Build.VERSION.SDK_INT >= 35) { // Android 15+
            View decorView = requireActivity().getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                Insets systemBars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
                screenWidth = screenWidth - systemBars.left - systemBars.right;
                screenHeight = screenHeight - systemBars.top - systemBars.bottom;
                window.setLayout((int) (screenWidth * widthRatio), (int) (screenHeight * heightRatio));
            }
        } else {
            window.setLayout((int) (screenWidth * widthRatio), (int) (screenHeight * heightRatio));
        }
        window.setGravity(Gravity.CENTER);
    }

    public static BarcodeReader newInstance(MVBarcodeScanner.ScanningMode mode, BarcodeScanListener listener, int... barcodeFormats) {
        BarcodeReader barcodeFragment = new BarcodeReader();
        // The listener is kept only in the field, not in the Bundle, so a recreated fragment gets
        // one only through onAttach.
        barcodeFragment.listener = listener;
        Bundle arguments = new Bundle();
        if (mode != null) {
            arguments.putSerializable("scanning_mode", mode);
        }
        // Format flags are OR-ed into one int, so passing 1 and 4 stores 5. With no formats the
        // key is absent and onCreate keeps the default.
        if (barcodeFormats != null && barcodeFormats.length > 0) {
            int formats = barcodeFormats[0];
            if (barcodeFormats.length > 1) {
                for (int i = 1; i < barcodeFormats.length; i++) {
                    formats |= barcodeFormats[i];
                }
            }
            arguments.putInt("barcode_formats", formats);
        }
        barcodeFragment.setArguments(arguments);
        return barcodeFragment;
    }

    public static void refreshWindowSize(BarcodeReader barcodeReader) {
        barcodeReader.setDialogWindowSize();
    }

    @Override
    public void onBarcodeScanned(Barcode barcode) {
        if (listener != null) {
            listener.onBarcodesScanned(barcode);
        }
        // Dismisses even when there is no listener, so each delivered result closes the dialog.
        dismiss();
    }

    @Override
    public void onTextScanned(String text) {
        if (listener != null) {
            listener.onTextScanned(text);
        }
        dismiss();
    }

    @Override
    public void onBarcodesScanned(List<Barcode> barcodes) {
        if (listener != null) {
            // Copied to an array to match the varargs listener method.
            Barcode[] barcodeArray = new Barcode[barcodes.size()];
            barcodes.toArray(barcodeArray);
            listener.onBarcodesScanned(barcodeArray);
        }
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A hosting context that implements the interface replaces a listener passed to
        // newInstance, because attachment happens after construction.
        if (context instanceof BarcodeScanListener) {
            listener = (BarcodeScanListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments override the field defaults, and missing keys keep them.
        if (getArguments() != null && !getArguments().isEmpty()) {
            if (getArguments().containsKey("scanning_mode")) {
                scanningMode = (MVBarcodeScanner.ScanningMode) getArguments().getSerializable("scanning_mode");
            }
            if (getArguments().containsKey("barcode_formats")) {
                barcodeFormats = getArguments().getInt("barcode_formats");
            }
        }

        // Root window insets exist only once the decor view is attached, so the resize is retried
        // on attach and the listener removes itself after the first call. If the view is already
        // attached this callback does not fire, and the sizing from onStart stands.
        if (Build.VERSION.SDK_INT >= 35) { // Android 15+
            requireActivity().getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    refreshWindowSize(BarcodeReader.this);
                    view.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.barcode_dialog_layout, container, false);
        // Back presses and outside taps don't close the dialog; only the close button or a scan
        // result does.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default dialog background so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized here because the dialog window exists by the time onStart runs.
        setDialogWindowSize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BarcodeScanningFragment scanningFragment = BarcodeScanningFragment.newInstance(scanningMode, CameraSourcePreview.PreviewScaleType.FIT_CENTER, barcodeFormats);
        // Routes the child's results to the callbacks above, which pass them on and dismiss.
        scanningFragment.setScanResultListener(this);

        getChildFragmentManager().q()
                .b(R.id.container, scanningFragment)
                .i();

        view.findViewById(R.id.btClose_BarCodeScanner).setOnClickListener(v -> {
            // Tells the scanning fragment to stop before the dialog is dismissed.
            scanningFragment.stopScanning();
            dismiss();
        });
    }

    public interface BarcodeScanListener {
        void onBarcodesScanned(Barcode... barcodes);
        void onTextScanned(String text);
    }
}
