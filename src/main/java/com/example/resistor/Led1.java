/*
 * Computes the series resistor and its power from four typed values: supply voltage, LED forward
 * voltage, forward current in mA and LED count. The calculate button checks that every field has
 * text, parses the values, and writes both results onto two result buttons, each scaled to an SI
 * prefix. If a field is blank, an alert appears instead. Only the two result captions go into the
 * saved-state bundle and come back on restore.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.electrobuddy.R;

public class Led1 extends Activity{
	
	EditText supplyVoltageInput;
	EditText ledVoltageInput;
	EditText currentInput;
	EditText ledCountInput;
	/**
	 * Results are shown on buttons; their captions are the state kept across recreation.
	 */
	Button resistorResultView;
	Button calculateButton;
	Button powerResultView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.led1);
		supplyVoltageInput=(EditText)findViewById(R.id.wheatr1);
		ledVoltageInput=(EditText)findViewById(R.id.wheatr2);
		currentInput=(EditText)findViewById(R.id.wheatr3);
		ledCountInput=(EditText)findViewById(R.id.calculatewheat);
		calculateButton=(Button)findViewById(R.id.buttonled);
		resistorResultView =(Button)findViewById(R.id.ohmcalled);
		powerResultView =(Button)findViewById(R.id.powercalled);
		
		
		calculateButton.setOnClickListener(new View.OnClickListener() {

	
			@Override
			public void onClick(View v) {
				
				// All four fields must be non-blank before parsing; a non-numeric entry leaves the
				// results as they were.
				if(!supplyVoltageInput.getText().toString().trim().equals("")
						&& !ledVoltageInput.getText().toString().trim().equals("")
						&& !currentInput.getText().toString().trim().equals("")
						&& !ledCountInput.getText().toString().trim().equals(""))
			{
				// Declared before the try so the parsed values stay in scope for the calculation
				// after it.
				double supplyVoltage,ledVoltage,current,ledCount;
				try{
					supplyVoltage=Double.parseDouble(supplyVoltageInput.getText().toString());
					ledVoltage=Double.parseDouble(ledVoltageInput.getText().toString());
					current=Double.parseDouble(currentInput.getText().toString());
					ledCount=Double.parseDouble(ledCountInput.getText().toString());
				}catch(NumberFormatException e){
					return;
				}
				
				//Calculating Resistance and Power
				
				if((ledVoltage*ledCount)> supplyVoltage)
				{
					
					// Shown when the LEDs together need more than the supply; the power label
					// keeps its earlier text, and two 2 V LEDs read Select Vs greater than4.00.
					resistorResultView.setText("Select Vs greater than"+String.format("%.2f", ledVoltage*ledCount));
					
				}
				else{
				// Equality passes the check and yields zero. For 9 V, 2 V, 20 mA and two LEDs: (9
				// − 4) × 1000 / 20 = 250 Ω, then 20 × 20 × 10⁻⁶ × 250 = 0.1 W.
				double resistance =(((supplyVoltage-ledVoltage*ledCount)*1000)/current);
				double power= current*current*(Math.pow(10, -6))*resistance;
				
				// Ranges are tested from smallest upward and the first match wins, so zero prints
				// as 0.00 nΩ, and 250 fails the first four tests and prints as 250.00 Ω.
				if(resistance<=(9*Math.pow(10, -9)))
				{
					resistance = resistance*Math.pow(10, 9);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" n"+"\u03A9");
				}
				else if(resistance <=(9*Math.pow(10, -6))&& resistance>(9*Math.pow(10, -9)))
				{
					resistance = resistance*Math.pow(10, 6);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" \u00B5"+"\u03A9");

				}
				else if(resistance<=(9*Math.pow(10, -3))&& resistance>(9*Math.pow(10, -6)))
				{
					resistance=resistance*Math.pow(10, 3);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" m"+"\u03A9");

				}
				else if(resistance <=(9*Math.pow(10, 0))&& resistance>(9*Math.pow(10, -3)))
				{
					resistance = resistance*Math.pow(10, 0);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" \u03A9");

				}
				// Now upper ranges 
				else if(resistance > Math.pow(10, 0)&& resistance<= Math.pow(10, 3))
				{
					resistance=resistance/Math.pow(10, 0);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" \u03A9");

				}
				else if(resistance>Math.pow(10, 3) && resistance<Math.pow(10, 6))
				{
					resistance=resistance/Math.pow(10, 3);
					// Values over 1000 and under a million print in kilo-ohms, so 2200 becomes
					// 2.20 KΩ.
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" K"+"\u03A9");

				}
				else if(resistance>=Math.pow(10, 6) && resistance< Math.pow(10, 9))
				{
					resistance =resistance/Math.pow(10, 6);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" M"+"\u03A9");

				}
				else if(resistance>=Math.pow(10, 9))
				{
					resistance =resistance/Math.pow(10, 9);
					resistorResultView.setText("Resistance Value\n"+String.format("%.2f",resistance)+" g"+"\u03A9");

				}
                    
				//Displaying power  

				if(power<=(9*Math.pow(10, -9)))
				{
					// Power follows the same thresholds; 0.1 W is above 9 mW and at most 9 W, so
					// it prints as 0.10 w.
					power = power*Math.pow(10, 9);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" nw");
				}
				else if(power <=(9*Math.pow(10, -6))&& power>(9*Math.pow(10, -9)))
				{
					power = power*Math.pow(10, 6);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" \u00B5"+"w");

				}
				else if(power<=(9*Math.pow(10, -3))&& power>(9*Math.pow(10, -6)))
				{
					power=power*Math.pow(10, 3);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" mw");

				}
				else if(power <=(9*Math.pow(10, 0))&& power>(9*Math.pow(10, -3)))
				{
					power = power*Math.pow(10, 0);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" w");

				}
				// Now upper ranges 
				else if(power > Math.pow(10, 0)&& power<= Math.pow(10, 3))
				{
					power=power/Math.pow(10, 0);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" w");

				}
				else if(power>Math.pow(10, 3) && power<Math.pow(10, 6))
				{
					power=power/Math.pow(10, 3);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" Kw");

				}
				else if(power>=Math.pow(10, 6) && power< Math.pow(10, 9))
				{
					power =power/Math.pow(10, 6);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" Mw");

				}
				else if(power>=Math.pow(10, 9))
				{
					power =power/Math.pow(10, 9);
					powerResultView.setText("Power Dissipated\n"+String.format("%.2f",power)+" Gw");

				}
			}
			}
			else {
				
				// Any field that is blank after trimming shows this alert and nothing is computed;
				// its one button just dismisses it.
				AlertDialog.Builder adb= new AlertDialog.Builder(Led1.this);
				adb.setCancelable(true);
				adb.setMessage("Please enter value first");
				adb.setNegativeButton("Ok",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						
					}
				});
				adb.show();
				
				}
		}
	}  );
		
	}

	
    // saving the data
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
    	// Only the result captions are saved, under keys V and I; restore puts the stored text
    	// back without recomputing.
    	outState.putString("V",resistorResultView.getText().toString());
    	outState.putString("I", powerResultView.getText().toString());
    	super.onSaveInstanceState(outState);
    }

    // re-use the data
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
    	String sv=savedInstanceState.getString("V");
    	String si = savedInstanceState.getString("I");
    	resistorResultView.setText(sv);
    	powerResultView.setText(si);
    	super.onRestoreInstanceState(savedInstanceState);
    }

}
