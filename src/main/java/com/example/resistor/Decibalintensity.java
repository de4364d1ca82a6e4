package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.electrobuddy.R;

public class Decibalintensity extends Activity {
	
	/**
	 * cu is the gain in dB, vo and po are the input and output magnitudes in their chosen units,
	 * and re is Io/I. Each magnitude times 10^val[unit index] gives the value in W/m².
	 */
	double cu=1.0,vo=1.0,re=1.259,po=1.259;
	Button frequency;
	Button timeperiod;
	Button wavelength;
	Button textView2;
	EditText codepop;
	Spinner popspin;
	/**
	 * Exponents run in step with the labels in voltag and with the spinner positions. Index 0 is
	 * the base unit, so val[i] and voltag[i] must stay aligned.
	 */
	int[] val={0,-9,-6,-3,3,6,9};
	String[] voltag={"W/m*m","nW/m*m","µW/m*m","mW/m*m","kW/m*m","MW/m*m","gW/m*m"};
	/**
	 * vou and pov are the unit indexes into val and voltag for input and output. Both start at 0,
	 * the base unit.
	 */
	int vou=0,pov=0;
	Button b4;
 	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decibalintensity);
		frequency=(Button)findViewById(R.id.frequency);
		timeperiod=(Button)findViewById(R.id.timeperiod);
		wavelength=(Button)findViewById(R.id.wavelength);
		textView2=(Button)findViewById(R.id.textView2);

		// Gain entry. The output is rebuilt from the current input by perform().
		frequency.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				LayoutInflater inflater = LayoutInflater.from(Decibalintensity.this);
	  			View pv = inflater.inflate(R.layout.popupfr, null, false);
  				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalintensity.this);
				// codepop and popspin are fields that each dialog reassigns. The OK handler
				// therefore reads the views of the dialog opened last.
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				 popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				 ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Decibalintensity.this, R.array.decibal,android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();

						// Only non-empty text is parsed. An empty entry leaves every value and
						// label as it was.
						if(le.compareTo("")!=0)
						{
							try{
								cu = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							frequency.setText("Decibel Intensity Gain(A)"+"\n"+cu+"db");
							perform(); 
						}

					}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener(){
				  			public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					}
				});
  				adb.create();
  				adb.show();				
			}
		});
		// Input intensity entry. It is accepted only while it stays below the current output, so
		// the gain stays positive.
		timeperiod.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				LayoutInflater inflater = LayoutInflater.from(Decibalintensity.this);
	  			View pv = inflater.inflate(R.layout.popupfr, null, false);
  				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalintensity.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				 popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				 ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Decibalintensity.this, R.array.intensity,android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();

						if(le.compareTo("")!=0)
						{
								double entered;
								try{
									entered = Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								int enteredUnit = popspin.getSelectedItemPosition();
								
								// Both sides are compared in base units. Comparing magnitudes
								// alone would ignore the unit prefixes.
								if((Math.log10(entered*Math.pow(10, val[enteredUnit])))>=(Math.log10(po*Math.pow(10, val[pov]))))
								{
									Toast.makeText(Decibalintensity.this, "output intensity should be greater than input intensity", Toast.LENGTH_SHORT).show();
								}
								else
								{
								vo = entered; vou = enteredUnit;
								timeperiod.setText("Input Intensity(I)"+"\n"+vo+voltag[vou]);
   								// Example: I = 1 W/m² and Io = 100 W/m² give 10·(2 − 0) = 20 dB
   								// and a ratio of 100.
   								cu=10*(Math.log10(po*Math.pow(10, val[pov]))-Math.log10(vo*Math.pow(10, val[vou])));
  								frequency.setText("Decibel Intensity Gain(A)"+"\n"+String.format("%.3f", cu)+"db");
  								re=((po*Math.pow(10, val[pov]))/(vo*Math.pow(10, val[vou])));
  								textView2.setText("Intensity ratio(Io/I)"+"\n"+String.format("%.3f", re));
								}}				
							}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener(){
				  			public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					}
				});
  				adb.create();
  				adb.show();				
			}
		});
		// Output intensity entry, with the same ordering check against the input as the input
		// dialog.
		wavelength.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				LayoutInflater inflater = LayoutInflater.from(Decibalintensity.this);
	  			View pv = inflater.inflate(R.layout.popupfr, null, false);
  				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalintensity.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				 popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				 ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Decibalintensity.this, R.array.intensity,android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();

						if(le.compareTo("")!=0)
						{
								double entered;
								try{
									entered = Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								int enteredUnit = popspin.getSelectedItemPosition();
								if((Math.log10(vo*Math.pow(10, val[vou])))>=(Math.log10(entered*Math.pow(10, val[enteredUnit]))))
								{
									Toast.makeText(Decibalintensity.this, "output intensity should be greater than input intensity", Toast.LENGTH_SHORT).show();
								}
								else
								{
								po = entered; pov = enteredUnit;
								wavelength.setText(" Output Intensity(Io)"+"\n"+String.format("%.2f", po)+voltag[pov]);
								cu=10*(Math.log10(po*Math.pow(10, val[pov]))-Math.log10(vo*Math.pow(10, val[vou])));
  								frequency.setText("Decibel Intensity Gain(A)"+"\n"+String.format("%.3f", cu)+"db");
  								re=((po*Math.pow(10, val[pov]))/(vo*Math.pow(10, val[vou])));
  								textView2.setText("Intensity ratio(Io/I)"+"\n"+String.format("%.3f", re));
								}
								}				
								}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener(){
				  			public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					}
				});
  				adb.create();
  				adb.show();				
			}
		});
		// Ratio entry. The gain is 10·log10(re), and the output is re times the input in base
		// units. That output is rescaled to a prefix and stored back into po and pov.
		textView2.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				LayoutInflater inflater = LayoutInflater.from(Decibalintensity.this);
	  			View pv = inflater.inflate(R.layout.not, null, false);
  				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalintensity.this);
				codepop = (EditText) pv.findViewById(R.id.editpop);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();

						if(le.compareTo("")!=0)
						{

						try{
							re = Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						textView2.setText("Intensity ratio(Io/I)"+"\n"+re);
   								cu=10*Math.log10(re);
  								frequency.setText("Decibel Intensity Gain(A)"+"\n"+String.format("%.3f", cu)+"db");
   								// Io in base units. For example, re = 2 with an input of 3 mW/m²
   								// (vou = 3) gives 0.006.
   								double cuu=re*Math.pow(10, val[vou])*vo;
	   							// The thresholds pick the display prefix. po is saved in the
	   							// displayed unit so that po·10^val[pov] still equals the base-unit
	   							// value.
	   							if(cuu<=9*Math.pow(10, -9))
	   							{
	   								cuu*=Math.pow(10, 9);
	   								wavelength.setText(" Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" nW/m*m");
	   								po=cuu;
	   								pov=1;
	   							}
	   							else if(cuu<=9*Math.pow(10, -6)&&cuu>9*Math.pow(10, -9))
	   							{
	   								cuu*=Math.pow(10, 6);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" µW/m*m");
	   								po=cuu;
	   								pov=2;
	   							}
	   							else if(cuu<=9*Math.pow(10, -3)&&cuu>9*Math.pow(10, -6))
	   							{
	   								cuu*=Math.pow(10, 3);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" mW/m*m");
	   								po=cuu;
	   								pov=3;
	   							}
	   							else if(cuu<=9*Math.pow(10, 0)&&cuu>9*Math.pow(10, -3))
	   							{
	   								cuu*=Math.pow(10, 0);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+"W/m*m");
	   								po=cuu;
	   								pov=0;
	   							}
	   							else if(cuu>Math.pow(10,0)&&cuu<=Math.pow(10,3))
	   							{
	   								cuu/=Math.pow(10, 0);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+"W/m*m");
	   								po=cuu;
	   								pov=0;
	   							}
	   							else if(cuu>Math.pow(10,3)&&cuu<Math.pow(10,6))
	   							{
	   								cuu/=Math.pow(10, 3);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" KW/m*m");
	   								po=cuu;
	   								pov=4;
	   							}
	   							else if(cuu>=Math.pow(10,6)&&cuu<Math.pow(10,9))
	   							{
	   								cuu/=Math.pow(10, 6);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" MW/m*m");
	   								po=cuu;
	   								pov=5;
	   							}
	   							else if(cuu>=Math.pow(10,9))
	   							{
	   								cuu/=Math.pow(10, 9);
	   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" GW/m*m");
	   								po=cuu;
	   								pov=6;
	   							}
						}

					}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener(){
				  			public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					}
				});
  				adb.create();
  				adb.show();				
			}
		});

	}
	/**
	 * Derives the output from the gain: Io = I·10^(A/10). For example, A = 3 dB and I = 1 W/m²
	 * give about 1.995 W/m², with a ratio of about 1.995.
	 */
	void perform()
	{
			double k=(cu/10);
			double cuu=Math.pow(10, k)*vo*Math.pow(10,val[vou]);
				double k2=(cu/10);
				double ratio=Math.pow(10, k2);
				// Same prefix selection as the ratio dialog, keeping po and pov consistent with
				// the unit table.
				if(cuu<=9*Math.pow(10, -9))
	   			{
		   								cuu*=Math.pow(10, 9);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" nW/m*m");
		   								po=cuu;
		   								pov=1;
	   			}
		   		else if(cuu<=9*Math.pow(10, -6)&&cuu>9*Math.pow(10, -9))
	   			{
		   								cuu*=Math.pow(10, 6);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" µW/m*m");
		   								po=cuu;
		   								pov=2;
	   			}
	   			else if(cuu<=9*Math.pow(10, -3)&&cuu>9*Math.pow(10, -6))
	   			{
		   								cuu*=Math.pow(10, 3);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" mW/m*m");
		   								po=cuu;
		   								pov=3;
	   			}
	   			else if(cuu<=9*Math.pow(10, 0)&&cuu>9*Math.pow(10, -3))
	   			{
		   								cuu*=Math.pow(10, 0);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+"W/m*m");
		   								po=cuu;
		   								pov=0;
	   			}
	   			else if(cuu>Math.pow(10,0)&&cuu<=Math.pow(10,3))
	   			{
		   								cuu/=Math.pow(10, 0);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+"W/m*m");
		   								po=cuu;
		   								pov=0;
	   			}
	   			else if(cuu>Math.pow(10,3)&&cuu<Math.pow(10,6))
	   			{
		   								cuu/=Math.pow(10, 3);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" KW/m*m");
		   								po=cuu;
		   								pov=4;
	   			}
	   			else if(cuu>=Math.pow(10,6)&&cuu<Math.pow(10,9))
	   			{
		   								cuu/=Math.pow(10, 6);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" MW/m*m");
		   								po=cuu;
		   								pov=5;
	   			}
	   			else if(cuu>=Math.pow(10,9))
	   			{
		   								cuu/=Math.pow(10, 9);
		   								wavelength.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", cuu)+" GW/m*m");
		   								po=cuu;
		   								pov=6;
	   			}
				textView2.setText("Intensity Ratio(Io/I)"+"\n"+String.format("%.3f", ratio));
	}
		@Override
		protected void onResume() 
		{
			// Runs the entry animation on the root container each time the screen becomes visible.
			ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager()); 
			super.onResume();
		
		}
		
		@Override
		public void onBackPressed() {
			super.onBackPressed();
		}
		
		/**
		 * Saves both the button labels and the numeric state, because the next calculation reads
		 * the fields rather than the labels.
		 */
		protected void onSaveInstanceState(Bundle outState) {
	    	  outState.putString("V",frequency.getText().toString());	     
	    	  outState.putString("I", timeperiod.getText().toString());
	    	  outState.putString("R", wavelength.getText().toString());
	    	  outState.putString("P", textView2.getText().toString());
	    	  outState.putDouble("cu",cu);
	    	  outState.putDouble("vo",vo);
	    	  outState.putInt("vou",vou);
	    	  outState.putDouble("re",re);
	    	  outState.putDouble("po",po);
	    	  // Stored under the key "pou". onRestoreInstanceState must read the same key.
	    	  outState.putInt("pou",pov);
	    	  super.onSaveInstanceState(outState);
	    	  }
	  
	  	
	  	/**
	  	 * Restores the fields before the labels so that a later entry calculates from the saved
	  	 * state.
	  	 */
	  	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	          String sv = savedInstanceState.getString("V");
	          String si = savedInstanceState.getString("I");
	          String sr = savedInstanceState.getString("R");
	          String sp = savedInstanceState.getString("P");
	          cu=savedInstanceState.getDouble("cu");
	    	  vo=savedInstanceState.getDouble("vo");
	    	  vou=savedInstanceState.getInt("vou");
	    	  re=savedInstanceState.getDouble("re");
	    	  po=savedInstanceState.getDouble("po");
	    	  pov=savedInstanceState.getInt("pou");
	    	  frequency.setText(sv);
	    	  timeperiod.setText(si);
	    	  wavelength.setText(sr);
	    	  textView2.setText(sp);
	          super.onRestoreInstanceState(savedInstanceState);}
}
