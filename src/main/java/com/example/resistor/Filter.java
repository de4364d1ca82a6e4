/*
 * Lets the user pick a filter type with radio buttons and opens the matching calculator screen.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

public class Filter extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter);
	}
	/**
	 * Click handler for the three radio buttons: power1 opens Rcfiltert, power2 Lcot and power3
	 * Lrfiltert, each after a toast naming the choice; any other view id does nothing.
	 */
	public void me(View view) {
		boolean checked = ((RadioButton) view).isChecked();
		int id = view.getId();
		switch (id) {
		case R.id.power1:
			Toast.makeText(this, "You selected RC Filter", Toast.LENGTH_SHORT)
					.show();
			Intent rcFilter = new Intent(this, Rcfiltert.class);
			startActivity(rcFilter);
			break;
		case R.id.power2:
			Toast.makeText(this, "You selected LC Filter", Toast.LENGTH_SHORT)
					.show();
			Intent lcFilter = new Intent(this, Lcot.class);
			startActivity(lcFilter);
			break;
		case R.id.power3:
			Toast.makeText(this, "You selected LR Filter", Toast.LENGTH_SHORT)
					.show();
			Intent lrFilter = new Intent(this, Lrfiltert.class);
			startActivity(lrFilter);
			break;
	}
	}
	protected void onResume() {
		// ActivitySwitcher.animationIn runs on the container view before the superclass resumes.
		ActivitySwitcher.animationIn(findViewById(R.id.container),
				getWindowManager());
		super.onResume();
	}
	public void onBackPressed() {
		super.onBackPressed();
	}
}
