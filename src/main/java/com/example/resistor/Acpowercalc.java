/*
 * Lets the user choose single-phase or three-phase AC power: me receives the clicked radio button,
 * shows a toast, and starts Acpowert for one phase or Acpower1t for three phase.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

public class Acpowercalc extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acpowercalc);
	}
	/**
	 * The cast requires the clicked view to be a RadioButton; an id other than power1 or power2
	 * does nothing.
	 */
	public void me(View view) {
	    ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.power1:
	            Toast.makeText(this, "You selected AC 1 phase",
	            		Toast.LENGTH_SHORT).show();
	            Intent singlePhase = new Intent(Acpowercalc.this, Acpowert.class);
	            startActivity(singlePhase);
	            break;
	        case R.id.power2:
	            Toast.makeText(this, "You selected AC 3 phase",
	            		Toast.LENGTH_SHORT).show();
	            Intent threePhase = new Intent(Acpowercalc.this,  Acpower1t.class);
	            startActivity(threePhase);
	            break;
	    }
	}
}
