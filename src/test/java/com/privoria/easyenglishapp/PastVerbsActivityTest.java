/*
 * Adds the past tense screen's checks: Listen's sentence, Speak with request code 10 graded
 * against that sentence, a typed past form, and hiding the keyboard.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class PastVerbsActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return PastVerbsActivity.class;
	}

	@Test
	public void listenSpeaksTheExample() {
		assertListen(R.id.botonListenDropped, "She dropped");
	}

	@Test
	public void speakGradesWhatListenSaysAsRight() {
		assertSpeech(R.id.botonSpeakDropped, 10, "She drop", "She dropped", "she dropped");
	}

	@Test
	public void typedPastIsGraded() {
		// The spelling with one p fails, and the doubled-consonant form passes.
		assertTyped(R.id.stop, R.id.stopRta, "stoped", "Stopped");
	}

	@Test
	public void tapHidesTheKeyboard() {
		assertTapHidesTheKeyboard(R.id.copy);
	}
}
