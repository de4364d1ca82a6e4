/*
 * Computes a PCB trace's width from its current, allowed temperature rise, copper weight and
 * layer, then its resistance from that width, its length and the ambient temperature. Each of the
 * four input buttons opens a dialog with a number field and a unit spinner. Pressing OK parses the
 * number, stores it in a field, relabels the button and calls perform() then perform1(). The
 * copper and layer spinners change constants and rerun the same pair. All inputs live in instance
 * fields shared by these listeners, and the labels and numbers are carried across recreation
 * through the instance-state Bundle.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class PcbTrace extends Activity 
{
	/**
	 * Four of these buttons open entry dialogs. widthButton and resistanceButton only receive
	 * results from perform() and perform1().
	 */
	Button  currentButton, lengthButton, temperatureButton, riseButton;
	Button widthButton,resistanceButton;
	Spinner copperSpinner,layerSpinner;
	/**
	 * These point to the field and spinner of the dialog opened last. The OK handlers read these
	 * fields, not locals, so every click rebinds them.
	 */
	EditText codepop;
	Spinner popspin;
	/**
	 * Defaults used until the user enters values; traceWidth is overwritten by perform() before
	 * perform1() reads it.
	 */
	double current=1,copperFactor=105,length=1,temperature=1,traceWidth=15.67,unusedValue=0;
	/**
	 * Power-of-ten exponents indexed by a unit spinner position, in step with voltag and meter.
	 * Index 3 is "mA"/"mm" and gives 10^-3, and index 4 is "kA"/"km" and gives 10^3. The spinner
	 * lists come from resource arrays, so they must keep this same order.
	 */
	int[] val={0,-9,-6,-3,3,6,9};
	/**
	 * The position chosen in the length unit spinner, used to index val and meter.
	 */
	int lengthUnitIndex=0;
	/**
	 * The allowed rise in °C. perform() raises it to the power 0.44, so 0 makes the area infinite
	 * and a negative value yields NaN.
	 */
	double temperatureRise=1;
	/**
	 * The position chosen in the current unit spinner, used to index val and voltag.
	 */
	int currentUnitIndex=0;
	/**
	 * The divisor base in perform(): width = area / (1.4·copperWeight). The default matches
	 * copperWeights[0].
	 */
	double copperWeight=3;
	/**
	 * The default matches layerConstants[0], the first layer choice.
	 */
	double layerConstant=0.048;

	/**
	 * Unit labels shown on the current and length buttons, indexed by the same position as val.
	 */
	String[] voltag={"A","nA", "\u00b5A","mA","kA","MA","gA"}; 
	String[] meter={"m","nm", "\u00b5m","mm","km","Mm","gm"}; 
	
	/**
	 * Parallel arrays indexed by the copper spinner position. Each factor is 35 times its weight
	 * (3 → 105, 0.5 → 17.5). perform() uses the weight, and perform1() uses the factor in the
	 * cross-section.
	 */
	double []copperWeights={3,1,2,0.5};
	double []copperFactors={105,35,70,17.5};
	/**
	 * Indexed by the layer spinner position, so it must have at least as many entries as that
	 * list.
	 */
	double []layerConstants={0.048,0.024};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcbtrace);
		
		currentButton=(Button) findViewById(R.id.frequency);
		lengthButton=(Button) findViewById(R.id.timeperiod);
		temperatureButton=(Button) findViewById(R.id.wavelength);
		riseButton=(Button) findViewById(R.id.textView2);
		widthButton=(Button) findViewById(R.id.finale);
		copperSpinner=(Spinner) findViewById(R.id.spinner1);
		layerSpinner=(Spinner) findViewById(R.id.spinner2);
		resistanceButton=(Button) findViewById(R.id.ans);
		
		// The positions in these resource lists index copperWeights/copperFactors and
		// layerConstants in the listeners below.
		ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(this,R.array.cppper,android.R.layout.simple_spinner_dropdown_item);
		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		copperSpinner.setAdapter(adapt);
		
		ArrayAdapter<CharSequence> adapte=ArrayAdapter.createFromResource(this,R.array.internal,android.R.layout.simple_spinner_dropdown_item);
		adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		layerSpinner.setAdapter(adapte);
		
		currentButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				 // Each click inflates a new popup view, so the dialog always starts with an empty
				 // field.
				 View pv=LayoutInflater.from(PcbTrace.this).inflate(R.layout.popupfr, null,false);
					
				AlertDialog.Builder adb=new AlertDialog.Builder(PcbTrace.this);
						
				codepop=(EditText) pv.findViewById(R.id.editpopce);
				popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
						
				// Fills the unit spinner with current units. Its positions must line up with val
				// and voltag.
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(PcbTrace.this,R.array.ohmcurrent,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				
				adb.setView(pv);
				// Because the dialog isn't cancelable, back presses and outside touches don't
				// close it; only OK or CANCEL do.
				adb.setCancelable(false);
				adb.setPositiveButton("OK",new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface arg0, int arg1) 
					{
						String le=codepop.getText().toString();
						// Empty input, or any other text that isn't a number, leaves the old
						// value and results unchanged.
						if(le.compareTo("")!=0)
						{
							try{
								current=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The unit index is read only after a successful parse, so a bad
							// number leaves both the value and its unit as they were.
							currentUnitIndex=popspin.getSelectedItemPosition();
							
							// The label shows the raw number and unit, e.g. "Current(I)\n2.0mA".
							// The scaling by 10^val happens later, in perform().
							currentButton.setText("Current(I)\n"+current+voltag[currentUnitIndex]);
							
							// perform() must run before perform1(), because it sets traceWidth,
							// which the resistance step divides by.
							perform();
							
							perform1();
						}
					}
				});
				
				adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Closes the dialog without touching any field or label.
						dialog.cancel();
					}
				});
				adb.create();
				adb.show();

			}
		});
		
		
		lengthButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				 View pv=LayoutInflater.from(PcbTrace.this).inflate(R.layout.popupfr, null,false);
					
					AlertDialog.Builder adb=new AlertDialog.Builder(PcbTrace.this);
							
					codepop=(EditText) pv.findViewById(R.id.editpopce);
					popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
							
					// Length units. The chosen position indexes val and meter, and perform1()
					// scales length by the matching power of ten.
					ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(PcbTrace.this,R.array.meter,android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
					
					adb.setView(pv);
					adb.setCancelable(false);
					adb.setPositiveButton("OK",new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface arg0, int arg1) 
						{
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0)
							{
								try{
									length=Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								lengthUnitIndex=popspin.getSelectedItemPosition();
								
								lengthButton.setText("Length(L)\n"+length+meter[lengthUnitIndex]);
								
								// perform() doesn't read length; only perform1() depends on it.
								perform();
								
								perform1();
							}
						}
					});
					
					adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener(){

							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								dialog.cancel();
							}
					});
					adb.create();
					adb.show();
				}
		});
		
		temperatureButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				 View pv=LayoutInflater.from(PcbTrace.this).inflate(R.layout.popupfr, null,false);
					
					AlertDialog.Builder adb=new AlertDialog.Builder(PcbTrace.this);
							
					codepop=(EditText) pv.findViewById(R.id.editpopce);
					popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
							
					// This spinner's selection is never read. The number is stored as °C, and the
					// label always shows °C.
					ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(PcbTrace.this,R.array.celsius,android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
					
					adb.setView(pv);
					adb.setCancelable(false);
					adb.setPositiveButton("OK",new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface arg0, int arg1) 
						{
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0)
							{
								try{
									temperature=Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								
								temperatureButton.setText("Ambient Temperature(T)\n"+temperature+"\u00b0C");
								
								// Ambient temperature feeds only perform1()'s temperature factor;
								// perform() recomputes the same width.
								perform();
								
								perform1();
							}
						}
					});
					
					adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener(){

							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								dialog.cancel();
							}
					});
					adb.create();
					adb.show();
				}
		});
		
		riseButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				 View pv=LayoutInflater.from(PcbTrace.this).inflate(R.layout.popupfr, null,false);
					
				AlertDialog.Builder adb=new AlertDialog.Builder(PcbTrace.this);
						
				codepop=(EditText) pv.findViewById(R.id.editpopce);
				popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
						
				// As with the ambient temperature, the unit choice is not read, and the rise is
				// taken as °C.
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(PcbTrace.this,R.array.celsius,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK",new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface arg0, int arg1) 
					{
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
							try{
								temperatureRise=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							
							riseButton.setText("Ambient Temperature Rise(dT)\n"+temperatureRise+"\u00b0C");
							
							// A new rise changes the width in perform(), and perform1() then
							// divides by that new traceWidth.
							perform();
							
							perform1();
						}
					}
				});
				
				adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();
					}
				});
				adb.create();
				adb.show();

			}
		});
		
		copperSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) 
			{
				// Position arg2 picks a weight and its matching factor together. Both arrays must
				// therefore match the copper list in length and order.
				copperWeight=copperWeights[arg2];
				copperFactor=copperFactors[arg2];
				
				// The weight changes the width and the factor changes the cross-section, so both
				// steps rerun.
				perform();
				
				perform1();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}});
		
		layerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) 
			{
				// The constant divides the current, so halving it (0.048 → 0.024) widens the trace
				// by about 2^1.379 ≈ 2.6 times.
				layerConstant=layerConstants[arg2];
				
				perform();
				
				perform1();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}});
		
		
		
		
	}
	
	
	
	/**
	 * Computes the trace width from current, temperatureRise, layerConstant and copperWeight. It
	 * stores the width in mils in traceWidth for perform1() and shows it on widthButton in a
	 * scaled metric unit plus mils.
	 */
	void perform()
	{
		
		// Width per unit of area, 1/(1.4·copperWeight). The default weight 3 gives 1/4.2 ≈ 0.2381.
		double widthPerArea=(1/(1.4*copperWeight));
		
		// Cross-section in square mils: (I·10^val / (k·dT^0.44))^1.379, where 1.379 ≈ 1/0.725. The
		// defaults I=1 A, k=0.048 and dT=1 give 20.833^1.379 ≈ 65.85, and 65.85·0.2381 ≈ 15.68
		// mils.
		double areaMils=Math.pow((current*Math.pow(10, val[currentUnitIndex])/(layerConstant*Math.pow(temperatureRise, 0.44))),1.379);
		
		double widthMils=widthPerArea*areaMils;
		
		traceWidth=widthMils;
		
		// Mils to metres: one mil is 0.0254 mm, so 15.68 mils ≈ 3.983e-4 m.
		double width=(0.0254*widthMils)/1000;
		
		// Each branch picks a prefix by magnitude. 3.983e-4 m lies in (9e-6, 9e-3] and shows as
		// 0.398 mm. NaN, from a negative current or rise, fails every test and leaves the label
		// unchanged, while Infinity reaches the last branch.
		if(width<=9*Math.pow(10, -9))
		{
			width=width*Math.pow(10, 9);
			
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " nm\n"+String.format("%.3f",widthMils)+"mills");
		}
		
		else if(width<= 9*Math.pow(10, -6) && width> 9*Math.pow(10, -9))
		{
			width=width*Math.pow(10, 6);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " \u00b5m\n"+String.format("%.3f",widthMils)+"mills");
		}
		else if(width<= 9*Math.pow(10, -3) && width> 9*Math.pow(10, -6))
		{
			width=width*Math.pow(10, 3);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " mm\n"+String.format("%.3f",widthMils)+"mills");
		}
		else if(width<= 9*Math.pow(10, 0) && width> 9*Math.pow(10, -3))
		{ 
			width=width*Math.pow(10, 0);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " m\n"+String.format("%.3f",widthMils)+"mills");
		}
		else if(width> Math.pow(10, 0) && width<= Math.pow(10, 3))
		{
			width=width/Math.pow(10, 0);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " m\n"+String.format("%.3f",widthMils)+"mills");
		}
		else if(width> Math.pow(10, 3) && width< Math.pow(10, 6))
		{
			width=width/Math.pow(10, 3);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " Km\n"+String.format("%.3f",widthMils)+"mills");
		}
		else if(width>= Math.pow(10, 6) && width< Math.pow(10, 9))
		{
			width=width/Math.pow(10, 6);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " Mm\n"+String.format("%.3f",widthMils)+"mills");
		}
		else if(width>= Math.pow(10, 9))
		{
			width=width/Math.pow(10, 9);	
			widthButton.setText("Trace Width(W)\n"+String.format("%.3f",width) + " Gm\n"+String.format("%.3f",widthMils)+"mills");
		}
	}

	/**
	 * Computes the trace resistance from length, traceWidth (set by perform()), copperFactor and
	 * temperature. It shows the result on resistanceButton with an SI prefix.
	 */
	void perform1()
	{
		// Linear copper temperature correction relative to 20 °C. The default 1 °C gives 1 +
		// 0.0039·(-19) ≈ 0.926.
		double tempFactor=1+(0.0039*(temperature-20));
		// Cross-section: the width in mils over 1000 (inches) times copperFactor times 1e-6, times
		// 39.37 for inches per metre. A copperFactor of 0 gives an infinite resistance.
		double area=traceWidth/1000*copperFactor*Math.pow(10, -6)*39.3700787;
		
		// The result is 6.787e-7 × length in metres × 39.37, divided by area. This 39.37 cancels
		// the one in area. With the defaults (L=1 m, traceWidth 15.68, factor 105), area ≈
		// 6.482e-5 and the result is ≈ 0.412.
		double baseResistance=((6.787*Math.pow(10, -7)*length*Math.pow(10, val[lengthUnitIndex]))*39.3700787)/area;
		
		// 0.412·0.926 ≈ 0.382, which the chain below prints as "0.382Ω".
		double resistance=baseResistance*tempFactor;
		
		// These are the same magnitude bands as in perform(). A NaN resistance matches none and
		// leaves the old label, and a zero traceWidth gives Infinity in the last band.
		if(resistance<=9*Math.pow(10, -9))
		{
			resistance=resistance*Math.pow(10, 9);
			
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "n\u03a9");
		}
		
		else if(resistance<= 9*Math.pow(10, -6) && resistance> 9*Math.pow(10, -9))
		{
			resistance=resistance*Math.pow(10, 6);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "\u00b5\u03a9");
		}
		else if(resistance<= 9*Math.pow(10, -3) && resistance> 9*Math.pow(10, -6))
		{
			resistance=resistance*Math.pow(10, 3);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "m\u03a9");
		}
		else if(resistance<= 9*Math.pow(10, 0) && resistance> 9*Math.pow(10, -3))
		{ 
			resistance=resistance*Math.pow(10, 0);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "\u03a9");
		}
		else if(resistance> Math.pow(10, 0) && resistance<= Math.pow(10, 3))
		{
			resistance=resistance/Math.pow(10, 0);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "\u03a9");
		}
		else if(resistance> Math.pow(10, 3) && resistance< Math.pow(10, 6))
		{
			resistance=resistance/Math.pow(10, 3);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "K\u03a9");
		}
		else if(resistance>= Math.pow(10, 6) && resistance< Math.pow(10, 9))
		{
			resistance=resistance/Math.pow(10, 6);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "M\u03a9");
		}
		else if(resistance>= Math.pow(10, 9))
		{
			resistance=resistance/Math.pow(10, 9);	
			resistanceButton.setText("Resistance(R)\n"+String.format("%.3f",resistance) + "G\u03a9");
		}
	}
	
	
	
	/**
	 * Saves the six label texts and the numeric inputs under short keys. onRestoreInstanceState
	 * must read back exactly these keys.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("V", currentButton.getText().toString());
		outState.putString("I", lengthButton.getText().toString());
		outState.putString("R", temperatureButton.getText().toString());
		outState.putString("P", riseButton.getText().toString());
		outState.putString("P1", widthButton.getText().toString());
		outState.putString("P2", resistanceButton.getText().toString());
		// The keys don't follow the field names: "vo" holds length, "re" the rise and "po" the
		// ambient temperature.
		outState.putDouble("cu", current);
		outState.putInt("cuu", currentUnitIndex);
		outState.putDouble("vo", length);
		outState.putInt("vou",lengthUnitIndex);
		outState.putDouble("re", temperatureRise);
		// Only spinner positions are saved; the weights and layer constants come back through the
		// spinner listeners.
		outState.putInt("f",copperSpinner.getSelectedItemPosition());
		outState.putInt("g", layerSpinner.getSelectedItemPosition());
		outState.putDouble("po", temperature);
		super.onSaveInstanceState(outState);
	}
	
	
	
	/**
	 * The numbers are restored before the spinner selections are set, so any listener run that the
	 * selections trigger computes from the saved inputs.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sv=savedInstanceState.getString("V");
		String si=savedInstanceState.getString("I");
		String sr=savedInstanceState.getString("R");
		String sp=savedInstanceState.getString("P");
		current=savedInstanceState.getDouble("cu");
		currentUnitIndex=savedInstanceState.getInt("cuu");
		length=savedInstanceState.getDouble("vo");
		lengthUnitIndex=savedInstanceState.getInt("vou");
		temperatureRise=savedInstanceState.getDouble("re");
		// traceWidth is not restored; it is rebuilt when the spinner selections below fire the
		// listeners, which run perform() and then perform1().
		temperature=savedInstanceState.getDouble("po");
		
		// The labels come back as the saved text, so they show the old values even before anything
		// is recomputed.
		currentButton.setText(sv);
		lengthButton.setText(si);
		temperatureButton.setText(sr);
		riseButton.setText(sp);
		widthButton.setText(savedInstanceState.getString("P1"));
		resistanceButton.setText(savedInstanceState.getString("P2"));
		copperSpinner.setSelection(savedInstanceState.getInt("f"));
		layerSpinner.setSelection(savedInstanceState.getInt("g"));
		super.onRestoreInstanceState(savedInstanceState);
	}

	
	
}
