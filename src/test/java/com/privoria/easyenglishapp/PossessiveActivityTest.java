/*
 * Adds the possessive screen's checks: two Speak buttons with request codes 3 and 11, a
 * contraction answered with a spoken hint, and the car spinner.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

public class PossessiveActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return PossessiveActivity.class;
	}

	@Test
	public void listenSpeaksTheExample() {
		assertListen(R.id.botonListenBro, "My brother");
	}

	@Test
	public void speakGradesTheFirstResultAndAnswersAContractionWithRegular() {
		// Reuses the his button's request, and a further "he's" answer is met by speaking
		// "regular" rather than a grade.
		answer(assertSpeech(R.id.botonSpeakHis, 3, "is", "his", "yes"), "he's");
		assertEquals("regular", spoken());
		assertSpeech(R.id.botonSpeakCat, 11, "It is his umbrella", "It is her umbrella", "it's her umbrella");
	}

	@Test
	public void spinnerGradesTheChoiceAndShowsTheSentence() {
		assertSpinner(R.id.SpCar, 4, 5);
		// After the right pick, the full sentence is written out.
		assertEquals("The car has ITS dirty chairs", ((TextView) activity.findViewById(R.id.textViewCar)).getText().toString());
	}
}
