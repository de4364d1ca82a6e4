/*
 * Lets the user type a capacitance and pick its unit in a popup dialog, then turns it into the
 * three-character printed capacitor code. The OK handler writes the value to valueButton and the
 * code to codeButton and figuresButton. Two spinners on the main screen mirror each other's
 * position through their listeners. Button texts and pspin's position are saved and restored when
 * the activity is recreated.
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

public class Vc extends Activity {
	/**
	 * Read only by the dialog's OK handler, indexed by the popup spinner's position.
	 */
	String capacitanceUnits[] = {"µF","nF","pF"};

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.v_c);
	
	valueButton = (Button)findViewById(R.id.vc);
	figuresButton = (Button)findViewById(R.id.er);
	spin = (Spinner)findViewById(R.id.spinc);
	pspin = (Spinner)findViewById(R.id.spince);
	codeButton = (Button)findViewById(R.id.vb);
	ArrayAdapter<CharSequence> letters = ArrayAdapter.createFromResource(this,R.array.ctol,android.R.layout.simple_spinner_item);
	letters.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	spin.setAdapter(letters);
	ArrayAdapter<CharSequence> tolerances = ArrayAdapter.createFromResource(this,R.array.ctolv,android.R.layout.simple_spinner_item);
	tolerances.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	pspin.setAdapter(tolerances);
	// Each listener copies its position into the other spinner with animation off, so the letters
	// and tolerances lists stay on the same row; the rows only match if both resource arrays keep
	// the same order.
	pspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			spin.setSelection(arg2, false);
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
		
		
	});
	spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			pspin.setSelection(arg2,false);
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
	// Each click inflates a new dialog and rebinds codepop and popspin to its views, so the OK
	// handler reads the dialog just built.
	valueButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			View view = LayoutInflater.from(Vc.this).inflate(R.layout.popc, null,false);
			AlertDialog.Builder adb = new AlertDialog.Builder(Vc.this);
			codepop = (EditText) view.findViewById(R.id.editpopc);
			popspin = (Spinner)view.findViewById(R.id.spinner1c);
			ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Vc.this, R.array.cuni,android.R.layout.simple_spinner_item);
			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
			popspin.setAdapter(adapt);
			
		adb.setView(view);
		// Back and outside taps do not dismiss it; only OK or CANCEL close it.
		adb.setCancelable(false);
		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String entered;
				entered = codepop.getText().toString();
				// An empty entry closes the dialog with all three buttons left as they were.
				if(entered.compareTo("")!=0){
				
				// A non-numeric entry or one past int range is ignored and changes nothing.
				int number;
				try{
				number = Integer.parseInt(codepop.getText().toString());
				}catch(NumberFormatException e){
				return;
				}
				// Shows the typed digits with the unit chosen in the popup, whose positions 0, 1
				// and 2 index capacitanceUnits as µF, nF and pF.
				valueButton.setText("Capacitor Value"+"\n"+codepop.getText().toString()+capacitanceUnits[popspin.getSelectedItemPosition()]);
				int ones = number%10;
				int tens = number/10;
				// Code is the first two digits followed by a power-of-ten multiplier digit; a
				// one-digit entry is padded with a 0, so 1 µF gives "105"
				String pattern = (entered+"0").substring(0, 2);
				// For example, 47 with nF selected gives "47" plus 2-2+3, so the code is "473".
				switch(popspin.getSelectedItemPosition()){
					// The multiplier is the number of digits after the first two, plus the unit's power
					// over pF: 10 µF gives "106", 1000 nF "105", 4700 pF "472", and 5 pF "509", where
					// 9 stands for x0.1. Any other position leaves the code at two digits.
					case 0 : pattern+=(entered.length()-2+6);
						break;
					case 1 : pattern+=(entered.length()-2+3);
						break;
					case 2 : pattern+=(entered.length()==1 ? 9 : entered.length()-2);
						break;
				}
				
				// The same code goes to both buttons, with four trailing line breaks on
				// figuresButton.
				codeButton.setText("Capacitor Code"+pattern);
				figuresButton.setText(pattern+"\n"+"\n"+"\n"+"\n");
				}
			}
			
			
		});
		// Cancelling drops the entry without touching any button.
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
	
	
}	
/**
 * View fields set in onCreate; codepop and popspin stay null until the value button opens its
 * first dialog.
 */
Button valueButton;
Button figuresButton;
EditText codepop;
Spinner spin,pspin,popspin;
Button codeButton;

/**
 * Stores the three button labels and pspin's position under the keys V, fig, vas and io, which
 * onRestoreInstanceState reads back.
 */
@Override
protected void onSaveInstanceState(Bundle outState) {
	outState.putString("V", valueButton.getText().toString());
	outState.putInt("io", pspin.getSelectedItemPosition());
	outState.putString("fig", figuresButton.getText().toString());
	outState.putString("vas", codeButton.getText().toString());
	super.onSaveInstanceState(outState);
}

@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	String sv =savedInstanceState.getString("V");
	String si = savedInstanceState.getString("fig");
	String sr =  savedInstanceState.getString("vas");
	// Runs after onCreate has found the views and set the adapters, so the saved position and
	// labels land on live widgets.
	pspin.setSelection(savedInstanceState.getInt("io"));
	valueButton.setText(sv);
	figuresButton.setText(si);
	codeButton.setText(sr);
	super.onRestoreInstanceState(savedInstanceState);
}
}
