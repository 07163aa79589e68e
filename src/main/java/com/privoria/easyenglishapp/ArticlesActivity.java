/*
 * Runs one lesson screen on English articles. onCreate loads seventeen bundled HTML pages into
 * WebViews, asks for a banner ad and starts a TextToSpeech engine, whose onInit callback later
 * sets US English. Listen buttons read a phrase aloud through Speech. Speak buttons store a number
 * in REQUEST_CODE and open the system speech recognizer, and onActivityResult uses that number to
 * pick the expected phrase and speaks a verdict. Radio-button pairs act as two-choice quizzes, and
 * a looping piano track is switched by clickBtMute, released in onPause and rebuilt in onResume
 * from the mute flag.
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
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class ArticlesActivity extends Activity implements TextToSpeech.OnInitListener{

	// Declaración de variables
	private int REQUEST_CODE = 0;
	/**
	 * Looping background player. onResume creates it and onPause releases it, so it is non-null
	 * whenever a click handler runs.
	 */
	MediaPlayer sonido;
	/**
	 * Shared by every spoken line. It can be used only after onInit has run; a call to speak
	 * before then may produce no sound.
	 */
	private TextToSpeech tts;
	/**
	 * Music flag: 0 means off and 1 means on. It starts at 0, and onResume reads it to decide
	 * whether to play again.
	 */
	int mute = 0;

	/**
	 * The Toast only asks the user to wait. All the heavy work that follows, the ad load and the
	 * WebView loads, runs on this thread during creation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_articles);

		Context context = getApplicationContext();
		CharSequence text = "Espera unos segundos mientras carga la ventana";
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();

		// Creamos la solicitud de publicidad de adMob
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// A fresh request is built for each creation. onResume later hides or shows this same
		// AdView depending on connectivity.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Cargar archivos html

		customWeb(R.id.webViewExp, "file:///android_asset/articles/articulos_exp.html");
		// Each call needs a WebView with that id in activity_articles. Otherwise customWeb would
		// dereference null.
		customWeb(R.id.webViewExDet, "file:///android_asset/articles/art_ejem.html");
		customWeb(R.id.webViewCar, "file:///android_asset/articles/the_eyes.html");
		customWeb(R.id.webViewHou, "file:///android_asset/articles/the_house.html");
		customWeb(R.id.webViewSing, "file:///android_asset/articles/the_apple.html");
		customWeb(R.id.webViewClou, "file:///android_asset/articles/the_clouds.html");
		customWeb(R.id.webViewUnd, "file:///android_asset/articles/articulos_indeter.html");
		customWeb(R.id.webViewWindow, "file:///android_asset/articles/a_window.html");
		customWeb(R.id.webViewElephant, "file:///android_asset/articles/an_elephant.html");
		customWeb(R.id.webViewHappy, "file:///android_asset/articles/a_happy.html");
		customWeb(R.id.webViewHonest, "file:///android_asset/articles/an_honest.html");
		customWeb(R.id.webViewEjerSin, "file:///android_asset/articles/ejer_a_an.html");
		customWeb(R.id.webViewDolphin, "file:///android_asset/articles/dolphin.html");
		customWeb(R.id.webViewHotel, "file:///android_asset/articles/hotel.html");
		customWeb(R.id.webViewHonor, "file:///android_asset/articles/hour.html");
		customWeb(R.id.webViewApp, "file:///android_asset/articles/app.html");
		customWeb(R.id.webViewHunter, "file:///android_asset/articles/hunter.html");
		

		// Texto a voz
		tts = new TextToSpeech(this, this);

	}
	// Link de Youtube al dar click en el imagen Button
	public void VideoTema(View v) {
		// The link opens in whatever app handles ACTION_VIEW for this URL, and this activity stays
		// on the back stack.
		String url = "https://www.youtube.com/watch?v=ff9soOSVCVA";
		Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
		PaginaApp.setData(Uri.parse(url));
		startActivity(PaginaApp);
	}

	// boton Music
	public void clickBtMute(View v) {
		// Each switch-on releases the old MediaPlayer and creates a new one. The else branch stops
		// the one from the last switch-on.
		if(mute==0){
			// This release does not fail on the first click because onResume has already created a
			// player by the time a click can arrive.
			sonido.release();
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			sonido.setVolume(0.2F, 0.2F);
			ImageButton interruptor=(ImageButton)findViewById(R.id.botonMute);
			interruptor.setBackgroundResource(R.drawable.bt_mute);
			// The next click takes the else branch, which only stops this player. A later
			// switch-on releases it before making a new one.
			mute=1;
		}
		else{
			// The button background and the flag change together, so the icon always matches the
			// flag.
			sonido.stop();
			ImageButton interruptor=(ImageButton)findViewById(R.id.botonMute);
			interruptor.setBackgroundResource(R.drawable.bt_nmute);
			mute=0;
		}
	}

	// Verificando si el teléfono tiene conexión
	public static boolean verificaConexion(Context ctx) {
		// Static, so it is usable from any Context. It reports true when at least one network is
		// CONNECTED, even if all the others are down.
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No sólo wifi, también GPRS
		NetworkInfo[] redes = connec.getAllNetworkInfo();
		// Revisa todas las redes disponibles
		for (int i = 0; i < redes.length; i++) {
			// Verifica las conexiones de red y las que están en estado
			// conectado
			if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
				// The loop does not stop here, and later networks cannot reset the flag. For
				// example, mobile CONNECTED plus wifi DISCONNECTED still gives true.
				bConectado = true;
			}
		}
		// If the device reports no networks, the loop body never runs and the result is false.
		return bConectado;
	}
	/**
	 * onPause releases the player, so this recreates it from mute to resume the music after
	 * returning. It plays at 0.3 here against 0.2 from the button.
	 */
	public void onResume(){
		// The two branches cover only the values 0 and 1, and mute is never set to anything else.
		if (mute == 1) {
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			sonido.setVolume(0.3F, 0.3F);
		}
		// A player is still created when muted, so that onPause and onDestroy always find a player
		// to release.
		if (mute == 0) {
			sonido = MediaPlayer.create(this, R.raw.piano);
			sonido.stop();
		}
		
		// The connectivity check runs twice, but the two results are complementary, so the ad ends
		// up either GONE or VISIBLE.
		if (verificaConexion(this) == false){
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}
		if (verificaConexion(this) == true){
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}
	/**
	 * Releasing here frees the audio resource whenever the screen leaves the foreground. It is why
	 * onResume has to build a new player.
	 */
	public void onPause(){
		sonido.release();
		super.onPause();
	}
	
	private void customWeb(int webView, String archivo){
		// Obtenemos el componente
		WebView vistaWeb = (WebView) findViewById(webView);
		// Llamamos al nombre del archivo
		vistaWeb.loadUrl(archivo);
		// Opcional configuramos el encoding por defecto
		vistaWeb.getSettings().setDefaultTextEncodingName("utf-8");
		// color del fondo
		vistaWeb.setBackgroundColor(Color.TRANSPARENT);
	}
	
	
	// Boton Back
	public void clickBtBack(View v) {
		// Finishing goes through onPause and then onDestroy, which stop the speech engine and free
		// the player.
		finish();
	}
	// entrada Car
	public void clickBtListenCar(View v) {
		// Listen buttons all follow this pattern: a rotate animation on the pressed button, then
		// the phrase read at rate 0.5, half normal speed.
		startAnim(R.id.botonListenCar, R.anim.anim_rotate);
		Speech("The eyes", 0.5F);
	}

	/**
	 * Speak buttons all follow this pattern. Each one writes its own code (1 for The eyes up to 13
	 * for Hunter) before launching the recognizer, because startVoiceRecognitionActivity passes
	 * the current field value as the request code that onActivityResult dispatches on.
	 */
	public void clickBtSpeakCar(View v) {
		startAnim(R.id.botonSpeakCar, R.anim.anim_scale);
		REQUEST_CODE = 1;
		startVoiceRecognitionActivity();
	}

	// entrada Hou
	public void clickBtListenHou(View v) {
		startAnim(R.id.botonListenHou, R.anim.anim_rotate);
		Speech("The house", 0.5F);
	}

	public void clickBtSpeakHou(View v) {
		startAnim(R.id.botonSpeakHou, R.anim.anim_scale);
		REQUEST_CODE = 2;
		startVoiceRecognitionActivity();
	}

	// entrada Sing
	public void clickBtListenSing(View v) {
		startAnim(R.id.botonListenSing, R.anim.anim_rotate);
		Speech("The apple", 0.5F);
	}

	public void clickBtSpeakSing(View v) {
		startAnim(R.id.botonSpeakSing, R.anim.anim_scale);
		REQUEST_CODE = 3;
		startVoiceRecognitionActivity();
	}

	// entrada Clou
	public void clickBtListenClou(View v) {
		startAnim(R.id.botonListenClou, R.anim.anim_rotate);
		Speech("The clouds", 0.5F);
	}

	public void clickBtSpeakClou(View v) {
		startAnim(R.id.botonSpeakClou, R.anim.anim_scale);
		REQUEST_CODE = 4;
		startVoiceRecognitionActivity();
	}
	
	//entrada Window
	public void clickBtListenWindow(View v) {
		startAnim(R.id.botonListenWindow, R.anim.anim_rotate);
		Speech("You break a window", 0.5F);
	}

	public void clickBtSpeakWindow(View v) {
		startAnim(R.id.botonSpeakWindow, R.anim.anim_scale);
		REQUEST_CODE =5;
		startVoiceRecognitionActivity();
	}
	
	//entrada Elephant
	public void clickBtListenElephant(View v) {
		startAnim(R.id.botonListenElephant, R.anim.anim_rotate);
		Speech("He sees an elephant", 0.5F);
	}

	public void clickBtSpeakElephant(View v) {
		startAnim(R.id.botonSpeakElephant, R.anim.anim_scale);
		REQUEST_CODE = 6;
		startVoiceRecognitionActivity();
	}
	//entrada Happy
	public void clickBtListenHappy(View v) {
		startAnim(R.id.botonListenHappy, R.anim.anim_rotate);
		Speech("I have a happy day", 0.5F);
	}

	public void clickBtSpeakHappy(View v) {
		startAnim(R.id.botonSpeakHappy, R.anim.anim_scale);
		REQUEST_CODE =7;
		startVoiceRecognitionActivity();
	}
	//entrada Honest
	public void clickBtListenHonest(View v) {
		startAnim(R.id.botonListenHonest, R.anim.anim_rotate);
		Speech("She is an honest girl", 0.5F);
	}

	public void clickBtSpeakHonest(View v) {
		startAnim(R.id.botonSpeakHonest, R.anim.anim_scale);
		REQUEST_CODE =8;
		startVoiceRecognitionActivity();
	}
	//checkDolphinA
	public void clickCheckDolphinA(View v) {
		// In the dolphin pair, A is the right choice. Selecting it praises the user, unchecks An
		// and clears the red that a wrong pick left on An.
		startAnim(R.id.checkDolphinA, R.anim.anim_scale);
		RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkDolphinAn);

		// The handler reads the state after the click. A click on an already checked button still
		// counts as selected and repeats the feedback.
		boolean seleccionado=((RadioButton)v).isChecked();
		if(seleccionado){
			Speech("Congratulations", 1F);
			dolphinAn.setChecked(false);
			dolphinAn.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	public void clickCheckDolphinAn(View v) {
		startAnim(R.id.checkDolphinAn, R.anim.anim_alpha);
		RadioButton dolphinA=(RadioButton)findViewById(R.id.checkDolphinA);
		RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkDolphinAn);

		// The wrong choice unchecks the right one and paints itself red. The red stays until the
		// right choice is picked.
		boolean seleccionado=((RadioButton)v).isChecked();
		if(seleccionado){
			Speech("Bad", 1F);
			dolphinA.setChecked(false);
			dolphinAn.setBackgroundColor(Color.RED);
			
		}
	}
	// entrada Dolphin
	public void clickBtListenDolphin(View v) {
		startAnim(R.id.botonListenDolphin, R.anim.anim_rotate);
		Speech("Dolphin", 0.5F);
	}

	public void clickBtSpeakDolphin(View v) {
		startAnim(R.id.botonSpeakDolphin, R.anim.anim_scale);
		REQUEST_CODE = 9;
		startVoiceRecognitionActivity();
	}
	//checkHotelA
		public void clickCheckHotelA(View v) {
			// Same quiz logic as the dolphin pair, applied to the hotel buttons, where A is again
			// the right choice.
			startAnim(R.id.checkHotelA, R.anim.anim_scale);
			RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkHotelAn);

			boolean seleccionado=((RadioButton)v).isChecked();
			if(seleccionado){
				Speech("Congratulations", 1F);
				dolphinAn.setChecked(false);
				dolphinAn.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		public void clickCheckHotelAn(View v) {
			startAnim(R.id.checkHotelAn, R.anim.anim_alpha);
			RadioButton dolphinA=(RadioButton)findViewById(R.id.checkHotelA);
			RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkHotelAn);

			boolean seleccionado=((RadioButton)v).isChecked();
			if(seleccionado){
				Speech("Bad", 1F);
				dolphinA.setChecked(false);
				dolphinAn.setBackgroundColor(Color.RED);
				
			}
		}								
		// entrada Hotel
		public void clickBtListenHotel(View v) {
			startAnim(R.id.botonListenHotel, R.anim.anim_rotate);
			Speech("Hotel", 0.5F);
		}

		public void clickBtSpeakHotel(View v) {
			startAnim(R.id.botonSpeakHotel, R.anim.anim_scale);
			REQUEST_CODE = 10;
			startVoiceRecognitionActivity();
		}
//checkHonorAn
		public void clickCheckHonorAn(View v) {
			// In the honor pair the roles are swapped: An is the right choice and A is the wrong
			// one. The local variable names are reused from the dolphin handlers.
			startAnim(R.id.checkHonorAn, R.anim.anim_scale);
			RadioButton dolphinA=(RadioButton)findViewById(R.id.checkHonorA);

			boolean seleccionado=((RadioButton)v).isChecked();
			if(seleccionado){
				Speech("Congratulations", 1F);
				dolphinA.setChecked(false);
				dolphinA.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		public void clickCheckHonorA(View v) {
			startAnim(R.id.checkHonorA, R.anim.anim_alpha);
			RadioButton dolphinA=(RadioButton)findViewById(R.id.checkHonorA);
			RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkHonorAn);

			boolean seleccionado=((RadioButton)v).isChecked();
			if(seleccionado){
				Speech("Bad", 1F);
				dolphinAn.setChecked(false);
				dolphinA.setBackgroundColor(Color.RED);
				
			}
		}									
//botonListenHonor
		public void clickBtListenHonor(View v) {
			startAnim(R.id.botonListenHonor, R.anim.anim_rotate);
			Speech("Hour", 0.5F);
		}

		public void clickBtSpeakHonor(View v) {
			startAnim(R.id.botonSpeakHonor, R.anim.anim_scale);
			REQUEST_CODE = 11;
			startVoiceRecognitionActivity();
		}
//checkAppAn
				public void clickCheckAppAn(View v) {
					// As with honor, An is the right choice here. The wrong handler below paints A
					// red.
					startAnim(R.id.checkAppAn, R.anim.anim_scale);
					RadioButton dolphinA=(RadioButton)findViewById(R.id.checkAppA);

					boolean seleccionado=((RadioButton)v).isChecked();
					if(seleccionado){
						Speech("Congratulations", 1F);
						dolphinA.setChecked(false);
						dolphinA.setBackgroundColor(Color.TRANSPARENT);
					}
				}

				public void clickCheckAppA(View v) {
					startAnim(R.id.checkAppA, R.anim.anim_alpha);
					RadioButton dolphinA=(RadioButton)findViewById(R.id.checkAppA);
					RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkAppAn);

					boolean seleccionado=((RadioButton)v).isChecked();
					if(seleccionado){
						Speech("Bad", 1F);
						dolphinAn.setChecked(false);
						dolphinA.setBackgroundColor(Color.RED);
						
					}
				}									
//botonListenApp
				public void clickBtListenApp(View v) {
					startAnim(R.id.botonListenApp, R.anim.anim_rotate);
					Speech("Application", 0.5F);
				}

					public void clickBtSpeakApp(View v) {
					startAnim(R.id.botonSpeakApp, R.anim.anim_scale);
						REQUEST_CODE = 12;
						startVoiceRecognitionActivity();
					}
//checkHunterA
						public void clickCheckHunterA(View v) {
							// The hunter pair follows the dolphin pattern: A is right and An is
							// wrong.
							startAnim(R.id.checkHunterA, R.anim.anim_scale);
							RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkHunterAn);

							boolean seleccionado=((RadioButton)v).isChecked();
							if(seleccionado){
								Speech("Congratulations", 1F);
								dolphinAn.setChecked(false);
								dolphinAn.setBackgroundColor(Color.TRANSPARENT);
							}
						}

						public void clickCheckHunterAn(View v) {
							startAnim(R.id.checkHunterAn, R.anim.anim_alpha);
							RadioButton dolphinA=(RadioButton)findViewById(R.id.checkHunterA);
							RadioButton dolphinAn=(RadioButton)findViewById(R.id.checkHunterAn);

							boolean seleccionado=((RadioButton)v).isChecked();
							if(seleccionado){
								Speech("Bad", 1F);
								dolphinA.setChecked(false);
								dolphinAn.setBackgroundColor(Color.RED);
								
							}
						}								
