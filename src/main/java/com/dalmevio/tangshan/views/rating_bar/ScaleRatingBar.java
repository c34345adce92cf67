/*
 * Both settings are applied after super, so they replace any star count or step size from XML; the
 * one-argument constructor passes a null attribute set down the same path.
 */
package com.dalmevio.tangshan.views.rating_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The star rating of the evaluation screens: five stars in steps of one, set by the code
 * (setRating) or by the user's touch, read back with getRating.
 */
public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }
}
