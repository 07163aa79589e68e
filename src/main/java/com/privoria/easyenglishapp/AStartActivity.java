package com.privoria.easyenglishapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * Start screen. While visible it loops background music, speaks short phrases through
 * TextToSpeech, and shows a banner ad plus an interstitial ad that is shown only when leaving for
 * the content screen.
 */
public class AStartActivity extends Activity implements TextToSpeech.OnInitListener{
	
	//onInit
	private TextToSpeech tts;
	MediaPlayer sonido;
	private InterstitialAd interstitial;
	
	
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.activity_astart);  
        
      //Anuncio
    	interstitial = new InterstitialAd(AStartActivity.this);
    	// The one AdRequest built here serves both the banner and the interstitial.
    	interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	AdView mAdView = (AdView) findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
    	interstitial.loadAd(adRequest);
    		

		//TextToSpeech
        tts = new TextToSpeech(this, this);
        
    }
	
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	/**
	 * A new MediaPlayer is created on every resume and released in onPause, so the music restarts
	 * from the beginning each time the screen returns.
	 */
	@Override  
    public void onResume() {
		//Reanudar Audio
		sonido = MediaPlayer.create(this, R.raw.inspiracion);
		sonido.start();
		sonido.setLooping(true);// Set looping
		sonido.setVolume(0.5f,0.5f);

        // The interstitial is requested again on each resume, so it can be ready again after it
        // has been shown.
        AdRequest adRequest = new AdRequest.Builder().build();
        
        // Start loading the ad in the background.
    	interstitial.loadAd(adRequest);
    		
		// Revisando si hay conexión a internet
		if (!verificaConexion(this)) {
			// The banner is hidden with GONE when there is no connection, so it takes no space. It
			// is shown again once a connection exists.
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.setVisibility(View.GONE);
		}
		// Revisando si hay conexión a internet
		if (verificaConexion(this)) {
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
		}
		
		Speech("Welcome to Easy English", (float) 1.0);
		
        super.onResume();
	}
	
 @Override  
    public void onPause() {  
  //Pausar Audio
  sonido.release();
         super.onPause();
    }
 
	/**
	 * Returns true when any entry from getAllNetworkInfo is CONNECTED. An empty array gives false.
	 */
	public static boolean verificaConexion(Context ctx) {
	    boolean bConectado = false;
	    ConnectivityManager connec = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // No sólo wifi, también GPRS
	    NetworkInfo[] redes = connec.getAllNetworkInfo();
	    // este bucle debería no ser tan ñapa
	    for (int i = 0; i < redes.length; i++) {
	        // ¿Tenemos conexión? ponemos a true
	        if (redes[i].getState() ==  NetworkInfo.State.CONNECTED) {
	            bConectado = true;
	        }
	    }
	    return bConectado;
	}

 public void clickBtApp(View button)
 	{
 		// Enlace
 		String url = "https://social.example/page"; Intent PaginaApp = new Intent (Intent.ACTION_VIEW); PaginaApp.setData(Uri.parse(url));
 		startActivity(PaginaApp);
 		// Speech
		Speech("Easy English App", (float) 0.8);
 	}
  public void clickBtPasos(View v) {

  	//Animacion boton
  	Animation animStart = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_alpha);
  	View animStartView = findViewById(R.id.botonPasos);
  	animStartView.startAnimation(animStart);

  	//Siguiente ventana
  	Handler btHandler = new Handler();
  	// The 470 ms delay lets the button animation play before the next screen opens.
  	btHandler.postDelayed(btPasosRunnable,470);
  	
  }
 private Runnable btPasosRunnable= new Runnable(){	
 	public void run(){
 	      
 		Intent intent = new Intent(AStartActivity.this, PasosActivity.class);      
 		startActivity(intent);
 	            
 	}
 };
 public void clickBtStart(View v) {

  	//Animacion boton
  	Animation animStart = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_scale);
  	View animStartView = findViewById(R.id.containerStart);
  	animStartView.startAnimation(animStart);

  	//Siguiente ventana
  	Handler btStartHandler = new Handler();
  	btStartHandler.postDelayed(btStartRunnable,470);
  	
 	// Reproducir nota
  	Speech("Start", (float) 0.5);
  	
  }
 private Runnable btStartRunnable= new Runnable(){	
 	public void run(){
 	      
 		Intent intent = new Intent(AStartActivity.this, BContenidoActivity.class);      
 		startActivity(intent);

 		//MOSTRAR ANUNCIO
 		displayInterstitial();
 	            
 	}
 };
 public void clickBtAbout(View v) {

  	//Animacion boton
  	Animation animStart = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_rotate);
  	View animStartView = findViewById(R.id.botonAbout);
  	animStartView.startAnimation(animStart);

  	//Siguiente ventana
  	Handler btAboutHandler = new Handler();
  	// The longer 870 ms delay leaves time for the rotate animation.
  	btAboutHandler.postDelayed(btAboutRunnable,870);
  	
 	// Reproducir nota
  	Speech("Credits", (float) 0.5);
  	
  }
 private Runnable btAboutRunnable= new Runnable(){	
 	public void run(){
 	      
 		Intent intent = new Intent(AStartActivity.this, AboutActivity.class);      
 		startActivity(intent);
 	            
 	}
 };

 //onInit
 
	@Override
	public void onInit(int status) {
		int lang = tts.setLanguage(new Locale("en", "US"));

		boolean languageNotAvailable =((lang == TextToSpeech.LANG_MISSING_DATA) | (lang == TextToSpeech.LANG_NOT_SUPPORTED));

		if (languageNotAvailable) {
			Toast.makeText(this,"ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
		}
		// The first onResume speaks before the engine is ready, so the welcome is said here.
		if (status == TextToSpeech.SUCCESS) {
			Speech("Welcome to Easy English", (float) 1.0);
		}
	}
	private void speak(String str) {
		tts.setLanguage(new Locale("en", "US"));
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		tts.setSpeechRate((float) 0); 
		//speech rate to slow down
		tts.setPitch((float) 0);
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
	    	sonido.release();
			tts.stop();
			tts.shutdown();
	    }
	    sonido.release();
		super.onDestroy();
	}
	
	/**
	 * vel sets the rate for this one message, where 1.0 is normal speed and 0.5 is half speed. The
	 * rate is set back to 1.0 afterwards so later calls start from normal.
	 */
	private void Speech(String mensaje, float vel) {
 		//SETTEXTSPEED
 		tts.setSpeechRate(vel);
 		tts.setLanguage(new Locale("en", "US"));
 		speak(mensaje);
 		tts.setSpeechRate((float) 1.0);
 	}
}
