/*
 * Captures the current activity window as a bitmap, crops off the status bar and saves the result
 * as a PNG file; shoot creates the parent folders and writes the file, while takeScreenShot reads
 * the decor view's drawing cache and crops it.
 */
package com.Symetec.hcubebuild;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {
	
	/**
	 * Does nothing for a null file. Only FileNotFoundException is caught, so an exception thrown
	 * during capture or crop propagates once the finally block has closed the stream.
	 */
	public static void shoot(Activity a,File f) {
		if (f != null) {
			if (!f.getParentFile().exists()) {
				f.getParentFile().mkdirs();
			}
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(f);
				if (null != fos) {
					takeScreenShot(a).compress(Bitmap.CompressFormat.PNG, 100, fos);
				} 
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.flush();
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}  
	}
	private static Bitmap takeScreenShot(Activity activity) {   

		View view = activity.getWindow().getDecorView();

		view.setDrawingCacheEnabled(true);  
		view.buildDrawingCache();

		Bitmap bmp = view.getDrawingCache();  

		// crop away the status bar area
		Rect rect = new Rect();   
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		int statusBarHeight = rect.top;

		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight;

		// The crop starts below the status bar: on a 1080x1920 display with rect.top of 72, rows
		// 72 through 1919 become a 1080x1848 bitmap, taken before the drawing cache is released.
		Bitmap scaleBmp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height);

		view.destroyDrawingCache();  
		return scaleBmp;
	} 
}
