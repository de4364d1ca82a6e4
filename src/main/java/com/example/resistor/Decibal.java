/*
 * Lists the decibel gain types as radio buttons. A selection shows a short toast naming the type
 * and starts the activity for that gain. Every resume runs an entry animation on the container
 * view.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

public class Decibal extends Activity{
        
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.decibal);
        }
        /**
         * The cast requires the clicked view to be a RadioButton, and its id selects one of five
         * target activities. Any other id does nothing.
         */
        public void me(View view) {
                ((RadioButton) view).isChecked();
                switch (view.getId()) {
                // Each case toasts first and then starts its activity, and break stops one tap
                // from also running the next case.
                case R.id.power1:Toast.makeText(this, "You selected power gain",
                        Toast.LENGTH_SHORT).show();
                Intent powerIntent = new Intent(this, Decibalpowert.class);
                startActivity(powerIntent);
        break;
                case R.id.power2:Toast.makeText(this, "You selected current gain",
                        Toast.LENGTH_SHORT).show();
                Intent currentIntent = new Intent(this, Decibalcurrentt.class);
                startActivity(currentIntent);
        break;
                case R.id.power3:Toast.makeText(this, "You selected intensity gain",
                        Toast.LENGTH_SHORT).show();
                Intent intensityIntent = new Intent(this, Decibalintensityt.class);
                startActivity(intensityIntent);
        break;
                case R.id.power4:Toast.makeText(this, "You selected voltage gain",
                        Toast.LENGTH_SHORT).show();
                Intent voltageIntent = new Intent(this, Decibalvoltaget.class);
                startActivity(voltageIntent);
        break;
                case R.id.power5:Toast.makeText(this, "You selected frequency gain",
                        Toast.LENGTH_SHORT).show();
                Intent frequencyIntent = new Intent(this, Decibalfrequencyt.class);
                startActivity(frequencyIntent);
        break;
                }
        }
	    @Override
	    protected void onResume() {
            // Passes the container view and window manager to ActivitySwitcher.animationIn before
            // super.onResume, so it runs on every resume, including returns from the gain screens
            // started here.
            ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
	        super.onResume();
	      }
        @Override
	    public void onBackPressed() {
   		    super.onBackPressed();
	      }
}
