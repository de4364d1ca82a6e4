/*
 * Computes apparent, active and reactive power for an AC load from a voltage, a current and either
 * a power factor or a phase angle, each entered through a popup dialog. Each dialog's OK handler
 * parses the text, updates the shared fields and the button labels, then calls perform. perform
 * scales the inputs by their unit exponents, multiplies them, applies cos and sin of the angle,
 * and picks a display prefix for each result. Power factor and phase are kept in step, so entering
 * one recomputes the other. Labels and numeric fields are saved and restored across recreation
 * without recomputing.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class Acpower extends Activity {

	/**
	 * These point at the views of the most recently opened dialog, and each OK handler reads them
	 * when clicked. Every button handler reassigns them before showing its dialog.
	 */
	Spinner 	popspin;
	Button		voltageButton, currentButton, powerFactorButton, phaseButton;
	EditText	codepop;
	Button		apparentPowerView, activePowerView, reactivePowerView;
	/**
	 * The defaults give 1 V, 1 A, unity power factor and zero phase until the user enters values.
	 * perform reads angle, not powerFactor.
	 */
	double 		voltage=1, current=1, powerFactor=1, angle=0;
	/**
	 * perform overwrites these with the scaled display number, so after a call they hold the
	 * figure shown, not the value in base units.
	 */
	double 		apparentPower, reactivePower, activePower;
	int currentUnit=0;
	/**
	 * Power-of-ten exponent for each unit index; index 3 gives 10^-3 for mA or mV. The spinner
	 * position indexes val, curre and voltag alike, so the order of entries in the unit spinner
	 * arrays has to match this order.
	 */
	int[] val = {0,-9, -6, -3, 3, 6, 9};
	/**
	 * It has no initializer, so it starts at 0, the base unit with exponent 0.
	 */
	int voltageUnit;
	String curre[]={"A", "nA", "\u00b5A", "mA", "kA","MA","gA"};
	String voltag[]={"V", "nV", "\u00b5V", "mV", "kV","MV","gV"};
	
	public Acpower() 
	{
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acpower);
		
		// Button for voltage, current, pf. displaying area for apparent, active and reactive power
		
		voltageButton = (Button)findViewById(R.id.v);
		currentButton = (Button)findViewById(R.id.i);
		powerFactorButton = (Button)findViewById(R.id.pf);
		phaseButton = (Button)findViewById(R.id.ang);
		apparentPowerView = (Button)findViewById(R.id.textView1);
		activePowerView = (Button)findViewById(R.id.textView2);
		reactivePowerView = (Button)findViewById(R.id.textView3);

	// The voltage and current dialogs differ only in the spinner array, the field they write and
	// the label prefix.
	voltageButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// Inflating popup window for voltage
								
				View popup = LayoutInflater.from(Acpower.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Acpower.this);
				codepop = (EditText)popup.findViewById(R.id.editpopce);
				popspin = (Spinner)popup.findViewById(R.id.spinner1ce);
				ArrayAdapter <CharSequence> adapt = 
						ArrayAdapter.createFromResource(Acpower.this, R.array.ohmvolt, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(popup);
				adb.setCancelable(false);
				// AlertDialog dismisses itself after any button, so the early return below only
				// skips the update and perform.
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener (){

					public void onClick(DialogInterface dialog, int which) {
						
						//Positive button code if data is entered in textbox

						String le = codepop.getText().toString();
						// An empty field leaves the previous value and labels unchanged.
						// Text that is not a number is ignored the same way.
						if(le.compareTo("")!=0)
						{
						try{
						voltage = Double.parseDouble(le);
						}catch(NumberFormatException e){
						return;
						}
						// The unit is read after parsing succeeds, so an unparsable entry leaves
						// the old unit in place as well as the old value.
						voltageUnit = popspin.getSelectedItemPosition();
						voltageButton.setText("V\n"+voltage+voltag[voltageUnit]);
						perform();
						}
						
					}
				});
				
				//cancel button code and code to display the popup window
				
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();		
					}					
				});
				adb.create();
				adb.show();
			}
		});
		
	currentButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Inflating popup window for current
								
				View popup = LayoutInflater.from(Acpower.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Acpower.this);
				codepop = (EditText)popup.findViewById(R.id.editpopce);
				popspin = (Spinner)popup.findViewById(R.id.spinner1ce);
				ArrayAdapter <CharSequence> adapt = 
						ArrayAdapter.createFromResource(Acpower.this, R.array.ohmcurrent, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(popup);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener (){

					public void onClick(DialogInterface dialog, int which) {
						
						//Positive button code if data is entered in textbox

						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						try{
						current = Double.parseDouble(le);
						}catch(NumberFormatException e){
						return;
						}
						currentUnit = popspin.getSelectedItemPosition();
						currentButton.setText("I\n"+current+curre[currentUnit]);
						perform();
						}
						
					}
				});
				
				//cancel button code and code to display the popup window 
				
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();		
					}					
				});
				adb.create();
				adb.show();
			}
		});
		
		powerFactorButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Inflating popup window for powerfactor

				View popup = LayoutInflater.from(Acpower.this).inflate(R.layout.pf, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Acpower.this);
				codepop = (EditText)popup.findViewById(R.id.editpop);
				adb.setView(popup);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener (){

					public void onClick(DialogInterface dialog, int which) {
						
						//Positive button code if data is entered in textbox
						
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
							try{
							// powerFactor is assigned before the range check, so an entry above 1
							// stays in the field while angle and the labels keep their old values
							// and perform is not called.
							powerFactor = Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							// A value above 1 opens a second alert instead of updating anything
							// else.
							if(powerFactor>1)
							{
								// A new alert is built for each rejection, and it is cancelable,
								// so back also dismisses it.
								AlertDialog.Builder adbe = new AlertDialog.Builder(Acpower.this);
								adbe.setMessage("Enter pf<=1");
								adbe.setCancelable(true);
								adbe.setPositiveButton("OK", new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
										dialog.cancel();
										
									}
								});
								adbe.create();
								adbe.show();
							}
							else
							{
						powerFactorButton.setText("Powerfactor\n "+powerFactor);
						// The phase is derived from the power factor: 0.5 gives acos = 1.0472 rad,
						// and times 180/π that is 60.000 degrees.
						double radian=Math.acos(powerFactor);
						angle=(180*radian)/Math.PI;
						// The phase is formatted to three decimals, while the power factor label
						// shows the number as it was entered.
						phaseButton.setText("Phase\n" +  String.format("%.3f", angle)+"\u00b0");
						perform();
							}
						}
						
					}
				});
				
				//cancel button code and code to display the popup window
				
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();		
					}					
				});
				adb.create();
				adb.show();
			}
		});
		
		
		phaseButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Inflating popup window for phase

				View popup = LayoutInflater.from(Acpower.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Acpower.this);
				codepop = (EditText)popup.findViewById(R.id.editpopce);
				popspin = (Spinner)popup.findViewById(R.id.spinner1ce);
				ArrayAdapter <CharSequence> adapt = 
						ArrayAdapter.createFromResource(Acpower.this, R.array.degree, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(popup);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener (){

					public void onClick(DialogInterface dialog, int which) {
						
						//Positive button code if data is entered in textbox
						
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						// angle takes the entered number only when it is accepted (90 or less).
						double entered;
						try{
						entered = Double.parseDouble(le);
						}catch(NumberFormatException e){
						return;
						}
						// A value above 90 gets an alert and changes no field or label.
						if(entered>90)
						{
							AlertDialog.Builder adbe = new AlertDialog.Builder(Acpower.this);
							adbe.setMessage("Enter phase<=90");
							adbe.setCancelable(true);
							adbe.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
									
								}
							});
							adbe.create();
							adbe.show();
						}
						else{
						angle = entered;
						phaseButton.setText("Phase\n "+angle+"\u00b0");
						double radian=(Math.PI * angle)/180;
						// Keeps powerFactor in step with the angle: 60 degrees gives cos(1.0472) =
						// 0.500 on the label.
						powerFactor =  Math.cos(radian);
						powerFactorButton.setText("Power factor\n"+String.format("%.3f", Math.cos(radian)));
						perform();
						}
						}
						
					}
				});
				
				//cancel button code and code to display the popup window
				
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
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
	 * Converts each input to base units with val and multiplies them for apparent power, then
	 * multiplies by cos and sin of the angle in radians for active and reactive power. For
	 * example, 230 V (unit 0) and 5 mA (unit 3) give 230 × 5 × 10^-3 = 1.15 VA; at 60 degrees,
	 * active power is 0.575 W and reactive power is about 0.996 VAR.
	 */
	void perform()
	{
		// Logs at error level with the number as the tag and the quantity name as the message.
		Log.e(""+voltage,"Voltage");
		Log.e(""+current,"current");
		double radian = (Math.PI * angle)/180;
		Log.e(""+radian,"degree");
		apparentPower = voltage * Math.pow(10, val[voltageUnit]) * current * Math.pow(10, val[currentUnit]);
		activePower = voltage * Math.pow(10, val[voltageUnit]) * current * Math.pow(10, val[currentUnit]) * Math.cos(radian);
		reactivePower = voltage * Math.pow(10, val[voltageUnit]) * current * Math.pow(10, val[currentUnit]) * Math.sin(radian);
		// To choose a prefix, each result is compared against thresholds near each power of a
		// thousand and rescaled. A value at or below 9×10^-9, zero or negative included, shows in
		// nano units. For example, 0.005 is at most 9×10^-3 and above 9×10^-6, so it becomes 5.000
		// mVA.
		if(apparentPower<=9*Math.pow(10, -9))
		{
			apparentPower = apparentPower*Math.pow(10, 9); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "nVA");				
		}
		else if(apparentPower<=9*Math.pow(10, -6) && apparentPower>9*Math.pow(10, -9))
		{
			apparentPower = apparentPower*Math.pow(10, 6); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "\u00b5VA");
		}
		else if(apparentPower<=9*Math.pow(10, -3) && apparentPower>9*Math.pow(10, -6))
		{
			apparentPower = apparentPower*Math.pow(10, 3); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "mVA");
		}
		else if(apparentPower<=9*Math.pow(10, 0) && apparentPower>9*Math.pow(10, -3))
		{
			apparentPower = apparentPower*Math.pow(10, 0); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "VA");
		}
		else if(apparentPower>Math.pow(10, 0) && apparentPower<=Math.pow(10, 3))
		{
			apparentPower = apparentPower/Math.pow(10, 0); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "VA");
		}
		else if(apparentPower>Math.pow(10, 3) && apparentPower<Math.pow(10, 6))
		{
			apparentPower = apparentPower/Math.pow(10, 3); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "KVA");
		}
		else if(apparentPower>=Math.pow(10, 6) && apparentPower<Math.pow(10, 9))
		{
			apparentPower = apparentPower/Math.pow(10, 6); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "MVA");
		}
		else if(apparentPower>=Math.pow(10, 9))
		{
			apparentPower = apparentPower/Math.pow(10, 9); 
			apparentPowerView.setText("Apparent Power\n" +  String.format("%.3f", apparentPower)+ "GVA");
		}
		
		// Active power uses the same ladder as apparent power, with W units. At zero phase it
		// equals apparent power.
		if(activePower<=9*Math.pow(10, -9))
		{
			activePower = activePower*Math.pow(10, 9); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "nW");				
		}
		else if(activePower<=9*Math.pow(10, -6) && activePower>9*Math.pow(10, -9))
		{
			activePower = activePower*Math.pow(10, 6); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "\u00b5W");
		}
		else if(activePower<=9*Math.pow(10, -3) && activePower>9*Math.pow(10, -6))
		{
			activePower = activePower*Math.pow(10, 3); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "mW");
		}
		else if(activePower<=9*Math.pow(10, 0) && activePower>9*Math.pow(10, -3))
		{
			activePower = activePower*Math.pow(10, 0); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "W");
		}
		else if(activePower>Math.pow(10, 0) && activePower<=Math.pow(10, 3))
		{
			activePower = activePower/Math.pow(10, 0); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "W");
		}
		else if(activePower>Math.pow(10, 3) && activePower<Math.pow(10, 6))
		{
			activePower = activePower/Math.pow(10, 3); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "kW");
		}
		else if(activePower>=Math.pow(10, 6) && activePower<Math.pow(10, 9))
		{
			activePower = activePower/Math.pow(10, 6); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "MW");
		}
		else if(activePower>=Math.pow(10, 9))
		{
			activePower = activePower/Math.pow(10, 9); 
			activePowerView.setText("Active Power\n" +  String.format("%.3f", activePower)+ "GW");
		}
		
		// Reactive power uses the same ladder again. At zero phase sin is 0, so reactive power is
		// 0 and shows as 0.000nVAR.
		if(reactivePower<=9*Math.pow(10, -9))
		{
			reactivePower = reactivePower*Math.pow(10, 9); 
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "nVAR");				
		}
		else if(reactivePower<=9*Math.pow(10, -6) && reactivePower>9*Math.pow(10, -9))
		{
			reactivePower = reactivePower*Math.pow(10, 6);
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "\u00b5VAR");
		}
		else if(reactivePower<=9*Math.pow(10, -3) && reactivePower>9*Math.pow(10, -6))
		{
			reactivePower = reactivePower*Math.pow(10, 3); 
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "mVAR");
		}
		else if(reactivePower<=9*Math.pow(10, 0) && reactivePower>9*Math.pow(10, -3))
		{
			reactivePower = reactivePower*Math.pow(10, 0); 
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "VAR");
		}
		else if(reactivePower>Math.pow(10, 0) && reactivePower<=Math.pow(10, 3))
		{
			reactivePower = reactivePower/Math.pow(10, 0);  
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ " VAR");
		}
		else if(reactivePower>Math.pow(10, 3) && reactivePower<Math.pow(10, 6))
		{
			reactivePower = reactivePower/Math.pow(10, 3); 
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "kVAR");
		}
		else if(reactivePower>=Math.pow(10, 6) && reactivePower<Math.pow(10, 9))
		{
			reactivePower = reactivePower/Math.pow(10, 6); 
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "MVAR");
		}
		else if(reactivePower>=Math.pow(10, 9))
		{
			reactivePower = reactivePower/Math.pow(10, 9); 
			reactivePowerView.setText("Reactive Power\n" +  String.format("%.3f", reactivePower)+ "GVAR");
		}
			
	}
	
	/**
	 * Saves each label and six numeric inputs. The keys do not match the field names: cu and cuu
	 * hold voltage and its unit, vo and vou hold current and its unit, re holds the power factor
	 * and po the angle.
	 */
	@Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        savedInstanceState.putString("V", voltageButton.getText().toString());
        savedInstanceState.putString("E", apparentPowerView.getText().toString());
        savedInstanceState.putString("E1", activePowerView.getText().toString());
        savedInstanceState.putString("E2", reactivePowerView.getText().toString());
        savedInstanceState.putString("I", currentButton.getText().toString());
        savedInstanceState.putString("R", powerFactorButton.getText().toString());
        savedInstanceState.putString("P", phaseButton.getText().toString());
        savedInstanceState.putDouble("cu", voltage);
        savedInstanceState.putInt("cuu", voltageUnit);
        savedInstanceState.putDouble("vo",current);
        savedInstanceState.putInt("vou", currentUnit);
        savedInstanceState.putDouble("re", powerFactor);
        savedInstanceState.putDouble("po", angle);
        super.onSaveInstanceState(savedInstanceState);
    }

	/**
	 * Reads the same keys that onSaveInstanceState writes and puts the saved label text back
	 * directly. perform is not rerun, so the results shown are the saved strings. This runs after
	 * onCreate, so the views are already looked up.
	 */
	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		String sp = savedInstanceState.getString("P");
		this.voltage = savedInstanceState.getDouble("cu");
		this.voltageUnit = savedInstanceState.getInt("cuu");
		this.current = savedInstanceState.getDouble("vo");
		this.currentUnit = savedInstanceState.getInt("vou");
		this.powerFactor = savedInstanceState.getDouble("re");
		this.angle = savedInstanceState.getDouble("po");

		apparentPowerView.setText(savedInstanceState.getString("E"));
		activePowerView.setText(savedInstanceState.getString("E1"));
		reactivePowerView.setText(savedInstanceState.getString("E2"));
		voltageButton.setText(sv);
		currentButton.setText(si);
		powerFactorButton.setText(sr);
		phaseButton.setText(sp);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
