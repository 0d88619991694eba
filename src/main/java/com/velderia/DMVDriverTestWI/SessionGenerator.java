package com.velderia.DMVDriverTestWI;

import android.content.res.AssetManager;

/**
 * Draws the questions of a new test session from the assets.
 */
public interface SessionGenerator {
	Session startSession(AssetManager assetManager);
}
