/*
 * Adds the demonstrative screen's checks to the shared lesson checks: its example, its Speak check
 * with request code 8, and the family spinner.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

public class DemostrativeActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return DemostrativeActivity.class;
	}

	@Test
	public void listenSpeaksTheExample() {
		assertListen(R.id.botonListenThosePencils, "Those pencils");
	}

	@Test
	public void speakGradesTheFirstResult() {
		assertSpeech(R.id.botonSpeakThosePencils, 8, "Those plants", "Those pencils", "those pencils");
	}

	@Test
	public void spinnerGradesTheChoiceAndShowsTheAnswer() {
		assertSpinner(R.id.SpFamily, 1, 2);
		// After the right pick, the answer and its Spanish translation are written into two text
		// views.
		assertEquals("That", ((TextView) activity.findViewById(R.id.textViewFamilyT)).getText().toString());
		assertEquals("(Esa familia encantadora)", ((TextView) activity.findViewById(R.id.textViewFamilyEs)).getText().toString());
	}
}
