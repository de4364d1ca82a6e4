/*
 * Turns a resistance typed into a popup, with a unit chosen from a spinner, into background
 * colours for three digit bands and a multiplier band, and colours a tolerance band from a second
 * spinner. The value button opens the popup. Its OK handler parses the text, scales it to ohms,
 * rounds it, and picks one branch by decade, each branch taking three leading digits and one
 * multiplier entry. Values outside 1 Ω to below 1e9 Ω raise a separate alert instead. The popup's
 * input views are held in fields so the OK handler reads the ones belonging to the open dialog.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

/**
 * Screen for a five-band resistor. The value entered in the popup is turned into three digit bands
 * and a multiplier band, and the tolerance spinner colours the tolerance band.
 */
public class Ulta5b extends Activity {

	/**
	 * band1 to band3 carry the first, second and third digit colours; each is repainted on every
	 * accepted entry and otherwise keeps its last colour.
	 */
	TextView band1, band2, band3, toleranceBand,multiplierView;
	Button valueButton;
	/**
	 * codepop and popspin are reassigned every time the popup opens, so the OK handler reads the
	 * text field and unit spinner of the dialog currently shown.
	 */
	EditText codepop;
	Spinner popspin, toleranceSpinner;
	/**
	 * value keeps the number exactly as typed in the chosen unit; unitIndex is the unit spinner
	 * position used to look up both the suffix and the power of ten.
	 */
	double value;
	int unitIndex;
	/**
	 * The digitColors entries are indexed by digit 0 to 9. The multiplierColors entries are indexed by
	 * band position, not by power, because the sub-100 Ω cases borrow entries 7 and 8. The toleranceColors
	 * entries are indexed by the tolerance spinner position, so R.array.percent must not hold more
	 * than four items.
	 */
	String [] resis = {"Ω","kΩ","MΩ"},digitColors ={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#3000FF","#B404AE","#A4A4A4","#FFFFFF"},multiplierColors = {"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#0000FF","#C98910","#C0C0C0"},toleranceColors = {"#3B0B0B","#FF0000","#C98910","#E6E6E6"};
	// power of ten for each unit (Ω, kΩ, MΩ)
	int val [] = {0,3,6};
	
	/**
	 * Binds the views, fills the tolerance spinner from R.array.percent and registers the button
	 * and spinner listeners; no digit or multiplier band is coloured until a value is confirmed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ultaband5b);
		band1 = (TextView)findViewById(R.id.f);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		band2 = (TextView)findViewById(R.id.u);
		band3 = (TextView)findViewById(R.id.c);
		toleranceBand = (TextView)findViewById(R.id.k);
		valueButton = (Button)findViewById(R.id.ultav);
		toleranceSpinner = (Spinner)findViewById(R.id.tol);
		multiplierView = (TextView)findViewById(R.id.e);
		ArrayAdapter <CharSequence> per = ArrayAdapter.createFromResource(this,R.array.percent,android.R.layout.simple_spinner_item);
		per.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		toleranceSpinner.setAdapter(per);
		valueButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// A fresh popup view is inflated on each click, so the field starts from the
				// layout's contents rather than the previous entry.
				View pv = LayoutInflater.from(Ulta5b.this).inflate(R.layout.popupband, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Ulta5b.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter <CharSequence> adapt = ArrayAdapter.createFromResource(Ulta5b.this, R.array.ultaresistance, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// Not cancelable and given only an OK button, so the popup closes only through the
				// handler below.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String entered=codepop.getText().toString();
						// An empty field, or text that is not a number, leaves the bands
						// unchanged.
						if (entered.compareTo("")!=0) {
							try{
							value = Double.parseDouble(entered);
							}catch(NumberFormatException e){
							return;
							}
							// The unit position indexes both resis and val, so
							// R.array.ultaresistance must not list more than three units.
							unitIndex = popspin.getSelectedItemPosition();
							// The label is updated before any range check, so an out-of-range
							// entry still changes the button text while the bands keep their old
							// colours.
							valueButton.setText("Value\n "+ value+resis[unitIndex]);
							// Scales to ohms and rounds to six decimal places, so 4.7 kΩ gives
							// 4700.0 and floating-point noise is absorbed before the decade tests.
							// Math.round turns NaN into 0, so NaN reaches the lower-limit alert,
							// and infinity or huge products clamp to a long that reaches the
							// upper-limit alert; every parsed value lands in exactly one branch.
							double xc = Math.round(value*Math.pow(10,val[unitIndex])*1e6)/1e6;
							// Zero and negative values also fall here; the alert's Ok only
							// dismisses it.
							if (xc<1) {
								AlertDialog.Builder adbe = new AlertDialog.Builder(Ulta5b.this);
								adbe.setMessage("pls select a value greater than 1 Ω");
								adbe.setCancelable(false);
								adbe.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										arg0.cancel();
									}
								});
								adbe.create();
								adbe.show();
							}
							else if (xc>=1&&xc<10) {
								// Multiplies by 100 to obtain three digits: 4.7 becomes 470.0,
								// giving digit entries 4, 7 and 0 with multiplier entry 8. Any
								// further decimals survive as a fraction that the int casts drop.
								xc= Math.round(xc*1e6)/1e4;
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10)%10]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[8]));
							}
							else if (xc>=10&&xc<100) {
								// Two-digit values are scaled to three digits and use multiplier
								// entry 7. For example, 47 becomes 470.
								xc= Math.round(xc*1e6)/1e5;
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10)%10]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[7]));
							}
							else if (xc>=100&&xc<1e3) {
								// Already three digits: 472 gives digit entries 4, 7 and 2 with
								// multiplier entry 0.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[0]));
							}
							else if (xc>=1e3&&xc<1e4) {
								// Each higher decade shifts the divisors by one power of ten and
								// takes the next multiplier entry. Digits past the third are
								// truncated, not rounded, so 4725 gives 4, 7 and 2 with multiplier
								// entry 1.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1000)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%100/10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[1]));
							}
							else if (xc>=1e4&&xc<1e5) {
								// For example, 56800 gives 56800/10000 = 5, 56.8%10 = 6 and
								// 800/100 = 8, with multiplier entry 2.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10000)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1000%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%1000/100)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[2]));
							}
							else if (xc>=1e5&&xc<1e6) {
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100000)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10000%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10000/1000)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[3]));
							}
							else if (xc>=1e6&&xc<1e7) {
								// The divisor 1e6 is a double like the rest, so the casts still
								// truncate: 3.3 MΩ gives 3, 3 and 0 with multiplier entry 4.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e6)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100000%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%100000/10000)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[4]));
							}
							else if (xc>=1e7&&xc<1e8) {
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e7)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e6%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%1000000/100000)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[5]));
							}
							else if (xc>=1e8&&xc<1e9) {
								// Highest accepted decade: 820 MΩ gives 8, 2 and 0 with multiplier
								// entry 6.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e8)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e7%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10000000/1e6)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[6]));
							}
							else if (xc>=1e9) {
								// Upper-limit alert for 1e9 Ω and above; the bands keep their
								// previous colours.
								AlertDialog.Builder adbee = new AlertDialog.Builder(Ulta5b.this);
								adbee.setMessage("pls select a value less than 1000 MΩ");
								adbee.setCancelable(false);
								adbee.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										arg0.cancel();
										
									}
								});
								adbee.create();
								adbee.show();
							}
							
						

				}
						}
					});
						adb.create();
						adb.show();
						
					
				}});
						
						// The tolerance colour is independent of the entered value; the value
						// handler never touches toleranceBand.
						toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							// A Spinner reports its initial selection after layout, so the band
							// gets the first item's colour without user action.
							@Override
							public void onItemSelected(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								// The spinner position indexes toleranceColors directly. A fourth tolerance
								// item maps to entry 3.
								toleranceBand.setBackgroundColor(Color.parseColor(toleranceColors[arg2]));
								
							}

							// Nothing to do; the band keeps the colour of the last selected item.
							@Override
							public void onNothingSelected(AdapterView<?> arg0) {
								
							}
						});
						
						
				
	}

}
