/*
 * Glide bitmap transformation that center-crops the source to the requested output size and then
 * redraws it with rounded corners. transform runs the crop first, so roundBitmap receives a bitmap
 * of exactly outWidth by outHeight. roundBitmap reuses a same-size ARGB_8888 bitmap from Glide's
 * pool when one is available and allocates a new one otherwise.
 */
package com.rentara.jpqio.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角处理
 */
public class RoundedCornersTransform extends BitmapTransformation {

	/**
	 * Corner radius in pixels, used for both the x and y radius of each corner.
	 */
	private float radius = 0f;

	/**
	 * Scales by the system display density, so 8 dp at density 2.75 gives a radius of 22 px.
	 */
	public RoundedCornersTransform(Context context, int dp) {
		// dp转px
		this.radius = dp * Resources.getSystem().getDisplayMetrics().density;
	}

	private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {

		if (bitmap == null) {
			return null;
		}

		Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);

		Paint paint = new Paint();
		// CLAMP tiling with the shader over the full-size rect maps source pixels one-to-one, and
		// anti-aliasing smooths the curved corner edges.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);

		RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);

		return result;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
		return roundBitmap(pool, TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight));
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}
}
