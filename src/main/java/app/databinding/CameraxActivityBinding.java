/*
 * Holds direct references to the views of the activity_camerax layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child
 * under the root in a fixed order and builds the binding only when every one is present. A missing
 * child aborts with a NullPointerException that names it. The root itself must be a
 * ConstraintLayout, since bind casts it to that type, and once built every field is final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.camerax.FocusCircleView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are normally obtained through inflate or bind, because the public constructor performs
 * no checks of its own on what it is given.
 */
public final class CameraxActivityBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton acceptButton;

    @NonNull
    public final TextView aspectRatioText;

    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final AppCompatImageButton deleteButton;

    @NonNull
    public final ImageButton flashToggleButton;

    @NonNull
    public final FocusCircleView focusCircle;

    @NonNull
    public final ImageView imagePreview;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    public CameraxActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton acceptButton, @NonNull TextView aspectRatioText,
        @NonNull ImageButton captureButton, @NonNull AppCompatImageButton deleteButton,
        @NonNull ImageButton flashToggleButton, @NonNull FocusCircleView focusCircle,
        @NonNull ImageView imagePreview, @NonNull ConstraintLayout progressLayout,
        @NonNull PreviewView previewView, @NonNull ProgressBar progressBar,
        @NonNull TextView progressText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.aspectRatioText = aspectRatioText;
        this.captureButton = captureButton;
        this.deleteButton = deleteButton;
        this.flashToggleButton = flashToggleButton;
        this.focusCircle = focusCircle;
        this.imagePreview = imagePreview;
        this.progressLayout = progressLayout;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraxActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraxActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, so the call
        // returns the layout's own root rather than the parent; the parent is still used to
        // generate layout params for that root.
        View root = inflater.inflate(R.layout.activity_camerax, parent, false);
        // When attaching, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown even though
        // the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static CameraxActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // id is assigned before every lookup so that, after a break, it still holds the ID
            // whose view was not found.
            id = R.id.acceptImageButton;
            // findChildViewById returns null when no matching view exists below rootView, and a
            // cast of null succeeds, so the null check that follows is the only missing-view path;
            // a view of the wrong class would instead throw ClassCastException here.
            AppCompatImageButton acceptButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.aspectRatioTxt;
            TextView aspectRatioText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aspectRatioText == null) {
                break missingId;
            }

            id = R.id.captureIB;
            ImageButton captureButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.deleteImageButton;
            AppCompatImageButton deleteButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.flashToggleIB;
            ImageButton flashToggleButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (flashToggleButton == null) {
                break missingId;
            }

            id = R.id.focusCircleView;
            FocusCircleView focusCircle = (FocusCircleView) ViewBindings.findChildViewById(rootView, id);
            if (focusCircle == null) {
                break missingId;
            }

            id = R.id.imageViewPreview;
            ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.llProgress;
            ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCameraActivityProgress;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; rootView itself must be a
            // ConstraintLayout or this cast throws.
            return new CameraxActivityBinding((ConstraintLayout) rootView, acceptButton,
                aspectRatioText, captureButton, deleteButton, flashToggleButton, focusCircle,
                imagePreview, progressLayout, previewView, progressBar, progressText);
        }
        // Example: if the first three views exist but deleteImageButton does not, the block exits
        // with id set to R.id.deleteImageButton, and the message ends with that resource's full
        // name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
