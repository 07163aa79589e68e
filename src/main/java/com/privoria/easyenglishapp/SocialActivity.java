/*
 * Shows a screen of social links plus a +1 button. Each link handler fades its own button with
 * startAnim and creates a new Handler. The Handler posts a Runnable that opens a fixed web address
 * with an ACTION_VIEW intent 400 ms later, so the fade can play before another app covers the
 * screen. The +1 button is looked up in onCreate and initialized again on every onResume, so
 * onCreate must have run first.
 */
package com.privoria.easyenglishapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.plus.PlusOneButton;

public class SocialActivity extends Activity {
	
	// The request code must be 0 or greater.
    private static final int PLUS_ONE_REQUEST_CODE = 0;
    // The URL to +1.  Must be a valid URL.
    private static final String URL = "https://fanpage-one.example/";

	// The +1 button
		private PlusOneButton mPlusOneStandardButtonWithAnnotation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social);
		
		// The lookup has to happen here because onResume dereferences this field. A layout without
		// this id would leave it null, and the next resume would throw.
		mPlusOneStandardButtonWithAnnotation = (PlusOneButton)
        findViewById(R.id.plus_one_standard_ann_button);
		
	}
	
    @Override
    protected void onResume() {
        // Refresh the state of the APIs in case they've changed.
       mPlusOneStandardButtonWithAnnotation.initialize(URL, PLUS_ONE_REQUEST_CODE);

        super.onResume();
    }

	public void clickBtBack(View v) {
		// Closes only this screen and returns to whichever activity started it.
		this.finish();
	}
	
 /**
  * Posted to the main thread by youtubeChannel. Each of the link Runnables follows the same
  * pattern with its own fixed address.
  */
 private Runnable btYtRunnable = new Runnable() {
 	        public void run() {
 	        	String url = "https://channel.example/user";
 	    	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
 	    	    PaginaApp.setData(Uri.parse(url));
 	    		startActivity(PaginaApp);
 	        }
 	 };
 	 
 	public void youtubeChannel(View button) {
 		startAnim(R.id.youtube,R.anim.abc_fade_out);
 		
        //abrir url despues de un tiempo
        Handler btYtHandler = new Handler(); 
        // A new Handler is made for each tap. Two quick taps post two Runnables, so the page opens
        // twice: for example, taps at t=0 and t=100 ms open it at about 400 and 500 ms.
        btYtHandler.postDelayed(btYtRunnable, 400); 
 	}
 	
    private Runnable btFARunnable = new Runnable() {
 	        public void run() {
 	        	String url = "https://fanpage-one.example/";
 	    	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
 	    	    PaginaApp.setData(Uri.parse(url));
 	    		startActivity(PaginaApp);
 	        }
 	 };
 	 
 	public void FacebookApp(View button) {
 		startAnim(R.id.facebookApp,R.anim.abc_fade_out);
 		
        //abrir url despues de un tiempo
        Handler btFAHandler = new Handler(); 
        btFAHandler.postDelayed(btFARunnable, 400); 
 	}
 	
 	 private Runnable btWARunnable = new Runnable() {
 	     	        public void run() {
 	     	        	String url = "http://blog-one.example";
 	     	    	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
 	     	    	    PaginaApp.setData(Uri.parse(url));
 	     	    		startActivity(PaginaApp);
 	     	        }
 	     	 };
 	     	 
 	public void WebApp(View button) {
 		startAnim(R.id.webApp,R.anim.abc_fade_out);
 		
        //abrir url despues de un tiempo
        Handler btWAHandler = new Handler(); 
        btWAHandler.postDelayed(btWARunnable, 400); 
 	}
 	
 	  private Runnable btFBRunnable = new Runnable() {
       	        public void run() {
       	        	String url = "https://fanpage-two.example/";
       	    	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
       	    	    PaginaApp.setData(Uri.parse(url));
       	    		startActivity(PaginaApp);
       	        }
       	 };
       	 
 	
 	public void FacebookBlog(View button) {
 		startAnim(R.id.facebookBlog,R.anim.abc_fade_out);
 		
        //abrir url despues de un tiempo
        Handler btFBHandler = new Handler(); 
        btFBHandler.postDelayed(btFBRunnable, 400);
 	}
 	 
 	  private Runnable btWBRunnable = new Runnable() {
	        public void run() {
	        	String url = "http://blog-two.example/";
	    	    Intent PaginaApp = new Intent(Intent.ACTION_VIEW);
	    	    PaginaApp.setData(Uri.parse(url));
	    		startActivity(PaginaApp);
	        }
	 };
	       	 
     public void WebBlog(View button) {
	    startAnim(R.id.webBlog,R.anim.abc_fade_out);
	 		
        //abrir url despues de un tiempo
        Handler btWBHandler = new Handler(); 
        btWBHandler.postDelayed(btWBRunnable, 400);
     }
 	
    /**
     * Loads the animation resource and plays it on the view with the given id. findViewById
     * returns null for an id that is not in this layout.
     */
    private void startAnim(int boton,int animacion) {
		Animation anim = AnimationUtils.loadAnimation(
    			getBaseContext(), animacion);
    			View animRView = findViewById(boton);
    			animRView.startAnimation(anim);
    }
}
