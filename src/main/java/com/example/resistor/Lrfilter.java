/*
 * Relates resistance, inductance and frequency through f = R / (2πL) on one screen. Each of three
 * buttons opens a dialog with a number field and a unit spinner. Entering inductance or resistance
 * recomputes frequency from the stored other value. Entering frequency asks whether to recompute
 * inductance or resistance instead. Every quantity is kept as a mantissa plus a unit index into
 * the shared exponent table val. After each calculation the result is rescaled into a display unit
 * and that index is written back, so later calculations read it consistently. Values and button
 * labels are carried across recreation through the saved instance state.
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

public class Lrfilter extends Activity{
	Button inductanceButton;
	Button resistanceButton;
	Button frequencyButton;
	/**
	 * Number field and unit spinner of the most recently opened entry dialog. Every button press
	 * reassigns both, and each OK handler reads these fields when it is clicked rather than
	 * keeping its own views.
	 */
	EditText codepop;
	Spinner popspin;
	/**
	 * Scratch result of the last frequency calculation. It is rescaled in place before display, so
	 * once a branch has run it holds the shown mantissa, not hertz.
	 */
	double computedFrequency = 0;
	  /**
	   * Power-of-ten exponent for each unit index: 0 is the base unit, 1 to 3 are nano, micro and
	   * milli, and 4 to 6 are kilo, mega and giga. Every stored unit index, whether it comes from
	   * a spinner or from a rescaling branch, is looked up in this table.
	   */
	  int val[] = { 0, -9, -6, -3, 3, 6, 9 };
	  /**
	   * Unit labels for resistance, inductance and frequency, each in the same index order as val,
	   * so one unit index picks both the exponent and the label.
	   */
	  String resis[] = { "\u03A9", "n\u03A9", "\u00B5\u03A9", "m\u03A9","k\u03A9","M\u03A9","g\u03A9" };
	  String inductanceUnits[] = { "H", "nH", "\u00B5H","mH","kH","MH","gH"};
	  String frequencyUnits[]={"Hz","nHz","\u00B5Hz","mHz","kHz","MHz","gHz"};
	  /**
	   * Starts at 1 with resistanceUnit 0, that is 1 Ω, so a frequency can be computed before any
	   * resistance has been entered.
	   */
	  double resistance = 1;
	  /**
	   * The inductance; starts at 1 like resistance.
	   */
	  double inductance = 1;
	  /**
	   * Index into val and inductanceUnits; the field default of 0 means the base unit.
	   */
	  int inductanceUnit;
	  /**
	   * Default frequency used by inductanceFromFrequency() and resistanceFromFrequency() if no frequency has been entered yet.
	   */
	  double frequency=0.15;
	  /**
	   * Index into val and resis for the stored resistance.
	   */
	  int resistanceUnit = 0;
	  /**
	   * Index into val and frequencyUnits; together with the default frequency it means 0.15 Hz.
	   */
	  int frequencyUnit = 0;

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.lrfilter);

	    // Which layout id serves each role is set only here, so a change to the layout means
	    // updating these three lookups.
	    inductanceButton = (Button) findViewById(R.id.frequency);
	    resistanceButton = (Button) findViewById(R.id.timeperiod);
	    frequencyButton = (Button) findViewById(R.id.rcf);

	    // Inductance entry: on OK, stores the entered value and its unit, then recomputes the
	    // frequency from the stored resistance.
	    inductanceButton.setOnClickListener(new View.OnClickListener() {
	      
	      public void onClick(View v) {

	        LayoutInflater li = LayoutInflater.from(Lrfilter.this);
	        // A fresh view is inflated on every press, so no input from an earlier dialog carries
	        // over.
	        View promptsView = li.inflate(R.layout.popupfr, null, false);

	        AlertDialog.Builder alertDialogBuilder =  new AlertDialog.Builder(Lrfilter.this);
	        codepop = (EditText) promptsView.findViewById(R.id.editpopce);
	        popspin = (Spinner) promptsView.findViewById(R.id.spinner1ce);
	        ArrayAdapter<CharSequence> adapter = null;
	       	 // Spinner positions from this array are used as indexes into val and inductanceUnits, so the
	       	 // array must list units in the same order as val.
	       	 adapter = ArrayAdapter.createFromResource(Lrfilter.this,R.array.ohmindu,android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	        popspin.setAdapter(adapter);
	        alertDialogBuilder.setView(promptsView);
	        // Not cancellable by the back key or an outside touch, so the dialog closes only
	        // through OK or CANCEL.
	        alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
	      
	            public void onClick(DialogInterface dialog,int id) {
	            String enteredText = codepop.getText().toString();
	            // Empty input and text that is not a number are skipped; a value of 0 yields an
	            // infinite frequency.
	            if(enteredText.compareTo("")!=0){try{inductance = Double.parseDouble(enteredText);}catch(NumberFormatException e){return;}
	              // The unit is read only after a successful parse, so an invalid entry leaves
	              // both the value and its unit unchanged.
	              inductanceUnit = popspin.getSelectedItemPosition();
	              
	              // Both operands are converted to base units through val before dividing.
	              // Example: the default 1 Ω with 10 entered as mH (index 3) gives 1 / (2π × 10 ×
	              // 10^-3) ≈ 15.92 Hz.
	              computedFrequency = resistance*Math.pow(10, val[resistanceUnit])/(2*Math.PI*inductance*Math.pow(10, val[inductanceUnit]));

	            // The label shows the value as entered, not rescaled; inductance keeps the entered
	            // mantissa and unit.
	            inductanceButton.setText("Inductance\n"+String.format("%.2f", inductance)+" "+inductanceUnits[inductanceUnit]);

	          
	            	// Picks a display unit by magnitude, rescales computedFrequency into it, then
	            	// stores that mantissa and unit index as the new frequency. The bands overlap
	            	// between 1 and 9, where the earlier Hz branch wins; 15.92 falls in the 1 to
	            	// 1000 branch and shows 15.92Hz with unit 0. A negative result lands in this
	            	// first branch. NaN, which comes from both inputs being 0, matches no branch,
	            	// so frequency and its label stay unchanged.
	            	if(computedFrequency<=9*Math.pow(10,-9)){
	            		computedFrequency=computedFrequency * Math.pow(10, 9);
	        	        frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"nHz");
	        	       
	        	        // Stored as a mantissa plus frequencyUnit so that inductanceFromFrequency
	        	        // and resistanceFromFrequency can rebuild hertz through val.
	        	        frequency=computedFrequency;
	        	        frequencyUnit=1;
	        	  }
	            	else if(computedFrequency<=9*Math.pow(10,-6)&&computedFrequency>9*Math.pow(10,-9)){
	            		computedFrequency=computedFrequency * Math.pow(10, 6);
		        	        frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"\u00B5Hz");
		        	       
		        	        frequency=computedFrequency;
		        	        frequencyUnit=2;
	            	}
	        	  else if(computedFrequency<=9*Math.pow(10,-3)&&computedFrequency>9*Math.pow(10,-6)) {
	        		  computedFrequency=computedFrequency * Math.pow(10, 3);
	        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"mHz");
			        	       
			        	        frequency=computedFrequency;
			        	        frequencyUnit=3;
	        	  }
	        	 
	        	  else if(computedFrequency<=9*Math.pow(10,0)&&computedFrequency>9*Math.pow(10,-3)) {
	        		  computedFrequency=computedFrequency * Math.pow(10, 0);
	        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
			        	       
			        	        frequency=computedFrequency;
			        	        frequencyUnit=0;
	        	  }
	        	  else if(computedFrequency>Math.pow(10,0)&&computedFrequency<=Math.pow(10,3)) {
	        		  computedFrequency=computedFrequency / Math.pow(10, 0);
	        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
			        	       
			        	        frequency=computedFrequency;
			        	        frequencyUnit=0;
	        	  }
	        	  else if(computedFrequency>Math.pow(10,3)&&computedFrequency<Math.pow(10,6)) {
	        		  computedFrequency=computedFrequency / Math.pow(10, 3);
	        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"KHz");
			        	       
			        	        frequency=computedFrequency;
			        	        frequencyUnit=4;
	        	  }
	        	  else if(computedFrequency>=Math.pow(10,6)&&computedFrequency<Math.pow(10, 9)) {
	        		  computedFrequency=computedFrequency / Math.pow(10, 6);
	        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"MHz");
			        	       
			        	        frequency=computedFrequency;
			        	        frequencyUnit=5;
	        	  }
	        	  else if(computedFrequency>=Math.pow(10, 9)) {
	        		  computedFrequency=computedFrequency / Math.pow(10, 9);
	        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"GHz");
			        	       
			        	        frequency=computedFrequency;
			        	        frequencyUnit=6;
	        	  }
	           }
	            }
	          });
	        // CANCEL closes the dialog without touching any stored value.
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

	    // Resistance entry follows the inductance flow but uses the resis labels and
	    // R.array.ohmresistance for the spinner, whose order must also match val.
	    resistanceButton.setOnClickListener(new View.OnClickListener() {
		      
		      public void onClick(View v) {

		        LayoutInflater li = LayoutInflater.from(Lrfilter.this);
		        View promptsView = li.inflate(R.layout.popupfr, null, false);

		        AlertDialog.Builder alertDialogBuilder =  new AlertDialog.Builder(Lrfilter.this);
		        codepop = (EditText) promptsView.findViewById(R.id.editpopce);
		        popspin = (Spinner) promptsView.findViewById(R.id.spinner1ce);
		        ArrayAdapter<CharSequence> adapter = null;
		       	 adapter = ArrayAdapter.createFromResource(Lrfilter.this,R.array.ohmresistance,android.R.layout.simple_spinner_item);
		        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		        popspin.setAdapter(adapter);
		        alertDialogBuilder.setView(promptsView);
		        alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      
		            public void onClick(DialogInterface dialog,int id) {
		            String enteredText = codepop.getText().toString();
		            // Same parse guard as the inductance dialog: empty text does nothing, and an
		            // unparsable value returns without changing resistance or its unit.
		            if(enteredText.compareTo("")!=0){try{resistance = Double.parseDouble(enteredText);}catch(NumberFormatException e){return;}
		              resistanceUnit = popspin.getSelectedItemPosition();
		              
		              // Uses the stored inductance and its unit, which start at 1 H.
		              computedFrequency = resistance*Math.pow(10, val[resistanceUnit])/(2*Math.PI*inductance*Math.pow(10, val[inductanceUnit]));

		            resistanceButton.setText("Resistance\n"+String.format("%.2f", resistance)+" "+resis[resistanceUnit]);

		          
		            	// Same unit ladder as the inductance dialog; only the nanohertz case
		            	// prints three decimals. Example: with the default inductance, 2 entered
		            	// as kΩ (index 4) gives 2000 / (2π) ≈ 318.31, shown as 318.31Hz through
		            	// the 1 to 1000 branch.
		            	if(computedFrequency<=9*Math.pow(10,-9)){
		            		computedFrequency=computedFrequency * Math.pow(10, 9);
		        	        frequencyButton.setText("Frequency is\n"+String.format("%.3f", computedFrequency)+"nHz");
		        	       
		        	        frequency=computedFrequency;
		        	        frequencyUnit=1;
		        	  }
		            	else if(computedFrequency<=9*Math.pow(10,-6)&&computedFrequency>9*Math.pow(10,-9)){
		            		computedFrequency=computedFrequency * Math.pow(10, 6);
			        	        frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"\u00B5Hz");
			        	      
			        	        frequency=computedFrequency;
			        	        frequencyUnit=2;
		            	}
		        	  else if(computedFrequency<=9*Math.pow(10,-3)&&computedFrequency>9*Math.pow(10,-6)) {
		        		  computedFrequency=computedFrequency * Math.pow(10, 3);
		        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+" mHz");
				        	       
				        	        frequency=computedFrequency;
				        	        frequencyUnit=3;
		        	  }
		        	 
		        	  else if(computedFrequency<=9*Math.pow(10,0)&&computedFrequency>9*Math.pow(10,-3)) {
		        		  computedFrequency=computedFrequency * Math.pow(10, 0);
		        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
				        	       
				        	        frequency=computedFrequency;
				        	        frequencyUnit=0;
		        	  }
		        	  else if(computedFrequency>Math.pow(10,0)&&computedFrequency<=Math.pow(10,3)) {
		        		  computedFrequency=computedFrequency / Math.pow(10, 0);
		        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
				        	       
				        	        frequency=computedFrequency;
				        	        frequencyUnit=0;
		        	  }
		        	  else if(computedFrequency>Math.pow(10,3)&&computedFrequency<Math.pow(10,6)) {
		        		  computedFrequency=computedFrequency / Math.pow(10, 3);
		        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"KHz");
				        	       
				        	        frequency=computedFrequency;
				        	        frequencyUnit=4;
		        	  }
		        	  else if(computedFrequency>=Math.pow(10,6)&&computedFrequency<Math.pow(10, 9)) {
		        		  computedFrequency=computedFrequency / Math.pow(10, 6);
		        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"MHz");
				        	       
				        	        frequency=computedFrequency;
				        	        frequencyUnit=5;
		        	  }
		        	  else if(computedFrequency>=Math.pow(10, 9)) {
		        		  computedFrequency=computedFrequency / Math.pow(10, 9);
		        		  frequencyButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"GHz");
				        	       
				        	        frequency=computedFrequency;
				        	        frequencyUnit=6;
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

	    // Frequency entry takes two steps. OK only opens a second chooser, and the entered text is
	    // parsed only when the user picks which quantity to solve for.
	    frequencyButton.setOnClickListener(new View.OnClickListener() {
		      
		      public void onClick(View v) {

		        LayoutInflater li = LayoutInflater.from(Lrfilter.this);
		        View promptsView = li.inflate(R.layout.popupfr, null, false);

		        AlertDialog.Builder alertDialogBuilder =  new AlertDialog.Builder(Lrfilter.this);
		        codepop = (EditText) promptsView.findViewById(R.id.editpopce);
		        popspin = (Spinner) promptsView.findViewById(R.id.spinner1ce);
		        ArrayAdapter<CharSequence> adapter = null;
		       	 adapter = ArrayAdapter.createFromResource(Lrfilter.this,R.array.ohmfreq,android.R.layout.simple_spinner_item);
		        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		        popspin.setAdapter(adapter);
		        alertDialogBuilder.setView(promptsView);
		        alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      
		            public void onClick(DialogInterface dialog,int id) {
		            	// The chooser reads codepop and popspin after the first dialog has closed.
		            	// They still hold that dialog's views as long as no other dialog has been
		            	// opened since.
		            	final AlertDialog.Builder builderSingle = new AlertDialog.Builder(Lrfilter.this);
		        	    
		        	     builderSingle.setTitle("Select value to calculate");
		        	   

		        	    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
		        	            Lrfilter.this, android.R.layout.select_dialog_singlechoice);
		        	   arrayAdapter.add("Inductance");
		        	    arrayAdapter.add("Resistance");
		        	    

		        	    // Cancelling here drops the typed frequency, since nothing has been stored
		        	    // yet.
		        	    builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

		        	        @Override
		        	        public void onClick(DialogInterface dialog, int which) {
		        	            dialog.dismiss();
		        	        }
		        	    });

		        	    
		        	    builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

		        	        @Override
		        	        public void onClick(DialogInterface dialog, final int which) {
		        	        	String frequ = codepop.getText().toString();
		        	            // The new frequency and its unit are stored before solving,
		        	            // because both helpers read them. An empty or unparsable entry
		        	            // returns without solving.
		        	            if(frequ.compareTo("")!=0){try{frequency = Double.parseDouble(frequ);}catch(NumberFormatException e){return;}
		        	              frequencyUnit = popspin.getSelectedItemPosition();
		        	            // Concatenates the raw double, so the label uses Java's default
		        	            // number formatting and has no space before the unit, for example
		        	            // 15.0kHz after the line break.
		        	            frequencyButton.setText("Frequency\n"+frequency+ frequencyUnits[frequencyUnit]);
		        	            
		        	     	    
		        	            if(which==0){
		        	            	// Solves L = R / (2πf) from the stored resistance.
		        	            	inductanceFromFrequency();
		        	            Log.e("I am here", "here");
		        	            }
		        	            else if(which==1){
		        	            	// Solves R = 2πLf from the stored inductance.
		        	            	resistanceFromFrequency();
		        	            	
		        	            }
		              }
		        	        }});

		        	   
		        	    
		        	    builderSingle.show();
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
	   * Solves for inductance from the stored resistance and frequency, both converted to base
	   * units through val. It then rescales the result into a display unit and stores the mantissa
	   * and index in inductance and inductanceUnit. Example: 1 kΩ (index 4) and 1 kHz (index 4)
	   * give 1000 / (2π × 1000) ≈ 0.159 H. That value falls in the band above 9 mH up to 9, so it
	   * shows 0.159H with unit 0.
	   */
	  void inductanceFromFrequency(){
	  	
	  	  inductance=resistance*Math.pow(10, val[resistanceUnit]) / (2*Math.PI *frequency*Math.pow(10, val[frequencyUnit]));
	  	 // Same magnitude bands as the frequency ladder, printed with three decimals; the stored
	  	 // inductance is overwritten with the rescaled mantissa. With a positive resistance, a
	  	 // frequency of 0 makes the result infinite, and it lands in the last branch.
	  	 if(inductance<=Math.pow(10,-9)*9){
	 	    	
	 	    	inductance=inductance* Math.pow(10, 9);
	 	    	 inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[1]);
	 	    	
	 	    	  inductanceUnit=1;
	 	    }
	 	    else if(inductance<=Math.pow(10,-6)*9&& inductance>Math.pow(10, -9)*9){
	 	    	inductance=inductance* Math.pow(10, 6);
	 	    	 inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[2]);
	 	    	
	 	    	inductanceUnit=2;
	 	    }
	 	    else if(inductance<=Math.pow(10,-3)*9&& inductance>Math.pow(10, -6)*9){
	 	    	inductance=inductance* Math.pow(10, 3);
	 	    	 inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[3]);
	 	    	
	 	    	inductanceUnit=3;
	 	    }
	 	    else if(inductance<=Math.pow(10, 0)*9&& inductance>Math.pow(10, -3)*9){
	 	    	inductance=inductance* Math.pow(10, 0);
	 	    	 inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[0]);
	 	    	
	 	    	inductanceUnit=0;
	 	    }
	 	    else if(inductance>Math.pow(10,0)&& inductance<=Math.pow(10,3)){
	 	    	inductance=inductance/ Math.pow(10, 0);
	 	    	
	 	    	 inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[0]);
	 	    	
	 	    	inductanceUnit=0;
	 	    }
	 	    else if(inductance>Math.pow(10,3)&& inductance<Math.pow(10,6)){
	 	    	inductance=inductance/ Math.pow(10, 3);
	 	    	inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[4]);
	 	    	
	 	    	inductanceUnit=4;
	 	    }
	 	    else if(inductance>=Math.pow(10,6)&& inductance<Math.pow(10, 9)){
	 	    	inductance=inductance/ Math.pow(10, 6);
	 	    	inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[5]);
	 	    	
	 	    	inductanceUnit=5;
	 	    }
	 	    else if(inductance>=Math.pow(10, 9)) {
	 	    	inductance=inductance/ Math.pow(10, 9);
	 	    	inductanceButton.setText("Inductance\n"+String.format("%.3f", inductance)+inductanceUnits[6]);
	 	    	
	 	    	inductanceUnit=6;
	 	    }
	 	    
	    }
	    /**
	     * Solves R = 2πLf with inductance and frequency converted to base units, then rescales the
	     * result the same way as inductanceFromFrequency and stores it in resistance and
	     * resistanceUnit. Example: 10 mH (index 3) and 1 kHz (index 4) give 2π × 10 × 10^-3 × 1 ×
	     * 10^3 ≈ 62.832, shown as 62.832Ω with unit 0.
	     */
	    void resistanceFromFrequency(){
		    
		      resistance= 2*Math.PI * inductance*frequency*Math.pow(10,val[inductanceUnit])*Math.pow(10,val[frequencyUnit]);
		      // A zero inductance or frequency gives 0, which falls in this nano branch and stores
		      // 0 with unit 1.
		      if(resistance<=Math.pow(10,-9)*9){
		 	    	resistance=resistance* Math.pow(10, 9);
		 	    	 resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[1]);
		 	    	 resistanceUnit=1;
		 	    	
		 	    }
		      else if(resistance<=Math.pow(10,-6)*9&& resistance>Math.pow(10, -9)*9){
		 	    	resistance=resistance* Math.pow(10, 6);
		 	    	 resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[2]);
		 	    	resistanceUnit=2;
		 	    }
		      else if(resistance<=Math.pow(10,-3)*9&& resistance>Math.pow(10, -6)*9){
		 	    	resistance=resistance* Math.pow(10, 3);
		 	    	 resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[3]);
		 	    	resistanceUnit=3;
		 	    }
		      else if(resistance<=Math.pow(10, 0)*9&& resistance>Math.pow(10, -3)*9){
		 	    	resistance=resistance* Math.pow(10, 0);
		 	    	 resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[0]);
		 	    	resistanceUnit=0;
		 	    }
		      else if(resistance>Math.pow(10,0)&& resistance<=Math.pow(10,3)){
		 	    	resistance=resistance/ Math.pow(10, 0);
		 	    	 resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[0]);
		 	    	resistanceUnit=0;
		 	    }
		      else if(resistance>Math.pow(10,3)&& resistance<Math.pow(10,6)){
		 	    	resistance=resistance/ Math.pow(10, 3);
		 	    	resistanceButton.setText("Resistance\n"+String.format("%.3f",  resistance)+resis[4]);
		 	    	resistanceUnit=4;
		 	    }
		      else if(resistance>=Math.pow(10,6)&& resistance<Math.pow(10, 9)){
		 	    	resistance=resistance/ Math.pow(10, 6);
		 	    	resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[5]);
		 	    	resistanceUnit=5;
		 	    }
		      else if(resistance>=Math.pow(10, 9)) {
		 	    	resistance=resistance/ Math.pow(10, 9);
		 	    	resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[6]);
		 	    	resistanceUnit=6;
		 	    }
		    }
	  /**
	   * Saves each button label plus every value and unit pair; the keys must match those read in
	   * onRestoreInstanceState. computedFrequency is not saved because each calculation overwrites
	   * it before use.
	   */
	  @Override
	  protected void onSaveInstanceState(Bundle outState) {
		  String V = inductanceButton.getText().toString();
		  String I = resistanceButton.getText().toString();
		  String R = frequencyButton.getText().toString();
		  outState.putString("V",V);
		  outState.putString("I",I);
		  outState.putString("R",R);
		  outState.putDouble("cu",inductance);
		  outState.putInt("cuu",inductanceUnit);
		  outState.putDouble("vo", resistance);
		  outState.putInt("vou", resistanceUnit);
		  outState.putDouble("re", frequency);
		  outState.putInt("reu", frequencyUnit);
	    super.onSaveInstanceState(outState);
	  }

	  @Override
	  protected void onRestoreInstanceState(Bundle savedInstanceState) {
		  // Runs after onCreate, so the buttons already exist. Bundle getters return 0 for a
		  // missing key, which would set every unit index to the base unit.
		  String V = savedInstanceState.getString("V");
		  String I = savedInstanceState.getString("I");
		  String R = savedInstanceState.getString("R");
		    inductance =savedInstanceState.getDouble("cu");
		    inductanceUnit=savedInstanceState.getInt("cuu");
		    resistance=savedInstanceState.getDouble("vo");
			  resistanceUnit=savedInstanceState.getInt("vou");
			  frequency=savedInstanceState.getDouble("re");
			  frequencyUnit=savedInstanceState.getInt("reu");
		  // Labels are restored as the saved text rather than rebuilt from the values, so they
		  // show exactly what was displayed before.
		  inductanceButton.setText(V);
		  resistanceButton.setText(I);
		  frequencyButton.setText(R);
	    super.onRestoreInstanceState(savedInstanceState);
	  }
}
