/*
 * Runs one lesson screen on the English simple present. onCreate loads a series of local HTML
 * pages into WebViews, requests an ad and creates a TextToSpeech engine; onInit then sets it to US
 * English. Each button does one of three things: it speaks a fixed sentence through Speech, it
 * checks a typed exercise answer through rtaVpast, or it sets REQUEST_CODE and opens the speech
 * recognizer. onActivityResult uses that code to choose the sentence the first recognized result
 * must match exactly. Background piano music in sonido follows the mute flag: onResume rebuilds
 * the player, onPause and onDestroy release it, and clickBtMute toggles it.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class SimplePresentActivity extends Activity implements
		TextToSpeech.OnInitListener {

	/**
	 * First assigned in onResume and released in onPause, so it holds the player for the current
	 * foreground period; each onResume replaces it with a new one.
	 */
	MediaPlayer sonido;
	/**
	 * Each Speak button sets a value from 1 to 12 just before startVoiceRecognitionActivity, which
	 * passes it as the request code; onActivityResult receives it back as requestCode to pick the
	 * expected sentence.
	 */
	private int REQUEST_CODE = 0;
	/**
	 * 1 means the piano loop is playing and 0 means silent; starting at 0 makes the screen open
	 * without music.
	 */
	public int mute = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, because the ad view and all WebViews are
		// looked up in this layout.
		setContentView(R.layout.activity_simple_present);

		Context context = getApplicationContext();
		CharSequence text = "Espera unos segundos mientras carga la ventana";
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The activity is its own init listener, so onInit runs once the engine is ready and sets
		// the US English locale.
		tts = new TextToSpeech(this, this);
		// ------------------------------------------------------------
		// - EXPLICACIÓN
		customWeb(R.id.webViewExpli, "file:///android_asset/simple_present/expl.html");
		// ------------------------------------------------------------
		// - ESTRUCTURA AFIRMATIVA
		customWeb(R.id.webViewEstAfir, "file:///android_asset/simple_present/estruc.html");
		// ------------------------------------------------------------
		// - NOTA DEL ESTILO DEL AUTOR
		customWeb(R.id.webViewNotaAfir, "file:///android_asset/simple_present/nota_afir.html");
		// -------------------------------------------------------------
		// - RUNS - I RUN VERBO "TO RUN"
		customWeb(R.id.webViewIrun, "file:///android_asset/simple_present/irun.html");
		// ----------------------------------------------------------------------
		// - SHERUNS - HE/SHE/IT RUNS
		customWeb(R.id.webViewSheruns, "file:///android_asset/simple_present/sheruns.html");
		// -----------------------------------------------------------------------
		// - NEGATIVA - NEGATIVE - EXPLICACIÓN
		customWeb(R.id.webViewExpliNeg, "file:///android_asset/simple_present/expl_neg.html");
		// ----------------------------------------------------------------------
		// - NEGATIVA EJEMPLO ESTRUCTURA - SUBJECT + AUXILIAR DO + NOT + VERB (I)
		// + OBJECT.
		customWeb(R.id.webViewEstNeg, "file:///android_asset/simple_present/estruc_neg.html");
		// ------------------------------------------------------------------------------------
		// - AVISO DEL AUTOR
		// - NOTA : SI TIENES CONFIANZA PUEDES HACER CONTRACCIONES (forma larga
		// o forma corta)
		customWeb(R.id.webViewNotaNeg, "file:///android_asset/simple_present/nota_neg.html");
		// ------------------------------------------------------------------------------------
		// - NEGATIVE LARGE - FORMA LARGA
		customWeb(R.id.webViewEstNegLar, "file:///android_asset/simple_present/estruc_negl.html");
		// ------------------------------------------------------------------------------------
		// - I DO NOT RUN NEGATIVE long
		customWeb(R.id.webViewIrunNl, "file:///android_asset/simple_present/irun_negl.html");
		// ------------------------------------------------------------------------------------
		// - I DON'T RUN NEGATIVE short
		customWeb(R.id.webViewIrunN, "file:///android_asset/simple_present/irun_neg.html");
		// ------------------------------------------------------------------------------------
		// - SHE DOES NOT RUN NEGATIVE long
		customWeb(R.id.webViewSherunNl, "file:///android_asset/simple_present/sherun_negl.html");
		// ------------------------------------------------------------------------------------
		// - SHE DOESN'T RUN NEGATIVE short
		customWeb(R.id.webViewSherunN, "file:///android_asset/simple_present/sherun_neg.html");
		// ------------------------------------------------------------------------------------
		// - INTERROGACION - INTERROGATIVE - STRUCTURE
		customWeb(R.id.webViewExpliInter, "file:///android_asset/simple_present/expl_inter.html");
		// Each call pairs a WebView id from the layout with its page under the simple_present
		// asset folder; a wrong id or path only affects that one view.
		customWeb(R.id.webViewEstInter, "file:///android_asset/simple_present/estruc_inter.html");
		customWeb(R.id.webViewEstInterRta, "file:///android_asset/simple_present/estruc_inter_rta.html");
		customWeb(R.id.webViewRunInter, "file:///android_asset/simple_present/irun_inter.html");
		customWeb(R.id.webViewRunInterRtaA, "file:///android_asset/simple_present/irun_inter_rta_afir.html");
		customWeb(R.id.webViewRunInterRtaN, "file:///android_asset/simple_present/irun_inter_rta_neg.html");
		customWeb(R.id.webViewExpliInterNeg, "file:///android_asset/simple_present/expl_inter_neg.html");
		customWeb(R.id.webViewExpliInterNegEj, "file:///android_asset/simple_present/expl_inter_neg_ejem.html");
		customWeb(R.id.webViewEstInterNeg, "file:///android_asset/simple_present/estruc_inter_neg.html");
		customWeb(R.id.webViewPlayInter, "file:///android_asset/simple_present/play_inter.html");
		customWeb(R.id.webViewPlayInterRtaA, "file:///android_asset/simple_present/play_inter_rta_afir.html");
		customWeb(R.id.webViewPlayInterRtaN, "file:///android_asset/simple_present/play_inter_rta_neg.html");
		// --------------------------------------------------------------
		// - EJERCICIO 1
		customWeb(R.id.webViewEjer, "file:///android_asset/simple_present/ejer.html");

	}

	public void clickBtBack(View v) {

		// Closing the activity also leads to onPause and onDestroy, which release the music player
		// and shut down the speech engine.
		finish();

	}

	public void VideoTema(View v) {
		// The OK listener below is empty, so the button only dismisses the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Muy pronto");
		alertDialog.setMessage("Video en desarrollo. Ten en cuenta que esta App la desarrolló una sola persona, lo cual implica que he tenido que trabajar en: el contenido, la metodología, el diseño, la programación, los videos y todo lo demás. Por favor ten paciencia mientras creo los nuevos videos. GRACIAS");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.setIcon(R.drawable.ic_launcher);

		alertDialog.show();
	}

	public void click(View v) {

		// The field is used only for its window token, which belongs to the whole window, so the
		// keyboard hides whichever field had focus.
		EditText Copy = (EditText) findViewById(R.id.ejer1A);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(Copy.getWindowToken(), 0);

	}

	public void clickBtMute(View v) {

		// This toggle switches between starting a new looping player, after releasing the old one,
		// and stopping the current one.
		// The button background swaps between bt_mute and bt_nmute to match the new state.
		if (mute == 0) {
			sonido.release();
			// A new player is created because the else branch leaves the old one stopped, and a
			// stopped MediaPlayer cannot start again without being prepared.
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			// The volume here is 0.2, while onResume uses 0.3, so music started by this button is
			// quieter than music restarted after a resume.
			sonido.setVolume((float) 0.2, (float) 0.2);
			ImageButton ImageBt = (ImageButton) findViewById(R.id.botonMute);
			ImageBt.setBackgroundResource(R.drawable.bt_mute);
			mute = 1;
		} else {

			sonido.stop();
			ImageButton ImageBt = (ImageButton) findViewById(R.id.botonMute);
			ImageBt.setBackgroundResource(R.drawable.bt_nmute);
			mute = 0;
		}

	}

	/**
	 * Every entry from getAllNetworkInfo is checked. The result is true if any one is CONNECTED,
	 * and false for an empty array.
	 */
	public static boolean verificaConexion(Context ctx) {
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No sólo wifi, también GPRS
		NetworkInfo[] redes = connec.getAllNetworkInfo();
		// este bucle debería no ser tan ñapa
		for (int i = 0; i < redes.length; i++) {
			// ¿Tenemos conexión? ponemos a true
			if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
				bConectado = true;
			}
		}
		return bConectado;
	}

	@Override
	public void onResume() {
		// onPause released the previous player, so with mute at 1 a new looping player is built
		// each time the activity returns to the foreground.
		if (mute == 1) {
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			sonido.setVolume((float) 0.3, (float) 0.3);
		}
		// Even when muted, a player is created and stopped so that sonido is never null when
		// onPause, onDestroy or clickBtMute call release or stop on it.
		if (mute == 0) {
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.stop();
		}

		// The two checks are complementary: with no connected network the ad view is GONE,
		// otherwise it is VISIBLE, as measured at this resume.
		if (verificaConexion(this) == false) {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}

		if (verificaConexion(this) == true) {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}

		super.onResume();

	}

	@Override
	public void onPause() {

		// This releases the music when the activity leaves the foreground. onResume creates a new
		// player if mute is still 1.
		sonido.release();
		super.onPause();

	}

	/**
	 * Accepts the typed text only on an exact, case-sensitive match with one of the three strings,
	 * with no trimming. Example: for exercise 1B, "Does she sleep well?" with a capital D matches
	 * none of them and gives Bad. On success the field is disabled so the answer stays fixed; on
	 * failure it stays editable for another try.
	 */
	private void rtaVpast(int idBt, int idText, String min, String may,
			String otr) {

		// The animation starts before the answer is checked, so the button animates on every
		// press, right or wrong.
		startAnim(idBt, R.anim.anim_alpha);
		EditText Text = (EditText) findViewById(idText);
		String rta = Text.getText().toString();
		if (rta.equals(min) || rta.equals(may) || rta.equals(otr)) {
			Text.setEnabled(false);
			Speech("Congratulations", (float) 0.8);
		} else {
			Speech("Bad", (float) 0.8);
		}

	}

	public void clickBtEjer1A(View v) {

		// The second and third strings are identical, so only "She sleeps well" and "she sleeps
		// well" pass.
		rtaVpast(R.id.ejer1RtaA, R.id.ejer1A, "She sleeps well",
				"she sleeps well", "she sleeps well");

	}

	public void clickBtEjer1B(View v) {

		rtaVpast(R.id.ejer1RtaB, R.id.ejer1B, "does she sleep well ?",
				"does she sleep well?", "does she sleep well");

	}

	public void clickBtEjer2A(View v) {

		rtaVpast(R.id.ejer2RtaA, R.id.ejer2A, "you don't read a good book",
				"you do not read a good book", "you dont read a good book");

	}

	public void clickBtEjer2B(View v) {

		rtaVpast(R.id.ejer2RtaB, R.id.ejer2B, "do you read a good book ?",
				"do you read a good book?", "do you read a good book");

	}

	public void clickBtEjer3A(View v) {

		rtaVpast(R.id.ejer3RtaA, R.id.ejer3A, "The bird flies fast",
				"the bird flies fast", "The bird flies fast");

	}

	public void clickBtEjer3B(View v) {

		rtaVpast(R.id.ejer3RtaB, R.id.ejer3B, "the bird doesnt fly fast",
				"the bird doesn't fly fast", "the bird does not fly fast");

	}

	public void clickBtEjer4A(View v) {

		rtaVpast(R.id.ejer4RtaA, R.id.ejer4A, "they don't write a story",
				"they dont write a story", "they do not write a story");

	}

	public void clickBtEjer4B(View v) {

		rtaVpast(R.id.ejer4RtaB, R.id.ejer4B, "do they write a story?",
				"do they write a story ?", "do they write a story");

	}

	public void clickBtListenIrun(View v) {

		// Listen buttons rotate their button and speak the model sentence at rate 0.5; the
		// matching Speak button that follows lets the learner say it.
		startAnim(R.id.botonListenIrun, R.anim.anim_rotate);
		Speech("I run every morning", (float) 0.5);

	}

	public void clickBtSpeakIrun(View v) {

		startAnim(R.id.botonSpeakIrun, R.anim.anim_scale);
		REQUEST_CODE = 1;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenSheruns(View v) {

		startAnim(R.id.botonListenSheruns, R.anim.anim_rotate);
		Speech("She runs every morning", (float) 0.5);

	}

	public void clickBtSpeakSheruns(View v) {

		startAnim(R.id.botonSpeakSheruns, R.anim.anim_scale);
		REQUEST_CODE = 2;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenIrunNl(View v) {

		startAnim(R.id.botonListenIrunNl, R.anim.anim_rotate);
		Speech("I do not run every morning", (float) 0.5);

	}

	public void clickBtSpeakIrunNl(View v) {

		startAnim(R.id.botonSpeakIrunNl, R.anim.anim_scale);
		REQUEST_CODE = 3;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenIrunN(View v) {

		startAnim(R.id.botonListenIrunN, R.anim.anim_rotate);
		Speech("I don't run every morning", (float) 0.5);

	}

	public void clickBtSpeakIrunN(View v) {

		startAnim(R.id.botonSpeakIrunN, R.anim.anim_scale);
		REQUEST_CODE = 4;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenSherunNl(View v) {

		startAnim(R.id.botonListenSherunNl, R.anim.anim_rotate);
		Speech("She does not run every morning", (float) 0.5);

	}

	public void clickBtSpeakSherunNl(View v) {

		startAnim(R.id.botonSpeakSherunNl, R.anim.anim_scale);
		REQUEST_CODE = 5;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenSherunN(View v) {

		startAnim(R.id.botonListenSherunN, R.anim.anim_rotate);
		Speech("She doesn't run every morning", (float) 0.5);

	}

	public void clickBtSpeakSherunN(View v) {

		startAnim(R.id.botonSpeakSherunN, R.anim.anim_scale);
		REQUEST_CODE = 6;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenRunInter(View v) {

		startAnim(R.id.botonListenRunInter, R.anim.anim_rotate);
		Speech("Do You run every morning?", (float) 0.5);

	}

	public void clickBtSpeakRunInter(View v) {

		startAnim(R.id.botonSpeakRunInter, R.anim.anim_scale);
		REQUEST_CODE = 7;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenRunInterRtaA(View v) {

		startAnim(R.id.botonListenRunInterRtaA, R.anim.anim_rotate);
		Speech("Yes, I run every morning", (float) 0.5);

	}

	public void clickBtSpeakRunInterRtaA(View v) {

		startAnim(R.id.botonSpeakRunInterRtaA, R.anim.anim_scale);
		REQUEST_CODE = 8;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenRunInterRtaN(View v) {

		startAnim(R.id.botonListenRunInterRtaN, R.anim.anim_rotate);
		Speech("No, I don't run every morning", (float) 0.5);

	}

	public void clickBtSpeakRunInterRtaN(View v) {

		startAnim(R.id.botonSpeakRunInterRtaN, R.anim.anim_scale);
		REQUEST_CODE = 9;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenPlayInter(View v) {

		startAnim(R.id.botonListenPlayInter, R.anim.anim_rotate);
		Speech("Doesn't She play basketball all day?", (float) 0.5);

	}

	public void clickBtSpeakPlayInter(View v) {

		startAnim(R.id.botonSpeakPlayInter, R.anim.anim_scale);
		REQUEST_CODE = 10;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenPlayInterRtaA(View v) {

		startAnim(R.id.botonListenPlayInterRtaA, R.anim.anim_rotate);
		Speech("Yes, She plays basketball all day", (float) 0.5);

	}

	public void clickBtSpeakPlayInterRtaA(View v) {

		startAnim(R.id.botonSpeakPlayInterRtaA, R.anim.anim_scale);
		REQUEST_CODE = 11;
		startVoiceRecognitionActivity();

	}

	public void clickBtListenPlayInterRtaN(View v) {

		startAnim(R.id.botonListenPlayInterRtaN, R.anim.anim_rotate);
		Speech("No, She doesn't play basketball all day", (float) 0.5);

	}

	public void clickBtSpeakPlayInterRtaN(View v) {

		startAnim(R.id.botonSpeakPlayInterRtaN, R.anim.anim_scale);
		REQUEST_CODE = 12;
		startVoiceRecognitionActivity();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any other result code, such as a cancelled recognizer, skips every check and gives no
		// spoken feedback; data is read only inside this branch.
		if (resultCode == RESULT_OK) {

			// Only the first candidate in EXTRA_RESULTS is compared, and by exact equals, so
			// capitals or punctuation added by the recognizer decide the result. Example: for code
			// 7, "do you run every morning" passes but "Do you run every morning?" fails because
			// of the question mark.
			String comando = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
					.get(0);

			// The blocks are separate ifs keyed on distinct codes, so at most one gives feedback;
			// a code outside 1 to 12 gets none.
			if (requestCode == 1) {
				if (comando.equals("I run every morning")
						|| comando.equals("i run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 2) {
				if (comando.equals("She runs every morning")
						|| comando.equals("she runs every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 3) {
				// Besides the target sentence, the listed variants are also accepted; any
				// recognized text not in this list counts as Bad.
				if (comando.equals("I do not run every morning")
						|| comando.equals("i do not run every morning")
						|| comando.equals("I did not run every morning")
						|| comando.equals("I do not ron every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 4) {
				if (comando.equals("I don't run every morning")
						|| comando.equals("i don't run every morning")
						|| comando.equals("I dont ron every morning")
						|| comando.equals("i dont ron every morning")
						|| comando.equals("I dont run every morning")
						|| comando.equals("i dont run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 5) {
				if (comando.equals("She does not run every morning")
						|| comando.equals("she does not run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 6) {
				if (comando.equals("She doesn't run every morning")
						|| comando.equals("she doesn't run every morning")
						|| comando.equals("she doesent run every morning")
						|| comando.equals("she dosent run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 7) {
				if (comando.equals("do you run every morning")
						|| comando.equals("Do you run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 8) {
				if (comando.equals("yes I run every morning")
						|| comando.equals("Yes I run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 9) {
				if (comando.equals("no I don't run every morning")
						|| comando.equals("No I don't run every morning")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 10) {
				if (comando.equals("doesn't she play basketball all day")
						|| comando.equals("dosent she play basketball all day")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 11) {
				if (comando.equals("yes she plays basketball all day")
						|| comando.equals("Yes she plays basketball all day")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

			if (requestCode == 12) {
				if (comando.equals("no she doesn't play basketball all day")
						|| comando
								.equals("no shit doesn't play basketball all day")
						|| comando
								.equals("no she dosent play basketball all day")) {
					Speech("Congratulations", (float) 0.8);
				} else {
					Speech("Bad", (float) 0.8);
				}
			}

		}

		// The superclass call runs after the checks, whatever the result code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Looks up the WebView by id, loads the asset URL and sets UTF-8 as the default text encoding
	 * and a transparent background, so the layout behind the page shows through.
	 */
	private void customWeb(int viewId, String url) {

		WebView webView = (WebView) findViewById(viewId);
		webView.loadUrl(url);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setBackgroundColor(Color.TRANSPARENT);

	}

	/**
	 * Created in onCreate, used by onInit, speak and Speech, and stopped and shut down in
	 * onDestroy.
	 */
	private TextToSpeech tts;

	/**
	 * A toast is shown only when setLanguage answers LANG_MISSING_DATA or LANG_NOT_SUPPORTED. All
	 * other results pass silently.
	 */
	@Override
	public void onInit(int status) {
		int lang = tts.setLanguage(new Locale("en", "US"));

		// The non-short-circuit | evaluates both comparisons; with boolean operands the result
		// equals that of ||.
		boolean Danger = ((lang == TextToSpeech.LANG_MISSING_DATA) | (lang == TextToSpeech.LANG_NOT_SUPPORTED));
		if (Danger) {
			Toast.makeText(this,
					"ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED",
					Toast.LENGTH_SHORT).show();

		}

	}

	/**
	 * QUEUE_FLUSH drops any sentence still playing or queued, so a new button press cuts off the
	 * previous one. Speech resets the rate to 1 right after this method returns, while the pitch
	 * set here stays.
	 */
	private void speak(String text) {
		tts.setLanguage(new Locale("en", "US"));
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		tts.setSpeechRate(0);
		tts.setPitch(0);
	}

	@Override
	protected void onDestroy() {
		// stop halts any sentence in progress before shutdown frees the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}

		sonido.release();
		super.onDestroy();
	}

	private void Speech(String mensaje, float vel) {

		tts.setSpeechRate(vel);
		tts.setLanguage(new Locale("en", "US"));
		speak(mensaje);
		tts.setSpeechRate(1);

		if (mensaje.equals("Bad")) {
			Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)",
					Toast.LENGTH_SHORT).show();
		}
		if (mensaje.equals("Congratulations")) {
			Toast.makeText(getBaseContext(),
					"Congratulations (Felicitaciones)", Toast.LENGTH_SHORT)
					.show();
		}

	}

	// --------------------------------------------- METODO PARA ABRIR EL
	// RECONOCEDOR DE VOZ DE GOOGLE
	private void startVoiceRecognitionActivity() {
		// Asks the system speech recognizer for US English, and the answer comes back to
		// onActivityResult with the current REQUEST_CODE. If no installed activity handles the
		// intent, the catch shows a dialog whose button opens a store page for a recognizer app.
		Intent reconocer = new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		try {
			startActivityForResult(reconocer, REQUEST_CODE);
		}

		catch (ActivityNotFoundException e) {

			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Reconocimiento de voz");
			alertDialog
					.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
			alertDialog.setButton("Descargar",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
							Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
							PaginaApp.setData(Uri.parse(url));
							startActivity(PaginaApp);

						}
					});

			alertDialog.setIcon(R.drawable.ic_launcher);
			alertDialog.show();

		}

	}

	/**
	 * Loads the animation resource fresh on each call and plays it on the view with the given id;
	 * starting it replaces any animation already running on that view.
	 */
	private void startAnim(int boton, int animacion) {
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(),
				animacion);
		View animRView = findViewById(boton);
		animRView.startAnimation(anim);
	}

}
