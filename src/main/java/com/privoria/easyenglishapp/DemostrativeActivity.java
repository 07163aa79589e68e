/*
 * Runs one lesson screen on demonstratives for Spanish speakers. It fills a set of WebViews from
 * bundled HTML pages and offers three kinds of practice. Listen buttons speak a phrase through a
 * shared TextToSpeech engine. Speak buttons store a numeric request code and launch speech
 * recognition, and onActivityResult grades the first result against that code's expected phrase.
 * Seven spinners each take one of This, That, These or Those, and every verdict goes through
 * Speech, which says it and shows it as a toast. Background piano music follows the mute field:
 * onResume builds a player, the mute button swaps it, and onPause and onDestroy release it.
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
 * Acts as the single listener for TextToSpeech start-up and for all seven spinners, so onInit and
 * onItemSelected are called back on this activity.
 */
public class DemostrativeActivity extends Activity implements TextToSpeech.OnInitListener, AdapterView.OnItemSelectedListener
{
	/**
	 * The seven answer spinners; each is filled with the same demonstrative list and graded in
	 * onItemSelected against its own correct index.
	 */
	Spinner Family, Buses, Tomato, Ducks, Pants, Marker, Dog;
	private TextToSpeech tts;
	/**
	 * Background music player; it is replaced in onResume and clickBtMute and released in onPause
	 * and onDestroy, so it is only meant to be used between onResume and onPause.
	 */
	MediaPlayer sonido;
    /**
     * Holds the code of the last pressed speak button, from 1 to 12; it is passed to
     * startActivityForResult and comes back as requestCode for grading. It stays 0 until a speak
     * button is pressed.
     */
    private int REQUEST_CODE = 0;
	/**
	 * 1 while music is playing, 0 while silent; it starts at 0, so the screen opens without music.
	 */
	int mute = 0;
    /**
     * Spinner entries; index 0 is the blank prompt, and indices 1 to 4 are the answers checked by
     * onItemSelected, e.g. index 3 is These.
     */
    String demostrativos[]={"","This","That","These","Those"};
    /**
     * Icon per spinner entry, parallel to demostrativos; both arrays must keep the same length,
     * since MyAdapter indexes them with one position. Only index 0 shows the select image.
     */
    Integer images[] = {R.drawable.select,R.drawable.trasp,R.drawable.trasp,R.drawable.trasp,R.drawable.trasp};
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demostrative);

        //Toast
        Context contexto = getApplicationContext();
        CharSequence texto = "Espera unos segundos mientras carga la ventana";
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(contexto, texto, duration);
        // Places the loading notice near the top, 100 pixels down, instead of the default bottom
        // position.
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.show();
		
      //Anuncio Publicidad
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested once here; onResume only toggles its visibility based on
        // connectivity.
        adView.loadAd(adRequest);

        //WebView
        customWeb(R.id.webViewAdjDem,"file:///android_asset/adj_dem/adj_dem.html");
        customWeb(R.id.webViewThis,"file:///android_asset/adj_dem/this.html");
        customWeb(R.id.webViewThese,"file:///android_asset/adj_dem/these.html");
        customWeb(R.id.webViewThat,"file:///android_asset/adj_dem/that.html");
        customWeb(R.id.webViewThose,"file:///android_asset/adj_dem/those.html");
        customWeb(R.id.webViewThisBook,"file:///android_asset/adj_dem/this_book.html");
        customWeb(R.id.webViewTheseFlowers,"file:///android_asset/adj_dem/these_flowers.html");
        customWeb(R.id.webViewThatDoctor,"file:///android_asset/adj_dem/that_doctor.html");
        customWeb(R.id.webViewThosePencils,"file:///android_asset/adj_dem/those_pencils.html");
        customWeb(R.id.webViewTheseShoes,"file:///android_asset/adj_dem/these_shoes.html");
        customWeb(R.id.webViewThisCamera,"file:///android_asset/adj_dem/this_camera.html");
        customWeb(R.id.webViewThatPhone,"file:///android_asset/adj_dem/that_phone.html");
        customWeb(R.id.webViewThoseBoys,"file:///android_asset/adj_dem/those_boys.html");
        
        customWeb(R.id.webViewEjer,"file:///android_asset/adj_dem/ejer.html");
        
	    // The engine starts asynchronously and calls onInit on this activity once ready; the US
	    // English voice is chosen there and again before each utterance.
	    tts = new TextToSpeech(this, this);
        
        //Spinner
        
      //First Spinner
        Family = (Spinner) findViewById(R.id.SpFamily);
        // Any callback for the blank entry at position 0 is ignored by onItemSelected, so the
        // initial selection of each spinner grades nothing.
        Family.setOnItemSelectedListener(this);
        Family.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
        
      //Second Spinner
        Buses = (Spinner) findViewById(R.id.SpBuses);
        Buses.setOnItemSelectedListener(this);
        Buses.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
        
      //Third Spinner
        Tomato = (Spinner) findViewById(R.id.SpTomato);
        Tomato.setOnItemSelectedListener(this);
        Tomato.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
        
      //Fourth Spinner
        Ducks = (Spinner) findViewById(R.id.SpDucks);
        Ducks.setOnItemSelectedListener(this);
        Ducks.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
        
      //Fifth Spinner
        Pants = (Spinner) findViewById(R.id.SpPants);
        Pants.setOnItemSelectedListener(this);
        Pants.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
        
      //Sixth Spinner
        Marker = (Spinner) findViewById(R.id.SpMarker);
        Marker.setOnItemSelectedListener(this);
        Marker.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
        
      //Seventh Spinner
        Dog = (Spinner) findViewById(R.id.SpDog);
        Dog.setOnItemSelectedListener(this);
        Dog.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    }

	//Iniciar video con boton
	public void VideoTema(View view) 
	{
        // Opens the lesson video with an ACTION_VIEW intent, leaving it to whichever installed app
        // handles the link.
        String url= "https://www.youtube.com/watch?v=01eykeDfnUU";
        Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
        PaginaApp.setData(Uri.parse(url));
        startActivity(PaginaApp);
	}
	
 //Finish activity
    public void clickBtBack(View view) {
        // Closing the activity leads to onPause and onDestroy, which release the music player and
        // the speech engine.
        finish();
    }
    	
