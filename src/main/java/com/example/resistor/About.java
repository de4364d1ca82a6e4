/*
 * Wires the five buttons of the about screen so that each click starts another screen. Four of
 * them pass a fixed web address to About1 under the intent extra "key". The rate button instead
 * sends an ACTION_VIEW intent for a store listing address built from this app's package name, and
 * the system picks which app handles it.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.electrobuddy.R;

public class About extends Activity {

	/**
	 * These are looked up in onCreate after setContentView, and they stay null until then.
	 */
	Button 	contactUsButton, rateButton, facebookButton, googlePlusButton;
	Button  websiteButton;
	
	public About() 
	{
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		contactUsButton = (Button)findViewById(R.id.contactus);
		rateButton = (Button)findViewById(R.id.rate);
		facebookButton = (Button)findViewById(R.id.fb);
		googlePlusButton	= (Button)findViewById(R.id.g);
		websiteButton	= (Button)findViewById(R.id.web1);
		
		// The extra name "key" is the one every About1 launch in this class uses, so a receiver
		// has to read that same name.
		contactUsButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(About.this, About1.class);
				intent.putExtra("key", "http://www.circuitcalc.example/#contact-us");
				startActivity(intent);
			}
		});
		
		rateButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Building the address from getPackageName() means the link follows the installed
				// package, with no address to edit here.
				String url = "https://play.google.com/store/apps/details?id=" +getPackageName();
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				
			}
		});
		
		facebookButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(About.this, About1.class);
				i.putExtra("key","https://www.facebook.com/pages/CircuitCalc/000000000000000?ref=bookmarks");
				startActivity(i);
				
			}
		});
		
		googlePlusButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(About.this, About1.class);
				i.putExtra("key","https://www.plus.google.com/u/0/000000000000000000000/posts?cfem=1");
				startActivity(i);
				
			}
		});
		
		websiteButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(About.this, About1.class);
				i.putExtra("key","http://www.circuitcalc.example");
				startActivity(i);
				
			}
		});
	}

}
