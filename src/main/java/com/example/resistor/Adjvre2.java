package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

/**
 * Menu that opens one of the calculators chosen with a radio button.
 */
public class Adjvre2 extends Activity{

	
	/**
	 * Menu of calculators, each chosen with a radio button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adjvre2);
	}
	/***
	 * Called when a radio button is clicked; opens the matching calculator.
	 * @param view the clicked radio button
	 */
	public void me(View view){
	 ((RadioButton)view).isChecked();
	  // The clicked view's id decides which activity is started. Any other id does nothing.
	  int id=view.getId();
	  if(id ==R.id.power1){
			Intent intent = new Intent(this,Vrtab.class);
			startActivity(intent);
		}
		
		else if(id ==R.id.power2){
			
			Intent intent = new Intent(this, Curet.class);
			startActivity(intent);
		}
		else if(id ==R.id.power3){
			
			Toast.makeText(this, "You selected non inverting amplifier", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, Ninvert.class);
			startActivity(intent);
		}
	  
	}

	@Override
	protected void onResume() {
	
		// The entry animation runs on the container view each time the menu comes back into view.
		ActivitySwitcher.animationIn(findViewById(R.id.container),
				getWindowManager());
		super.onResume();
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
}}
