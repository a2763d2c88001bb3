/*
 * Scales a side-anchored view, and counter-scales its children, while a back gesture runs. It then
 * either slides the view off its edge or animates its scale back. beginBackEvent stores the
 * gesture's first event, updateBackProgress draws progress only once an event is stored, and
 * restoreScale runs only while one is stored, clearing it. The gravity decides which edge the view
 * is anchored to, and the swipe edge decides whether it grows or shrinks horizontally. Pixel
 * limits from dimension resources are turned into scale fractions using the view's current size.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

import animation.MotionUtils;
import interpolation.EasingInterpolator;
import res.AppDimen;

public class ViewBackAnimator extends BackAnimationHelper<View> {
    /**
     * Maximum change in pixels, divided by the view width or height in applyBackProgress to get a
     * scale fraction.
     */
    public final float maxScaleXShrink;
    public final float maxScaleXGrow;
    public final float maxScaleY;

    public ViewBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXShrink = resources.getDimension(AppDimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrow = resources.getDimension(AppDimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleY = resources.getDimension(AppDimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public void restoreScale() {
        // Clearing the stored event means a second call does nothing until a new gesture begins.
        if (super.consumeBackEvent() == null) {
            return;
        }
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0F),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0F)
        );
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Each child only has its vertical scale animated back to 1, together with both axes
            // of the container.
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                animator.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0F));
            }
        }
        animator.setDuration(durationMinor);
        animator.start();
    }

    public final boolean hasGravity(int gravity, int gravityEq) {
        // Start and end gravities are first resolved against the view's layout direction, then
        // every bit of gravityEq must be set. Callers pass 3, the value of Gravity.LEFT, to ask
        // whether the view is anchored left.
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & gravityEq) == gravityEq;
    }

    public void startTranslationAnimation(final BackEventCompat backEvent2, int edgeGravity, Animator.AnimatorListener listener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        // Swipe edge 0 is BackEventCompat.EDGE_LEFT.
        final boolean isLeft = backEvent2.getSwipeEdge() == 0;
        final boolean hasFarAlignEdge = hasGravity(edgeGravity, 3);
        // Slides the view fully off its edge, margin included
        final float translationX = (view).getWidth() * (view).getScaleX() + getSideMargin(hasFarAlignEdge);

        // A left-anchored view moves by a negative amount. For example, width 400, scaleX 0.95 and
        // a 16 left margin give 396, so the view ends at translationX -396.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, hasFarAlignEdge ? -translationX : translationX);
        if (animatorUpdateListener != null) {
            animator.addUpdateListener(animatorUpdateListener);
        }
        animator.setInterpolator(new EasingInterpolator());
        // The duration depends on how far the gesture had progressed, drawn from the medium and
        // short theme durations.
        animator.setDuration(MotionUtils.lerpDuration(durationMedium, durationShort, backEvent2.getProgress()));
        boolean finalIsLeft = isLeft;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                (view).setTranslationX(0.0F);
                // Once the view is off screen it is put back in place and progress 0 is reapplied
                // to reset its scale.
                applyBackProgress(0.0F, finalIsLeft, edgeGravity);
            }
        });
        if (listener != null) {
            // The caller's listener is registered after the reset listener.
            animator.addListener(listener);
        }
        animator.start();
    }

    public final int getSideMargin(boolean hasGravity) {
        int sideMargin;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Uses the left margin when the view is left-anchored and the right margin otherwise, or 0
        // when the layout params carry no margins.
        sideMargin = (params instanceof ViewGroup.MarginLayoutParams) ? ((hasGravity ? ((ViewGroup.MarginLayoutParams) params).leftMargin : ((ViewGroup.MarginLayoutParams) params).rightMargin)) : 0;
        return sideMargin;
    }

    public void beginBackEvent(BackEventCompat backEvent) {
        super.setBackEvent(backEvent);
    }

    public void applyBackProgress(float progress, boolean isLeft, int gravity) {
        float prog = interpolate(progress);
        boolean edge = hasGravity(gravity, 3);
        // fitEdge is true when the swipe comes from the side the view is anchored to; the view
        // then grows horizontally, otherwise it shrinks.
        boolean fitEdge = isLeft == edge;
        int width = view.getWidth();
        int height = view.getHeight();
        // An unmeasured view has no size yet; returning here also avoids dividing by zero below.
        if (width <= 0.0F || height <= 0.0F) {
            return;
        }
        // With maxScaleXGrow 8 and width 400, full-progress growth is 0.02; with maxScaleY 48 and
        // height 800, the height shrinks by 0.06.
        float xScaleDiffShrink = maxScaleXShrink / width;
        float xScaleDiffGrow = maxScaleXGrow / width;
        float yScaleDiff = maxScaleY / height;
        // The pivot sits on the anchored edge, so that edge stays put while the rest scales.
        view.setPivotX(edge ? 0 : (float) width);
        float scaleDiff = MotionUtils.lerp(0.0F, fitEdge ? xScaleDiffGrow : -xScaleDiffShrink, prog);
        float containerXScale = 1.0F + scaleDiff;
        float containerYScale = 1.0F - MotionUtils.lerp(0.0F, yScaleDiff, prog);
        if (Float.isNaN(containerXScale) || Float.isNaN(containerYScale)) {
            return;
        }
        (view).setScaleX(containerXScale);
        (view).setScaleY(containerYScale);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are scaled back so their content keeps its proportions
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                // Each child's pivot is the container's anchored corner in that child's
                // coordinates. For the left edge this is -getLeft and -getTop. For the right edge
                // it is width - getLeft, written here as width - getRight + getWidth.
                child.setPivotX(edge ? width - child.getRight() + child.getWidth() : -child.getLeft());
                child.setPivotY(-child.getTop());
                float xScale = fitEdge ? 1.0f - scaleDiff : 1.0f;
                // For example, a container at 1.02 by 0.94 gives child scales of 0.98 and about
                // 1.063. Each child then ends near 0.9996 on both axes and keeps its shape.
                float yScale = containerYScale != 0.0f ? containerXScale / containerYScale * xScale : 1.0f;
                if (Float.isNaN(xScale) || Float.isNaN(yScale)) {
                    continue;
                }
                child.setScaleX(xScale);
                child.setScaleY(yScale);
            }
        }
    }

    public void updateBackProgress(BackEventCompat backEvent, int gravity) {
        // If no event was stored, the new one is still kept but nothing is drawn; progress shows
        // from the next update.
        if (super.swapBackEvent(backEvent) == null) {
            return;
        }
        boolean isLeft = backEvent.getSwipeEdge() == 0;
        applyBackProgress(backEvent.getProgress(), isLeft, gravity);
    }
}
