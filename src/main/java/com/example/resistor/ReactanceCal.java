/*
 * Menu with three radio buttons that each open a separate reactance calculator. The layout calls
 * me() when a choice is tapped, and a brief toast names the selection before the chosen activity
 * starts. An entry animation is played on the container every time the screen resumes.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

public class ReactanceCal extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reactancecalculator);
	}

	// Click handler referenced by name from the layout
	public void me(View view) {
		((RadioButton) view).isChecked();
		// Check which power button was clicked
		switch (view.getId()) {
		// Each radio button id maps to one calculator activity. A view with any other id falls
		// through the switch, so nothing is shown and no activity starts.
		case R.id.power1:
			Toast.makeText(this, "You selected inductive reactance",Toast.LENGTH_SHORT).show();
			Intent inductive = new Intent(ReactanceCal.this,Induct.class);
			startActivity(inductive);
			break;
		case R.id.power2:
			Toast.makeText(this, "You selected capacitative reactance",Toast.LENGTH_SHORT).show();
			Intent capacitive = new Intent(ReactanceCal.this,Reactance.class);
			startActivity(capacitive);
			break;
		case R.id.power3:
			Toast.makeText(this, "You selected resonant frequency",Toast.LENGTH_SHORT).show();
			Intent resonance = new Intent(ReactanceCal.this,Resonancet.class);
			startActivity(resonance);
			break;
		}
	}
	@Override
	protected void onResume() {
		// The animation runs on every resume, including when the user comes back from a
		// calculator, and it uses the root container view and the window manager.
		ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());
		super.onResume();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
