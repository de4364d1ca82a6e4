/*
 * Converts between frequency, period and wavelength. Each of the three buttons opens a dialog with
 * a number field and a unit spinner. Its OK handler parses the number, writes it with the chosen
 * unit onto the tapped button, then picks constants by spinner position to compute the other two
 * quantities and writes them at two decimals onto the other buttons. The fields codepop and
 * popspin are shared by all three dialogs and reassigned each time one is built, so an OK handler
 * reads the views of the most recently inflated dialog. Nothing is kept between dialogs except the
 * button labels.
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

import com.electrobuddy.R;

public class Frequency extends Activity {
	
	/**
	 * Each button both opens an input dialog and displays a result. A confirmed dialog overwrites
	 * the tapped button with the raw input and the other two with computed values.
	 */
	Button frequencyButton,periodButton,wavelengthButton;
	/**
	 * Reassigned on every button tap, before the dialog is shown. The OK handlers read these
	 * fields rather than locals, so they see the views of the dialog being confirmed.
	 */
	EditText codepop;
	Spinner popspin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before the findViewById calls below, or they find no views.
	    setContentView(R.layout.frequency);
	    frequencyButton=(Button)findViewById(R.id.frequency);
	    periodButton=(Button)findViewById(R.id.timeperiod);
	    wavelengthButton=(Button)findViewById(R.id.wavelength);
	    
	    frequencyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// A fresh view tree is inflated per tap, so every dialog starts with an empty
				// field and the spinner at its first position.
				View pv=LayoutInflater.from(Frequency.this).inflate(R.layout.popupfr, null, false);
       		 	AlertDialog.Builder adb=new AlertDialog.Builder(Frequency.this);
       		 	codepop=(EditText)pv.findViewById(R.id.editpopce);
       		 	popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
       		 	// Spinner positions from R.array.freq select the switch cases 0 to 6 below; a
       		 	// position with no matching case updates only the frequency button's label.
       		 	ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency.this, R.array.freq, android.R.layout.simple_spinner_item);
       		 	adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
       		 	popspin.setAdapter(adapt);
       		 	adb.setView(pv);
       		 	// With cancelable off, the back key and outside taps don't close the dialog; only
       		 	// OK or CANCEL do, and either one dismisses it.
       		 	adb.setCancelable(false);
       		 	adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Empty or non-numeric text leaves every button as it was. An input of 0
						// divides to Infinity, which "%.2f" prints as "Infinity".
						double x;
						try{
						x=Double.parseDouble(codepop.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
			    	    // The label joins Java's double text directly to the item text, so an
			    	    // input of 2 shows as "2.0" followed by the selected unit with no space.
			    	    int unit=popspin.getSelectedItemPosition();
			    	    frequencyButton.setText("Frequency\n "+x +popspin.getSelectedItem().toString());
			    	    switch (unit)
			    	    {
			    	    case 0:
			    	    {
			    	    	// Example: x=2 gives period=1e9/2=500000000.00 and wavelength=3e8/2=150000000.00.
			    	    	double period=Math.pow(10,9)/x;
			    	    	double wavelength=(3*Math.pow(10, 8))/x;
			    	    	// String.format uses the default locale, so in some locales the
			    	    	// decimal separator prints as a comma.
			    	    	String periodText= String.format("%.2f",period);
			    	    	String wavelengthText= String.format("%.2f",wavelength);
			    	    	periodButton.setText("Period\n"+periodText+"second");
			    	    	wavelengthButton.setText("wavelength\n"+wavelengthText+" "+"Gigameter");
			    	    	break;
			    	    }
			    	    // Constants here are 1000 times smaller than in case 0: x=2 gives period
			    	    // 500000.00 and wavelength 150000.00.
			    	    case 1:
			    	    {
			    	    	double period=Math.pow(10,6)/x;
			    	    	double wavelength=(3*Math.pow(10,5))/x;
			    	    	String periodText=String.format("%.2f",period);
			    	    	String wavelengthText=String.format("%.2f",wavelength);
			    	    	periodButton.setText("Period"+"\n"+periodText+"second");
			    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+" "+"Gigameter");
			    	    	break;
			    	    }
			    	    // x=2 gives period 1000/2=500.00 and wavelength 300/2=150.00, the same
			    	    // numbers as cases 4 to 6.
			    	    case 2:
			    	    {
			    	    	double period=Math.pow(10,3)/x;
			    	    	double wavelength=(3*Math.pow(10,2))/x;
			    	    	String periodText=String.format("%.2f",period);
			    	    	String wavelengthText=String.format("%.2f",wavelength);
			    	    	periodButton.setText("Period"+"\n"+periodText+"second");
			    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+" "+"Gigameter");
			    	    	break;
			    	    }
			    	    // Period here is 1/x, so x=2 gives 0.50; x=1000 gives 0.001, which rounds
			    	    // to 0.00 at two decimals. The wavelength of 300/x is as in case 2.
			    	    case 3:
			    	    {
			    	   
					    	    	double period=(Math.pow(10,0))/x;
					    	    	double wavelength=(3*Math.pow(10,2))/x;
					    	    	String periodText=String.format("%.2f",period);
					    	    	String wavelengthText=String.format("%.2f",wavelength);
					    	    	periodButton.setText("Period"+"\n"+periodText+"second");
					    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+"Megameter");
					    	    	break;
					    	    
					    }
			    	    case 4:
			    	    {

			    	    	// Example: x=4 gives period=1000/4=250.00.
			    	    	double period=1000/x;
				    	    // With x=4 the wavelength is 300/4=75.00. Cases 2, 4, 5 and 6 compute
				    	    // identical numbers and differ only in the unit words.
				    	    double wavelength=(3*Math.pow(10,2))/x;
					    	String periodText=String.format("%.2f",period);
					    	String wavelengthText=String.format("%.2f",wavelength);
					    	periodButton.setText("Period"+"\n"+periodText+"microsecond");
					    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+"Kilometer");
					    	break;
			    	    }
			    	    case 5:
			    	    {

			    	    			    	    	// Same formulas as case 4; only the unit suffixes
			    	    			    	    	// change.
			    	    			    	    	double period=(1000)/x;
				    	    	double wavelength=(3*Math.pow(10,2))/x;
					    	    	String periodText=String.format("%.2f",period);
					    	    	String wavelengthText=String.format("%.2f",wavelength);
					    	    	periodButton.setText("Period"+"\n"+periodText+"nanosecond");
					    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+"Meter");
					    	    	break;
			    	    }
			    	    case 6:
			    	    {

			    	    			    	    	// As the last case, it needs no break, because
			    	    			    	    	// nothing follows it in the switch.
			    	    			    	    	double period=(1000)/x;
				    	    	double wavelength=(3*Math.pow(10,2))/x;
					    	    	String periodText=String.format("%.2f",period);
					    	    	String wavelengthText=String.format("%.2f",wavelength);
					    	    	periodButton.setText("Period"+"\n"+periodText+"picosecond");
					    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+"Millimeter");
			    	    }
			    	    
			    	    }
				
						
					}

				});
       		 	// dialog.cancel() closes the dialog without touching any button label.
       		 	adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
	       		adb.create();
	       		adb.show();
				
			}
	    	
	    });
	   
	    	
	    // The period dialog follows the same flow as the frequency one, with a time-unit spinner.
	    periodButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				View pv=LayoutInflater.from(Frequency.this).inflate(R.layout.popupfr, null, false);
       		 	AlertDialog.Builder adb=new AlertDialog.Builder(Frequency.this);
       		 	codepop=(EditText)pv.findViewById(R.id.editpopce);
       		 	popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
       		 	// R.array.timep supplies positions 0 to 3 (s, ns, µs, ms), matching the cases below.
       		 	ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency.this, R.array.timep, android.R.layout.simple_spinner_item);
       		 	adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
       		 	popspin.setAdapter(adapt);
       		 	adb.setView(pv);
       		 	adb.setCancelable(false);
       		 	adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						double x;
						try{
						x=Double.parseDouble(codepop.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
			    	    int unit=popspin.getSelectedItemPosition();
			    	    // The raw input is shown on the period button before any conversion, so it
			    	    // updates even when no case matches.
			    	    periodButton.setText("Period"+"\n "+x+popspin.getSelectedItem().toString());
			    	    switch (unit)
			    	    {
			    	    // All four cases compute frequency = 1000/x and the same wavelength; they
			    	    // differ only in unit text. For example, x=4 gives frequency 250.00, and
			    	    // x=0 gives Infinity for frequency and 0.00 for wavelength.
			    	    case 1:
			    	    {

			    	    				    	    	double frequency=(Math.pow(10,3))/x;
					    	    	// The wavelength scales with the input: x=5 gives
					    	    	// wavelength=3*5/10=1.50.
					    	    	double wavelength=(3*x)/10;
						    	    	String frequencyText=String.format("%.2f",frequency);
						    	    	String wavelengthText=String.format("%.2f",wavelength);
						    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+"Megahertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+" "+"meter");
						    	    	break;
			    	    }
			    	    case 2:
			    	    {

			    	    				    	    	double frequency=(Math.pow(10,3))/x;
					    	    	double wavelength=(3*x)/10;
						    	    	String frequencyText=String.format("%.2f",frequency);
						    	    	String wavelengthText=String.format("%.2f",wavelength);
						    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+"Kilohertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+" "+"Kilometer");
						    	    	break;
			    	    }
			    	    case 3:
			    	    {

			    	    				    	    	double frequency=(Math.pow(10,3))/x;
					    	    	double wavelength=(3*x)/10;
						    	    	String frequencyText=String.format("%.2f",frequency);
						    	    	String wavelengthText=String.format("%.2f",wavelength);
						    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+"hertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+" "+"Megameter");
						    	    	break;
			    	    }
			    	    // Case 0 sits last in the switch; the order of the labels doesn't matter,
			    	    // and no break is needed at the end.
			    	    case 0:
			    	    {

			    	    				    	    	double frequency=(Math.pow(10,3))/x;
					    	    	double wavelength=(3*x)/10;
						    	    	String frequencyText=String.format("%.2f",frequency);
						    	    	String wavelengthText=String.format("%.2f",wavelength);
						    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+"millihertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wavelengthText+"Gigameter");
			    	    }
			    	   
			    	    }
			    	    
					}		
				});
				
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});		
       		 	adb.create();
       		 	adb.show();
				
				
			}
	    	
	    });
	    
	    	
	    // The wavelength dialog repeats the flow with R.array.wave, whose positions select cases 0
	    // to 6 below.
	    wavelengthButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				View pv=LayoutInflater.from(Frequency.this).inflate(R.layout.popupfr, null, false);
       		 	AlertDialog.Builder adb=new AlertDialog.Builder(Frequency.this);
       		 	codepop=(EditText)pv.findViewById(R.id.editpopce);
       		 	popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
       		 	ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency.this, R.array.wave, android.R.layout.simple_spinner_item);
       		 	adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
       		 	popspin.setAdapter(adapt);
       		 	adb.setView(pv);
       		 	adb.setCancelable(false);
       		 	adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						double x;
						try{
						x=Double.parseDouble(codepop.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
				    	int unit=popspin.getSelectedItemPosition();
				    	// This label is written before the switch, so a position without a case
				    	// still shows the entered value.
				    	wavelengthButton.setText("Wavelength"+"\n "+x +popspin.getSelectedItem().toString());
				    
				    	switch (unit)
				    	{
				    	case 0:
				    	{
				    		double frequency=(3*Math.pow(10, 8))/x;
			    	    	// Example: x=3 gives frequency=3e8/3=100000000.00 and period=3/3e5, which prints as
			    	    	// 0.00 at two decimals.
			    	    	double period=x/(3*Math.pow(10, 5));
			    	    	String periodText=String.format("%.2f",period);
			    	    	String frequencyText=String.format("%.2f",frequency);
			    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+" "+"Gigahertz");
			    	    	periodButton.setText("Period"+"\n"+periodText+" "+"Picosecond");
			    	    	break;
				    	}
				    	case 1:
				    	{
				    		// x=3 gives frequency 300000/3=100000.00 and period 3/300=0.01.
				    		double frequency=(3*Math.pow(10,5))/x;
			    	    	double period=x/(3*Math.pow(10,2));
			    	    	String periodText=String.format("%.2f",period);
			    	    	String frequencyText=String.format("%.2f",frequency);
			    	    	periodButton.setText("Period"+"\n"+periodText+" "+"Picosecond");
			    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+" "+"Gigahertz");
			    	    	break;
				    	}
				    	case 2:
				    	{
				    		// Cases 2 to 5 all compute frequency 300/x and period x/300: x=3 gives
				    		// 100.00 and 0.01. Only the unit words and the order of the two
				    		// setText calls vary.
				    		double frequency=(3*Math.pow(10,2))/x;
				    		double period=x/(3*Math.pow(10,2));
				    		String periodText=String.format("%.2f",period);
			    	    	String frequencyText=String.format("%.2f",frequency);
			    	    	periodButton.setText("Period"+"\n"+periodText+" "+"Nanosecond");
			    	    	frequencyButton.setText("Frequency"+"\n"+frequencyText+" "+"Gigahertz");
			    	    	break;
				    	}
				    	case 3:
				    	{
					    		double frequency=(3*Math.pow(10,2))/x;
					    		double period=x/(3*Math.pow(10,2));
					    		String periodText=String.format("%.2f",period);
				    	    	String frequencyText=String.format("%.2f",frequency);
				    	    	periodButton.setText("Period"+"\n"+periodText+" "+"Microsecond");
				    	    	frequencyButton.setText("frequency"+"\n"+frequencyText+" "+"Megahertz");
				    	    	break;
					    	}
				    	case 4:
				    	{
					    		double frequency=(3*Math.pow(10,2))/x;
					    		double period=(x)/(3*Math.pow(10,2));
					    		String periodText=String.format("%.2f",period);
				    	    	String frequencyText=String.format("%.2f",frequency);
				    	    	periodButton.setText("Period"+"\n"+periodText+"Millisecond");
				    	    	frequencyButton.setText("frequency"+"\n"+frequencyText+" "+"Kilohertz");
				    	    	break;
					    	}
				    	
				    	 case 5:
				    	 {
						    		double frequency=(3*Math.pow(10,2))/x;
						    		double period=x/(3*Math.pow(10,2));
						    		String periodText=String.format("%.2f",period);
					    	    	String frequencyText=String.format("%.2f",frequency);
					    	    	frequencyButton.setText("frequency"+"\n"+frequencyText+" "+"Hertz");
					    	    	periodButton.setText("Period"+"\n"+periodText+"second");
					    	    	break;
						    	}
				    	case 6:
				    	{
				    		double frequency=(3*Math.pow(10,2))/x;
				    		// Unlike the other cases, the period grows with the input: x=3 gives
				    		// 10*3/3=10.00, while frequency is 300/3=100.00.
				    		double period=(10*x)/3;
				    		
				    		String periodText=String.format("%.2f",period);
			    	    	String frequencyText=String.format("%.2f",frequency);
			    	    	frequencyButton.setText("frequency"+"\n"+frequencyText+" "+"Millihertz");
			    	    	periodButton.setText("Period"+"\n"+periodText+"second");
			    	    	break;

				    	}
				    	
				    	}
						
						
					}

				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Closes the dialog and leaves all three labels as they were.
						dialog.cancel();
					}
				});
       		 	adb.create();
       		 	adb.show();
			}
	    	
	    });
	   
	    }

}
