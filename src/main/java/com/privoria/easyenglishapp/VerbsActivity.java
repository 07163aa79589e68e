/*
 * Verb lesson screen that loads two bundled HTML pages into WebViews, shows an ad banner and
 * drills eight verbs. Each Listen button speaks its verb through TextToSpeech at half speed. Each
 * Speak button stores a code from 1 to 8 in REQUEST_CODE and launches the speech recognizer.
 * onActivityResult compares the recognizer's top match with that code's verb and answers through
 * Speech with a spoken word and a toast. The mute field is shared: clickBtMute toggles it, and
 * onResume reads it to decide whether the looping piano plays, while onPause releases the player
 * onResume created.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class VerbsActivity extends Activity implements TextToSpeech.OnInitListener {
	
	private TextToSpeech tts;
	/**
	 * Selects the verb the next recognizer launch tests, in button order: 1 ask, 2 play, 3 talk, 4
	 * study, 5 run, 6 understand, 7 sleep, 8 go. It comes back as requestCode in onActivityResult.
	 */
	private int REQUEST_CODE = 0;
	/**
	 * Background player that is replaced rather than reused: onResume and clickBtMute create new
	 * ones, while onPause and clickBtMute release them.
	 */
	MediaPlayer sonido;
	/**
	 * 1 means the piano music is on and 0 means it is off, as clickBtMute and onResume use it.
	 */
	public int mute = 0;
	private static final String TEST_DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verbs);
		
	    //Total duración del toast
    	Context context = getApplicationContext();
        // The toast is placed at the top of the screen, shifted 100 pixels down by setGravity.
        CharSequence text = "Espera unos segundos mientras carga la ventana";
        int duration = Toast.LENGTH_LONG;

        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.TOP,0,100);
        toast.show();
				
		// anuncios
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(TEST_DEVICE_ID).build();
		adView.loadAd(adRequest);
		
		// Both pages are read from the app's assets, so the lesson text loads without a network.
		customWeb(R.id.webViewVerb,"file:///android_asset/verbs/expl.html");   
				
		customWeb(R.id.webViewInfi,"file:///android_asset/verbs/infi.html"); 
				    
		// iniciamos el tts
		tts = new TextToSpeech(this, this);   
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only RESULT_OK results are judged, so a cancelled recognition gives no feedback. get(0)
    	// takes the recognizer's first, most likely match.
    	if ( resultCode == RESULT_OK) {
    		ArrayList<String> mResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
    		String comando = mResult.get(0);

    	// Only two capitalizations of each verb pass. For requestCode 1, "to ask" leads to
    	// Speech("Congratulations", 0.8F), while "TO ASK" or "ask" leads to Speech("Bad", 0.8F).
    	if(requestCode == 1) {
			if (comando.equals("To ask") || comando.equals("to ask")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
		
	    if(requestCode == 2) {
			if (comando.equals("To play") || comando.equals("to play")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	    
	    if(requestCode == 3) {
			if (comando.equals("To talk") || comando.equals("to talk")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	    
	    if(requestCode == 4) {
			if (comando.equals("To study") || comando.equals("to study")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	    
	    if(requestCode == 5) {
			if (comando.equals("To run") || comando.equals("to run")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	    
	    if(requestCode == 6) {
			if (comando.equals("To understand") || comando.equals("to understand")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	    
	    if(requestCode == 7) {
			if (comando.equals("To sleep") || comando.equals("to sleep")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	    
	    if(requestCode == 8) {
			if (comando.equals("To go") || comando.equals("to go")) {
				Speech("Congratulations",0.8F);
			    } else {
					Speech("Bad",0.8F);
				}
	      }
	}
		
	    // The superclass is called for every result, including cancelled ones.
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	//video youtube
	public void VideoTema(View v) {
    	// Opens the topic video through ACTION_VIEW in whatever app handles the address.
    	String url = "https://video.example/watch?v=topic-verbs";
	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
	    PaginaApp.setData(Uri.parse(url));
		startActivity(PaginaApp);
	}	
	

	/**
	 * Finds the WebView by id, loads url into it, sets UTF-8 as the default text encoding and
	 * makes its background transparent.
	 */
	private void customWeb(int id, String url) {
		WebView webView = (WebView) findViewById(id);
		webView.loadUrl(url);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// A transparent background lets the layout behind the page show through.
		webView.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	public void onInit(int status) {
        // The status argument is not read; US English is requested each time and a toast reports
        // missing or unsupported voice data. The single | evaluates both comparisons, which gives
        // the same result as || here.
        int lang = tts.setLanguage(new Locale("en", "US"));
        if (lang == TextToSpeech.LANG_MISSING_DATA | lang == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
        }	
	}
	
	/**
	 * QUEUE_FLUSH drops anything still queued, so a new tap cuts off the phrase currently being
	 * spoken.
	 */
	private void speak(String str)  {
		tts.setLanguage(new Locale("en", "US"));  
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null); 
    	tts.setSpeechRate(0.0f); 
	 	tts.setPitch(0.0f); 
	}
	
	@Override
    protected void onDestroy() {
		// The null check covers the case where tts was never created.
		if (tts != null) {
			tts.stop();
	        tts.shutdown();  
	    }
		sonido.release();
	    super.onDestroy();
	}
	
	/**
	 * Sets rate vel before speaking and 1.0 afterward. The exact strings "Bad" and
	 * "Congratulations" also show a toast with the Spanish translation. Listen buttons pass verbs
	 * at 0.5 and get no toast, while feedback uses 0.8.
	 */
	private void Speech(String mensaje,float vel) {
		tts.setSpeechRate(vel); // establecer velocidad
    	tts.setLanguage(new Locale("en", "US"));  
    	speak(mensaje);	
    	tts.setSpeechRate(1.0f); // establecer velocidad
    	if (mensaje.equals("Bad")) {
    		Toast.makeText(this.getBaseContext(),
			 	    "Bad (Mal, Intentalo de nuevo)",
			 	    Toast.LENGTH_SHORT).show();
		}
    	
    	if (mensaje.equals("Congratulations")) {
    		Toast.makeText(this.getBaseContext(),
			 	    "Congratulations (Felicitaciones)",
			 	    Toast.LENGTH_SHORT).show();
		}
	}
    
	private void startVoiceRecognitionActivity() {
    	// Asks for US English recognition. The result returns to onActivityResult with whatever
    	// REQUEST_CODE holds at launch.
    	Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    	reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
    			"en-US");
    	try  
    	{
    		startActivityForResult(reconocer, REQUEST_CODE);
    	}
    	catch (ActivityNotFoundException ex)  
    	{ // Mostrar alerta si no tiene el APK de Google
    		// Reached when no installed activity handles ACTION_RECOGNIZE_SPEECH. The dialog's
    		// button opens the Play Store page of Google's search app.
    		AlertDialog alertDialog = new AlertDialog.Builder(this).create();  
    		alertDialog.setTitle("Reconocimiento de voz");  
    		alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz"
    				+ ", descarga google (google search)");   	     
    		alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() {  
    			public void onClick(DialogInterface dialog, int which) {
        		String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
        		Intent PaginaApp = new Intent (Intent.ACTION_VIEW);
        		PaginaApp.setData(Uri.parse(url));
        		startActivity(PaginaApp);
        		}
        	});
        	alertDialog.setIcon(R.drawable.ic_launcher);  
        	alertDialog.show();   	
    	}
	}
	
	// boton mute
	public void clickBtMute(View v) {
			// When the music is off, the player onResume created is released and a new looping
			// piano starts at volume 0.2, the icon becomes bt_mute and mute becomes 1. Otherwise
			// the player is stopped but kept, so onPause can still release it, and mute returns to
			// 0.
			if(mute == 0) {   	
			sonido.release();
			sonido = MediaPlayer.create(this,R.raw.piano);  
			sonido.start(); 
			sonido.setLooping(true);
			sonido.setVolume(0.2f, 0.2f);   						    
			ImageButton botonMute = (ImageButton)findViewById(R.id.botonMute);   
			botonMute.setBackgroundResource(R.drawable.bt_mute);
			mute = 1;
			}
			else {
				sonido.stop();	   			
				ImageButton botonMute = (ImageButton)findViewById(R.id.botonMute);   
				botonMute.setBackgroundResource(R.drawable.bt_nmute);
			mute = 0;
			}
		}
		
	/**
	 * Returns true if any entry from getAllNetworkInfo is CONNECTED, and false for an empty array.
	 */
	public static boolean verificaConexion(Context ctx) {
		// The loop does not stop at the first connected network, but the result is the same either
		// way.
		boolean bConectado = false;
		ConnectivityManager connec = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No sólo wifi, también GPRS
		NetworkInfo[] redes = connec.getAllNetworkInfo();
		// Revisa todas las redes disponibles
		for (int i = 0; i < redes.length; i++) {
			// ¿Tenemos conexión? ponemos a true
			if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
				bConectado = true;
			}
		}
		return bConectado;
	}
		
	/**
	 * A new player is created on each resume. onPause releases the old one, and the mute state
	 * decides whether music restarts. The volume here is 0.3, while clickBtMute uses 0.2.
	 */
	public void onResume() {
	    	if(mute == 1) {
		    	sonido = MediaPlayer.create(this,R.raw.piano);
		    	sonido.start(); 
		    	sonido.setLooping(true);
				sonido.setVolume(0.3f, 0.3f);
	    	}
	    		
	    	// A player is still created when the music is off, so onPause and clickBtMute always
	    	// have one to release. Stopping a freshly prepared player is a valid state change.
	    	if(mute == 0) {
	    		sonido = MediaPlayer.create(this,R.raw.piano);	
	    		sonido.stop();
	    	}
	    		
	    	// The banner is hidden while offline and shown when online, and this is checked again
	    	// on every resume.
	    	if (verificaConexion(this) == false) {
				AdView adView = (AdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}

			if (verificaConexion(this) == true) {
				AdView adView = (AdView) findViewById(R.id.adView);
				adView.setVisibility(View.VISIBLE);
			}
				
	    	super.onResume();	
   }
	
   public void onPause() {
	    	// Pairs with the player onResume creates, so each pause and resume cycle leaves at
	    	// most one live player.
	    	sonido.release();
	    	super.onPause();
   }	
   
   // Activity boton back
   public void clickBtBack(View v) {
		this.finish();
	}
   
   public void clickBtListenAsk(View v) {
       	startAnim(R.id.botonListenAsk,R.anim.anim_rotate);
       	// Listen buttons play a rotation and speak the verb at rate 0.5.
       	Speech("To ask", 0.50f);
   }
       
   public void clickBtSpeakAsk(View v) {
	    startAnim(R.id.botonSpeakAsk,R.anim.anim_scale);
        // Must be set before launching, because startVoiceRecognitionActivity sends the current
        // value as the request code.
        REQUEST_CODE = 1;
		startVoiceRecognitionActivity();
   }
     
   public void clickBtListenPlay(View v) {
       	startAnim(R.id.botonListenPlay,R.anim.anim_rotate);
       	Speech("To play", 0.50f);
   }
       
   public void clickBtSpeakPlay(View v) {
	    startAnim(R.id.botonSpeakPlay,R.anim.anim_scale);
        REQUEST_CODE = 2;
		startVoiceRecognitionActivity();
   }
   
   public void clickBtListenTalk(View v) {
     	startAnim(R.id.botonListenTalk,R.anim.anim_rotate);
     	Speech("To talk", 0.50f);
   }
   
   public void clickBtSpeakTalk(View v) {
	   startAnim(R.id.botonSpeakTalk,R.anim.anim_scale);
	   REQUEST_CODE = 3;
	   startVoiceRecognitionActivity();
   }
   
   public void clickBtListenStudy(View v) {
     	startAnim(R.id.botonListenStudy,R.anim.anim_rotate);
     	Speech("To study", 0.50f);
   }

   public void clickBtSpeakStudy(View v) {
	   startAnim(R.id.botonSpeakStudy,R.anim.anim_scale);
	   REQUEST_CODE = 4;
	   startVoiceRecognitionActivity();
} 

   public void clickBtListenRun(View v) {
     	startAnim(R.id.botonListenRun,R.anim.anim_rotate);
     	Speech("To run", 0.50f);
   }
   
   public void clickBtSpeakRun(View v) {
	   startAnim(R.id.botonSpeakRun,R.anim.anim_scale);
	   REQUEST_CODE = 5;
	   startVoiceRecognitionActivity();   
  }
   
  public void clickBtListenUnd(View v) {
     	startAnim(R.id.botonListenUnd,R.anim.anim_rotate);
     	Speech("To understand", 0.50f);
   }
   
  public void clickBtSpeakUnd(View v) {
	  startAnim(R.id.botonSpeakUnd,R.anim.anim_scale);
	  REQUEST_CODE = 6;
	  startVoiceRecognitionActivity();
} 
  
  public void clickBtListenSleep(View v) {
     	startAnim(R.id.botonListenSleep,R.anim.anim_rotate);
     	Speech("To sleep", 0.50f);
   }
  
  public void clickBtSpeakSleep(View v) {
	  startAnim(R.id.botonSpeakSleep,R.anim.anim_scale);
	  REQUEST_CODE = 7;
	  startVoiceRecognitionActivity();
  }
  
  public void clickBtListenGo(View v) {
    	startAnim(R.id.botonListenGo,R.anim.anim_rotate);
    	Speech("To go", 0.50f);
  }
  
  public void clickBtSpeakGo(View v) {
	  startAnim(R.id.botonSpeakGo,R.anim.anim_scale);
	  REQUEST_CODE = 8;
	  startVoiceRecognitionActivity();
  } 
 
	/**
	 * Same helper as in the social screen: it loads the animation resource and plays it on the
	 * view with that id.
	 */
	private void startAnim(int boton,int animacion) {
		Animation anim = AnimationUtils.loadAnimation(
    			getBaseContext(), animacion);
    			View animRView = findViewById(boton);
    			animRView.startAnimation(anim);
	}
}
