/*
 * Runs the shared lesson checks on the Adjetives screen and adds its own. These are the
 * true-or-false boxes, graded on each tap, and the button that shows and hides the correct
 * sentences.
 */
package com.privoria.easyenglishapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

public class AdjetivesTest extends LessonTest {

	@Override
	protected Class<? extends Activity> screen() {
		return Adjetives.class;
	}

	@Test
	public void listenSpeaksTheAdjective() {
		assertListen(R.id.botonListenBeau, "beautiful");
	}

	@Test
	public void speakGradesTheFirstResult() {
		assertSpeech(R.id.botonSpeakBeau, 4, "Beautifull", "Beautiful", "beautiful");
	}

	@Test
	public void trueOrFalseIsGraded() {
		// For each statement the wrong box is tapped first, so both grading branches run:
		// statement 1 is true and statement 2 is false.
		click(R.id.checkE1F);
		assertGraded(false);
		click(R.id.checkE1T);
		assertGraded(true);
		click(R.id.checkE2T);
		assertGraded(false);
		click(R.id.checkE2F);
		assertGraded(true);
	}

	@Test
	public void rightSentencesShowAndHide() {
		Button answers = activity.findViewById(R.id.btn_rtaCalif);
		// One button toggles the web view, and its label flips between the two Spanish texts as
		// the view's visibility changes.
		click(R.id.btn_rtaCalif);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.webViewRta).getVisibility());
		assertEquals("Ocultar", answers.getText().toString());
		click(R.id.btn_rtaCalif);
		assertEquals(View.GONE, activity.findViewById(R.id.webViewRta).getVisibility());
		assertEquals("Ver fraces correctas", answers.getText().toString());
	}
}
