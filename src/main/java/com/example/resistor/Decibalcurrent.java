/*
 * Converts between a current gain in decibels, an input current, an output current and their
 * ratio, with each of the four values shown on a button that opens an entry dialog. Gain, input
 * and output are linked by gain = 20·log10(I2/I1), with both currents first converted to amperes
 * through the unit exponents in val. Entering a gain or a ratio keeps the input fixed and
 * recomputes the output, placing it in a unit chosen by magnitude. Entering either current is
 * accepted only while output stays above input, and then the gain and ratio are recomputed. All
 * values live in shared fields, which are also saved and restored with the instance state.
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

public class Decibalcurrent extends Activity{
	
	/**
	 * The defaults agree with each other: 1 dB is a ratio of 10^(1/20) ≈ 1.122, so a 1 A input
	 * gives a 1.122 A output.
	 */
	double gaindb=1;
	/**
	 * Held in the unit given by inputUnit, not in amperes, so every calculation multiplies by
	 * 10^val[inputUnit] first.
	 */
	double input=1;
	/**
	 * Unitless ratio of output to input, each taken in amperes.
	 */
	double currentRatio=1.122;
	/**
	 * Held in the unit given by outputUnit, so 20 mA is stored as 20 with outputUnit 3.
	 */
	double outputCurrent=1.122;
	/**
	 * inputUnit is the unit index of input, outputUnit the unit index of outputCurrent; both index into val and
	 * currentUnits.
	 */
	int inputUnit=0,outputUnit=0;
	/**
	 * Power-of-ten exponent for each unit index, matched position by position with currentUnits, e.g.
	 * index 3 is mA, 10^-3. A spinner position is used directly as an index here, so the spinner
	 * arrays must list units in this order.
	 */
	int[] val={0,-9,-6,-3,3,6,9};
	
	/**
	 * Labels appended after the number when a current is displayed.
	 */
	String[] currentUnits={"A","nA","\u00b5A","mA","kA","MA","gA"};
	
	Button gainButton,inputCurrentButton,outputCurrentButton,ratioButton,spareButton;
	/**
	 * Reassigned each time a dialog is inflated; the OK handlers read them through these fields,
	 * so they refer to the views of the dialog opened most recently.
	 */
	EditText codepop;
	Spinner popspin;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The layout must hold every id looked up below, or findViewById returns null and the
		 // setOnClickListener calls fail.
		 setContentView(R.layout.decibalcurrent);
		
		 gainButton=(Button)findViewById(R.id.frequency);
		 inputCurrentButton=(Button)findViewById(R.id.timeperiod);
		 outputCurrentButton=(Button)findViewById(R.id.wavelength);
		 ratioButton=(Button)findViewById(R.id.textView2);
		
		 // Gain entry: the new gain drives perform(), which recomputes the output from the
		 // unchanged input.
		 gainButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			//inflating the pop up
				LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
				View pv=layoutInflater.inflate(R.layout.popupfr, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);//id for setcode pop up
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				// The spinner is filled, but the OK handler reads only the text, so its selection
				// has no effect on the gain.
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalcurrent.this, R.array.decibal, android.R.layout.simple_spinner_item);
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
				
				
				adb.setView(pv);
				// Not cancelable, so only OK or CANCEL closes the dialog.
				adb.setCancelable(false);
				//OK BUTTON
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					
						// Empty text, or text that is not a number, is ignored.
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						try{
							gaindb=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						// The label shows the parsed number unformatted. Nothing compares against
						// the input here, so a negative gain is accepted and puts the output below
						// the input.
						gainButton.setText("Decibel Current Gain(A)\n"+gaindb+"db");
						perform();
					}
				}});
				//OK BUTTON ENDS
				//CANCEL BUTTON
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				//CANCEL BUTTON ENDS
				adb.create();
				adb.show();
				//pop up for entering values ends here
			}
		});
		 
		 
		 
		 // Input entry: the value is committed only if it stays below the current output.
		 inputCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			//inflating the pop up
				LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
				View pv=layoutInflater.inflate(R.layout.popupfr, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);//id for setcode pop up
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				// The spinner position is used as an index into val and currentUnits, so this
				// array must list units in their order.
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalcurrent.this, R.array.ohmcurrent, android.R.layout.simple_spinner_item);
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
				
				adb.setView(pv);
				adb.setCancelable(false);
				//OK BUTTON
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
							double entered;
							try{
								entered = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							int enteredUnit = popspin.getSelectedItemPosition();
							// Both sides are in amperes before log10 is taken, and equal currents
							// are refused too. Example: with output 1.122 A, entering 2 A is
							// refused with a toast and no field changes, while 100 mA (0.1 A)
							// passes.
							if(Math.log10(entered*Math.pow(10.0,val[enteredUnit]))>=Math.log10(outputCurrent*Math.pow(10.0,val[outputUnit])) )
							{
								Toast.makeText(Decibalcurrent.this, "output current should be greater than input current", Toast.LENGTH_SHORT).show();
							}
							else
							{
							// Input and unit are committed together, only after the check, so the
							// gain and ratio below use the new values.
							input = entered; inputUnit = enteredUnit;
							inputCurrentButton.setText("Input Current(I1)\n "+input+currentUnits[inputUnit]);
							// Example: output 1.122 A and input 0.1 A give 20·(0.050 + 1) ≈ 21.000
							// dB.
							gaindb=20*(Math.log10(outputCurrent*Math.pow(10.0,val[outputUnit]))-Math.log10(input*Math.pow(10.0,val[inputUnit])));
							gainButton.setText("Decibel Current Gain(A)\n"+String.format("%.3f",gaindb)+"db");
							
							// Same example: 1.122 / 0.1 = 11.220.
							currentRatio=outputCurrent*Math.pow(10.0,val[outputUnit])/(input*Math.pow(10.0,val[inputUnit]));
							ratioButton.setText("Current ratio(I2/I1)\n"+String.format("%.3f",currentRatio));
						}
					}}});
				//OK BUTTON ENDS
				//CANCEL BUTTON
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				//CANCEL BUTTON ENDS
				adb.create();
				adb.show();
				//pop up for entering values ends here
			}
		});
		 
		 
		 
		 
		 // Output entry: the mirror of input entry, committed only if it stays above the current
		 // input.
		 outputCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//inflating the pop up
				LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
				View pv=layoutInflater.inflate(R.layout.popupfr, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);//id for setcode pop up
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalcurrent.this, R.array.ohmcurrent, android.R.layout.simple_spinner_item);
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
				
				
				adb.setView(pv);
				adb.setCancelable(false);
				//OK BUTTON
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
							double entered;
							try{
								entered = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							int enteredUnit = popspin.getSelectedItemPosition();
							
							
							
							// Same check as for input current; outputCurrent and outputUnit change only
							// when the entry is accepted.
							if(Math.log10(input*Math.pow(10.0,val[inputUnit]))>=Math.log10(entered*Math.pow(10.0,val[enteredUnit])) )
							{
								Toast.makeText(Decibalcurrent.this, "output current should be greater than input current", Toast.LENGTH_SHORT).show();
							}
							else
							{
						outputCurrent = entered; outputUnit = enteredUnit;
						// Unlike the input label, the output is formatted to two decimals here.
						outputCurrentButton.setText(" Output Current(I2)\n"+String.format("%.2f",outputCurrent)+currentUnits[outputUnit]);
						
						// Example: input 1 A and an entered output of 2 A give 20·log10(2) ≈ 6.021
						// dB and a ratio of 2.000.
						gaindb=20*(Math.log10(outputCurrent*Math.pow(10.0,val[outputUnit]))-Math.log10(input*Math.pow(10.0,val[inputUnit])));
						gainButton.setText("Decibel Current Gain(A)\n"+String.format("%.3f",gaindb)+"db");
						
						currentRatio=outputCurrent*Math.pow(10.0,val[outputUnit])/(input*Math.pow(10.0,val[inputUnit]));
						ratioButton.setText("Current ratio(I2/I1)\n"+String.format("%.3f",currentRatio));
						}}
					}
				});
				//OK BUTTON ENDS
				//CANCEL BUTTON
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				//CANCEL BUTTON ENDS
				adb.create();
				adb.show();
				//pop up for entering values ends here
			}
		});
		 
		 
		 
		 // Ratio entry uses a different layout with a text field only, so there is no unit to
		 // read.
		 ratioButton.setOnClickListener(new View.OnClickListener() {
				
			 @Override
				public void onClick(View arg0) {
				//inflating the pop up
					LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
					View pv=layoutInflater.inflate(R.layout.not, null,false);
					AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
					codepop=(EditText)pv.findViewById(R.id.editpop);//id for setcode pop up
					
					
					adb.setView(pv);
					adb.setCancelable(false);
					//OK BUTTON
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
						
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0)
							{
							try{
								currentRatio=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The ratio label shows the parsed number unformatted, while the gain
							// is derived from it, e.g. a ratio of 10 gives 20.000 dB.
							ratioButton.setText("Current ratio(I2/I1)\n"+currentRatio);
							gaindb=20*(Math.log10(currentRatio));
							gainButton.setText("Decibel Current Gain(A)\n"+String.format("%.3f",gaindb)+"db");
							
							double tempCurrent=0;
							// The output in amperes is the ratio times the input, converted with
							// its unit exponent; the input itself stays unchanged.
							tempCurrent=currentRatio*Math.pow(10.0,val[inputUnit])*input;


						// Each band scales the amperes into one unit, shows it and stores the
						// scaled value with its unit index, so later checks can convert it back.
						// Example: ratio 10 with a 1 A input gives 10 A, which falls past 9 A into
						// the band at 311 and is shown as 10.000 A with outputUnit 0.
						if (tempCurrent<=9*Math.pow(10.0, -9.0))
						{
                              tempCurrent=tempCurrent*Math.pow(10.0,9.0);
                              outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" nA");
                              outputCurrent=tempCurrent;
                              outputUnit=1;
                          }
						 else if((tempCurrent<=9*Math.pow(10.0, -6.0))&&(tempCurrent>9*Math.pow(10.0, -9.0)))
         				{
         	                  tempCurrent=tempCurrent*Math.pow(10.0,6.0);
         	                 outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" \u00b5A");
         	                 outputCurrent=tempCurrent;
                             outputUnit=2;
         				}
						else if((tempCurrent<=9*Math.pow(10.0, -3.0))&&(tempCurrent>9*Math.pow(10.0, -6.0)))
         				{
         	                  tempCurrent=tempCurrent*Math.pow(10.0,3.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" mA");
         	                  outputCurrent=tempCurrent;
                              outputUnit=3;
         				}           
						else if((tempCurrent<=9*Math.pow(10.0, 0.0))&&(tempCurrent>9*Math.pow(10.0, -3.0)))
         				{
         	                  tempCurrent=tempCurrent*Math.pow(10.0,0.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" A");
         	                  outputCurrent=tempCurrent;
                              outputUnit=0;
         				}
                     else if((tempCurrent>Math.pow(10.0, 0.0))&&(tempCurrent<=Math.pow(10.0, 3.0)))
         				{
         	                  tempCurrent=tempCurrent/Math.pow(10.0,0.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" A");
         	                  outputCurrent=tempCurrent;
                              outputUnit=0;
         				}
                     else if((tempCurrent>Math.pow(10.0, 3.0))&&(tempCurrent<Math.pow(10.0, 6.0)))
         				{
         	                  tempCurrent=tempCurrent/Math.pow(10.0,3.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" KA");
         	                  outputCurrent=tempCurrent;
                              outputUnit=4;
         				}
                     else if((tempCurrent>=Math.pow(10.0,6.0))&&(tempCurrent<Math.pow(10.0, 9.0)))
         				{
         	                  tempCurrent=tempCurrent/Math.pow(10.0,6.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" MA");
         	                  outputCurrent=tempCurrent;
                              outputUnit=5;
         				}
                     else if(tempCurrent>=Math.pow(10.0, 9.0))
         				{
         	                  tempCurrent=tempCurrent/Math.pow(10.0,9.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" GA");
         	                  outputCurrent=tempCurrent;
                              outputUnit=6;
         				}
							
						}
					}});
					//OK BUTTON ENDS
					//CANCEL BUTTON
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					//CANCEL BUTTON ENDS
					adb.create();
					adb.show();
					//pop up for entering values ends here
				}
			});
		 
		 
		  
		 
}
/**
 * Recomputes output current and ratio from gaindb and the current input. Example: 20 dB gives
 * ratio 10, so a 2 mA input yields 0.02 A, shown as 20.000 mA with outputUnit 3.
 */
