/*
 * Inflates the credits layout, and clickBtBack, which takes the clicked view as a click handler
 * does, ends the screen with finish.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Credits screen, opened from the start screen.
 */
public class AboutActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
	
	public void clickBtBack(View v) {
		finish();
	}
}
