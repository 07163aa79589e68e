/*
 * Runs a pronoun lesson screen: two local HTML pages in web views, a banner ad, looping background
 * piano music, spoken pronouns, a speech-recognition drill and seven drop-down exercises. Each
 * Speak button stores a code from 1 to 7 in REQUEST_CODE and launches the recognizer.
 * onActivityResult then compares the top recognized phrase with the pronoun tied to that code and
 * gives spoken and toast feedback through Speech. All seven spinners share one selection listener,
 * which grades any spinner not on its blank entry against a fixed answer position and then resets
 * it. The mute flag and the sonido player are kept in step across onResume, onPause and
 * clickBtMute, and tts lives from onCreate to onDestroy.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity is its own TextToSpeech init listener and spinner listener, so `this` is passed to
 * the TextToSpeech constructor and to every spinner.
 */
public class PronounsActivity extends Activity implements TextToSpeech.OnInitListener, AdapterView.OnItemSelectedListener {
	
	private TextToSpeech tts;
	/**
	 * Holds the code of the last Speak button, 1 to 7, which matches the index of the expected
	 * pronoun in pronom, for example 4 for "She".
	 */
	private int REQUEST_CODE = 0;
	/**
	 * Set to 1 while the music loops and 0 while it is stopped; onResume reads it to decide
	 * whether a rebuilt player should play.
	 */
	int mute=0;
	MediaPlayer sonido;
	Spinner Emma, Dog, John, EyY, AyE, Yo, PyT;
	
	/**
	 * Position 0 is a blank entry, so a spinner resting on 0 counts as unanswered; the answer
	 * positions checked in onItemSelected index into this array.
	 */
	String[] pronom = {"","I","You","He","She","It","We","They"};
	
