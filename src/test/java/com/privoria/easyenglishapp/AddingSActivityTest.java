/*
 * Fills in LessonTest for the adding-S screen: its Listen example, its Speak check with request
 * code 10, a typed answer and hiding the keyboard.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;

import org.junit.Test;

public class AddingSActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return AddingSActivity.class;
	}

	@Test
	public void listenSpeaksTheExample() {
		assertListen(R.id.botonListenCries, "She cries");
	}

	@Test
	public void speakGradesTheFirstResult() {
		// "She crys" is graded Bad, and both capitalisations of "She cries" pass.
		assertSpeech(R.id.botonSpeakCries, 10, "She crys", "She cries", "she cries");
	}

	@Test
	public void typedFormIsGraded() {
		assertTyped(R.id.tidy, R.id.tidyRta, "tidys", "Tidies");
	}

	@Test
	public void tapHidesTheKeyboard() {
		assertTapHidesTheKeyboard(R.id.believe);
	}
}
