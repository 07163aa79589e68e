/*
 * Shows a menu of English grammar topics and opens the chosen topic's screen. Each topic handler,
 * from clickBtPp to clickBtSimpleFuture, animates two views, speaks the topic name through
 * text-to-speech, and opens the topic activity after a delay. Seven seconds after that launch, a
 * follow-up runnable shows an interstitial ad if one has finished loading. Looping background
 * music is created in onResume and released in onPause. On each resume the banner ad is hidden or
 * shown depending on whether any network reports a connected state, and a dialog warns about a
 * missing connection once, at creation.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
 * Acts as its own TextToSpeech init listener, so the engine reports readiness back through onInit
 * on this same activity.
 */
public class BContenidoActivity extends Activity implements TextToSpeech.OnInitListener {
	
	/**
	 * Background music player, assigned in onResume, so it refers to a player only after the first
	 * resume; onPause and onDestroy release whatever instance it currently holds.
	 */
	MediaPlayer sonido;
	/**
	 * Full-screen ad shared by every topic handler; it is loaded in onCreate, loaded again on
	 * every resume, and shown only through displayInterstitial.
	 */
	private InterstitialAd interstitial;

	
	/**
	 * Created in onCreate; the US English language is applied in onInit once the engine is ready,
	 * and again before each utterance.
	 */
	private TextToSpeech tts;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bcontenido);
        
        interstitial = new InterstitialAd(BContenidoActivity.this);

		  // Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
        // One request object is built here and passed to both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();	                
        adView.loadAd(adRequest);
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		// Passing this twice supplies both the context and the OnInitListener callback.
		tts = new TextToSpeech(this, this);
		
		// Aviso si no hay conexión a internet
        if (!verificaConexion(this)){
        	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        	alertDialog.setTitle("Conexión a Internet");
        	alertDialog.setMessage("Para poder ver los videos explicativos necesitas conexión a internet, pero no te preocupes puedes seguir utilizando la App.");
        	// The listener only returns, so pressing OK does nothing beyond the dialog's default
        	// dismissal.
        	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			return;
	        } });
        	alertDialog.setIcon(R.drawable.ic_launcher);
        	alertDialog.show();   
        }
	}

	/**
	 * Closes this screen and returns to whatever activity started it.
	 */
	public void clickBtBack(View v){
		finish();
}
	/**
	 * Called only from the delayed follow-up runnables. If the ad has not loaded by then, nothing
	 * is shown and that chance is skipped.
	 */
	public void displayInterstitial() {
		  // If Ads are loaded, show Interstitial else show nothing.
		 if (interstitial.isLoaded()) {
			 interstitial.show(); 
			 
		  }
		}
	
	/**
	 * Scans every NetworkInfo without stopping early and returns true if any one is CONNECTED. For
	 * example, Wi-Fi DISCONNECTED plus mobile CONNECTED gives true, and an empty array gives
	 * false.
	 */
	public static boolean verificaConexion(Context ctx) {
		    boolean bConectado = false;
		    ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		    // No sólo wifi, también GPRS
		    NetworkInfo[] redes = connec.getAllNetworkInfo();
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
		// A new player is created on every resume. onPause releases it, and the next resume
		// replaces the reference.
		sonido = MediaPlayer.create(this, R.raw.inspiracion);
		sonido.start();
		sonido.setLooping(true);
		sonido.setVolume((float)0.5, (float)0.5);
		
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	          
	    // Each condition calls verificaConexion again, querying the system a second time. GONE
	    // also removes the banner's space from the layout, unlike INVISIBLE.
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
	@Override
	 public void onPause() {
		// Releasing here pairs with the new player created on each resume, so a player is freed
		// before the next one is made.
		sonido.release();
	    super.onPause();
	}
	/**
	 * Opens SocialActivity; unlike the topic runnables, it schedules no interstitial afterwards.
	 */
	private Runnable btMasRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, SocialActivity.class);      
		    startActivity(intent);  
		  }
		};
	/**
	 * Rotates botonMas, then opens the social screen 800 ms later, so the rotation plays before
	 * the new screen covers it.
	 */
	public void clickBtMas(View v){
		Animation animStart = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_rotate);
		View animStartView = findViewById(R.id.botonMas);
		animStartView.startAnimation(animStart); 
		// Created on the UI thread during a click, so postDelayed runs the runnable on that same
		// thread.
		Handler btMasHandler = new Handler(); 
		btMasHandler.postDelayed(btMasRunnable, 800);
	}
	private Runnable btEmpRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, AntesActivity.class);      
		    startActivity(intent);  
		  }
		};
	/**
	 * Same delayed-launch pattern as clickBtMas, with a fade on imageBpp, a 400 ms delay and
	 * AntesActivity as the target.
	 */
	public void AntesEmp(View v){
		Animation animStart = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_alpha);
		View animStartView = findViewById(R.id.imageBpp);
		animStartView.startAnimation(animStart); 
		Handler btEmpHandler = new Handler(); 
		btEmpHandler.postDelayed(btEmpRunnable, 400);
	}
	/**
	 * The ad timer is posted after startActivity, so it counts from the launch. With the 830 ms
	 * click delay, the ad check runs about 7830 ms after the tap.
	 */
	private Runnable btPpRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, PronounsActivity.class);      
		    startActivity(intent);  

		    Handler btPp2Handler = new Handler(); 
			btPp2Handler.postDelayed(btPp2Runnable, 7000);
		  }
		};
		
	private Runnable btPp2Runnable = new Runnable() {
		public void run() {
		    displayInterstitial();
		  }
		};
	/**
	 * Both animations and the speech start at once. Only the screen change waits, here 830 ms
	 * rather than the 800 ms the other topic handlers use.
	 */
	public void clickBtPp(View v){
		startAnim(R.id.imagePp, R.anim.anim_translate_r);
		startAnim(R.id.botonGoPp, R.anim.anim_rotate);
		
		Handler btPpHandler = new Handler(); 
		btPpHandler.postDelayed(btPpRunnable, 830);
		// A rate of 0.5 is half the normal speaking speed; every topic handler uses the same
		// value.
		Speech("personal pronouns", 0.5f);
	}
	/**
	 * Same launch-then-ad pattern as btPpRunnable, for ArticlesActivity, with bt2Runnable as its
	 * follow-up.
	 */
	private Runnable btArtRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, ArticlesActivity.class);      
		    startActivity(intent);  
		    Handler bt2Handler = new Handler(); 
			bt2Handler.postDelayed(bt2Runnable, 7000);
		  }
		};
	private Runnable bt2Runnable = new Runnable() {
		public void run() {
		    displayInterstitial();
		  }
		};
	/**
	 * Uses translate_l where clickBtPp uses translate_r. The topic handlers alternate right and
	 * left down the list, ending with translate_l in clickBtSimpleFuture.
	 */
	public void clickBtArt(View v){
		startAnim(R.id.imageBart, R.anim.anim_translate_l);
		startAnim(R.id.botonGoArt, R.anim.anim_rotate);
		
		Handler btArtHandler = new Handler(); 
		btArtHandler.postDelayed(btArtRunnable, 800);
		Speech("articles", 0.5f);
	}
	/**
	 * Each pair from here on, btXRunnable and btNRunnable, repeats the same launch and
	 * seven-second ad check for its own topic activity.
	 */
	private Runnable btAdjRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, Adjetives.class);      
		    startActivity(intent); 
		    Handler bt3Handler = new Handler(); 
			bt3Handler.postDelayed(bt3Runnable, 7000);
		  }
		};
	private Runnable bt3Runnable = new Runnable() {
		public void run() {
		    displayInterstitial();
		  }
	};
	public void clickBtAdj(View v){
		startAnim(R.id.imageAdj, R.anim.anim_translate_r);
		startAnim(R.id.botonGoAdj, R.anim.anim_rotate);
		
		Handler btAdjHandler = new Handler(); 
		btAdjHandler.postDelayed(btAdjRunnable, 800);
		Speech("qualifying adjetives", 0.5f);
	}
	private Runnable btDemRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, DemostrativeActivity.class);      
		    startActivity(intent); 
		    Handler bt4Handler = new Handler(); 
			bt4Handler.postDelayed(bt4Runnable, 7000);
		  }
		};
	private Runnable bt4Runnable = new Runnable() {
	  public void run() {
		    displayInterstitial();
		  }
	};
	/**
	 * Demonstrative adjectives; the spoken text is passed exactly as written.
	 */
	public void clickBtDem(View v){
		startAnim(R.id.imageDem, R.anim.anim_translate_l);
		startAnim(R.id.botonGoDem, R.anim.anim_rotate);
		
		Handler btDemHandler = new Handler(); 
		btDemHandler.postDelayed(btDemRunnable, 800);
		Speech("demostrative adjetives", 0.5f);
	}
	private Runnable btPosRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, PossessiveActivity.class);      
		    startActivity(intent); 
		    Handler bt5Handler = new Handler(); 
			bt5Handler.postDelayed(bt5Runnable, 7000);
		  }
		};
	private Runnable bt5Runnable = new Runnable() {
		public void run() {
		    displayInterstitial();
		  }
	};
	public void clickBtPos(View v){
		startAnim(R.id.imagePossessive, R.anim.anim_translate_r);
		startAnim(R.id.botonGoPos, R.anim.anim_rotate);
		
		Handler btPosHandler = new Handler(); 
		btPosHandler.postDelayed(btPosRunnable, 800);
		Speech("possesive adjetives", 0.5f);
	}
	private Runnable btVerbsRunnable = new Runnable() {
		public void run() {
		    Intent intent = new Intent(BContenidoActivity.this, VerbsActivity.class);      
		    startActivity(intent); 
		    Handler bt6Handler = new Handler(); 
			bt6Handler.postDelayed(bt6Runnable, 7000);
		  }
	};
	private Runnable bt6Runnable = new Runnable() {
		public void run() {
			displayInterstitial();
		}
	};
	public void clickBtVerbs(View v){
		startAnim(R.id.imageVerbs, R.anim.anim_translate_l);
		startAnim(R.id.botonGoVerbs, R.anim.anim_rotate);
		
		Handler btVerbsHandler = new Handler(); 
		btVerbsHandler.postDelayed(btVerbsRunnable, 800);
		Speech("verbs", 0.5f);
	}
	
	private Runnable btPastVRunnable = new Runnable() {
		public void run() {
			Intent intent = new Intent(BContenidoActivity.this, PastVerbsActivity.class);      
			startActivity(intent); 
			Handler bt7Handler = new Handler(); 
			bt7Handler.postDelayed(bt7Runnable, 7000);
		}
	};
	private Runnable bt7Runnable = new Runnable() {
		public void run() {
			displayInterstitial();
		}
	};
	/**
	 * These handlers lay out the Handler lines without the blank line the earlier ones use; the
	 * behaviour is the same.
	 */
	public void clickBtPastV(View v){
		startAnim(R.id.imagePastV, R.anim.anim_translate_r);
		startAnim(R.id.botonGoPastV, R.anim.anim_rotate);
		Handler btPastVHandler = new Handler();
		btPastVHandler.postDelayed(btPastVRunnable, 800);
		Speech("past tense verbs", 0.5f);
	}
	
	private Runnable btPartiVRunnable = new Runnable() {
		public void run() {
			Intent intent = new Intent(BContenidoActivity.this, ParticipleVerbsActivity.class);      
			startActivity(intent); 
			Handler bt8Handler = new Handler(); 
			bt8Handler.postDelayed(bt8Runnable, 7000);
		}
	};
	private Runnable bt8Runnable = new Runnable() {
		public void run() {
			displayInterstitial();
		}
	};
	public void clickBtPartiV(View v){
		startAnim(R.id.imagePartiV, R.anim.anim_translate_l);
		startAnim(R.id.botonGoPartiV, R.anim.anim_rotate);
		Handler btPartiVHandler = new Handler();
		btPartiVHandler.postDelayed(btPartiVRunnable, 800);
		Speech("present participle verbs", 0.5f);
	}
	
	private Runnable btAddingSRunnable = new Runnable() {
		public void run() {
			Intent intent = new Intent(BContenidoActivity.this, AddingSActivity.class);      
			startActivity(intent);
			Handler bt9Handler = new Handler();
			bt9Handler.postDelayed(bt9Runnable, 7000);
		}
	};
	private Runnable bt9Runnable = new Runnable() {		
		public void run() {
			displayInterstitial();
		}
	};
	/**
	 * The spoken phrase covers both the S ending and plurals, and opens AddingSActivity.
	 */
	public void clickBtAddingS(View v){
		startAnim(R.id.imageAddingS, R.anim.anim_translate_r);
		startAnim(R.id.botonGoAddingS, R.anim.anim_rotate);  
		Handler btAddingSHandler = new Handler();
		btAddingSHandler.postDelayed(btAddingSRunnable, 800); 
		Speech("adding the S or plural", 0.5f);
	}

	private Runnable btSimplePresentRunnable = new Runnable() {
		public void run() {
			Intent intent = new Intent(BContenidoActivity.this, SimplePresentActivity.class);      
			startActivity(intent);
			Handler bt10Handler = new Handler(); 
			bt10Handler.postDelayed(bt10Runnable, 7000);
		} 
	};
	private Runnable bt10Runnable = new Runnable() {
		public void run() {
			displayInterstitial();
		}
	};
	public void clickBtSimplePresent(View v){
		startAnim(R.id.imageSimplePresent, R.anim.anim_translate_l);
		startAnim(R.id.botonGoSimplePresent, R.anim.anim_rotate);
		Handler btSimplePresentHandler = new Handler();
		btSimplePresentHandler.postDelayed(btSimplePresentRunnable, 800);
		Speech("simple present", 0.5f);
	}
	
	/**
	 * Opens SimplePassActivity for the simple past topic; bt11Runnable follows seven seconds
	 * later.
	 */
	private Runnable btSimplePastRunnable = new Runnable() {
		public void run() {
			Intent intent = new Intent(BContenidoActivity.this, SimplePassActivity.class);      
			startActivity(intent);
			Handler bt11Handler = new Handler();
			bt11Handler.postDelayed(bt11Runnable, 7000);
		} 
	};
	private Runnable bt11Runnable = new Runnable() {		
		public void run() {
			displayInterstitial();
			}
	};
	public void clickBtSimplePast(View v){
		startAnim(R.id.imageSimplePast, R.anim.anim_translate_r);
		startAnim(R.id.botonGoSimplePast, R.anim.anim_rotate);
		Handler btSimplePastHandler = new Handler();
		btSimplePastHandler.postDelayed(btSimplePastRunnable, 800); 
		Speech("simple past", 0.5f);
	}
	
	private Runnable btSimpleFutureRunnable = new Runnable() {
		public void run() {
			Intent intent = new Intent(BContenidoActivity.this, FutureSimpleActivity.class);      
			startActivity(intent);
			Handler bt12Handler = new Handler();
			bt12Handler.postDelayed(bt12Runnable, 7000);
		} 
	};
	private Runnable bt12Runnable = new Runnable() {		
		public void run() {
			displayInterstitial();
		}
	};
	/**
	 * Last topic handler; its left slide completes the alternating pattern.
	 */
	public void clickBtSimpleFuture(View v){
		startAnim(R.id.imageSimpleFuture, R.anim.anim_translate_l);
		startAnim(R.id.botonGoSimpleFuture, R.anim.anim_rotate);
		Handler btSimpleFutureHandler = new Handler();
		btSimpleFutureHandler.postDelayed(btSimpleFutureRunnable, 800); 
		Speech("simple future", 0.5f);
	}
	
	/**
	 * Loads the animation resource and plays it on the view with the given id. The id must exist
	 * in the current layout, otherwise findViewById returns null and startAnimation throws.
	 */
	private void startAnim(int boton, int animacion){
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(), animacion);
		View animRView = findViewById(boton);
		animRView.startAnimation(anim); 
	}
	@Override
    public void onInit(int status) {
        // setLanguage returns a status code. Only the missing-data and not-supported results
        // trigger the toast; any other result passes silently.
        int lang = tts.setLanguage(new Locale("en", "US"));
 
        // The single bar is a non-short-circuit boolean OR: both comparisons are always evaluated,
        // giving the same result as ||.
        if (lang == TextToSpeech.LANG_MISSING_DATA | lang == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
        }
    }
 
    /**
     * QUEUE_FLUSH drops anything still queued or being spoken, so a quick second tap cuts off the
     * first topic name.
     */
    private void speak(String str) {
        tts.setLanguage(new Locale("en", "US"));
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        tts.setSpeechRate(0.00f);
        tts.setPitch(0.00f);
    }
    @Override
    protected void onDestroy() {
        if (tts != null) {
        	// The player is released inside and after this block, so it is released whether or not
        	// tts exists.
        	sonido.release();
            // Stops any utterance in progress before shutdown frees the engine's resources.
            tts.stop();
            tts.shutdown();
        }
        sonido.release();
        super.onDestroy();
    }
    /**
     * Voz 
     */
	private void Speech(String mensaje, float vel){           
		// Set before speak queues the text, so the queued utterance uses the requested rate.
		tts.setSpeechRate(vel);
	    tts.setLanguage(new Locale("en", "US"));
        speak(mensaje);
        // Runs after speak has set the rate to 0, so the engine's rate is 1.0 after each call; the
        // pitch of 0 set in speak is not changed here.
        tts.setSpeechRate(1.0f);
    }
}
