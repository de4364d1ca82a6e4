/*
 * Calculates three-phase AC apparent, active and reactive power from a voltage, a current and a
 * phase angle, each entered through a modal dialog opened by tapping its button. Every accepted
 * entry updates the shared fields, rewrites the tapped button's label and calls perform. perform
 * scales the inputs by their unit exponents and writes each power, with an SI prefix, into its
 * display button. Power factor and angle are kept in step: entering one derives the other, and
 * perform reads only the angle. Inputs and display texts are carried across activity recreation
 * through the instance-state bundle.
 */
package com.example.resistor;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;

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

public class Acpower1 extends Activity {
	/**
	 * The three power outputs are Buttons used only to show text; no listener is attached to them.
	 */
	Button voltageButton, currentButton, pfButton, activePowerView, reactivePowerView, apparentPowerView, angleButton;
	/**
	 * Defaults of 1 V, 1 A, pf 1.0 and 0° hold until the user enters values. perform overwrites
	 * apparentPower, activePower and reactivePower with the scaled number it displays, not the
	 * value in base units.
	 */
	double voltage = 1, current = 1, apparentPower, activePower, reactivePower, powerFactor = 1.0, angle = 0;
	/**
	 * Spinner positions, starting at 0 for the base unit; each one indexes both exponents and the
	 * matching unit-name array.
	 */
	int voltageUnit, currentUnit = 0;
	/**
	 * Shared by all four dialogs: each dialog reassigns them when it opens, so an OK handler reads
	 * the widgets of the dialog inflated most recently.
	 */
	EditText popupInput;
	Spinner popupUnitSpinner;
	/**
	 * Powers of ten that line up position by position with the unit arrays below. For example,
	 * index 3 is milli, so 230 mV becomes 230 × 10^-3 = 0.23 V in perform.
	 */
	int[] exponents = {0, -9, -6, -3, 3, 6, 9};
	/**
	 * Used only for button labels. Positions must match exponents and the item order of the
	 * spinner resource, because one selected position indexes all of them.
	 */
	String[] currentUnits = {"A", "nA", "\u00b5A", "mA", "kA", "MA", "gA"};
	String[] voltageUnits = {"V", "nV", "\u00b5V", "mV", "kV", "MV", "gV"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acpower1);
		
		// Every view is cast to Button, including textView1 to textView3, so the layout must
		// declare those ids as Buttons or the cast throws.
		voltageButton = (Button)findViewById(R.id.v);
		currentButton = (Button)findViewById(R.id.i);
		pfButton = (Button)findViewById(R.id.pf);
		angleButton=(Button)findViewById(R.id.ang);
		apparentPowerView = (Button)findViewById(R.id.textView1);
		activePowerView = (Button)findViewById(R.id.textView2);
		reactivePowerView = (Button)findViewById(R.id.textView3);
		
		voltageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                
				// A fresh layout is inflated on each tap, so every dialog gets its own text field
				// and spinner.
				View popupView1 = LayoutInflater.from(Acpower1.this).inflate(R.layout.popupfr, null, false);
	            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Acpower1.this);
	            popupInput = (EditText) popupView1.findViewById(R.id.editpopce);
	            popupUnitSpinner = (Spinner) popupView1.findViewById(R.id.spinner1ce);
	            // Unit choices come from a string-array resource; the selected position must stay
	            // within 0 to 6 to index exponents and voltageUnits.
	            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Acpower1.this, R.array.ohmvolt, android.R.layout.simple_spinner_item);
			    adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupUnitSpinner.setAdapter(adapter );
				
	            alertDialogBuilder.setView(popupView1);
	            // With cancelable off, the back key and outside touches cannot dismiss the dialog;
	            // only OK or CANCEL close it.
	            alertDialogBuilder.setCancelable(false);
	            
	            alertDialogBuilder.setPositiveButton("OK",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	String string = popupInput.getText().toString();
	                    	// An empty entry leaves the stored value and the display unchanged.
	                    	// Text that is not a number is ignored the same way.
	                    	if (string.compareTo("") != 0) {	                    		
                	    		try {
                	    			voltage = Double.parseDouble(string);
                	    		} catch (NumberFormatException e) {
                	    			return;
                	    		}
                	    		// The unit is read only after a successful parse, so a rejected
                	    		// entry also keeps the previous unit.
                	    		voltageUnit = popupUnitSpinner.getSelectedItemPosition();
                	    		// The number appears as Java prints a double; for example, 230
                	    		// with mV gives "V", a line break, then "230.0mV".
                	    		voltageButton.setText("V\n" + voltage + voltageUnits[voltageUnit]);
                	    		// Recomputes all three powers from the new voltage together with
                	    		// the stored current, unit and angle.
                	    		perform();
	                    	}
	                	}
	          	  });
	            
	            alertDialogBuilder.setNegativeButton("CANCEL",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        dialog.cancel();
	                    }
                });
	            
            	alertDialogBuilder.create();
            	alertDialogBuilder.show();
			}
		});
        
		currentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                
				View popupView1 = LayoutInflater.from(Acpower1.this).inflate(R.layout.popupfr, null, false);
	            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Acpower1.this);
	            popupInput = (EditText) popupView1.findViewById(R.id.editpopce);
	            popupUnitSpinner = (Spinner) popupView1.findViewById(R.id.spinner1ce);
	            // Same flow as the voltage dialog, but the units come from the ohmcurrent array
	            // and the position indexes currentUnits.
	            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Acpower1.this, R.array.ohmcurrent, android.R.layout.simple_spinner_item);
			    adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupUnitSpinner.setAdapter(adapter);
				
	            alertDialogBuilder.setView(popupView1);
	            alertDialogBuilder.setCancelable(false);
	            
	            alertDialogBuilder.setPositiveButton("OK",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	String string = popupInput.getText().toString();
	                    	// Empty or non-numeric text leaves the current, its unit and the label
	                    	// unchanged.
	                    	if (string.compareTo("") != 0) {
                	    		try {
                	    			current = Double.parseDouble(string);
                	    		} catch (NumberFormatException e) {
                	    			return;
                	    		}
                	    		currentUnit = popupUnitSpinner.getSelectedItemPosition();
                	    		currentButton.setText("I\n" + current + currentUnits[currentUnit]);
                	    		perform();                	    		
	                    	}
	                	}
	          	  });
	            
	            alertDialogBuilder.setNegativeButton("CANCEL",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        
	                        dialog.cancel();
	                    }
                });
	            
            	alertDialogBuilder.create();
            	alertDialogBuilder.show();
			}
		});
		
		pfButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                
				View popupView1 = LayoutInflater.from(Acpower1.this).inflate(R.layout.pf, null, false);
	            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Acpower1.this);
	            // Only the text field is looked up, since a power factor has no unit; this handler
	            // does not read popupUnitSpinner.
	            popupInput = (EditText) popupView1.findViewById(R.id.editpop);			    
				
	            alertDialogBuilder.setView(popupView1);
	            alertDialogBuilder.setCancelable(false);
	            
	            alertDialogBuilder.setPositiveButton("OK",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	String string = popupInput.getText().toString();
	                    	if (string.compareTo("") != 0) {
	                    		try {
	                    			powerFactor = Double.parseDouble(string);
	                    		} catch (NumberFormatException e) {
	                    			return;
	                    		}
	                    		// A value above 1 only opens a separate message dialog; the
	                    		// labels, the angle and the displayed powers are not updated.
	                    		if (powerFactor>1) {
	                                AlertDialog.Builder builder = new AlertDialog.Builder(Acpower1.this);
	                                builder.setMessage("Enter pf<=1");
	                                builder.setCancelable(true);
	                                builder.setPositiveButton("OK",
	                                    new DialogInterface.OnClickListener() {
	                                        public void onClick(DialogInterface dialog, int id) {
	                                            dialog.cancel();
	                                        }
	                                   });
	                                builder.create();
	                                builder.show();
	                              }
	                    		else {
	                    		pfButton.setText("Powerfactor\n " + powerFactor);
	                    		// acos returns radians, which are converted to degrees; for
	                    		// example, pf 0.8 gives 0.6435 rad, or 36.870°. perform reads this
	                    		// angle, so it must be set before the call.
	                    		angle=(180*(Math.acos(powerFactor)))/Math.PI;
	                    	    angleButton.setText("Phase\n"+String.format("%.3f",angle)+"\u00b0");
	                    		perform();
	                    		}
	                    	}
	                	}
	          	  });
	            
	            alertDialogBuilder.setNegativeButton("CANCEL",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        dialog.cancel();
	                    }
	                });
	            
		    	alertDialogBuilder.create();
		    	alertDialogBuilder.show();
			}
		});
		
		angleButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                
				View popupView1 = LayoutInflater.from(Acpower1.this).inflate(R.layout.popupfr, null, false);
	            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Acpower1.this);
	            popupInput = (EditText) popupView1.findViewById(R.id.editpopce);
	            popupUnitSpinner = (Spinner) popupView1.findViewById(R.id.spinner1ce);
	            // Same dialog layout as voltage and current, with its spinner filled from the
	            // degree array.
	            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Acpower1.this, R.array.degree, android.R.layout.simple_spinner_item);
			    adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupUnitSpinner.setAdapter(adapter );
				
	            alertDialogBuilder.setView(popupView1);
	            alertDialogBuilder.setCancelable(false);
	            
	            alertDialogBuilder.setPositiveButton("OK",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	String string = popupInput.getText().toString();
	                    	if (string.compareTo("") != 0) {	                    		
                	    		// angle takes the entered number only when it is accepted (90 or less).
                	    		double entered;
                	    		try {
                	    			entered = Double.parseDouble(string);
                	    		} catch (NumberFormatException e) {
                	    			return;
                	    		}
                	    		// An angle above 90 only shows a warning; the labels, power factor
                	    		// and powers are left as they were.
                	    		if (entered>90) {
	                                AlertDialog.Builder builder = new AlertDialog.Builder(Acpower1.this);
	                                builder.setMessage("Enter angle<=90");
	                                builder.setCancelable(true);
	                                builder.setPositiveButton("OK",
	                                    new DialogInterface.OnClickListener() {
	                                        public void onClick(DialogInterface dialog, int id) {
	                                            dialog.cancel();
	                                        }
	                                   });
	                                builder.create();
	                                builder.show();
	                              }
                	    		else{
                	    		angle = entered;
                	    		angleButton.setText("Phase\n " + angle+ "\u00b0");
                	    		// Derives the power factor from the angle so both labels agree;
                	    		// for example, 60° becomes π/3 rad and pf 0.500.
                	    		double radian=(Math.PI*angle)/180;
                	    		powerFactor=Math.cos(radian);
                	    		// The label shows three decimals, while powerFactor keeps full
                	    		// precision.
                	    		pfButton.setText("Power factor\n" + String.format("%.3f",Math.cos(radian)));
                	    		perform();
                	    		}
	                    	}
	                	}
	          	  });
	            
	            alertDialogBuilder.setNegativeButton("CANCEL",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        dialog.cancel();
	                    }
                });
	            
            	alertDialogBuilder.create();
            	alertDialogBuilder.show();
			}
		});
	}

	/**
	 * Each raw power is V×10^vexp × I×10^iexp × 1.732, multiplied by cos or sin of the angle for
	 * active and reactive power. For example, 400 V, 10 A and 36.87° give 6928 VA, 5542.4 W and
	 * 4156.8 VAR, shown as 6.928 KVA, 5.542 kW and 4.157 kVAR.
	 */
	void perform() {
		      Log.e(voltage + "", "Voltage");
		      Log.e(current + "", "current");
		      // Degrees are converted to radians for cos and sin; at 90° the angle becomes π/2, so
		      // reactive power equals apparent power.
		      double radian=(Math.PI*angle)/180;
		      Log.e(radian + "", "degree");
		      // three-phase powers use the factor 1.732 (about the square root of 3)
		      apparentPower = voltage * pow(10, exponents[voltageUnit]) * current * pow(10, exponents[currentUnit]) * 1.732;
		      activePower = voltage * pow(10, exponents[voltageUnit]) * current * pow(10, exponents[currentUnit]) * cos(radian) * 1.732;
		      reactivePower = voltage * pow(10, exponents[voltageUnit]) * current * pow(10, exponents[currentUnit]) * sin(radian) * 1.732;
		      
		      // Each value is tested from the smallest range upward, then multiplied or divided
		      // into the chosen unit. Values up to 9 use 9×10^n bounds, so 0.005 VA shows as 5.000
		      // mVA. Above 9 the later branches use plain powers of ten, so 50 VA stays in VA and
		      // 2000 VA becomes 2.000 KVA.
		      if (apparentPower <= 9 * pow(10, -9)) {
		    	  // Every value at or below 9 nVA, including zero, takes this first branch and is
		    	  // shown in nano units.
		    	  apparentPower *= pow(10, 9);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "nVA");		    	  
		      }
		      
		      else if (apparentPower <= 9 * pow(10, -6) && apparentPower > 9 * pow(10, -9)) {
		    	  apparentPower *= pow(10, 6);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "\u00b5VA");
		      }
		      else if (apparentPower <= 9 * pow(10, -3) && apparentPower > 9 * pow(10, -6)) {
		    	  apparentPower *= pow(10, 3);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "mVA");
		      }
		      else if (apparentPower <= 9 * pow(10, 0) && apparentPower > 9 * pow(10, -3)) {
		    	  apparentPower *= pow(10, 0);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "VA");
		      }
		      else if (apparentPower > pow(10, 0) && apparentPower <= pow(10, 3)) {
		    	  apparentPower /= pow(10, 0);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "VA");
		      }
		      else if (apparentPower > pow(10, 3) && apparentPower <  pow(10, 6)) {
		    	  apparentPower /= pow(10, 3);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "KVA");
		      }
		      else if (apparentPower >= pow(10, 6) && apparentPower < pow(10, 9)) {
		    	  apparentPower /= pow(10, 6);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "MVA");
		      }
		      else if (apparentPower >=pow(10, 9)) {
		    	  apparentPower /= pow(10, 9);
		    	  apparentPowerView.setText("Apparent Power\n" + String.format("%.3f",apparentPower) + "GVA");
		      }
		      // Same ladder for active power, in watts. At 90° the cos term leaves a residue near
		      // 6e-17 times the apparent power, which lands in the nano branch.
		      if (activePower <= 9 * pow(10, -9)) {
		    	  activePower *= pow(10, 9);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "nW");		    	  
		      }
		      else if (activePower <= 9 * pow(10, -6) && activePower > 9 * pow(10, -9)) {
		    	  activePower *= pow(10, 6);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "\u00b5W");
		      }
		      else if (activePower <= 9 * pow(10, -3) && activePower > 9 * pow(10, -6)) {
		    	  activePower *= pow(10, 3);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "mW");
		      }
		      else if (activePower <= 9 * pow(10, 0) && activePower > 9 * pow(10, -3)) {
		    	  activePower *= pow(10, 0);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "W");
		      }
		      else if (activePower > pow(10, 0) && activePower <= pow(10, 3)) {
		    	  activePower /= pow(10, 0);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "W");
		      }
		      else if (activePower > pow(10, 3) && activePower <  pow(10, 6)) {
		    	  activePower /= pow(10, 3);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "kW");
		      }
		      else if (activePower >= pow(10, 6) && activePower < pow(10, 9)) {
		    	  activePower /= pow(10, 6);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "MW");
		      }
		      else if (activePower >=pow(10, 9)) {
		    	  activePower /= pow(10, 9);
		    	  activePowerView.setText("Active Power\n" + String.format("%.3f",activePower) + "GW");
		      }
		      // Same ladder for reactive power, in VAR. At 0°, sin returns exactly 0, so this
		      // branch shows 0.000nVAR.
		      if (reactivePower <= 9 * pow(10, -9)) {
		    	  reactivePower *= pow(10, 9);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "nVAR");		    	  
		      }
		      else if (reactivePower <= 9 * pow(10, -6) && reactivePower > 9 * pow(10, -9)) {
		    	  reactivePower *= pow(10, 6);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "\u00b5VAR");
		      }
		      else if (reactivePower <= 9 * pow(10, -3) && reactivePower > 9 * pow(10, -6)) {
		    	  reactivePower *= pow(10, 3);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "mVAR");
		      }
		      else if (reactivePower <= 9 * pow(10, 0) && reactivePower > 9 * pow(10, -3)) {
		    	  reactivePower *= pow(10, 0);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "VAR");
		      }
		      else if (reactivePower > pow(10, 0) && reactivePower <= pow(10, 3)) {
		    	  reactivePower /= pow(10, 0);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) +" VAR");
		      }
		      else if (reactivePower > pow(10, 3) && reactivePower <  pow(10, 6)) {
		    	  reactivePower /= pow(10, 3);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "kVAR");
		      }
		      else if (reactivePower >= pow(10, 6) && reactivePower < pow(10, 9)) {
		    	  reactivePower /= pow(10, 6);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "MVAR");
		      }
		      else if (reactivePower >=pow(10, 9)) {
		    	  reactivePower /= pow(10, 9);
		    	  reactivePowerView.setText("Reactive Power\n" + String.format("%.3f",reactivePower) + "GVAR");
		      }
	}
	
	/**
	 * Saves both the numeric inputs and the visible texts, because the restore step puts the
	 * display texts back directly instead of calling perform. Keys are matched by string with the
	 * reads below, so renaming one side loses that value.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("V", voltageButton.getText().toString());
		outState.putString("I", currentButton.getText().toString());
		outState.putString("R", pfButton.getText().toString());		
		outState.putString("P", angleButton.getText().toString());
		
		// Keys cu and cuu hold the voltage and its unit, and vo and vou hold the current and its
		// unit; the restore side reads them under the same names.
		outState.putDouble("cu", voltage);
		outState.putInt("cuu", voltageUnit);
		outState.putDouble("vo", current);
		outState.putInt("vou", currentUnit);
		outState.putDouble("re", powerFactor);
		
		outState.putString("E", apparentPowerView.getText().toString());
		outState.putString("E1", activePowerView.getText().toString());
		outState.putString("E2", reactivePowerView.getText().toString());
		
		outState.putDouble("po", angle);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Android calls this after onCreate, so the button fields are already bound when their texts
	 * are set.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");		
		String sp = savedInstanceState.getString("P");
		
		// Restores every input perform reads, so the next accepted entry recomputes from the same
		// voltage, current, units and angle.
		voltage = savedInstanceState.getDouble("cu");
		voltageUnit = savedInstanceState.getInt("cuu");
		current = savedInstanceState.getDouble("vo");
		currentUnit = savedInstanceState.getInt("vou");
		powerFactor = savedInstanceState.getDouble("re");
		angle = savedInstanceState.getDouble("po");
		apparentPowerView.setText(savedInstanceState.getString("E"));
		activePowerView.setText(savedInstanceState.getString("E1"));
		reactivePowerView.setText(savedInstanceState.getString("E2"));
		
		voltageButton.setText(sv);
		currentButton.setText(si);
		pfButton.setText(sr);		
		angleButton.setText(sp);
		
		super.onRestoreInstanceState(savedInstanceState);
	}
}