	/**
	 * Parallel to pronom by position: entry 0 is the spinner button graphic and entries 1 to 7 are
	 * transparent, so both arrays must keep the same length of 8.
	 */
	Integer[] images = { R.drawable.bt_spinner,
							R.drawable.trasp, R.drawable.trasp,
							R.drawable.trasp, R.drawable.trasp,
							R.drawable.trasp, R.drawable.trasp,
							R.drawable.trasp};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pronouns);
		
		Context context = getApplicationContext();
		CharSequence text = "Espera unos segundos mientras carga la ventana";
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
		
		// Each web view gets one bundled HTML page, one with the explanation and one with the
		// exercise.
		customWeb(R.id.webViewExpPp, "file:///android_asset/pronombres_exp.html");	
		customWeb(R.id.webViewExerPp, "file:///android_asset/pronombres_exercise.html");
		
		AdView adView = (AdView)this.findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder().build(); 
		adView.loadAd(adRequest);
		
		// The engine starts asynchronously; language setup waits for onInit.
		tts = new TextToSpeech (this,this);

	    
	    // Each spinner gets its own adapter instance over the shared pronom array, so resetting
	    // one spinner's adapter does not touch the others.
	    Emma = (Spinner) findViewById(R.id.SpEmma);
	    Emma.setOnItemSelectedListener(this);
	    Emma.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	    
	    Dog = (Spinner) findViewById(R.id.SpDog);
	    Dog.setOnItemSelectedListener(this);
	    Dog.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	    
	    John = (Spinner) findViewById(R.id.SpJohn);
	    John.setOnItemSelectedListener(this);
	    John.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	    
	    EyY = (Spinner) findViewById(R.id.SpEyY);
	    EyY.setOnItemSelectedListener(this);
	    EyY.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	    
	    AyE = (Spinner) findViewById(R.id.SpAyE);
	    AyE.setOnItemSelectedListener(this);
	    AyE.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	        
	    Yo = (Spinner) findViewById(R.id.SpYo);
	    Yo.setOnItemSelectedListener(this);
	    Yo.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	        
	    PyT = (Spinner) findViewById(R.id.SpPyT);
	    PyT.setOnItemSelectedListener(this);
	    PyT.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
	    
	}
	
	/**
	 * Hands the video URL to whichever app handles ACTION_VIEW for it.
	 */
	public void VideoTema(View v)
	{
		String url = "https://www.youtube.com/watch?v=7UEymXmgEHc"; 
		Intent PaginaApp = new Intent(Intent.ACTION_VIEW); 
		PaginaApp.setData(Uri.parse(url)); 
		startActivity(PaginaApp);
	}
	
	/**
	 * When music is off, the player built by onResume is released and replaced by a new looping
	 * one at volume 0.2. When music is on, the player is only stopped and kept, so onPause can
	 * still release it.
	 */
	public void clickBtMute(View v)
	{
		if (mute==0)
		{
			sonido.release();
			sonido = MediaPlayer.create(PronounsActivity.this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			
			float vol;
			vol = (float) 0.2;
			sonido.setVolume(vol, vol);
			
			ImageButton btnMute;
			btnMute= (ImageButton)findViewById(R.id.botonMute);
			btnMute.setBackgroundResource(R.drawable.bt_mute);
			mute=1;
		}
		else
		{
			sonido.stop();
			ImageButton btnMute;
			btnMute= (ImageButton)findViewById(R.id.botonMute);
			btnMute.setBackgroundResource(R.drawable.bt_nmute);
			mute=0;
		}
	}
	
	/**
	 * Returns true as soon as at least one reported network is in the CONNECTED state, whatever
	 * its type; onResume uses the result to show or hide the ad.
	 */
	public static boolean verificaConexion(Context ctx) 
    {
        boolean bConectado = false;  
        ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);  
        
        NetworkInfo[] redes = connec.getAllNetworkInfo();  
        
        // Every entry returned is checked. An empty array leaves the result false.
        for (int i = 0; i < redes.length; i++) {  
              // ¿Tenemos conexión? ponemos a true  
           if (redes[i].getState() == NetworkInfo.State.CONNECTED) {  
               bConectado = true;  
            }  
         }  
        
         return bConectado;
    }
		
	@Override
	public void onResume(){
		// onResume runs after onCreate and after every pause, so sonido is always assigned here
		// before onPause or onDestroy release it. Music resumes at volume 0.3, while the
		// button starts it at 0.2.
		if (mute==1)
		{
			sonido = MediaPlayer.create(PronounsActivity.this, R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			
			float vol;
			vol = (float) 0.3;
			sonido.setVolume(vol, vol);	
		}
	    if (mute==0)
		{
			sonido = MediaPlayer.create(PronounsActivity.this, R.raw.piano);
			sonido.stop();
		}
	    
	    boolean conectado;
		conectado = verificaConexion(this);
	    // GONE removes the ad's space from the layout while offline, and the online branch
	    // restores it; the ad itself is only loaded once, in onCreate.
	    if(conectado==false)	
	    {
	    	AdView adView = (AdView)findViewById(R.id.adView); 
			adView.setVisibility(View.GONE);
	    }
		
		if(conectado)	
	    {
			AdView adView = (AdView)findViewById(R.id.adView); 
			adView.setVisibility(View.VISIBLE);
	    }
		
		super.onResume();
	}
	
	@Override
	public void onPause(){
		// The player is released on every pause; onResume builds a fresh one, so the two must stay
		// paired.
		sonido.release();
		super.onPause();
	}
	
	public void clickBtBack(View v)
	{
		finish();
	}
	
	/**
	 * Listen handlers each speak one pronoun at rate 0.5 after starting a rotate animation on
	 * their own button.
	 */
	public void clickBtListenI(View v)
	{
		startAnim(R.id.botonListenI, R.anim.anim_rotate);
		
		Speech("I",(float) 0.5);
	}
	
	public void clickBtSpeakI(View v)
	{
		startAnim(R.id.botonSpeakI, R.anim.anim_scale);
		
		// The code must be stored before the launch, because startVoiceRecognitionActivity reads
		// the field, not a parameter.
		REQUEST_CODE=1;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenYou(View v)
	{
		startAnim(R.id.botonListenYou, R.anim.anim_rotate);
		
		Speech("You",(float) 0.5);
	}
	
	public void clickBtSpeakYou(View v)
	{
		startAnim(R.id.botonSpeakYou, R.anim.anim_scale);
		
		REQUEST_CODE=2;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenHe(View v)
	{
		startAnim(R.id.botonListenHe, R.anim.anim_rotate);
		
		Speech("He",(float) 0.5);
	}
	
	public void clickBtSpeakHe(View v)
	{
		startAnim(R.id.botonSpeakHe, R.anim.anim_scale);
		
		REQUEST_CODE=3;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenShe(View v)
	{
		startAnim(R.id.botonListenShe, R.anim.anim_rotate);
		
		Speech("She",(float) 0.5);
	}
	
	public void clickBtSpeakShe(View v)
	{
		startAnim(R.id.botonSpeakShe, R.anim.anim_scale);
		
		REQUEST_CODE=4;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenIt(View v)
	{
		startAnim(R.id.botonListenIt, R.anim.anim_rotate);
		
		Speech("It",(float) 0.5);
	}
	
	public void clickBtSpeakIt(View v)
	{
		startAnim(R.id.botonSpeakIt, R.anim.anim_scale);
		
		REQUEST_CODE=5;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenWe(View v)
	{
		startAnim(R.id.botonListenWe, R.anim.anim_rotate);
		
		Speech("we",(float) 0.5);
	}
	
	public void clickBtSpeakWe(View v)
	{
		startAnim(R.id.botonSpeakWe, R.anim.anim_scale);
		
		REQUEST_CODE=6;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtListenThey(View v)
	{
		startAnim(R.id.botonListenThey, R.anim.anim_rotate);
		
		Speech("They",(float) 0.5);
	}
	
	public void clickBtSpeakThey(View v)
	{
		startAnim(R.id.botonSpeakThey, R.anim.anim_scale);
		
		REQUEST_CODE=7;
		startVoiceRecognitionActivity();
	}
	
	public void clickBtRta(View v)
	{
		startAnim(R.id.btn_rtaPp, R.anim.anim_alpha);
		
		TextView textViewRtaPp = (TextView)findViewById(R.id.textViewRtaPp);
		int visibilidad;
		
		visibilidad = textViewRtaPp.getVisibility();
		Button btRta = (Button) findViewById(R.id.btn_rtaPp);
		
		// A visible answer text is hidden and the button relabelled.
		if (visibilidad==View.VISIBLE)
		{
			textViewRtaPp.setVisibility(View.INVISIBLE);
			btRta.setText("Ver Respuestas");
		}
		else
		{
				// Any state other than VISIBLE, including GONE, leads to showing the answers.
				textViewRtaPp.setVisibility(View.VISIBLE);
				btRta.setText("Ocultar");
			}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data ) 
	{
        // Cancelled or failed recognitions skip grading entirely, and data is only read in the
        // RESULT_OK case.
        if (resultCode == RESULT_OK) 
        {
        	String comando;
        	ArrayList<String> textMatchList = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        	// Only the top match is graded, with an exact comparison: "I" or "i" passes, while
        	// "I." or "eye" gets the Bad response.
        	comando = textMatchList.get(0);
        	
        	// Each block pairs one request code with its pronoun: 1 I, 2 You, 3 He, 4 She, 5 It, 6
        	// We, 7 They.
        	if(requestCode==1)
        	{
        		if ( comando.equals("I") || comando.equals("i") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
        	if(requestCode==2)
        	{
        		if ( comando.equals("You") || comando.equals("you") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
        	if(requestCode==3)
        	{
        		if ( comando.equals("He") || comando.equals("he") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
        	if(requestCode==4)
        	{
        		if ( comando.equals("She") || comando.equals("she") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
        	if(requestCode==5)
        	{
        		if ( comando.equals("It") || comando.equals("it") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
        	if(requestCode==6)
        	{
        		if ( comando.equals("We") || comando.equals("we") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
        	if(requestCode==7)
        	{
        		if ( comando.equals("They") || comando.equals("they") )
        		{
        			Speech("Congratulations",(float) 0.8);
        	    }
        		else
        		{
        			Speech("Bad",(float) 0.8);
        		}
         	}
        	
         }
		
        super.onActivityResult(requestCode, resultCode, data );
	}
	
	/**
	 * Reads all seven spinners on every selection rather than only `parent`. Any spinner not on
	 * the blank entry is graded. For example, choosing "It" (position 5) on Dog is right, while
	 * choosing "He" (position 3) there is wrong.
	 */
	@Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
	{
    	int posEmma;
    	posEmma=Emma.getSelectedItemPosition();
    	
    	int posDog;
    	posDog=Dog.getSelectedItemPosition();
    	
    	int posJohn;
    	posJohn=John.getSelectedItemPosition();
    	
    	int posEyY;
    	posEyY=EyY.getSelectedItemPosition();
    	
    	int posAyE;
    	posAyE=AyE.getSelectedItemPosition();
    	
    	int posYo;
    	posYo=Yo.getSelectedItemPosition();
    	
    	int posPyT;
    	posPyT=PyT.getSelectedItemPosition();
    	      	
    	// The blank entry 0 is skipped, so a spinner's initial selection on position 0 produces no
    	// feedback.
    	if(posEmma!=0)
		{
			
    		if(posEmma==4)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		// Setting a fresh adapter puts the spinner back on its blank entry, so the next pass
    		// of this method does not grade it again.
    		Emma.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    	
    	if(posDog!=0)
		{
			
    		if(posDog==5)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		Dog.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    	
    	if(posJohn!=0)
		{
			
    		if(posJohn==3)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		John.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    	
    	if(posEyY!=0)
		{
			
    		if(posEyY==6)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		EyY.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    	
    	if(posAyE!=0)
		{
			
    		if(posAyE==7)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		AyE.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    	
    	if(posYo!=0)
		{
			
    		if(posYo==1)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		Yo.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    	
    	if(posPyT!=0)
		{
			
    		if(posPyT==2)
			{
    			Speech("Congratulations",(float) 0.8);
			}
    		else
    		{
    			Speech("Bad",(float) 0.8);
    		}
    		
    		PyT.setAdapter(new MyAdapter(PronounsActivity.this, R.layout.custom_spinner, pronom));
		}
    }
	
	@Override
    public void onNothingSelected(AdapterView<?> arg0) {
    	
    }
	
	private void customWeb(int id, String web) 
    {
    	WebView eWeb;
    	
    	eWeb=(WebView) findViewById(id);
    	eWeb.loadUrl(web);
    	eWeb.getSettings().setDefaultTextEncodingName("utf-8");
    	// A transparent background lets the layout show through the page.
    	eWeb.setBackgroundColor(Color.TRANSPARENT);
		
    }
	
	@Override
    public void onInit(int status) {
        // The `status` argument is not consulted; only the result of setting US English decides
        // whether the error toast appears.
        int lang = tts.setLanguage(new Locale("en", "US"));
        // setLanguage answers LANG_NOT_SUPPORTED when the engine failed to start, so a failed init
        // also shows this toast.
        boolean error = (lang == TextToSpeech.LANG_NOT_SUPPORTED);
        error |= (lang == TextToSpeech.LANG_MISSING_DATA);

        if (error) {
            Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED",
                    Toast.LENGTH_SHORT).show();
        }
    }
	
	/**
	 * QUEUE_FLUSH drops whatever is still being spoken, so a quick second tap cuts off the first
	 * word.
	 */
	private void speak(String str) {
		tts.setLanguage (new Locale("en", "US"));
		tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		tts.setSpeechRate(0);
		tts.setPitch(0); 
    }
	
	@Override
    protected void onDestroy() 
	{
        // tts is stopped before shutdown so that pending speech ends before the engine is unbound.
        if (tts != null) 
        {
          tts.stop();
          tts.shutdown();
         }
    	sonido.release();
        super.onDestroy();
    }
	
	/**
	 * Sets the requested rate, speaks through speak, then sets the rate back to 1. Feedback calls
	 * use 0.8 and pronoun playback uses 0.5.
	 */
	private void Speech(String mensaje, float vel)
    {
		tts.setSpeechRate(vel);
    	tts.setLanguage (new Locale("en", "US"));
    	speak(mensaje);
    	tts.setSpeechRate(1);
    	
    	// Toasts are keyed on the exact message text, so only "Bad" and "Congratulations" show
    	// one; speaking a pronoun shows none.
    	if(mensaje.equals("Bad"))
    	{
        	Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)",
                    Toast.LENGTH_SHORT).show();
    	}
    	
    	if(mensaje.equals("Congratulations"))
    	{
        	Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)",
                    Toast.LENGTH_SHORT).show();
    	}
    }
	
	/**
	 * Launches the system recognizer in US English under the current REQUEST_CODE, so the result
	 * comes back to onActivityResult with that code.
	 */
	private void startVoiceRecognitionActivity() 
	{
        Intent reconocer = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        try
        {
        	startActivityForResult(reconocer, REQUEST_CODE);
        } 
        catch (ActivityNotFoundException e)
        {
        	// Reached when no app on the device handles the recognize-speech intent; the dialog
        	// explains this instead of failing.
        	AlertDialog alertDialog = new AlertDialog.Builder(PronounsActivity.this).create();
        	alertDialog.setTitle("Reconocimiento de voz");
        	alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");
        	// The dialog's single button opens the store page for a search app that provides
        	// recognition.
        	alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() {
        	@Override
        	public void onClick(DialogInterface dialog, int which) 
        	{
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
	 * Looks up the view with id `boton` and plays the animation resource `animacion` on it, for
	 * the rotate, scale and alpha effects used by the buttons.
	 */
	private void startAnim(int boton, int animacion)
    {
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(), animacion);
	    View animRView = findViewById(boton);
	    animRView.startAnimation(anim); 	
    }
	
	/**
	 * Inner class, so it can reach the activity's layout inflater and its pronom and images arrays
	 * directly.
	 */
	public class MyAdapter extends ArrayAdapter<String>{

		public MyAdapter(Context context, int textViewResourceId,   String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		/**
		 * Inflates a new custom_spinner row on each call. It fills the row with pronom[position]
		 * and images[position], so position 0 shows the button graphic with blank text.
		 */
		public View getCustomView(int position, View convertView, ViewGroup parent) {
			
			LayoutInflater inflater=getLayoutInflater();
			View row=inflater.inflate(R.layout.custom_spinner, parent, false);
			TextView label=(TextView)row.findViewById(R.id.textView2);
			label.setText(pronom[position]);

			ImageView icon=(ImageView)row.findViewById(R.id.imageView1);
			icon.setImageResource(images[position]);

			return row;
		}
	}

	
}
