/*
 * A decibel intensity calculator screen that keeps gain in dB, input intensity, output intensity
 * and the output-to-input ratio consistent with one another. Each of four buttons opens a dialog
 * that can't be dismissed by back or an outside touch. On OK the dialog parses the entry and
 * recomputes the other quantities from it. All arithmetic is done in W/m², by scaling each
 * magnitude by 10 raised to its unit's exponent. Gain entry goes through perform(), while input,
 * output and ratio entry recompute inline, and output values derived from gain or ratio are
 * rescaled to a display prefix by the same threshold chain. Numbers and button labels are saved
 * and restored together across recreation.
 */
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
	 * gainDb is the gain in dB, inputIntensity and outputIntensity are the input and output magnitudes in their chosen units,
	 * and intensityRatio is Io/I. Each magnitude times 10^val[unit index] gives the value in W/m².
	 */
	double gainDb=1.0,inputIntensity=1.0,intensityRatio=1.259,outputIntensity=1.259;
	Button gainButton;
	Button inputButton;
	Button outputButton;
	Button ratioButton;
	/**
	 * Shared by all four dialogs. Each click reassigns codepop, and popspin where it has one, to
	 * the views of the dialog it just inflated, and the OK handler reads these fields, so it sees
	 * the latest dialog's views.
	 */
	EditText codepop;
	Spinner popspin;
	/**
	 * Exponents run in step with the labels in intensityUnits and with the spinner positions. Index 0 is
	 * the base unit, so val[i] and intensityUnits[i] must stay aligned.
	 */
	int[] val={0,-9,-6,-3,3,6,9};
	String[] intensityUnits={"W/m*m","nW/m*m","µW/m*m","mW/m*m","kW/m*m","MW/m*m","gW/m*m"};
	/**
	 * inputUnit and outputUnit are the unit indexes into val and intensityUnits for input and output. Both start at 0,
	 * the base unit.
	 */
	int inputUnit=0,outputUnit=0;
	Button unusedButton;
 	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decibalintensity);
		gainButton=(Button)findViewById(R.id.frequency);
		inputButton=(Button)findViewById(R.id.timeperiod);
		outputButton=(Button)findViewById(R.id.wavelength);
		ratioButton=(Button)findViewById(R.id.textView2);

		// Gain entry. The spinner is filled from the decibal array, but only the typed number is
		// used; perform() then derives output and ratio from the new gain and the current input.
		gainButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				LayoutInflater inflater = LayoutInflater.from(Decibalintensity.this);
	  			View pv = inflater.inflate(R.layout.popupfr, null, false);
  				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalintensity.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				 popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				 ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Decibalintensity.this, R.array.decibal,android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
				adb.setView(pv);
				// With cancelable off, the dialog closes only through OK or CANCEL.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();

						// Empty text leaves every value unchanged, and text that
						// Double.parseDouble rejects returns early, also before anything is
						// assigned or relabelled.
						if(le.compareTo("")!=0)
						{
							try{
								gainDb = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The label shows the raw parsed value, unlike the %.3f labels that
							// the other dialogs write for the gain.
							gainButton.setText("Decibel Intensity Gain(A)"+"\n"+gainDb+"db");
							perform(); 
						}

					}
				});
				// CANCEL only closes the dialog; no field or label is touched.
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener(){
				  			public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					}
				});
  				adb.create();
  				adb.show();				
			}
		});
		// Input entry. The chosen unit is the spinner position, used directly as the index into
		// val and intensityUnits.
		inputButton.setOnClickListener(new View.OnClickListener(){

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
								
								// Rejects an input that is not below the current output, comparing
								// log10 of both base-unit values; for positive values this orders
								// them the same way as the values themselves. On rejection only a
								// toast appears and no field changes; for example, 2 W/m² against
								// the default output of 1.259 W/m² is rejected.
								if((Math.log10(entered*Math.pow(10, val[enteredUnit])))>=(Math.log10(outputIntensity*Math.pow(10, val[outputUnit]))))
								{
									Toast.makeText(Decibalintensity.this, "output intensity should be greater than input intensity", Toast.LENGTH_SHORT).show();
								}
								else
								{
								// The new value and unit are committed only after the check
								// passes, so gain and ratio are recomputed from a pair with output
								// above input.
								inputIntensity = entered; inputUnit = enteredUnit;
								inputButton.setText("Input Intensity(I)"+"\n"+inputIntensity+intensityUnits[inputUnit]);
   								// Gain is 10·(log10 Io − log10 I) in base units. For example, an
   								// input of 1 mW/m² and an output of 1 W/m² give 10·(0 − (−3)) = 30
   								// dB, and the ratio below is 1000.
   								gainDb=10*(Math.log10(outputIntensity*Math.pow(10, val[outputUnit]))-Math.log10(inputIntensity*Math.pow(10, val[inputUnit])));
  								gainButton.setText("Decibel Intensity Gain(A)"+"\n"+String.format("%.3f", gainDb)+"db");
  								intensityRatio=((outputIntensity*Math.pow(10, val[outputUnit]))/(inputIntensity*Math.pow(10, val[inputUnit])));
  								ratioButton.setText("Intensity ratio(Io/I)"+"\n"+String.format("%.3f", intensityRatio));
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
		// Output entry mirrors input entry with the roles swapped: the new output must be strictly
		// above the current input in base units, or only a toast is shown.
		outputButton.setOnClickListener(new View.OnClickListener(){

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
								if((Math.log10(inputIntensity*Math.pow(10, val[inputUnit])))>=(Math.log10(entered*Math.pow(10, val[enteredUnit]))))
								{
									Toast.makeText(Decibalintensity.this, "output intensity should be greater than input intensity", Toast.LENGTH_SHORT).show();
								}
								else
								{
								outputIntensity = entered; outputUnit = enteredUnit;
								// The output label is formatted to two decimals, whereas the input
								// label shows the raw number.
								outputButton.setText(" Output Intensity(Io)"+"\n"+String.format("%.2f", outputIntensity)+intensityUnits[outputUnit]);
								gainDb=10*(Math.log10(outputIntensity*Math.pow(10, val[outputUnit]))-Math.log10(inputIntensity*Math.pow(10, val[inputUnit])));
  								gainButton.setText("Decibel Intensity Gain(A)"+"\n"+String.format("%.3f", gainDb)+"db");
  								intensityRatio=((outputIntensity*Math.pow(10, val[outputUnit]))/(inputIntensity*Math.pow(10, val[inputUnit])));
  								ratioButton.setText("Intensity ratio(Io/I)"+"\n"+String.format("%.3f", intensityRatio));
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
		// Ratio entry. The gain is 10·log10(intensityRatio), and the output is intensityRatio times the input in base
		// units. That output is rescaled to a prefix and stored back into outputIntensity and outputUnit.
		ratioButton.setOnClickListener(new View.OnClickListener(){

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
							intensityRatio = Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						ratioButton.setText("Intensity ratio(Io/I)"+"\n"+intensityRatio);
   								// The gain comes from the ratio alone; for example, a ratio of 100
   								// gives 20 dB. A ratio of zero gives -Infinity and a negative
   								// ratio gives NaN, as Math.log10 defines.
   								gainDb=10*Math.log10(intensityRatio);
  								gainButton.setText("Decibel Intensity Gain(A)"+"\n"+String.format("%.3f", gainDb)+"db");
   								// Io in base units. For example, intensityRatio = 2 with an input of 3 mW/m²
   								// (inputUnit = 3) gives 0.006.
   								double tempIntensity=intensityRatio*Math.pow(10, val[inputUnit])*inputIntensity;
	   							// The thresholds pick the display prefix. outputIntensity is saved in the
	   							// displayed unit so that outputIntensity·10^val[outputUnit] still equals the base-unit
	   							// value.
	   							if(tempIntensity<=9*Math.pow(10, -9))
	   							{
	   								// Covers everything up to 9 nW/m², including zero and negative
	   								// values, all of which are shown in nW/m².
	   								tempIntensity*=Math.pow(10, 9);
	   								outputButton.setText(" Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" nW/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=1;
	   							}
	   							else if(tempIntensity<=9*Math.pow(10, -6)&&tempIntensity>9*Math.pow(10, -9))
	   							{
	   								tempIntensity*=Math.pow(10, 6);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" µW/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=2;
	   							}
	   							else if(tempIntensity<=9*Math.pow(10, -3)&&tempIntensity>9*Math.pow(10, -6))
	   							{
	   								// The ratio example's 0.006 lands here: 0.006·10³ = 6, shown
	   								// as 6.000 mW/m*m with outputUnit 3.
	   								tempIntensity*=Math.pow(10, 3);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" mW/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=3;
	   							}
	   							else if(tempIntensity<=9*Math.pow(10, 0)&&tempIntensity>9*Math.pow(10, -3))
	   							{
	   								// Between 9 mW/m² and 9 W/m² the value stays in the base unit,
	   								// since scaling by 10^0 changes nothing.
	   								tempIntensity*=Math.pow(10, 0);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+"W/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=0;
	   							}
	   							else if(tempIntensity>Math.pow(10,0)&&tempIntensity<=Math.pow(10,3))
	   							{
	   								// Values above 9 and up to 1000 also stay in W/m², because
	   								// values in (1, 9] were already taken by the branch above.
	   								tempIntensity/=Math.pow(10, 0);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+"W/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=0;
	   							}
	   							else if(tempIntensity>Math.pow(10,3)&&tempIntensity<Math.pow(10,6))
	   							{
	   								// For example, 5000 W/m² becomes 5.000 kW/m*m with outputUnit
	   								// 4. A value of exactly 1000 stays in W/m², while exactly 10^6
	   								// falls to the MW branch.
	   								tempIntensity/=Math.pow(10, 3);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" KW/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=4;
	   							}
	   							else if(tempIntensity>=Math.pow(10,6)&&tempIntensity<Math.pow(10,9))
	   							{
	   								tempIntensity/=Math.pow(10, 6);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" MW/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=5;
	   							}
	   							else if(tempIntensity>=Math.pow(10,9))
	   							{
	   								// No branch catches NaN, because every comparison with it is
	   								// false; then the output label and fields keep their old
	   								// values.
	   								tempIntensity/=Math.pow(10, 9);
	   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" GW/m*m");
	   								outputIntensity=tempIntensity;
	   								outputUnit=6;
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
	 * Derives output and ratio from gainDb and the current input as Io = 10^(gainDb/10)·I, with
	 * the input first converted to base units. For example, a gain of 3 dB with an input of 1 W/m²
	 * gives about 1.995 W/m², which lands in the W/m² branch with outputUnit 0 and a shown ratio
	 * of 1.995. In this code it is called only from the gain dialog, after gainDb has been set.
	 */
	void perform()
	{
			double k=(gainDb/10);
			double tempIntensity=Math.pow(10, k)*inputIntensity*Math.pow(10,val[inputUnit]);
				// k2 equals k, so ratio is the same factor that was applied to the input above.
				double k2=(gainDb/10);
				double ratio=Math.pow(10, k2);
				// Same prefix selection as the ratio dialog, keeping outputIntensity and outputUnit consistent with
				// the unit table.
				if(tempIntensity<=9*Math.pow(10, -9))
	   			{
		   								tempIntensity*=Math.pow(10, 9);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" nW/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=1;
	   			}
		   		else if(tempIntensity<=9*Math.pow(10, -6)&&tempIntensity>9*Math.pow(10, -9))
	   			{
		   								tempIntensity*=Math.pow(10, 6);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" µW/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=2;
	   			}
	   			else if(tempIntensity<=9*Math.pow(10, -3)&&tempIntensity>9*Math.pow(10, -6))
	   			{
		   								tempIntensity*=Math.pow(10, 3);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" mW/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=3;
	   			}
	   			else if(tempIntensity<=9*Math.pow(10, 0)&&tempIntensity>9*Math.pow(10, -3))
	   			{
		   								tempIntensity*=Math.pow(10, 0);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+"W/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=0;
	   			}
	   			else if(tempIntensity>Math.pow(10,0)&&tempIntensity<=Math.pow(10,3))
	   			{
		   								tempIntensity/=Math.pow(10, 0);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+"W/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=0;
	   			}
	   			else if(tempIntensity>Math.pow(10,3)&&tempIntensity<Math.pow(10,6))
	   			{
		   								tempIntensity/=Math.pow(10, 3);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" KW/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=4;
	   			}
	   			else if(tempIntensity>=Math.pow(10,6)&&tempIntensity<Math.pow(10,9))
	   			{
		   								tempIntensity/=Math.pow(10, 6);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" MW/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=5;
	   			}
	   			else if(tempIntensity>=Math.pow(10,9))
	   			{
		   								tempIntensity/=Math.pow(10, 9);
		   								outputButton.setText("Output Intensity(Io)"+"\n"+String.format("%.3f", tempIntensity)+" GW/m*m");
		   								outputIntensity=tempIntensity;
		   								outputUnit=6;
	   			}
				ratioButton.setText("Intensity Ratio(Io/I)"+"\n"+String.format("%.3f", ratio));
	}
		@Override
		protected void onResume() 
		{
			ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager()); 
			super.onResume();
		
		}
		
		@Override
		public void onBackPressed() {
			super.onBackPressed();
		}
		
		protected void onSaveInstanceState(Bundle outState) {
	    	  // Both the label strings and the numbers are saved, so after recreation the labels
	    	  // show exactly what was displayed and later calculations continue from the same
	    	  // state. These keys must match the ones read in onRestoreInstanceState.
	    	  outState.putString("V",gainButton.getText().toString());	     
	    	  outState.putString("I", inputButton.getText().toString());
	    	  outState.putString("R", outputButton.getText().toString());
	    	  outState.putString("P", ratioButton.getText().toString());
	    	  outState.putDouble("cu",gainDb);
	    	  outState.putDouble("vo",inputIntensity);
	    	  outState.putInt("vou",inputUnit);
	    	  outState.putDouble("re",intensityRatio);
	    	  outState.putDouble("po",outputIntensity);
	    	  outState.putInt("pou",outputUnit);
	    	  super.onSaveInstanceState(outState);
	    	  }
	  
	  	
	  	/**
	  	 * Runs after onCreate, so the four buttons already exist when their labels are set back.
	  	 * Each unit is restored along with its magnitude, which keeps every magnitude·10^val[unit]
	  	 * pair intact.
	  	 */
	  	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	          String sv = savedInstanceState.getString("V");
	          String si = savedInstanceState.getString("I");
	          String sr = savedInstanceState.getString("R");
	          String sp = savedInstanceState.getString("P");
	          gainDb=savedInstanceState.getDouble("cu");
	    	  inputIntensity=savedInstanceState.getDouble("vo");
	    	  inputUnit=savedInstanceState.getInt("vou");
	    	  intensityRatio=savedInstanceState.getDouble("re");
	    	  outputIntensity=savedInstanceState.getDouble("po");
	    	  outputUnit=savedInstanceState.getInt("pou");
	    	  gainButton.setText(sv);
	    	  inputButton.setText(si);
	    	  outputButton.setText(sr);
	    	  ratioButton.setText(sp);
	          super.onRestoreInstanceState(savedInstanceState);}
}