void perform()
{
	// Gain converts to a ratio as 10^(gain/20), e.g. 6 dB gives ≈ 1.995, which is then applied to
	// the input in amperes.
	double tempCurrent=Math.pow(10.0,gaindb/20.0)*input*Math.pow(10.0, val[inputUnit]);
	double ratio=Math.pow(10.0,gaindb/20.0);
	
	
	
	// Same unit bands as in the ratio dialog; outputCurrent is stored in the chosen unit, not in
	// amperes.
	if (tempCurrent<=9*Math.pow(10.0, -9.0))
	{
          // Example: 0.005 A falls in the band (9 µA, 9 mA], is multiplied by 1000 and shown as
          // 5.000 mA with outputUnit 3.
          tempCurrent=tempCurrent*Math.pow(10.0,9.0);
          outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" nA");
          outputCurrent=tempCurrent;
          outputUnit=1;
      }
	 else if((tempCurrent<=9*Math.pow(10.0, -6.0))&&(tempCurrent>9*Math.pow(10.0, -9.0)))
		{
	                  tempCurrent=tempCurrent*Math.pow(10.0,6.0);
	                 outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" \u00b5A");
	                 outputCurrent=tempCurrent;
                    outputUnit=2;
		}
	 else if((tempCurrent<=9*Math.pow(10.0, -3.0))&&(tempCurrent>9*Math.pow(10.0, -6.0)))
		{
	                  tempCurrent=tempCurrent*Math.pow(10.0,3.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" mA");
	                  outputCurrent=tempCurrent;
                       outputUnit=3;
		}           
	 else if((tempCurrent<=9*Math.pow(10.0, 0.0))&&(tempCurrent>9*Math.pow(10.0, -3.0)))
		{
	                  tempCurrent=tempCurrent*Math.pow(10.0,0.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" A");
	                  outputCurrent=tempCurrent;
                       outputUnit=0;
		}
   else if((tempCurrent>Math.pow(10.0, 0.0))&&(tempCurrent<=Math.pow(10.0, 3.0)))
		{
	                  tempCurrent=tempCurrent/Math.pow(10.0,0.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" A");
	                  outputCurrent=tempCurrent;
                       outputUnit=0;
		}
   else if((tempCurrent>Math.pow(10.0, 3.0))&&(tempCurrent<Math.pow(10.0, 6.0)))
		{
	                  tempCurrent=tempCurrent/Math.pow(10.0,3.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" KA");
	                  outputCurrent=tempCurrent;
                       outputUnit=4;
		}
   else if((tempCurrent>=Math.pow(10.0,6.0))&&(tempCurrent<Math.pow(10.0, 9.0)))
		{
	                  tempCurrent=tempCurrent/Math.pow(10.0,6.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" MA");
	                  outputCurrent=tempCurrent;
                       outputUnit=5;
		}
   else if(tempCurrent>=Math.pow(10.0, 9.0))
		{
	                  tempCurrent=tempCurrent/Math.pow(10.0,9.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",tempCurrent)+" GA");
	                  outputCurrent=tempCurrent;
                       outputUnit=6;
		}
                    
	// The ratio shown is the one derived from gaindb in this method, e.g. 20 dB shows 10.000.
	ratioButton.setText("Current Ratio(I2/I1)\n"+String.format("%.3f",ratio));
	
   
}

