/*
 * Glide bitmap transformation that centre-crops the image to the target size, then paints it
 * through a rounded-rectangle path whose corners are each on or off. The flags start all on and
 * setNeedCorner changes them. equals, hashCode and updateDiskCacheKey all fold in the radius and
 * all four flags, so Glide's memory and disk caches keep differently rounded results apart.
 */
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the bitmap and rounds the chosen corners by a fixed radius
 * (px); all four corners by default.
 */
public class RoundRadiusTransform extends BitmapTransformation {
    private static final String ID = "com.tencent.qcloud.tim.uikit.RoundRadiusTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundRadiusTransform(float radius) {
        this.radius = radius;
    }

    public RoundRadiusTransform(int radius) {
        this((float) radius);
    }

    /**
     * Parameters go left-top, right-top, left-bottom, right-bottom, unlike the clockwise order
     * used in transform.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's get hands back an erased, transparent bitmap, so pixels outside the path stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Eight values, an x/y radius pair per corner, in the clockwise order addRoundRect
        // expects: top-left, top-right, bottom-right, bottom-left. With radius 10 and
        // setNeedCorner(true, true, false, false) this is {10,10,10,10,0,0,0,0}, giving a rounded
        // top and a square bottom.
        float[] radii = new float[]{
                leftTop ? radius : 0, leftTop ? radius : 0,
                rightTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, rightBottom ? radius : 0,
                leftBottom ? radius : 0, leftBottom ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundRadiusTransform)) {
            return false;
        }
        RoundRadiusTransform other = (RoundRadiusTransform) o;
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode; e.g. radius 10 with all corners on appends
        // 10.0truetruetruetrue to ID, so the disk key changes whenever equals would.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(Charset.forName("UTF-8")));
    }
}