//--------------------------------MUSICA---------------------------------
    public void clickBtMute(View view)
    {	    
		// With mute 0 the stopped player left by onResume is released, a fresh one loops at volume
		// 0.2 and the button shows the mute icon. With mute 1 the playing player is stopped and
		// stays allocated until onPause releases it.
		if (mute == 0)
		{
			sonido.release();
			sonido = MediaPlayer.create(this,R.raw.piano);
			sonido.start();
			sonido.setLooping(true);
			sonido.setVolume(0.2f,0.2f);
			ImageButton nMute = (ImageButton) findViewById(R.id.botonMute);          
            nMute.setBackgroundResource(R.drawable.bt_mute);  
            mute = 1;            
		}
		else 
		{
			sonido.stop();
			ImageButton nMute = (ImageButton) findViewById(R.id.botonMute);           
            nMute.setBackgroundResource(R.drawable.bt_nmute);  
            mute = 0; 
		}
    }
//---------------------------------------------------------------------------
    
  //Verificar conexion a internet
    public static boolean verificaConexion(Context ctx) {
        // Every entry of the network list is looked at. Any one in the CONNECTED state gives true;
        // an empty list gives false.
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
     public void onResume()
     {
 		// onPause released the previous player, so a new one is always created here; with mute 1
 		// the music resumes looping at volume 0.3, slightly louder than the 0.2 set by
 		// clickBtMute.
 		if (mute == 1)
 		{
 			sonido = MediaPlayer.create(this,R.raw.piano);
 			sonido.start();
 			sonido.setLooping(true);
 			sonido.setVolume(0.3f,0.3f);
 		}
 		if (mute == 0)
 		{
 			// A player is created even when silent, because clickBtMute, onPause and onDestroy all
 			// call methods on sonido and expect it to be set.
 			sonido = MediaPlayer.create(this,R.raw.piano);
 			sonido.stop(); 			   
 		}
 		
        // Connectivity is tested once per branch; together the two tests hide the ad when no
        // network is connected and show it otherwise.
        if(verificaConexion(this) == false)
        {            
            View vista = (AdView) findViewById(R.id.adView);
            vista.setVisibility(View.GONE);
        }        
        
        if(verificaConexion(this) == true)
        {            
            View vista = (AdView) findViewById(R.id.adView);
            vista.setVisibility(View.VISIBLE);
        } 
        
        super.onResume();
     }

     @Override
     public void onPause()
     {	   
         /* Release the player */
    	 sonido.release();
    	 
         super.onPause();
     }
     
     //Spinners
     @Override
     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
     {

     //Obtener Posiciones
    	 int posFamily = Family.getSelectedItemPosition();
    	 int posBuses = Buses.getSelectedItemPosition();
    	 int posTomato = Tomato.getSelectedItemPosition();
    	 int posDucks = Ducks.getSelectedItemPosition();
    	 int posPants = Pants.getSelectedItemPosition();
    	 int posMarker = Marker.getSelectedItemPosition();
    	 int posDog = Dog.getSelectedItemPosition();

     //Spinner Family
    	 if(posFamily != 0)
    	 {	    		
         // Index 2, That, is the only accepted answer for this sentence; any other non-blank
         // choice says Bad and leaves the text unchanged.
         if(posFamily == 2)
         {
        	TextView textViewFamilyT = (TextView)findViewById(R.id.textViewFamilyT);
        	textViewFamilyT.setText("That");
        	TextView textViewFamilyEs = (TextView)findViewById(R.id.textViewFamilyEs);
        	textViewFamilyEs.setText("(Esa familia encantadora)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }
         
         // Setting a new adapter puts the spinner back on the blank entry, so the same word can be
         // tried again and later callbacks do not grade this spinner a second time.
         Family.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }
    	 
    	//Spinner Buses
    	 if(posBuses != 0)
    	 {	    		
         // Buses expects index 4, Those.
         if(posBuses == 4)
         {
        	TextView textViewBusesT = (TextView)findViewById(R.id.textViewBusesT);
        	textViewBusesT.setText("Those");
        	TextView textViewBusesEs = (TextView)findViewById(R.id.textViewBusesEs);
        	textViewBusesEs.setText("(Esos autobuses grandes)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }  
         
         Buses.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }
    	 
    	//Spinner Tomato
    	 if(posTomato != 0)
    	 {	
         // Tomato expects index 1, This.
         if(posTomato == 1)
         {
        	TextView textViewTomatoT = (TextView)findViewById(R.id.textViewTomatoT);
        	textViewTomatoT.setText("This");
        	TextView textViewTomatoEs = (TextView)findViewById(R.id.textViewTomatoEs);
        	textViewTomatoEs.setText("(Este tomate fresco)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }  
         
         Tomato.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }
    	 
    	//Spinner Ducks
    	 if(posDucks != 0)
    	 {	   		
         // Ducks expects index 3, These.
         if(posDucks == 3)
         {
        	TextView textViewDucksT = (TextView)findViewById(R.id.textViewDucksT);
        	textViewDucksT.setText("These");
        	TextView textViewDucksEs = (TextView)findViewById(R.id.textViewDucksEs);
        	textViewDucksEs.setText("(Estos patos)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }  
         
         Ducks.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }
    	 
    	//Spinner Pants
    	 if(posPants != 0)
    	 {	  		
         // Pants also expects index 4, Those.
         if(posPants == 4)
         {
        	TextView textViewPantsT = (TextView)findViewById(R.id.textViewPantsT);
        	textViewPantsT.setText("Those");
        	TextView textViewPantsEs = (TextView)findViewById(R.id.textViewPantsEs);
        	textViewPantsEs.setText("(Esos pantalones feos)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }  
         
         Pants.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }
    	 
    	//Spinner Marker
    	 if(posMarker != 0)
    	 {	 		
         // Marker expects index 1, This.
         if(posMarker == 1)
         {
        	TextView textViewMarkerT = (TextView)findViewById(R.id.textViewMarkerT);
        	textViewMarkerT.setText("This");
        	TextView textViewMarkerEs = (TextView)findViewById(R.id.textViewMarkerEs);
        	textViewMarkerEs.setText("(Este marcador rojo)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }  
         
         Marker.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }
    	 
    	//Spinner Dog
    	 if(posDog != 0)
    	 {	   		
         // Dog expects index 2, That.
         if(posDog == 2)
         {
        	TextView textViewDogT = (TextView)findViewById(R.id.textViewDogT);
        	textViewDogT.setText("That");
        	TextView textViewDogEs = (TextView)findViewById(R.id.textViewDogEs);
        	textViewDogEs.setText("(Ese perro pequeño)");
        	Speech("Congratulations",.8f); 
         }
         
         else
         {
        	Speech("Bad",.8f); 
         }  
         
         Dog.setAdapter(new MyAdapter(this,R.layout.custom_spinner,demostrativos));
    	 }	    		   
     }
     
     /**
      * No action: with nothing selected there is nothing to grade.
      */
     @Override
     public void onNothingSelected(AdapterView<?> parent) 
     {
     }

     /**
      * Shows each entry as a text-plus-icon row, both in the closed spinner and in its drop-down
      * list. As an inner class it reads the activity's arrays and layout inflater directly.
      */
     public class MyAdapter extends ArrayAdapter<String>
     {
     @Override
     public View getDropDownView(int position, View convertView,ViewGroup parent) 
     {
     return getCustomView(position, convertView, parent);
     }

     @Override
     public View getView(int position, View convertView, ViewGroup parent) 
     {
     return getCustomView(position, convertView, parent);
     }

     public MyAdapter(Context context,int textViewResourceId,String[] objects) 
     {
     super(context, textViewResourceId, objects);
     }

       /**
        * Inflates a fresh custom_spinner row on every call without reusing convertView, and fills
        * it from the two parallel arrays at the same position; e.g. position 0 gives empty text
        * with the select icon.
        */
       public View getCustomView(int position, View convertView,ViewGroup parent) 
       {

     LayoutInflater inflater=getLayoutInflater();
     View row=inflater.inflate(R.layout.custom_spinner, parent, false);
     TextView label=(TextView)row.findViewById(R.id.textView2);
     label.setText(demostrativos[position]);

     ImageView icon=(ImageView)row.findViewById(R.id.imageView1);
     icon.setImageResource(images[position]);

     return row;
       }
     }

//Boton Listen This
	public void clickBtListenThis(View v)
	{
		// Listen buttons rotate their icon and speak the word slowly at rate 0.5; the phrases for
		// this book, this camera, that phone and those boys use 0.7.
		startAnim(R.id.botonListenThis,R.anim.anim_rotate);
		Speech("This", .5f);
	}
	
//Boton Speak This
	public void clickBtSpeakThis(View v)
	{
		startAnim(R.id.botonSpeakThis,R.anim.anim_scale);
		// Each speak button stores its own code before launching recognition; onActivityResult
		// picks the expected phrase by that code, so codes 1 to 12 must stay in step with the
		// branches there.
		REQUEST_CODE = 1;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen These
	public void clickBtListenThese(View v)
	{
		startAnim(R.id.botonListenThese,R.anim.anim_rotate);
		Speech("These", .5f);
	}
	
//Boton Speak These
	public void clickBtSpeakThese(View v)
	{
		startAnim(R.id.botonSpeakThese,R.anim.anim_scale);
		REQUEST_CODE = 2;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen That
	public void clickBtListenThat(View v)
	{
		startAnim(R.id.botonListenThat,R.anim.anim_rotate);
		Speech("That", .5f);
	}
	
//Boton Speak That
	public void clickBtSpeakThat(View v)
	{
		startAnim(R.id.botonSpeakThat,R.anim.anim_scale);
		REQUEST_CODE = 3;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen Those
	public void clickBtListenThose(View v)
	{
		startAnim(R.id.botonListenThose,R.anim.anim_rotate);
		Speech("Those", .5f);
	}
	
//Boton Speak Those
	public void clickBtSpeakThose(View v)
	{
		startAnim(R.id.botonSpeakThose,R.anim.anim_scale);
		REQUEST_CODE = 4;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen This Book
	public void clickBtListenThisBook(View v)
	{
		startAnim(R.id.botonListenThisBook,R.anim.anim_rotate);
		Speech("This book", .7f);
	}
	
//Boton Speak This Book
	public void clickBtSpeakThisBook(View v)
	{
		startAnim(R.id.botonSpeakThisBook,R.anim.anim_scale);
		REQUEST_CODE = 5;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen These Flowers
	public void clickBtListenTheseFlowers(View v)
	{
		startAnim(R.id.botonListenTheseFlowers,R.anim.anim_rotate);
		Speech("These flowers", .5f);
	}
	
//Boton Speak These Flowers
	public void clickBtSpeakTheseFlowers(View v)
	{
		startAnim(R.id.botonSpeakTheseFlowers,R.anim.anim_scale);
		REQUEST_CODE = 6;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen That Doctor
	public void clickBtListenThatDoctor(View v)
	{
		startAnim(R.id.botonListenThatDoctor,R.anim.anim_rotate);
		Speech("That Doctor", .5f);
	}
	
//Boton Speak That Doctor
	public void clickBtSpeakThatDoctor(View v)
	{
		startAnim(R.id.botonSpeakThatDoctor,R.anim.anim_scale);
		REQUEST_CODE = 7;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen Those Pencils
	public void clickBtListenThosePencils(View v)
	{
		startAnim(R.id.botonListenThosePencils,R.anim.anim_rotate);
		Speech("Those pencils", .5f);
	}
	
//Boton Speak Those Pencils
	public void clickBtSpeakThosePencils(View v)
	{
		startAnim(R.id.botonSpeakThosePencils,R.anim.anim_scale);
		REQUEST_CODE = 8;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen These Shoes
	public void clickBtListenTheseShoes(View v)
	{
		startAnim(R.id.botonListenTheseShoes,R.anim.anim_rotate);
		Speech("These shoes", .5f);
	}
	
//Boton Speak These Shoes
	public void clickBtSpeakTheseShoes(View v)
	{
		startAnim(R.id.botonSpeakTheseShoes,R.anim.anim_scale);
		REQUEST_CODE = 9;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen This Camera
	public void clickBtListenThisCamera(View v)
	{
		startAnim(R.id.botonListenThisCamera,R.anim.anim_rotate);
		Speech("This camera", .7f);
	}
	
//Boton Speak This Camera
	public void clickBtSpeakThisCamera(View v)
	{
		startAnim(R.id.botonSpeakThisCamera,R.anim.anim_scale);
		REQUEST_CODE = 10;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen That Phone
	public void clickBtListenThatPhone(View v)
	{
		startAnim(R.id.botonListenThatPhone,R.anim.anim_rotate);
		Speech("That phone", .7f);
	}
	
//Boton Speak That Phone
	public void clickBtSpeakThatPhone(View v)
	{
		startAnim(R.id.botonSpeakThatPhone,R.anim.anim_scale);
		REQUEST_CODE = 11;
		startVoiceRecognitionActivity();
	}
	
//Boton Listen Those Boys
	public void clickBtListenThoseBoys(View v)
	{
		startAnim(R.id.botonListenThoseBoys,R.anim.anim_rotate);
		Speech("Those boys", .7f);
	}
	
//Boton Speak Those Boys
	public void clickBtSpeakThoseBoys(View v)
	{
		startAnim(R.id.botonSpeakThoseBoys,R.anim.anim_scale);
		REQUEST_CODE = 12;
		startVoiceRecognitionActivity();
	}
	 
 
 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		 // A cancelled or failed recognition gives no verdict; only a RESULT_OK reply is read for
		 // its list of candidate transcriptions.
		 if(resultCode == RESULT_OK)
		 {
			 //Obtener el resultado
			 ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);	 	
		 
			 //Colocar el resultado en una variable (elegir siempre el primer elemento)
			 String comando = matches.get(0);
		 
		//if request Code
		 if (requestCode == 1)
		 {
			 if(comando.equals("This") || comando.equals("this"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 2)
		 {
			 if(comando.equals("These") || comando.equals("these"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 3)
		 {
			 if(comando.equals("That") || comando.equals("that"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 4)
		 {
			 if(comando.equals("Those") || comando.equals("those"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 5)
		 {
			 if(comando.equals("This book") || comando.equals("this book"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 6)
		 {
			 if(comando.equals("These flowers") || comando.equals("these flowers"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 7)
		 {
			 // Code 7 accepts a third spelling, "that Dr", besides the two case forms.
			 if(comando.equals("That doctor") || 
				comando.equals("that doctor") ||
				comando.equals("that Dr"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 8)
		 {
			 if(comando.equals("Those pencils") || comando.equals("those pencils"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 9)
		 {
			 if(comando.equals("These shoes") || comando.equals("these shoes"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 10)
		 {
			 if(comando.equals("This camera") || comando.equals("this camera"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 11)
		 {
			 if(comando.equals("That phone") || comando.equals("that phone"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		//if request Code
		 if (requestCode == 12)
		 {
			 if(comando.equals("Those boys") || comando.equals("those boys"))
			 {
				 Speech("Congratulations",.8f);	
			 }
			 else
			 {
				 Speech("Bad",.8f);
			 }
		 }//Fin IF
		 
		}//Fin if result ok		 
		 
		super.onActivityResult(requestCode, resultCode, data);
	}//Fin onActivResult 
 
 /*---------------------------Web View--------------------------------*/ 
     
     private void customWeb(int id,String address)
     {
         // Loads the page, sets UTF-8 as the default text encoding and makes the background
         // transparent so the activity's layout shows behind the page.
         WebView myWebView = (WebView) findViewById(id);
         myWebView.loadUrl(address);
         myWebView.getSettings().setDefaultTextEncodingName("utf-8");
         myWebView.setBackgroundColor(Color.TRANSPARENT);
     }
     
     //speech
     /*-------Implements TextToSpeech.OnInitListener-------*/
     @Override
     public void onInit(int status) 
     {
          // Fixes US English once the engine is ready; setLanguage returns a status code that is
          // checked below.
          int lang = tts.setLanguage(new Locale("en", "US"));

          // Shows a toast only when the language result is one of the two failure codes; any other
          // result is ignored.
          boolean error = (lang == TextToSpeech.LANG_NOT_SUPPORTED) | (lang == TextToSpeech.LANG_MISSING_DATA);

          if (error) 
          {
              Toast.makeText(this, "ERROR LANG_MISSING_DATA | LANG_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
          }

      }


 /**
  * The speak(String, int, HashMap) form used here is deprecated on newer API levels, hence the
  * suppression.
  */
 @SuppressWarnings("deprecation")
 private void speak(String speak) 
 {
      // QUEUE_FLUSH drops anything still queued, so a new button press cuts off the phrase being
      // spoken.
      tts.setLanguage(new Locale("en","US"));
      tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
      tts.setSpeechRate(0);
      tts.setPitch(0);
  }

   @Override
   protected void onDestroy() 
   {
      if (tts != null) 
      {
          // Stopping and then shutting down frees the speech engine; no Speech call may be made
          // after this.
          tts.stop();
          tts.shutdown();
      }
      sonido.release();
      super.onDestroy();
  }
   
   /*--------------------------------------------------------*/
   
   private void Speech(String speak,float m)
   {
       // Sets the caller's rate, speaks through speak, then sets rate 1 for the next caller; e.g.
       // Speech("This", .5f) says This at half the normal rate.
       tts.setSpeechRate(m);

       
       tts.setLanguage(new Locale("en","US"));
       speak(speak);
       tts.setSpeechRate(1);
       
       //Mensajes
       if (speak.equals("Bad"))
       {
    	   Toast toast3 = Toast.makeText(getBaseContext(), "Bad (Mal, Intentalo de nuevo)", Toast.LENGTH_SHORT);
    	   toast3.show();
       }
       
       if (speak.equals("Congratulations"))
       {
    	   Toast toast3 = Toast.makeText(getBaseContext(), "Congratulations (Felicitaciones)", Toast.LENGTH_SHORT);
    	   toast3.show();
       }
   }
   
   //Inicia el speech recognizer
   private void startVoiceRecognitionActivity() 
   {
       // Asks for US English recognition; the result comes back to onActivityResult with the
       // REQUEST_CODE current at launch.
       Intent reconocer=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
       reconocer.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

       try 
       {
           startActivityForResult(reconocer, REQUEST_CODE);
       }
       catch (ActivityNotFoundException e) 
       {       
           // Sin reconocimiento de voz: ofrecer descarga
           AlertDialog alertDialog = new AlertDialog.Builder(this).create();
           // With no recognizer installed the launch throws, so this dialog offers a download
           // instead; its button opens a store page through ACTION_VIEW.
           alertDialog.setTitle("Reconocimiento de voz");
           alertDialog.setMessage("Tu dispositivo no cuenta con reconocimiento de voz, descarga google (google search)");

           alertDialog.setButton("Descargar", new DialogInterface.OnClickListener() 
           {
           public void onClick(DialogInterface dialog, int which) 
           {
        	   String url= "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
               Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
               PaginaApp.setData(Uri.parse(url));
               startActivity(PaginaApp);
           }
           });

           alertDialog.setIcon(R.drawable.ic_launcher);

           alertDialog.show();
       }  
   }

 	//------------------Animaciones----------------------
 	private void startAnim(int boton,int animacion)
 	    {
 	    	//Load animation
 	    	Animation anim = AnimationUtils.loadAnimation(getBaseContext(),animacion);
 	    	//Set animation to the image button
 	    	View animRView = findViewById(boton); 	    	
 	    	// Loads the animation resource and runs it on the button with the given id; listen
 	    	// buttons pass the rotate animation and speak buttons the scale one.
 	    	animRView.startAnimation(anim);   
 	    }
 }
