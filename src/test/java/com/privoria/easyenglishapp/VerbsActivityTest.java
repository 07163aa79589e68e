/*
 * Adds the verbs screen's Listen and Speak checks for "To understand"; Speak uses request code 6
 * and grades the all-capitals result Bad.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class VerbsActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return VerbsActivity.class;
	}

	@Test
	public void listenSpeaksTheVerb() {
		assertListen(R.id.botonListenUnd, "To understand");
	}

	@Test
	public void speakGradesTheFirstResult() {
		assertSpeech(R.id.botonSpeakUnd, 6, "TO UNDERSTAND", "To understand", "to understand");
	}
}
