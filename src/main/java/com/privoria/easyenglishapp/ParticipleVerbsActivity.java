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

/**
 * Lesson screen for present participles: HTML panels, typed answers, listen buttons spoken by
 * text-to-speech, and speak buttons checked by speech recognition. It registers itself as the
 * engine's init listener.
 */
public class ParticipleVerbsActivity extends Activity implements TextToSpeech.OnInitListener{
	
	// Variables para reconocer
	private int REQUEST_CODE = 0;
	// Variables para el sonido
	MediaPlayer sonido;
	/**
	 * 0 means music off and 1 means the looping piano is on. clickBtMute toggles it, and onResume
	 * rebuilds the player from it.
	 */
	public int mute = 0;
	// Variables para el text to speech
	private TextToSpeech tts;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_participle_verbs);
		// Aviso de espera
		Context context = getApplicationContext();
		CharSequence text = "Espera unos segundos mientras carga la ventana";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(context, text, duration);
		// The hint is placed 100 pixels below the top edge, so it shows while the web views load.
		toast.setGravity(Gravity.TOP, 0,100);
		toast.show();
		// Anuncio inferior
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		//Text to Speak
		tts = new TextToSpeech(this, this);
		// Integración de imagenes con html
		customWeb(R.id.webViewExpli, "file:///android_asset/parti_verbs/expl.html");
		customWeb(R.id.webViewR1, "file:///android_asset/parti_verbs/r1.html");
		customWeb(R.id.webViewWork, "file:///android_asset/parti_verbs/work.html");
		customWeb(R.id.webViewWorking, "file:///android_asset/parti_verbs/working.html");
		customWeb(R.id.webViewR2, "file:///android_asset/parti_verbs/r2.html");
		customWeb(R.id.webViewDance, "file:///android_asset/parti_verbs/dance.html");
		customWeb(R.id.webViewDancing, "file:///android_asset/parti_verbs/dancing.html");
		customWeb(R.id.webViewR3, "file:///android_asset/parti_verbs/r3.html");
		customWeb(R.id.webViewDie, "file:///android_asset/parti_verbs/die.html");
		customWeb(R.id.webViewDying, "file:///android_asset/parti_verbs/dying.html");
		customWeb(R.id.webViewR4, "file:///android_asset/parti_verbs/r4.html");
		customWeb(R.id.webViewRun, "file:///android_asset/parti_verbs/run.html");
		customWeb(R.id.webViewRunning, "file:///android_asset/parti_verbs/running.html");
		customWeb(R.id.webViewEjer, "file:///android_asset/parti_verbs/ejer.html");
	}
	
	public void clickBtBack(View v) {
		finish();
	}
	
	public void VideoTema(View v) {
		String url = "https://www.youtube.com/watch?v=TKkRfLr0bx8";
		Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
		PaginaApp.setData(Uri.parse(url));
		startActivity(PaginaApp);
	}
	
	public void click(View v) {
		EditText Copy = (EditText)findViewById(R.id.swim);
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	    // The window token of the swim field is used to close the soft keyboard for the whole
	    // window.
	    imm.hideSoftInputFromWindow(Copy.getWindowToken(), 0);
	}
	
	public void clickBtMute(View v) {
		if(mute == 0) {
			sonido.release();
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			// Music starts at volume 0.2. onResume restarts it at 0.3.
			sonido.setVolume(0.2f, 0.2f);
			ImageButton imageButton = (ImageButton)findViewById(R.id.botonMute);
			imageButton.setBackgroundResource(R.drawable.bt_mute);
			mute = 1;
		} else {
			sonido.stop();
			ImageButton imageButton = (ImageButton)findViewById(R.id.botonMute);
			imageButton.setBackgroundResource(R.drawable.bt_nmute);
			mute = 0;
		}
	}
	
	// Para verificar conexión a internet
	public static boolean verificaConexion(Context ctx) {
		// Every entry of getAllNetworkInfo is checked, and any one being CONNECTED is enough. An
		// empty array returns false.
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No sólo wifi, también GPRS
		NetworkInfo[] redes = connec.getAllNetworkInfo();
		// Revisa todas las redes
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
		
		// Continuar el sonido a resumen
		if(mute == 1) {
			// A new player is created on every resume because onPause released the previous one,
			// and a released MediaPlayer cannot start again.
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			sonido.setVolume(0.3f, 0.3f);
		}
		
		if(mute == 0) {
			// With music off, a player is still created and stopped, so sonido is never null when
			// onPause or onDestroy call release().
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.stop();
		}
		
		// Si no hay conexión, no dejar que se carguen las imagenes (publicidad)
		if (!verificaConexion(this)) {
			// The ad view is hidden offline and shown again on a later resume once a connection
			// exists.
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}
		
		// Si hay conexión, dejar que se carguen las imagenes (publicidad)
		if (verificaConexion(this)) {
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}
	
	@Override
	public void onPause() {
		// This relies on onResume having assigned sonido, which both of its branches always do.
		sonido.release();
		super.onPause();
	}
	
	// Funcionalidad de los botones
	
	private void rtaVpast(int idBt, int idText, String min, String may) {
		// Only the exact lowercase or capitalised form counts, so other casing or extra spaces
		// fail. A right answer disables the field so it stays as entered.
		startAnim(idBt, R.anim.anim_alpha);
		EditText Text = (EditText) findViewById(idText);
		String rta = Text.getText().toString();
		if (rta.equals(min) || rta.equals(may)) {
			Text.setEnabled(false);
			Speech("Congratulations", 0.8f);
		} else {
			Speech("Bad", 0.8f);
		}
	}
	
	public void clickBtDance(View v){
		rtaVpast(R.id.danceRta, R.id.dance, "dancing", "Dancing");
	}
	
	public void clickBtLie(View v){
		rtaVpast(R.id.lieRta, R.id.lie, "lying", "Lying");
	}
	
	public void clickBtAccept(View v){
		rtaVpast(R.id.acceptRta, R.id.accept, "accepting", "Accepting");
	}
	
	public void clickBtTie(View v){
		rtaVpast(R.id.tieRta, R.id.tie, "tying", "Tying");
	}
	
	public void clickBtVie(View v){
		rtaVpast(R.id.vieRta, R.id.vie, "vying", "Vying");
	}
	
	public void clickBtSwim(View v){
		rtaVpast(R.id.swimRta, R.id.swim, "swimming", "Swimming");
	}
	
	public void clickBtWrite(View v){
		rtaVpast(R.id.writeRta, R.id.write, "writing", "Writing");
	}
	
	public void clickBtWin(View v){
		rtaVpast(R.id.winRta, R.id.win, "winning", "Winning");
	}
	
	public void clickBtCall(View v){
		rtaVpast(R.id.callRta, R.id.call, "calling", "Calling");
	}
	
	// Presente participio
	
	public void clickBtListenWork(View v) {
		startAnim(R.id.botonListenWork, R.anim.anim_rotate);
		Speech("To work", 0.5f);
	}
	
	public void clickBtSpeakWork(View v) {
		startAnim(R.id.botonSpeakWork, R.anim.anim_scale);
		// Definir Speak como para work
		REQUEST_CODE = 1;
		// REQUEST_CODE must be set before launching, because it is passed as the request code.
		// onActivityResult maps 1–8 to work, working, expose, exposing, die, dying, run, running.
		// The Dance buttons say and check the expose phrases.
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenWorking(View v) {
		startAnim(R.id.botonListenWorking, R.anim.anim_rotate);
		Speech("Working", 0.5f);
	}
	
	public void clickBtSpeakWorking(View v) {
		startAnim(R.id.botonSpeakWorking, R.anim.anim_scale);
		REQUEST_CODE = 2;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenDance(View v) {
		startAnim(R.id.botonListenDance, R.anim.anim_rotate);
		Speech("To expose", 0.5f);
	}
	
	public void clickBtSpeakDance(View v) {
		startAnim(R.id.botonSpeakDance, R.anim.anim_scale);
		REQUEST_CODE = 3;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenDancing(View v) {
		startAnim(R.id.botonListenDancing, R.anim.anim_rotate);
		Speech("Exposing", 0.5f);
	}
	
	public void clickBtSpeakDancing(View v) {
		startAnim(R.id.botonSpeakDancing, R.anim.anim_scale);
		REQUEST_CODE = 4;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenDie(View v) {
		startAnim(R.id.botonListenDie, R.anim.anim_rotate);
		Speech("To die", 0.5f);
	}
	
	public void clickBtSpeakDie(View v) {
		startAnim(R.id.botonSpeakDie, R.anim.anim_scale);
		REQUEST_CODE = 5;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenDying(View v) {
		startAnim(R.id.botonListenDying, R.anim.anim_rotate);
		Speech("Dying", 0.5f);
	}
	
	public void clickBtSpeakDying(View v) {
		startAnim(R.id.botonSpeakDying, R.anim.anim_scale);
		REQUEST_CODE = 6;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenRun(View v) {
		startAnim(R.id.botonListenRun, R.anim.anim_rotate);
		Speech("To run", 0.5f);
	}
	
	public void clickBtSpeakRun(View v) {
		startAnim(R.id.botonSpeakRun, R.anim.anim_scale);
		REQUEST_CODE = 7;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenRunning(View v) {
		startAnim(R.id.botonListenRunning, R.anim.anim_rotate);
		Speech("Running", 0.5f);
	}
	
	public void clickBtSpeakRunning(View v) {
		startAnim(R.id.botonSpeakRunning, R.anim.anim_scale);
		REQUEST_CODE = 8;
		startVoiceRecognitionActivity();
	}
	
	
	// Funcionalidad del speak
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Verdadero si devuelve la información (luego significa que ha reconocido la voz)
		if(resultCode == RESULT_OK){
			// Almacenar palabra reconocida en un String
	        String comando = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
	        
	        // Reconocí work si su comando es (to work)
	        if (requestCode == 1) {
				 // Only the first recognition result is compared, and only its two spellings
				 // differing in the first letter's case pass. A cancelled recognition sets no
				 // RESULT_OK, so nothing is spoken.
				 if (comando.equals("To work") || comando.equals("to work")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí working si su comando es (working)
	        if (requestCode == 2) {
				 if (comando.equals("Working") || comando.equals("working")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí dance si su comando es (to expose)
	        if (requestCode == 3) {
				 if (comando.equals("To expose") || comando.equals("to expose")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí dancing si su comando es (exposing)
	        if (requestCode == 4) {
				 if (comando.equals("Exposing") || comando.equals("exposing")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí die si su comando es (to die)
	        if (requestCode == 5) {
				 if (comando.equals("To die") || comando.equals("to die")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí dying si su comando es (dying)
	        if (requestCode == 6) {
				 if (comando.equals("Dying") || comando.equals("dying")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí run si su comando es (to run)
	        if (requestCode == 7) {
				 if (comando.equals("To run") || comando.equals("to run")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	        // Reconocí running si su comando es (running)
	        if (requestCode == 8) {
				 if (comando.equals("Running") || comando.equals("running")) {
					 Speech("Congratulations", 0.8f);
				 } else {
					 Speech("Bad", 0.8f);
				 }
			}
	        
	    }
	 
	    // The superclass call runs for every result, including cancelled ones.
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	// Para crear una vista web para cada imagen.html
	
	private void customWeb(int view, String route){
		WebView webView = (WebView) findViewById(view);
		webView.loadUrl(route);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// The page background is transparent, so the layout shows through.
		webView.setBackgroundColor(Color.TRANSPARENT);
	}
	
	// Funcionalidad del Text To Speech
	
	@Override
	public void onInit(int status) {
		int lang = tts.setLanguage(new Locale("en", "US"));
		boolean missingData = lang == TextToSpeech.LANG_MISSING_DATA;
		boolean notSupported = lang == TextToSpeech.LANG_NOT_SUPPORTED;
		// A toast appears only for the two language-error codes. Any other result, including
		// success, gives no message.
		if (missingData|notSupported) {
			Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void speak(String str) {
		tts.setLanguage(new Locale("en","US"));
		// QUEUE_FLUSH drops whatever is still being spoken, so repeated taps do not pile up. The
		// rate and pitch set after this call apply only to later utterances.
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		tts.setSpeechRate(0.0f);
		tts.setPitch(0.0f);
	}
	
	@Override
	protected void onDestroy() {
		/*
		 * Liberar los recursos del Text-To-Speech
		 */
		if(tts != null){
			tts.stop();
			tts.shutdown();
		}
		sonido.release();
		super.onDestroy();
	}
	
	private void Speech(String mensaje, float vel) {
		// This rate, 0.5 for listen buttons and 0.8 for feedback, is what the current utterance
		// uses. It is put back to 1 afterwards. Toasts appear only for the exact words "Bad" and
		// "Congratulations".
		tts.setSpeechRate(vel);
		tts.setLanguage(new Locale("en","US"));
		speak(mensaje);
		tts.setSpeechRate(1f);
		if (mensaje.equals("Bad")) {
			Toast.makeText(getBaseContext(),
					"Bad (Mal, Intentalo de nuevo)",
					Toast.LENGTH_SHORT).show();
		}
		if (mensaje.equals("Congratulations")) {
			Toast.makeText(getBaseContext(),
					"Congratulations (Felicitaciones)",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	private void startVoiceRecognitionActivity() {
		// Proporciona una forma sencilla de lanzar la actividad de reconocimiento de voz
		Intent reconocer= new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		// Para escuchar inglés
		reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		try {
			// If no app handles speech recognition, the user gets a dialog whose button opens the
			// search app's store page.
			startActivityForResult(reconocer, REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			final AlertDialog alertDialog= new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Reconocimiento de voz");
			alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, " +
					"descarga google (google search)");
			alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() {

				@Override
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
	
	
	// Animación de botones
	
	private void startAnim(int boton, int animacion) {
		// The button found by id runs the animation loaded from the resource. The same helper
		// serves rotate, scale and alpha feedback.
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(), animacion);
		final View animRView = findViewById(boton);
		animRView.startAnimation(anim);
	}
	
}
