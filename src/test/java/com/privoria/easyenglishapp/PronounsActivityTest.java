/*
 * Adds the pronoun screen's checks: Listen and Speak for She with request code 4, the Emma
 * spinner, and the answers toggle.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

public class PronounsActivityTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return PronounsActivity.class;
	}

	@Test
	public void listenSpeaksThePronoun() {
		assertListen(R.id.botonListenShe, "She");
	}

	@Test
	public void speakGradesTheFirstResult() {
		assertSpeech(R.id.botonSpeakShe, 4, "see", "She", "she");
	}

	@Test
	public void spinnersShowThePronounsAndGradeTheChoice() {
		Spinner emma = assertSpinner(R.id.SpEmma, 3, 4);
		// Builds row 4, the right choice, straight from the adapter to read its pronoun label.
		View row = emma.getAdapter().getView(4, null, emma);
		assertEquals("She", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void answersShowAndHide() {
		// Unlike the Adjetives toggle, hiding here leaves the text INVISIBLE, so it keeps its
		// space.
		click(R.id.btn_rtaPp);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewRtaPp).getVisibility());
		assertEquals("Ocultar", ((Button) activity.findViewById(R.id.btn_rtaPp)).getText().toString());
		click(R.id.btn_rtaPp);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.textViewRtaPp).getVisibility());
		assertEquals("Ver Respuestas", ((Button) activity.findViewById(R.id.btn_rtaPp)).getText().toString());
	}
}
