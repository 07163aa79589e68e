// Stand-in for Google Play services' +1 button, which no registry here serves: a plain button
// that a layout can hold and label. It signs in to nothing and records no +1.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String url, int activityRequestCode) {
	}
}
