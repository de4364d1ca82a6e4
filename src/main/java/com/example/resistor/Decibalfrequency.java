/*
 * Converts between a frequency gain in decibels, an input frequency F1, an output frequency F2 and
 * the ratio F2/F1, using gain = 10·log10(F2/F1) with each frequency scaled to hertz by its unit
 * exponent. Each of the four buttons opens a dialog, and on OK the entered value is parsed and the
 * other shown quantities are recomputed from the shared fields. Entering the gain or the ratio
 * derives F2 from F1 and picks a display unit for it. Entering F1 or F2 recomputes gain and ratio,
 * but the new value is rejected with a toast when log10 of F1 in hertz would not be below that of
 * F2. Field values and button labels are saved and restored across recreation.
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

public class Decibalfrequency extends Activity {
	/**
	 * Text field and unit spinner of whichever dialog was opened last. Every dialog reassigns
	 * codepop when it opens, and the three with a spinner also reassign popspin; each OK handler
	 * reads them back at click time.
	 */
	EditText codepop;
	Spinner popspin;
	Button gainButton, inputButton, outputButton,ratioButton, unusedButton;
	/**
	 * The starting values agree with one another: 10·log10(1.259) ≈ 1.0 db, and F2 = 1.259 × F1
	 * with both in hertz.
	 */
	double gainDb=1,  inputFrequency=1, frequencyRatio=1.259,outputFrequency=1.259;
	/**
	 * Indexes into val and frequencyUnits for F1 and F2, where 0 means hertz; a frequency in hertz
	 * is frequency × 10^val[unit].
	 */
	int inputUnit=0, outputUnit=0;
	/**
	 * Powers of ten for each unit, kept in the same order as frequencyUnits. A spinner position is used
	 * directly as an index into both arrays, so the spinner array resources must list units in
	 * this order.
	 */
	int val[] = new int[] {0, -9, -6, -3, 3, 6, 9};
	/**
	 * Labels shown after an entered F1 or F2. When F2 is derived from the gain or the ratio, its
	 * label comes from the literal strings in the unit ladders instead.
	 */
	String[] frequencyUnits = new String[] {"Hz", "nHz", "µHz", "mHz", "kHz", "MHz", "gHz"};
   	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decibalfrequency);
		gainButton=(Button)findViewById(R.id.frequency);
		inputButton=(Button)findViewById(R.id.timeperiod);
		outputButton=(Button)findViewById(R.id.wavelength);
		ratioButton=(Button)findViewById(R.id.textView2);
		gainButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Decibalfrequency.this);
		        View v = li.inflate(R.layout.popupfr, null,false);
		        AlertDialog.Builder adb = new AlertDialog.Builder(Decibalfrequency.this);
		        codepop = (EditText)v.findViewById(R.id.editpopce);
		        popspin	= (Spinner)v.findViewById(R.id.spinner1ce);
		        ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalfrequency.this,R.array.decibal,android.R.layout.simple_spinner_item);
	    		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	    		popspin.setAdapter(adapt);
		        adb.setView(v);
		        // Non-cancelable, so the dialog closes only through OK or CANCEL.
		        adb.setCancelable(false);
	            adb.setPositiveButton("OK", new DialogInterface.OnClickListener()
	            {
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
	                    // Empty input, or text that is not a number, is ignored and leaves every
	                    // value unchanged.
	                    if(le.compareTo("")!=0)
						{
							try{
								gainDb=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The label shows the gain as parsed, without formatting.
							gainButton.setText("Decibel Frequency Gain(A)\n"+gainDb+"db");
							// Derives F2 = 10^(gain/10) × F1 and refreshes the output and ratio
							// labels; F1 is left as it is.
							perform();
						}
					}
	            	  
	              });
	              adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener()
	              {
					public void onClick(DialogInterface arg0, int arg1) {
						 arg0.cancel();  
					}});
	              adb.create();
	              adb.show();
			}
		});
		inputButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Decibalfrequency.this);
		        View v = li.inflate(R.layout.popupfr, null,false);
		        AlertDialog.Builder adb = new AlertDialog.Builder(Decibalfrequency.this);
		        codepop = (EditText)v.findViewById(R.id.editpopce);
		        popspin	= (Spinner)v.findViewById(R.id.spinner1ce);
		        
		        ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalfrequency.this,R.array.ohmfreq,android.R.layout.simple_spinner_item);
	    		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	    		popspin.setAdapter(adapt);
		        adb.setView(v);
		        adb.setCancelable(false);
	            adb.setPositiveButton("OK", new DialogInterface.OnClickListener()
	            {
					public void onClick(DialogInterface arg0, int arg1) {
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
							// Both sides are converted to hertz and compared by log10, which
							// orders positive values the same way as the values themselves.
							// Example: entering 2 with kHz while F2 is 1.259 Hz gives 3.301 >=
							// 0.100, so the toast shows and no field changes.
							if(Math.log10(entered*Math.pow(10, val[enteredUnit]))>=Math.log10(outputFrequency*Math.pow(10, val[outputUnit])))
							{
								Toast.makeText(Decibalfrequency.this, "output frequency should be greater than input frequency", Toast.LENGTH_SHORT).show();
							}
								
							else
							{
								// F1 and its unit are committed only after the check passes. F2
								// stays fixed, and gain and ratio are recomputed from it. Example:
								// F1 = 1 Hz and F2 = 10 kHz give (4 − 0) × 10 = 40.000 db and a
								// ratio of 10000.000.
								inputFrequency = entered; inputUnit = enteredUnit;
								inputButton.setText("Input Frequency(F1)\n"+inputFrequency+frequencyUnits[inputUnit]);
								gainDb=(Math.log10(outputFrequency*Math.pow(10, val[outputUnit]))-Math.log10(inputFrequency*Math.pow(10, val[inputUnit])))*10;
								gainButton.setText("Decibel Frequency Gain(A)\n"+String.format("%.3f", gainDb)+"db");
								frequencyRatio=(outputFrequency*Math.pow(10, val[outputUnit])/(inputFrequency*Math.pow(10, val[inputUnit])));
								ratioButton.setText("Frequency ratio(F2/F1)\n"+String.format("%.3f", frequencyRatio));
							}
						}
					}	
	            });
	              adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener()
	              {
					public void onClick(DialogInterface arg0, int arg1) {
						 arg0.cancel();  
					}});
	              adb.create();
	              adb.show();
			}
		});
		outputButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Decibalfrequency.this);
		        View v = li.inflate(R.layout.popupfr, null,false);
		        AlertDialog.Builder adb = new AlertDialog.Builder(Decibalfrequency.this);
		        codepop = (EditText)v.findViewById(R.id.editpopce);
		        popspin	= (Spinner)v.findViewById(R.id.spinner1ce);
		        
		        ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalfrequency.this,R.array.ohmfreq,android.R.layout.simple_spinner_item);
	    		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	    		popspin.setAdapter(adapt);
		        adb.setView(v);
		        adb.setCancelable(false);
	            adb.setPositiveButton("OK", new DialogInterface.OnClickListener()
	            {
					public void onClick(DialogInterface arg0, int arg1) {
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
							// Mirror of the F1 check: the new F2 in hertz must exceed the current
							// F1 in hertz, or the toast shows and nothing changes.
							if(Math.log10(inputFrequency*Math.pow(10, val[inputUnit]))>=Math.log10(entered*Math.pow(10, val[enteredUnit])))
							{
								Toast.makeText(Decibalfrequency.this, "output frequency should be greater than input frequency", Toast.LENGTH_SHORT).show();
							}
								
							else
							{
								outputFrequency = entered; outputUnit = enteredUnit;
								outputButton.setText("Output Frequency(F2)\n "+String.format("%.2f", outputFrequency)+frequencyUnits[outputUnit]);
								// Same gain and ratio formulas as in the F1 dialog, now with F1
								// fixed and the new F2.
								gainDb=(Math.log10(outputFrequency*Math.pow(10, val[outputUnit]))-Math.log10(inputFrequency*Math.pow(10, val[inputUnit])))*10;
								gainButton.setText("Decibel Frequency Gain(A)\n"+String.format("%.3f", gainDb)+"db");
								frequencyRatio=(outputFrequency*Math.pow(10, val[outputUnit])/(inputFrequency*Math.pow(10, val[inputUnit])));
								ratioButton.setText("Frequency ratio(F2/F1)\n"+String.format("%.3f", frequencyRatio));
							}
						}
					}	
	            });
	              adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener()
	              {
					public void onClick(DialogInterface arg0, int arg1) {
						 arg0.cancel();  
					}});
	              adb.create();
	              adb.show();
			}
		});
		ratioButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				 LayoutInflater li = LayoutInflater.from(Decibalfrequency.this);
			        // The not layout has no unit spinner, so popspin is left alone and the ratio
			        // is read as a plain number.
			        View v = li.inflate(R.layout.not, null,false);
			        AlertDialog.Builder adb = new AlertDialog.Builder(Decibalfrequency.this);
			        codepop = (EditText)v.findViewById(R.id.editpop);
			        adb.setView(v);
			        adb.setCancelable(false);
		            adb.setPositiveButton("OK", new DialogInterface.OnClickListener()
		            {
						public void onClick(DialogInterface arg0, int arg1) {
							String le = codepop.getText().toString();
							if(le.compareTo("")!=0)
							{
								try{
									frequencyRatio=Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								ratioButton.setText("Frequency ratio(F2/F1)\n"+frequencyRatio);
								// The gain follows from the ratio alone; for example, a ratio of
								// 100 gives 20.000 db.
								gainDb=10*Math.log10(frequencyRatio);
								gainButton.setText("Decibel Frequency Gain(A)\n"+String.format("%.3f", gainDb)+"db");
								// F2 in hertz is the ratio times F1 in hertz, and F1 itself is
								// unchanged. Example: a ratio of 100 with F1 = 1 Hz gives dr =
								// 100, which the ladder below shows as 100.000 Hz.
								double dr =frequencyRatio*Math.pow(10,val[inputUnit])*inputFrequency;
								// Same unit ladder as in perform(). The first range that contains
								// dr picks the unit, rescales dr into it, and stores both as F2.
								if(dr <= 9*Math.pow(10, -9))
								{
									dr=dr*Math.pow(10, 9);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" nHz");
									outputFrequency=dr;
									outputUnit=1;
								}	
								else if(dr <= 9*Math.pow(10, -6) && dr > 9*Math.pow(10, -9))
								{
									dr=dr*Math.pow(10, 6);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" µHz");
									outputFrequency=dr;
									outputUnit=2;
								}
								else if(dr <= 9*Math.pow(10, -3) && dr > 9*Math.pow(10, -6))
								{
									dr=dr*Math.pow(10, 3);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" mHz");
									outputFrequency=dr;
									outputUnit=3;
								}
								else if(dr <= 9*Math.pow(10, 0) && dr > 9*Math.pow(10, -3))
								{
									dr=dr*Math.pow(10, 0);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" Hz");
									outputFrequency=dr;
									outputUnit=0;
								}
								else if(dr > Math.pow(10,0) && dr <= Math.pow(10,3))
								{
									dr=dr/Math.pow(10,0);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" Hz");
									outputFrequency=dr;
									outputUnit=0;
								}
								else if(dr > Math.pow(10,3) && dr < Math.pow(10,6))
								{
									dr=dr/Math.pow(10,3);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" KHz");
									outputFrequency=dr;
									outputUnit=4;
								}
								else if(dr >= Math.pow(10,6) && dr < Math.pow(10,9))
								{
									dr=dr/Math.pow(10,6);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" MHz");
									outputFrequency=dr;
									outputUnit=5;
								}
								else if(dr >= Math.pow(10,9))
								{
									dr=dr/Math.pow(10,9);
									outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" GHz");
									outputFrequency=dr;
									outputUnit=6;
								}
							}
						}	
		            });
		              adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener()
		              {
						public void onClick(DialogInterface arg0, int arg1) {
							 arg0.cancel();  
						}});
		              adb.create();
		              adb.show();
			}
		});
	}
   	/**
   	 * Derives F2 from the current gain and F1 as F2 in hertz = 10^(gain/10) × F1 in hertz. It then
   	 * picks a display unit from a ladder of ranges, rescales the value into it, and stores it as
   	 * outputFrequency and outputUnit. It is called only after a new gain is accepted.
   	 */
   	void perform()
   	{
   		double dr =Math.pow(10,gainDb/10)*inputFrequency*Math.pow(10,val[inputUnit]);
		// The ratio label is computed from the gain alone; a gain of 3 gives 10^0.3 ≈ 1.995.
		double ratio=Math.pow(10,gainDb/10);
		// A value at or below 9 × 10^-9 Hz, including zero and negative values, is shown in nHz.
		// Each later branch sees only values above the previous bound.
		if(dr <= 9*Math.pow(10, -9))
		{
			dr=dr*Math.pow(10, 9);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" nHz");
			outputFrequency=dr;
			outputUnit=1;
		}	
		else if(dr <= 9*Math.pow(10, -6) && dr > 9*Math.pow(10, -9))
		{
			dr=dr*Math.pow(10, 6);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" µHz");
			outputFrequency=dr;
			outputUnit=2;
		}
		else if(dr <= 9*Math.pow(10, -3) && dr > 9*Math.pow(10, -6))
		{
			dr=dr*Math.pow(10, 3);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" mHz");
			outputFrequency=dr;
			outputUnit=3;
		}
		else if(dr <= 9*Math.pow(10, 0) && dr > 9*Math.pow(10, -3))
		{
			dr=dr*Math.pow(10, 0);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" Hz");
			outputFrequency=dr;
			outputUnit=0;
		}
		else if(dr > Math.pow(10,0) && dr <= Math.pow(10,3))
		{
			dr=dr/Math.pow(10,0);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" Hz");
			outputFrequency=dr;
			outputUnit=0;
		}
		else if(dr > Math.pow(10,3) && dr < Math.pow(10,6))
		{
			dr=dr/Math.pow(10,3);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" KHz");
			outputFrequency=dr;
			outputUnit=4;
		}
		else if(dr >= Math.pow(10,6) && dr < Math.pow(10,9))
		{
			dr=dr/Math.pow(10,6);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" MHz");
			outputFrequency=dr;
			outputUnit=5;
		}
		else if(dr >= Math.pow(10,9))
		{
			dr=dr/Math.pow(10,9);
			outputButton.setText("Output Frequency(F2)\n"+String.format("%.3f", dr)+" GHz");
			outputFrequency=dr;
			outputUnit=6;
		}
		ratioButton.setText("Frequency Ratio(F2/F1)\n"+String.format("%.3f", ratio));	
   	}
   	protected void onResume()
   	{
   		// Passes the root container view and the window manager to ActivitySwitcher.animationIn
   		// before the superclass resume runs.
   		ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());
   		super.onResume();
   	}
   	public void onBackPressed()
   	{
   		super.onBackPressed();
   	}
   	/**
   	 * Saves every label and every numeric field under short keys. onRestoreInstanceState reads
   	 * back the same keys, so a key renamed in one method must be renamed in the other.
   	 */
   	protected void onSaveInstanceState(Bundle outState) {
   		outState.putString("V", gainButton.getText().toString());
   		outState.putString("I", inputButton.getText().toString());
   		outState.putString("R", outputButton.getText().toString());
   		outState.putString("P", ratioButton.getText().toString());
   		outState.putDouble("cu", gainDb);
   		outState.putDouble("vo", inputFrequency);
   		outState.putInt("vou", inputUnit);
   		outState.putDouble("re", frequencyRatio);
   		outState.putDouble("po", outputFrequency);
   		outState.putInt("pou", outputUnit);
   		super.onSaveInstanceState(outState);
   	};
   	/**
   	 * The framework calls this after onCreate, so the buttons already exist when their saved
   	 * labels are put back. Values are restored as saved, with no recalculation.
   	 */
   	protected void onRestoreInstanceState(Bundle savedInstanceState) {
   		String sgain = savedInstanceState.getString("V");
   		String sinput = savedInstanceState.getString("I");
   		String sout = savedInstanceState.getString("R");
   		String sratio = savedInstanceState.getString("P");
   		gainDb = savedInstanceState.getDouble("cu");
   		inputFrequency = savedInstanceState.getDouble("vo");
   		inputUnit = savedInstanceState.getInt("vou");
   		frequencyRatio = savedInstanceState.getDouble("re");
   		outputFrequency = savedInstanceState.getDouble("po");
   		outputUnit = savedInstanceState.getInt("pou");
   		gainButton.setText(sgain);
   		inputButton.setText(sinput);
   		outputButton.setText(sout);
   		ratioButton.setText(sratio);
   		super.onRestoreInstanceState(savedInstanceState);	
   	};
}
