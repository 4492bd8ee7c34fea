/*
 * Wraps a single ValueAnimator, so setValueAnimator must run before the add methods or
 * startAnimator, which all use the field without a null check. Calling setValueAnimator again
 * replaces the animator, and listeners added to the old one do not carry over.
 */
package com.misavan.cast.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * A value animation from one number to another: set it, add its listeners, start it.
 */
public class AnimUtil {

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    private ValueAnimator valueAnimator;

    public void setValueAnimator(float from, float to, long duration) {
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
    }

    public void addUpdateListener(final UpdateListener listener) {
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast holds because ofFloat produces Float values; for example,
                // setValueAnimator(0, 1, 300) reports values rising from 0 to 1 over 300 ms.
                listener.progress((Float) animation.getAnimatedValue());
            }
        });
    }

    public void addEndListner(final EndListener listener) {
        // The adapter lets only onAnimationEnd be overridden; Android also calls onAnimationEnd
        // after a cancel, so endUpdate runs in that case too.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        valueAnimator.start();
    }
}