@Override
protected void onResume() {
	ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
	super.onResume();
}

@Override
public void onBackPressed() {
	super.onBackPressed();
}

protected void onSaveInstanceState(Bundle outstate)
{
	// The keys written here must match those read in onRestoreInstanceState. Label texts are saved
	// alongside the numbers, so the exact on-screen formatting is kept.
	outstate.putString("V", gainButton.getText().toString());
	outstate.putString("I", inputCurrentButton.getText().toString());
	outstate.putString("R", outputCurrentButton.getText().toString());
	outstate.putString("P", ratioButton.getText().toString());
	
	
	// Numeric state, including both unit indices, so later entries convert to amperes as before.
	outstate.putDouble("cu", gaindb);
	outstate.putDouble("vo", input);
	outstate.putInt("vou", inputUnit);
	outstate.putDouble("re", currentRatio);
	outstate.putDouble("po", outputCurrent);
	outstate.putInt("pou", outputUnit);
	
	super.onSaveInstanceState(outstate);
}

protected void onRestoreInstanceState(Bundle sis)
{
	// Runs after onCreate, so the buttons are already bound when their texts are set below.
	String sgain=sis.getString("V");
	String sinput=sis.getString("I");
	String sout=sis.getString("R");
	String sratio=sis.getString("P");
	
	gaindb=sis.getDouble("cu");
	input=sis.getDouble("vo");
	inputUnit=sis.getInt("vou");
	currentRatio=sis.getDouble("re");
	outputCurrent=sis.getDouble("po");
	outputUnit=sis.getInt("pou");
	
	
	// Labels are put back exactly as saved rather than recomputed from the restored numbers.
	gainButton.setText(sgain);
	inputCurrentButton.setText(sinput);
	outputCurrentButton.setText(sout);
	ratioButton.setText(sratio);
	
	super.onRestoreInstanceState(sis);
}


}
