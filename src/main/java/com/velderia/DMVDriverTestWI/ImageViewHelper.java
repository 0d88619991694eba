/*
 * Shrinks a question image to a third of the screen height on shorter screens, keeping a 640 by
 * 480 shape.
 */
package com.velderia.DMVDriverTestWI;

import android.view.Display;
import android.widget.ImageView;

public final class ImageViewHelper {
	public static void SetImageViewProperties(ImageView imageView, Display display) {
		if (display == null || imageView == null)
			return;
		// scale image down to 1/3 screen height, keeping the 640x480 aspect ratio
        int desiredWidth = display.getHeight() / 3;
        // Images are only shrunk, never enlarged. A display 900 high gives desiredWidth 300, so
        // the image becomes 400 wide and 300 high. At 1440 or more, the layout is left alone.
        if (480 > desiredWidth) {
        	if (imageView.getLayoutParams() != null)
        	{
	        	imageView.getLayoutParams().width = (int)((desiredWidth / 480.0) * 640.0);
	    		imageView.getLayoutParams().height = desiredWidth;
        	}
        }
        
	}
}