//botonListenHunter
						public void clickBtListenHunter(View v) {
							startAnim(R.id.botonListenHunter, R.anim.anim_rotate);
							Speech("Hunter", 0.5F);
						}

						public void clickBtSpeakHunter(View v) {
							startAnim(R.id.botonSpeakHunter, R.anim.anim_scale);
							REQUEST_CODE = 13;
							startVoiceRecognitionActivity();
						}
	
	// Esta función nos permite capturar la información que proveemos de vuelta
	// del reconocedor
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Sigue al procedimiento siempre y cuando la petición de datos realizada
		// sea satisfactoria
		if (resultCode == RESULT_OK) {

			// Lista con lo que se interpreto.
			ArrayList<String> resultados = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Desglosamos la información y la agregamos a comando.
			String comando = resultados.get(0);
			// The blocks share one verdict path. Only the block whose number matches the last
			// Speak button runs, so each result is judged against just one phrase.
			if (requestCode == 1) {
				// Matching is exact and case-sensitive against the listed spellings only. For
				// example, "THE EYES" or "the eyes." would get Bad. "the ice" is accepted as a
				// likely hearing of the phrase.
				if (comando.equals("The eyes") || comando.equals("the eyes") || comando.equals("the ice")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 2) {
				if (comando.equals("The house") || comando.equals("the house")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 3) {
				if (comando.equals("The apple") || comando.equals("the apple") || comando.equals("the Apple")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 4) {
				if (comando.equals("The clouds") || comando.equals("the clouds")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 5) {
				if (comando.equals("You break a window") || comando.equals("you break a window")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 6) {
				if (comando.equals("He sees an elephant") || comando.equals("he sees an elephant")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 7) {
				if (comando.equals("I have a happy day") || comando.equals("i have a happy day")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 8) {
				if (comando.equals("She is an honest girl") || comando.equals("she is an honest girl")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 9) {
				if (comando.equals("Dolphin") || comando.equals("dolphin")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 10) {
				if (comando.equals("Hotel") || comando.equals("hotel")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 11) {
				// "our" is accepted because it is a common recognizer hearing of hour.
				if (comando.equals("Hour") || comando.equals("hour") || comando.equals("our")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 12) {
				if (comando.equals("Application") || comando.equals("application")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}
			if (requestCode == 13) {
				if (comando.equals("Hunter") || comando.equals("hunter")) {
					Speech("Congratulations", 0.8F);
				} else{
					Speech("Bad", 0.8F);
				}
			}  
		}
		// A cancelled or failed recognition, with resultCode not RESULT_OK, skips all verdicts.
		// Only this super call runs.
		super.onActivityResult(requestCode, resultCode, data);
	}

	// implementa TextToSpeech
	@Override
	public void onInit(int status) {
		// The status argument is not checked. The return value of setLanguage decides whether the
		// warning is shown.
		int lang = tts.setLanguage(new Locale("en", "US"));

		// setLanguage answers LANG_NOT_SUPPORTED when the engine failed to start, so a is also true
		// then.
		boolean a = lang == TextToSpeech.LANG_NOT_SUPPORTED; // LANG_NOT_SUPPORTED
		boolean b = lang == TextToSpeech.LANG_MISSING_DATA; // LANG_MISSING_DATA
		// The single bar evaluates both flags. Either missing data or an unsupported language
		// shows the same message.
		if (a | b) {
			Toast.makeText(this,
					"ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED",
					Toast.LENGTH_SHORT).show();
		}

	}

	// Metodo para utilizar texto a voz

	private void speak(String str) {
		// QUEUE_FLUSH drops anything still being spoken, so a quick second tap cuts off the first
		// phrase.
		tts.setLanguage(new Locale("en", "US"));
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		// These settings come after speak, so they apply to later calls. Speech then resets the
		// rate to 1, while the pitch stays at this value for following utterances.
		tts.setSpeechRate((float) 0);
		tts.setPitch((float) 0);
	}

	// Destruir Texto a voz
	@Override
	protected void onDestroy() {
		// Para la síntesis text-to-speech
		if ( tts != null) {
			// The null check covers a destroy that happens before onCreate reached the
			// TextToSpeech constructor.
			tts.stop();
			tts.shutdown();
		}
		sonido.release();
		super.onDestroy();
	}


	/**
	 * The vel argument is set before speak, so it controls this utterance. For example, Listen
	 * uses 0.5, quiz clicks use 1 and recognizer verdicts use 0.8.
	 */
	private void Speech(String mensaje, float vel) {
		tts.setSpeechRate(vel);
		tts.setLanguage(new Locale("en", "US"));
		speak(mensaje);
		tts.setSpeechRate((float) 1);
		// Only the two exact verdict words get a Spanish translation toast. Practice phrases such
		// as Hotel are spoken with no toast.
		if (mensaje.equals("Bad")) {
		Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)",
		Toast.LENGTH_SHORT).show();
		}
		if (mensaje.equals("Congratulations")) {
		Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)",
		Toast.LENGTH_SHORT).show();
		}
		}
	
	private void startVoiceRecognitionActivity() {

		// This uses the recognizer's own dialog. Its results come back in onActivityResult under
		// the code set by the calling Speak button.
		Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		// Hablamos de que el idioma sea el ingles en Estados Unidos
		reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		// Es Layercito que se inicia para poder reconocer la voz (Aparece el cuadro de dialogo).
		try {
			// If no activity can handle speech recognition, the launch throws, and the dialog
			// below is shown instead of a crash.
			startActivityForResult(reconocer, REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			// Si el dispositivo no tiene reconocimiento de voz, ofrece descargar google search
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Reconocimiento de voz");
			alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz,"
							+ " descarga google (google search)");
			// The dialog has only this positive button. Pressing it opens the Play Store page of
			// the Google search app through an ACTION_VIEW intent; dismissing it does nothing
			// more.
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
	 * Both ids are resource ids. boton must exist in the current layout, because a missing view
	 * would make startAnimation fail on null.
	 */
	private void startAnim(int boton, int animacion) {
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(),
				animacion);
		View animRView = findViewById(boton);
		animRView.startAnimation(anim);
	}
}
