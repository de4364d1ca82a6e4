/*
 * Converts a three-resistor network between delta and star form on one screen with six buttons:
 * three for the delta sides Zca, Zab and Zbc, and three for the star arms Za, Zb and Zc. Tapping a
 * button opens a dialog with a number field and a unit spinner. On OK the entry is parsed,
 * possibly moved to a larger prefix, stored in that button's resistance and unit fields, and shown
 * on the button. Editing a delta side then runs perform(), which overwrites all three star arms,
 * and editing a star arm runs performed(), which overwrites all three delta sides, so the group
 * edited last is the source. The six values, their unit indexes and the button texts are saved and
 * restored when the activity is recreated.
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

public class Stardelta extends Activity {
	/**
	 * Delta sides are caButton (Zca), abButton (Zab) and bcButton (Zbc); star arms are aButton,
	 * bButton and cButton, whose labels both show input and receive computed results.
	 */
	Button caButton,abButton,bcButton,cButton,bButton,aButton;
	/**
	 * Shared by all six dialogs: each button click rebinds popspin and codepop to its own new
	 * dialog, and the OK handler reads these fields rather than locals.
	 */
	Spinner popspin;
	/**
	 * Each value is a number in the unit given by the matching unit field, not in ohms. All start
	 * at 1 with unit 0, so until a side is entered it counts as 1 Ω in the first conversion.
	 */
	double resistanceCa=1,resistanceAb=1,resistanceBc=1,resistanceC=1,resistanceB=1,resistanceA=1;
	/**
	 * Each unit field is an index into both val and resis; it starts as the spinner position and
	 * is then adjusted by rescaling or by the conversion ladders.
	 */
	int val[],caUnit=0,abUnit=0,bcUnit=0,cUnit=0,bUnit=0,aUnit=0;
	String resis[];
	EditText codepop;
	/**
	 * Fills the exponent and label tables once per activity instance, before onCreate runs.
	 */
	public Stardelta ()
	{
		//power-of-ten exponents matching the unit labels in resis
		val= new int[]{0,-9,-6,-3,3,6,9};
		// Same order as val, so one index gives both the exponent and its label; index 0 is plain
		// ohms, not the smallest prefix.
		resis= new String[]{"Ω","nΩ","µΩ","mΩ","kΩ","MΩ","gΩ"};
	}
	@Override
    protected void onCreate (Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		// The layout must supply button1 to button6, which are bound in order to Zca, Zab, Zbc,
		// Zc, Zb and Za.
		setContentView(R.layout.stardelta);
		caButton=(Button)findViewById(R.id.button1);
		abButton=(Button)findViewById(R.id.button2);
    	bcButton=(Button)findViewById(R.id.button3);
    	cButton=(Button)findViewById(R.id.button4);
    	bButton=(Button)findViewById(R.id.button5);
    	aButton=(Button)findViewById(R.id.button6);
    	// Zca dialog: the value goes into resistanceCa and caUnit, and perform() then recomputes
    	// the star arms.
    	caButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			LayoutInflater li = LayoutInflater.from(Stardelta.this);
    			// Inflated with no parent, so the AlertDialog becomes the view's container when
    			// setView is called below.
    			View promptsView = li.inflate(R.layout.popupfr, null, false);
    			AlertDialog.Builder adb = new AlertDialog.Builder(Stardelta.this);
    			codepop=(EditText) promptsView.findViewById(R.id.editpopce);
    			popspin=(Spinner) promptsView.findViewById(R.id.spinner1ce);
    			// The selected spinner position is used directly as an index into val and resis,
    			// so the ohmresistance array must list units in that same order.
    			ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Stardelta.this,R.array.ohmresistance, android.R.layout.simple_spinner_item);
    			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    			popspin.setAdapter(adapt);
    			adb.setView(promptsView);
    			// Back presses and outside taps do not close the dialog; only OK or CANCEL do.
    			adb.setCancelable(false);
    			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Reads through the shared field, which still points at this dialog's
						// EditText as long as no other button was tapped in between.
						String le = codepop.getText().toString();
						// Empty text leaves the stored value, unit and label unchanged and skips
						// the conversion.
						if(le.compareTo("")!=0)
						{
						// Appending a dot makes indexOf find one even when the text has none, so
						// len is the count of characters before the first dot. For example,
						// "1234.5" gives 4 and "470000" gives 6.
						int len=(le+".").indexOf('.');
						// Text that is not a number is ignored like the empty string above.
						try{
							// Parsed before the unit is read, so a failed parse returns before
							// caUnit or the label is touched.
							resistanceCa=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						// The raw spinner position is stored first and may be replaced by the
						// rescaling below.
						caUnit=popspin.getSelectedItemPosition();
						// Long entries are rescaled to a larger prefix, 1000 times for six
						// characters and a million for seven or more, so the button stays short.
						// The length counts the characters before the decimal point, a sign included.
						// For example, "470000" in Ω becomes 470.0 kΩ (index 4).
						if((len>5 && len <7 && caUnit!=6) || (len>5 && caUnit==5))
						{
							// When the unit is MΩ, six or more digits are divided only by 1000 and
							// moved to gΩ (5 becomes 6). Entries already in gΩ are never rescaled.
							resistanceCa=resistanceCa/1000;
							// Index 0 is plain Ω, so one step up goes to kΩ at index 4. From nΩ
							// and µΩ the next prefix is just the next index; from mΩ (3) it is
							// plain Ω (0).
							if(caUnit==0)
								caUnit=4;
							else
								caUnit=caUnit==3?0:caUnit+1;
						}
						else if(len>6 && caUnit!=6 && caUnit!=5)
						{
							// The million step moves two prefixes: Ω goes to MΩ, nΩ to mΩ, µΩ to
							// Ω, mΩ to kΩ and kΩ to gΩ. For example, "2500000" in Ω becomes 2.5 at
							// index 5, shown as 2.5MΩ.
							resistanceCa=resistanceCa/1000000;
							if(caUnit==0)
								caUnit=5;
							else
								caUnit=caUnit==2?0:caUnit==3?4:caUnit+2;
						}
						// The label rounds to one decimal, but resistanceCa keeps full precision
						// for the conversion.
						caButton.setText("Zca\n"+String.format("%.1f",resistanceCa)+resis[caUnit]);
						// Runs only after a value was accepted, and rewrites all three star arm
						// buttons and fields from the current delta sides.
						perform();
						}
					}
				});
    			// Cancel discards the entry; no field or label is changed.
    			adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
    				
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						dialog.cancel();
					}
				});
    			adb.create();
    			// The builder creates and shows a dialog here; nothing waits on it, and the result
    			// arrives later through the OK listener.
    			adb.show();
    		}
    	});
    	// Zab dialog: same flow and rescaling as Zca, storing into resistanceAb and abUnit before
    	// recomputing the star arms.
    	abButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			LayoutInflater li = LayoutInflater.from(Stardelta.this);
    			View promptsView = li.inflate(R.layout.popupfr, null, false);
    			AlertDialog.Builder adb = new AlertDialog.Builder(Stardelta.this);
    			codepop=(EditText) promptsView.findViewById(R.id.editpopce);
    			popspin=(Spinner) promptsView.findViewById(R.id.spinner1ce);
    			ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Stardelta.this,R.array.ohmresistance, android.R.layout.simple_spinner_item);
    			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    			popspin.setAdapter(adapt);
    			adb.setView(promptsView);
    			adb.setCancelable(false);
    			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						int len=(le+".").indexOf('.');
						try{
							resistanceAb=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						abUnit=popspin.getSelectedItemPosition();
						if((len>5 && len <7 && abUnit!=6) || (len>5 && abUnit==5))
						{
							resistanceAb=resistanceAb/1000;
							if(abUnit==0)
								abUnit=4;
							else
								abUnit=abUnit==3?0:abUnit+1;
						}
						else if(len>6 && abUnit!=6 && abUnit!=5)
						{
							resistanceAb=resistanceAb/1000000;
							if(abUnit==0)
								abUnit=5;
							else
								abUnit=abUnit==2?0:abUnit==3?4:abUnit+2;
						}
						// The label prefix "Zab" identifies the side; the number and unit come
						// from the rescaled value and index.
						abButton.setText("Zab\n"+String.format("%.1f",resistanceAb)+resis[abUnit]);
						perform();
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
    	// Zbc dialog: same flow as Zca, storing into resistanceBc and bcUnit before recomputing
    	// the star arms.
    	bcButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			LayoutInflater li = LayoutInflater.from(Stardelta.this);
    			View promptsView = li.inflate(R.layout.popupfr, null, false);
    			AlertDialog.Builder adb = new AlertDialog.Builder(Stardelta.this);
    			codepop=(EditText) promptsView.findViewById(R.id.editpopce);
    			popspin=(Spinner) promptsView.findViewById(R.id.spinner1ce);
    			ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Stardelta.this,R.array.ohmresistance, android.R.layout.simple_spinner_item);
    			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    			popspin.setAdapter(adapt);
    			adb.setView(promptsView);
    			adb.setCancelable(false);
    			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						int len=(le+".").indexOf('.');
						try{
							resistanceBc=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						bcUnit=popspin.getSelectedItemPosition();
						if((len>5 && len <7 && bcUnit!=6) || (len>5 && bcUnit==5))
						{
							resistanceBc=resistanceBc/1000;
							if(bcUnit==0)
								bcUnit=4;
							else
								bcUnit=bcUnit==3?0:bcUnit+1;
						}
						else if(len>6 && bcUnit!=6 && bcUnit!=5)
						{
							resistanceBc=resistanceBc/1000000;
							if(bcUnit==0)
								bcUnit=5;
							else
								bcUnit=bcUnit==2?0:bcUnit==3?4:bcUnit+2;
						}
						// After this the three delta sides hold their latest values, and perform()
						// reads all three.
						bcButton.setText("Zbc\n"+String.format("%.1f",resistanceBc)+resis[bcUnit]);
						perform();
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
    	// Za dialog: same input handling as the delta sides, but a star arm was edited, so
    	// performed() rebuilds the delta sides instead.
    	aButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			LayoutInflater li = LayoutInflater.from(Stardelta.this);
    			View promptsView = li.inflate(R.layout.popupfr, null, false);
    			AlertDialog.Builder adb = new AlertDialog.Builder(Stardelta.this);
    			codepop=(EditText) promptsView.findViewById(R.id.editpopce);
    			popspin=(Spinner) promptsView.findViewById(R.id.spinner1ce);
    			ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Stardelta.this,R.array.ohmresistance, android.R.layout.simple_spinner_item);
    			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    			popspin.setAdapter(adapt);
    			adb.setView(promptsView);
    			adb.setCancelable(false);
    			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						int len=(le+".").indexOf('.');
						try{
							resistanceA=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						aUnit=popspin.getSelectedItemPosition();
						if((len>5 && len <7 && aUnit!=6) || (len>5 && aUnit==5))
						{
							resistanceA=resistanceA/1000;
							if(aUnit==0)
								aUnit=4;
							else
								aUnit=aUnit==3?0:aUnit+1;
						}
						else if(len>6 && aUnit!=6 && aUnit!=5)
						{
							resistanceA=resistanceA/1000000;
							if(aUnit==0)
								aUnit=5;
							else
								aUnit=aUnit==2?0:aUnit==3?4:aUnit+2;
						}
						aButton.setText("Za\n"+String.format("%.1f",resistanceA)+resis[aUnit]);
						// Overwrites resistanceAb, resistanceCa and resistanceBc, along with their
						// units and labels, from the three current star arms.
						performed();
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
    	// Zc dialog: stores into resistanceC and cUnit, then converts star to delta.
    	cButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			LayoutInflater li = LayoutInflater.from(Stardelta.this);
    			View promptsView = li.inflate(R.layout.popupfr, null, false);
    			AlertDialog.Builder adb = new AlertDialog.Builder(Stardelta.this);
    			codepop=(EditText) promptsView.findViewById(R.id.editpopce);
    			popspin=(Spinner) promptsView.findViewById(R.id.spinner1ce);
    			ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Stardelta.this,R.array.ohmresistance, android.R.layout.simple_spinner_item);
    			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    			popspin.setAdapter(adapt);
    			adb.setView(promptsView);
    			adb.setCancelable(false);
    			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						int len=(le+".").indexOf('.');
						try{
							resistanceC=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						cUnit=popspin.getSelectedItemPosition();
						if((len>5 && len <7 && cUnit!=6) || (len>5 && cUnit==5))
						{
							resistanceC=resistanceC/1000;
							if(cUnit==0)
								cUnit=4;
							else
								cUnit=cUnit==3?0:cUnit+1;
						}
						else if(len>6 && cUnit!=6 && cUnit!=5)
						{
							resistanceC=resistanceC/1000000;
							if(cUnit==0)
								cUnit=5;
							else
								cUnit=cUnit==2?0:cUnit==3?4:cUnit+2;
						}
						cButton.setText("Zc\n"+String.format("%.1f",resistanceC)+resis[cUnit]);
						// performed() divides by each arm in ohms, so a value of 0 here makes one
						// of the delta results a division by zero.
						performed();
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
    	// Zb dialog: stores into resistanceB and bUnit, then converts star to delta.
    	bButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			LayoutInflater li = LayoutInflater.from(Stardelta.this);
    			View promptsView = li.inflate(R.layout.popupfr, null, false);
    			AlertDialog.Builder adb = new AlertDialog.Builder(Stardelta.this);
    			codepop=(EditText) promptsView.findViewById(R.id.editpopce);
    			popspin=(Spinner) promptsView.findViewById(R.id.spinner1ce);
    			ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Stardelta.this,R.array.ohmresistance, android.R.layout.simple_spinner_item);
    			adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    			popspin.setAdapter(adapt);
    			adb.setView(promptsView);
    			adb.setCancelable(false);
    			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						int len=(le+".").indexOf('.');
						try{
							resistanceB=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						bUnit=popspin.getSelectedItemPosition();
						if((len>5 && len <7 && bUnit!=6) || (len>5 && bUnit==5))
						{
							resistanceB=resistanceB/1000;
							if(bUnit==0)
								bUnit=4;
							else
								bUnit=bUnit==3?0:bUnit+1;
						}
						else if(len>6 && bUnit!=6 && bUnit!=5)
						{
							resistanceB=resistanceB/1000000;
							if(bUnit==0)
								bUnit=5;
							else
								bUnit=bUnit==2?0:bUnit==3?4:bUnit+2;
						}
						bButton.setText("Zb\n"+String.format("%.1f",resistanceB)+resis[bUnit]);
						// Recomputes every delta side from the star arms, including the ones the
						// user never entered, which are still 1 Ω by default.
						performed();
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
    }
	//delta to star conversion: each star arm is the product of its two adjacent delta sides over their sum
	void perform()
	{
		// Each side is turned into ohms as value times 10^val[unit], so sides in different units
		// add correctly. For example, Zca = 10 Ω, Zab = 20 Ω and Zbc = 30 Ω give deltaSum = 60.
		double deltaSum=((resistanceCa*Math.pow(10,val[caUnit]))+((resistanceAb*Math.pow(10,val[abUnit]))+(resistanceBc*Math.pow(10,val[bcUnit])))),starA=0,starB=0,starC=0;
		// With the sides above, starA = 10·20/60 ≈ 3.33 Ω. If every side is 0, deltaSum is 0, and
		// 0/0 gives NaN.
		starA=(resistanceCa*resistanceAb*Math.pow(10,val[caUnit])*Math.pow(10,val[abUnit]))/deltaSum;
		// Zb uses the two sides meeting at node b, Zab and Zbc: 20·30/60 = 10 Ω in the example.
		starB=(resistanceAb*resistanceBc*Math.pow(10,val[abUnit])*Math.pow(10,val[bcUnit]))/deltaSum;
		// Zc uses Zca and Zbc: 10·30/60 = 5 Ω in the example.
		starC=(resistanceCa*resistanceBc*Math.pow(10,val[caUnit])*Math.pow(10,val[bcUnit]))/deltaSum;
		// Picks a display prefix by magnitude in ohms: up to 9e-9 is nΩ, up to 9e-6 is µΩ, up to
		// 9e-3 is mΩ, up to 1000 is Ω, below 1e6 is kΩ, below 1e9 is MΩ, and anything larger is
		// GΩ. NaN fails every test, so the button keeps its old text.
		if(starA<=9*Math.pow(10, -9))
		{
			starA=starA*Math.pow(10,9);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"nΩ");
			// The scaled number and its index replace the star arm's stored value, so a later
			// performed() or state save uses the computed result.
			resistanceA=starA;
			// Index 1 pairs with exponent -9 in val, matching the multiplication by 10^9 above.
			aUnit=1;
		}
		else if(starA<=9*Math.pow(10, -6) && starA>9*Math.pow(10, -9))
		{
			starA=starA*Math.pow(10,6);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"µΩ");
			resistanceA=starA;
			aUnit=2;
		}
		else if(starA<=9*Math.pow(10, -3) && starA>9*Math.pow(10, -6))
		{
			starA=starA*Math.pow(10,3);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"mΩ");
			resistanceA=starA;
			aUnit=3;
		}
		else if(starA<=9*Math.pow(10, 0) && starA>9*Math.pow(10, -3))
		{
			// This band ends at 9 Ω. Values from 9 to 1000 fall through to the next branch, which
			// uses the same unit index 0.
			starA=starA*Math.pow(10,0);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"Ω");
			resistanceA=starA;
			aUnit=0;
		}
		else if(starA>Math.pow(10, 0) && starA<=Math.pow(10, 3))
		{
			// Only values above 9 reach here, because the branch before catches everything up to
			// 9. For example, 10 shows as "10.0Ω", and exactly 1000 still stays in Ω.
			starA=starA/Math.pow(10, 0);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"Ω");
			resistanceA=starA;
			aUnit=0;
		}
		else if(starA>Math.pow(10, 3) && starA<Math.pow(10, 6))
		{
			// For example, 4700 Ω is divided by 1000 and shown as 4.7 with unit index 4.
			starA=starA/Math.pow(10, 3);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"kΩ");
			resistanceA=starA;
			aUnit=4;
		}
		else if(starA>=Math.pow(10, 6) && starA<Math.pow(10, 9))
		{
			starA=starA/Math.pow(10, 6);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"MΩ");
			resistanceA=starA;
			aUnit=5;
		}
		else if(starA>=Math.pow(10, 9))
		{
			// Index 6 pairs with exponent 9 in val, so the stored value times 10^9 gives back the
			// ohm value.
			starA=starA/Math.pow(10, 9);
			aButton.setText("Za\n"+String.format("%.1f",starA)+"GΩ");
			resistanceA=starA;
			aUnit=6;
		}
		// Same prefix ladder as starA, applied to star arm b and its button and fields.
		if(starB<=9*Math.pow(10, -9))
		{
			starB=starB*Math.pow(10,9);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"nΩ");
			resistanceB=starB;
			bUnit=1;
		}
		else if(starB<=9*Math.pow(10, -6) && starB>9*Math.pow(10, -9))
		{
			starB=starB*Math.pow(10,6);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"µΩ");
			resistanceB=starB;
			bUnit=2;
		}
		else if(starB<=9*Math.pow(10, -3) && starB>9*Math.pow(10, -6))
		{
			starB=starB*Math.pow(10,3);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"mΩ");
			resistanceB=starB;
			bUnit=3;
		}
		else if(starB<=9*Math.pow(10, 0) && starB>9*Math.pow(10, -3))
		{
			starB=starB*Math.pow(10,0);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"Ω");
			resistanceB=starB;
			bUnit=0;
		}
		else if(starB>Math.pow(10, 0) && starB<=Math.pow(10, 3))
		{
			starB=starB/Math.pow(10, 0);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"Ω");
			resistanceB=starB;
			bUnit=0;
		}
		else if(starB>Math.pow(10, 3) && starB<Math.pow(10, 6))
		{
			starB=starB/Math.pow(10, 3);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"kΩ");
			resistanceB=starB;
			bUnit=4;
		}
		else if(starB>=Math.pow(10, 6) && starB<Math.pow(10, 9))
		{
			starB=starB/Math.pow(10, 6);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"MΩ");
			resistanceB=starB;
			bUnit=5;
		}
		else if(starB>=Math.pow(10, 9))
		{
			starB=starB/Math.pow(10, 9);
			bButton.setText("Zb\n"+String.format("%.1f",starB)+"GΩ");
			resistanceB=starB;
			bUnit=6;
		}
		// Same prefix ladder again, for star arm c.
		if(starC<=9*Math.pow(10, -9))
		{
			starC=starC*Math.pow(10,9);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"nΩ");
			resistanceC=starC;
			cUnit=1;
		}
		else if(starC<=9*Math.pow(10, -6) && starC>9*Math.pow(10, -9))
		{
			starC=starC*Math.pow(10,6);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"µΩ");
			resistanceC=starC;
			cUnit=2;
		}
		else if(starC<=9*Math.pow(10, -3) && starC>9*Math.pow(10, -6))
		{
			starC=starC*Math.pow(10,3);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"mΩ");
			resistanceC=starC;
			cUnit=3;
		}
		else if(starC<=9*Math.pow(10, 0) && starC>9*Math.pow(10, -3))
		{
			starC=starC*Math.pow(10,0);
			cButton.setText("Zc\n"+String.format("%.1f", starC)+"Ω");
			resistanceC=starC;
			cUnit=0;
		}
		else if(starC>Math.pow(10, 0) && starC<=Math.pow(10, 3))
		{
			starC=starC/Math.pow(10, 0);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"Ω");
			resistanceC=starC;
			cUnit=0;
		}
		else if(starC>Math.pow(10, 3) && starC<Math.pow(10, 6))
		{
			starC=starC/Math.pow(10, 3);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"KΩ");
			resistanceC=starC;
			cUnit=4;
		}
		else if(starC>=Math.pow(10, 6) && starC<Math.pow(10, 9))
		{
			starC=starC/Math.pow(10, 6);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"MΩ");
			resistanceC=starC;
			cUnit=5;
		}
		else if(starC>=Math.pow(10, 9))
		{
			starC=starC/Math.pow(10, 9);
			cButton.setText("Zc\n"+String.format("%.1f",starC)+"GΩ");
			resistanceC=starC;
			cUnit=6;
		}
	}
	//star to delta conversion: each delta side is the sum of pairwise star products over the opposite arm
	void performed()
	{
		// Sums the three pairwise products of the star arms in ohms. For example, Za = Zb = Zc =
		// 10 Ω gives 100 + 100 + 100 = 300.
		double productSum=(resistanceC*Math.pow(10,val[cUnit])*resistanceB*Math.pow(10,val[bUnit])+resistanceB*Math.pow(10,val[bUnit])*resistanceA*Math.pow(10,val[aUnit])+resistanceA*Math.pow(10,val[aUnit])*resistanceC*Math.pow(10,val[cUnit])),deltaAb=0,deltaCa=0,deltaBc=0;
		// Zab is divided by the arm not touching it, Zc: 300/10 = 30 Ω in the example. If Zc is 0,
		// the division gives infinity, or NaN when the sum is also 0.
		deltaAb=productSum/(resistanceC*Math.pow(10,val[cUnit]));
		// Zca is divided by the opposite arm Zb.
		deltaCa=productSum/(resistanceB*Math.pow(10,val[bUnit]));
		// Zbc is divided by the opposite arm Za.
		deltaBc=productSum/(resistanceA*Math.pow(10,val[aUnit]));
		// Same magnitude-to-prefix ladder as in perform(), writing each delta side's scaled value
		// and unit index back to its fields and button.
		if(deltaAb<=9*Math.pow(10, -9))
		{
			deltaAb=deltaAb*Math.pow(10,9);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"nΩ");
			// Storing the result here makes it the input that the next perform() starts from.
			resistanceAb=deltaAb;
			abUnit=1;
		}
		else if(deltaAb<=9*Math.pow(10, -6) && deltaAb>9*Math.pow(10, -9))
		{
			deltaAb=deltaAb*Math.pow(10,6);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"µΩ");
			resistanceAb=deltaAb;
			abUnit=2;
		}
		else if(deltaAb<=9*Math.pow(10, -3) && deltaAb>9*Math.pow(10, -6))
		{
			deltaAb=deltaAb*Math.pow(10,3);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"mΩ");
			resistanceAb=deltaAb;
			abUnit=3;
		}
		else if(deltaAb<=9*Math.pow(10, 0) && deltaAb>9*Math.pow(10, -3))
		{
			deltaAb=deltaAb*Math.pow(10,0);
			abButton.setText("Zab\n"+String.format("%.1f", deltaAb)+"Ω");
			resistanceAb=deltaAb;
			abUnit=0;
		}
		else if(deltaAb>Math.pow(10, 0) && deltaAb<=Math.pow(10, 3))
		{
			deltaAb=deltaAb/Math.pow(10, 0);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"Ω");
			resistanceAb=deltaAb;
			abUnit=0;
		}
		else if(deltaAb>Math.pow(10, 3) && deltaAb<Math.pow(10, 6))
		{
			deltaAb=deltaAb/Math.pow(10, 3);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"kΩ");
			resistanceAb=deltaAb;
			abUnit=4;
		}
		else if(deltaAb>=Math.pow(10, 6) && deltaAb<Math.pow(10, 9))
		{
			deltaAb=deltaAb/Math.pow(10, 6);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"MΩ");
			resistanceAb=deltaAb;
			abUnit=5;
		}
		else if(deltaAb>=Math.pow(10, 9))
		{
			deltaAb=deltaAb/Math.pow(10, 9);
			abButton.setText("Zab\n"+String.format("%.1f",deltaAb)+"GΩ");
			resistanceAb=deltaAb;
			abUnit=6;
		}
		// Ladder for Zca, whose results go to resistanceCa and caUnit.
		if(deltaCa<=9*Math.pow(10, -9))
		{
			deltaCa=deltaCa*Math.pow(10,9);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"nΩ");
			resistanceCa=deltaCa;
			caUnit=1;
		}
		else if(deltaCa<=9*Math.pow(10, -6) && deltaCa>9*Math.pow(10, -9))
		{
			deltaCa=deltaCa*Math.pow(10,6);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"µΩ");
			resistanceCa=deltaCa;
			caUnit=2;
		}
		else if(deltaCa<=9*Math.pow(10, -3) && deltaCa>9*Math.pow(10, -6))
		{
			deltaCa=deltaCa*Math.pow(10,3);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"mΩ");
			resistanceCa=deltaCa;
			caUnit=3;
		}
		else if(deltaCa<=9*Math.pow(10, 0) && deltaCa>9*Math.pow(10, -3))
		{
			deltaCa=deltaCa*Math.pow(10,0);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"Ω");
			resistanceCa=deltaCa;
			caUnit=0;
		}
		else if(deltaCa>Math.pow(10, 0) && deltaCa<=Math.pow(10, 3))
		{
			deltaCa=deltaCa/Math.pow(10, 0);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"Ω");
			resistanceCa=deltaCa;
			caUnit=0;
		}
		else if(deltaCa>Math.pow(10, 3) && deltaCa<Math.pow(10, 6))
		{
			deltaCa=deltaCa/Math.pow(10, 3);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"kΩ");
			resistanceCa=deltaCa;
			caUnit=4;
		}
		else if(deltaCa>=Math.pow(10, 6) && deltaCa<Math.pow(10, 9))
		{
			deltaCa=deltaCa/Math.pow(10, 6);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"MΩ");
			resistanceCa=deltaCa;
			caUnit=5;
		}
		else if(deltaCa>=Math.pow(10, 9))
		{
			deltaCa=deltaCa/Math.pow(10, 9);
			caButton.setText("Zca\n"+String.format("%.1f",deltaCa)+"GΩ");
			resistanceCa=deltaCa;
			caUnit=6;
		}
		// Ladder for Zbc, whose results go to resistanceBc and bcUnit.
		if(deltaBc<=9*Math.pow(10, -9))
		{
			deltaBc=deltaBc*Math.pow(10,9);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"nΩ");
			resistanceBc=deltaBc;
			bcUnit=1;
		}
		else if(deltaBc<=9*Math.pow(10, -6) && deltaBc>9*Math.pow(10, -9))
		{
			deltaBc=deltaBc*Math.pow(10,6);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"µΩ");
			resistanceBc=deltaBc;
			bcUnit=2;
		}
		else if(deltaBc<=9*Math.pow(10, -3) && deltaBc>9*Math.pow(10, -6))
		{
			deltaBc=deltaBc*Math.pow(10,3);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"mΩ");
			resistanceBc=deltaBc;
			bcUnit=3;
		}
		else if(deltaBc<=9*Math.pow(10, 0) && deltaBc>9*Math.pow(10, -3))
		{
			deltaBc=deltaBc*Math.pow(10,0);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"Ω");
			resistanceBc=deltaBc;
			bcUnit=0;
		}
		else if(deltaBc>Math.pow(10, 0) && deltaBc<=Math.pow(10, 3))
		{
			deltaBc=deltaBc/Math.pow(10, 0);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"Ω");
			resistanceBc=deltaBc;
			bcUnit=0;
		}
		else if(deltaBc>Math.pow(10, 3) && deltaBc<Math.pow(10, 6))
		{
			deltaBc=deltaBc/Math.pow(10, 3);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"KΩ");
			resistanceBc=deltaBc;
			bcUnit=4;
		}
		else if(deltaBc>=Math.pow(10, 6) && deltaBc<Math.pow(10, 9))
		{
			deltaBc=deltaBc/Math.pow(10, 6);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"MΩ");
			resistanceBc=deltaBc;
			bcUnit=5;
		}
		else if(deltaBc>=Math.pow(10, 9))
		{
			deltaBc=deltaBc/Math.pow(10, 9);
			bcButton.setText("Zbc\n"+String.format("%.1f",deltaBc)+"GΩ");
			resistanceBc=deltaBc;
			bcUnit=6;
		}
	}
	/**
	 * Saves both the button labels and the numbers behind them, because conversions read the
	 * fields and not the label text.
	 */
	@Override
    protected void onSaveInstanceState(Bundle savedInstanceState)
    {
    	//save the current button texts and input data
    	savedInstanceState.putString("V", caButton.getText().toString());
    	// Keys are plain short strings, and each must match its read in onRestoreInstanceState
    	// exactly.
    	savedInstanceState.putString("I", abButton.getText().toString());
    	savedInstanceState.putString("R", bcButton.getText().toString());
    	savedInstanceState.putString("P", cButton.getText().toString());
    	savedInstanceState.putString("P1", bButton.getText().toString());
    	savedInstanceState.putString("P2", aButton.getText().toString());
    	// Each resistance is saved with its unit index, since the value alone has no scale. Note
    	// that "re" and "reu" hold Zc, and "po" and "pou" hold Zbc.
    	savedInstanceState.putDouble("cu", resistanceCa);
    	savedInstanceState.putInt("cuu", caUnit);
    	savedInstanceState.putDouble("vo", resistanceAb);
    	savedInstanceState.putInt("vou", abUnit);
    	savedInstanceState.putDouble("re", resistanceC);
    	savedInstanceState.putInt("reu", cUnit);
    	savedInstanceState.putDouble("po", resistanceBc);
    	savedInstanceState.putInt("pou", bcUnit);
    	savedInstanceState.putDouble("po1", resistanceB);
    	savedInstanceState.putInt("pou1", bUnit);
    	savedInstanceState.putDouble("po2", resistanceA);
    	savedInstanceState.putInt("pou2", aUnit);
    	// Called after the puts, so the framework's own state is added to the same bundle.
    	super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * The framework calls this only when the activity is recreated with saved state, after
     * onCreate, so the buttons are already bound.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
    	//restore all widgets to their saved states and data
    	String sv=savedInstanceState.getString("V");
    	String si=savedInstanceState.getString("I");
    	String sr=savedInstanceState.getString("R");
    	String sp=savedInstanceState.getString("P");
    	// Values and units are restored together so that the next conversion scales each side
    	// exactly as before the recreation.
    	resistanceCa=savedInstanceState.getDouble("cu");
    	caUnit=savedInstanceState.getInt("cuu");
    	resistanceAb=savedInstanceState.getDouble("vo");
    	abUnit=savedInstanceState.getInt("vou");
    	resistanceC=savedInstanceState.getDouble("re");
    	cUnit=savedInstanceState.getInt("reu");
    	resistanceBc=savedInstanceState.getDouble("po");
    	bcUnit=savedInstanceState.getInt("pou");
    	resistanceB=savedInstanceState.getDouble("po1");
    	bUnit=savedInstanceState.getInt("pou1");
    	resistanceA=savedInstanceState.getDouble("po2");
    	aUnit=savedInstanceState.getInt("pou2");
    	// Labels are set from the saved strings instead of being rebuilt, so they read exactly as
    	// they did when saved.
    	caButton.setText(sv);
    	abButton.setText(si);
    	bcButton.setText(sr);
    	cButton.setText(sp);
    	bButton.setText(savedInstanceState.getString("P1"));
    	aButton.setText(savedInstanceState.getString("P2"));
    	// Calls the superclass last, after the fields and labels have been restored.
    	super.onRestoreInstanceState(savedInstanceState);
    }
}
