/*
 * Implements an air-core coil calculator that links diameter, area, height, turns and inductance
 * through L = 3.937e-5 D² n² / (18 D + 40 H), with lengths in metres and L in henries. Each button
 * opens a dialog. Entering a diameter, area, height or turns value stores it with its unit index,
 * updates the related button texts, and calls perform to recompute inductance. Entering an
 * inductance instead asks which of height, diameter or turns to solve for, and calls the matching
 * calculate method. Length, area and inductance values are each kept as a number plus a unit index
 * whose exponent comes from val, and each result is rescaled into a display unit chosen by its
 * magnitude.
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

/**
 * All coil state lives in fields that the dialog handlers and the calculate methods read and
 * overwrite, so the number for a quantity and its unit index must always be updated together.
 */
public class Air extends Activity{
    /**
     * The button texts are the only on-screen display of each quantity, and onSaveInstanceState
     * saves those texts directly.
     */
    Button heightButton, diameterButton, turnsButton, inductanceButton, areaButton;
    /**
     * Length labels share their index with val, so index 3 means "mm" with exponent -3.
     */
    String[] meter={"m","nm","µm","mm","km","Mm","gm"};
    /**
     * Inductance labels use the same index order as val; index 2 is "µH" with exponent -6.
     */
    String[] resis={"H","nH","µH", "mH","kH","MH","gH"};
    /**
     * diameter is expressed in the unit given by diameterUnit; turns is a plain count with no
     * unit.
     */
    double diameter=1,turns=1;
    int heightUnit=0;
    /**
     * height is in heightUnit and inductance is in inductanceUnit; with both units at index 0,
     * these defaults mean 1 m and 0.01 H.
     */
    double height=1, inductance=.01;
    int turnsUnit=0;
    int diameterUnit=0;
    /**
     * An index here is the val length unit squared, so index 3 is mm² with exponent 2·(-3) = -6.
     */
    String[] area={"m^2","nm^2","µm^2","mm^2","km^2","Mm^2","gm^2"};
    /**
     * The default 0.785 m² equals π·1²/4, the area of the default 1 m diameter.
     */
    double areaValue=0.785;
    int areaUnit=0;
    int inductanceUnit=0;
    /**
     * popspin and codepop are shared by every dialog and reassigned whenever one opens, so an OK
     * handler reads the widgets inflated most recently.
     */
    Spinner popspin;
    EditText codepop;
    // power-of-ten exponent for each unit index of the spinners
    int[] val={0,-9,-6,-3,3,6,9};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only looks up the five buttons and attaches a listener to each; every calculation
        // happens later inside those listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aircore);
        diameterButton=(Button) findViewById(R.id.button1);
        heightButton=(Button) findViewById(R.id.button2);
        turnsButton=(Button) findViewById(R.id.button3);
        inductanceButton=(Button) findViewById(R.id.button4);
        areaButton=(Button) findViewById(R.id.button5);
        // The height dialog has a number field and a unit spinner filled from R.array.meter. The
        // spinner position indexes meter and val, so that resource is expected to list its units
        // in the same order.
        heightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater layoutInflater = LayoutInflater.from(Air.this);
                final View pv=layoutInflater.inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Air.this);
                codepop=(EditText) pv.findViewById(R.id.editpopce);
                popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Air.this, R.array.meter,
                        android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                // Because the dialog is not cancelable, it closes only through OK or CANCEL.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le=codepop.getText().toString();
                        // An empty entry, or text that is not a number, is skipped.
                        if(le.compareTo("")!=0){
                            try{
                            height=Double.parseDouble(le);
                            }catch(NumberFormatException e){
                            return;
                            }
                            // The unit is read only after a successful parse, so a rejected entry
                            // leaves both height and heightUnit unchanged.
                            heightUnit=popspin.getSelectedItemPosition();
                            heightButton.setText("Height(H)\n"+height+meter[heightUnit]);
                            // Recomputes inductance from the new height, using the current
                            // diameter and turns.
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
        // The diameter dialog uses the same layout and unit spinner as the height dialog. On OK it
        // also derives the area before recomputing inductance.
        diameterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater layoutInflater = LayoutInflater.from(Air.this);
                final View pv = layoutInflater.inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Air.this);
                codepop=(EditText) pv.findViewById(R.id.editpopce);
                popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Air.this, R.array.meter,
                        android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le=codepop.getText().toString();
                        // As in the height dialog, empty or unparseable text leaves diameter, its
                        // unit and the area untouched.
                        if(le.compareTo("")!=0){
                            try{
                            diameter=Double.parseDouble(le);
                            }catch(NumberFormatException e){
                            return;
                            }
                            diameterUnit=popspin.getSelectedItemPosition();
                            diameterButton.setText("Diameter(D)\n"+diameter+meter[diameterUnit]);
                            // A = π D² / 4 in base units. For example, D = 1 mm gives 0.79 mm².
                            areaValue=Math.PI*diameter*Math.pow(10, val[diameterUnit])*diameter*Math.pow(10, val[diameterUnit])/4;
                            double newArea=areaValue;

                            // Pick a display unit for the area by magnitude. The number is scaled
                            // into that unit and areaUnit is set to the matching index, so
                            // areaValue stays in sync with its unit.
                            if(areaValue<=Math.pow(10, -18)*9){
                                newArea=newArea*Math.pow(10, 18);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"nm^2");
                                areaValue=newArea;
                                areaUnit=1;
                            }
                            else if (areaValue<=Math.pow(10, -12)*9&&areaValue>Math.pow(10, -18)*9){
                                newArea=newArea*Math.pow(10, 12);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"µm^2");
                                areaValue=newArea;
                                areaUnit=2;
                            }
                            else if (areaValue<=Math.pow(10, -6)*9&&areaValue>Math.pow(10, -12)*9){
                                newArea=newArea*Math.pow(10, 6);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"mm^2");
                                areaValue=newArea;
                                areaUnit=3;
                            }
                            else if (areaValue<=Math.pow(10, 0)*9&&areaValue>Math.pow(10, -6)*9){
                                newArea=newArea*Math.pow(10, 0);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"m^2");
                                areaValue=newArea;
                                areaUnit=0;
                            }
                            else if (areaValue>Math.pow(10, 0)&&areaValue<=Math.pow(10, 6)){
                                newArea=newArea/Math.pow(10, 0);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"m^2");
                                areaValue=newArea;
                                areaUnit=0;
                            }
                            else if (areaValue>Math.pow(10, 6)&&areaValue<Math.pow(10, 12)){
                                newArea=newArea/Math.pow(10, 6);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"km^2");
                                areaValue=newArea;
                                areaUnit=4;
                            }
                            else if (areaValue>=Math.pow(10, 12)&&areaValue<Math.pow(10, 18)){
                                newArea=newArea/Math.pow(10, 12);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"Mm^2");
                                areaValue=newArea;
                                areaUnit=5;
                            }
                            else if (areaValue>=Math.pow(10, 18)){
                                newArea=newArea/Math.pow(10, 18);
                                areaButton.setText("Area(A)\n"+String.format("%.2f", newArea)+"Gm^2");
                                areaValue=newArea;
                                areaUnit=6;
                            }
                            // perform uses the stored diameter and diameterUnit rather than the
                            // area, so rescaling the area does not change the inductance.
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
        // The inductance dialog takes its units from R.array.ohmindu. Its OK button stores nothing
        // yet; it only opens a second list asking which quantity to solve for.
        inductanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater layoutInflater = LayoutInflater.from(Air.this);
                final View pv = layoutInflater.inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Air.this);
                codepop=(EditText) pv.findViewById(R.id.editpopce);
                popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt1 = ArrayAdapter.createFromResource(Air.this, R.array.ohmindu,
                        android.R.layout.simple_spinner_item);

                adapt1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt1);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The second dialog is built inside the first OK handler. codepop and
                        // popspin still point at the first dialog's widgets, so the typed value
                        // and unit are read only when the user picks an item.
                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Air.this);
                        builderSingle.setTitle("Select value to calculate");
                        // The list uses the single-choice row layout. Picking an item calls the
                        // setAdapter listener below and closes the list.
                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                                Air.this,
                                android.R.layout.select_dialog_singlechoice);
                        arrayAdapter.add("Height(H)");
                        arrayAdapter.add("Diameter(D)");
                        arrayAdapter.add("No. of turns(n)");
                        // Cancelling the list discards the entry, so inductance and its unit keep
                        // their previous values.
                        builderSingle.setNegativeButton("cancel",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        arg0.dismiss();
                                    }
                                });
                        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                String le=codepop.getText().toString();
                                if(le.compareTo("")!=0){
                                    // Inductance and its unit are stored before solving, because
                                    // calculateHeight, calculateDiameter and calculateTurns read
                                    // these fields.
                                    try{
                                    inductance=Double.parseDouble(le);
                                    }catch(NumberFormatException e){
                                    return;
                                    }
                                    inductanceUnit=popspin.getSelectedItemPosition();
                                    inductanceButton.setText("Inductance(L)\n"+inductance+resis[inductanceUnit]);
                                    // arg1 is the chosen list position, matching the three add
                                    // calls above: 0 is height, 1 is diameter, 2 is turns. The
                                    // solved quantity appears on its own button and perform is not
                                    // called, so the inductance just entered stays as typed.
                                    if(arg1==0){
                                        calculateHeight();
                                        // Writes a fixed marker at error level when the height
                                        // branch runs.
                                        Log.e("I am here","here");

                                    }
                                    else if(arg1==1){
                                        calculateDiameter();
                                    }
                                    else if(arg1==2){
                                        calculateTurns();
                                    }
                                }
                            }
                        });
                        builderSingle.show();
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
        // The turns dialog inflates R.layout.not, which provides only a text field. popspin is
        // therefore not reassigned, and turns keeps no unit.
        turnsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater layoutInflater = LayoutInflater.from(Air.this);
                final View pv = layoutInflater.inflate(R.layout.not,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Air.this);
                codepop=(EditText) pv.findViewById(R.id.editpop);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le=codepop.getText().toString();
                        if(le.compareTo("")!=0){
                            try{
                            turns=Double.parseDouble(le);
                            }catch(NumberFormatException e){
                            return;
                            }
                            // Turns are shown unformatted before perform recomputes inductance.
                            // Because n enters squared, doubling the turns quadruples L.
                            turnsButton.setText("No. of turns(n)\n "+turns);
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
        // The area dialog takes its units from R.array.ohmarea, read by position into area and
        // val, so that resource is expected to follow the order of area.
        areaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater layoutInflater = LayoutInflater.from(Air.this);
                final View pv = layoutInflater.inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Air.this);
                codepop=(EditText) pv.findViewById(R.id.editpopce);
                popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Air.this, R.array.ohmarea,
                        android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        String le=codepop.getText().toString();
                        if(le.compareTo("")!=0){
                            try{
                            areaValue=Double.parseDouble(le);
                            }catch(NumberFormatException e){
                            return;
                            }
                            areaUnit=popspin.getSelectedItemPosition();
                            areaButton.setText("Area(A)\n"+areaValue+area[areaUnit]);
                            // Invert A = π D² / 4 in base units (an area unit is the length unit
                            // squared): D = √(4 A / π). For example, A = 1 mm² gives D ≈ 1.13 mm.
                            double diameterSquared=4*areaValue*Math.pow(10, 2*val[areaUnit])/Math.PI;
                            diameter=Math.sqrt(diameterSquared);
                            // Picks the diameter display unit by magnitude. Each branch scales the
                            // metre value and sets diameterUnit to the index whose val exponent
                            // undoes the scaling. For D ≈ 1.13e-3 m, the mm branch gives 1.13 with
                            // index 3.
                            if(diameter<=9*Math.pow(10, -9)){
                                diameter=diameter*Math.pow(10, 9);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"nm");
                                diameterUnit=1;
                            }
                            else if(diameter<=9*Math.pow(10, -6)&&diameter>9*Math.pow(10, -9)){
                                diameter=diameter*Math.pow(10, 6);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"µm");
                                diameterUnit=2;
                            }
                            else if(diameter<=9*Math.pow(10, -3)&&diameter>9*Math.pow(10, -6)){
                                diameter=diameter*Math.pow(10, 3);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"mm");
                                diameterUnit=3;
                            }
                            else if(diameter<=9*Math.pow(10, 0)&&diameter>9*Math.pow(10, -3)){
                                diameter=diameter*Math.pow(10, 0);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"m");
                                diameterUnit=0;
                            }
                            else if (diameter>Math.pow(10,0)&&diameter<=Math.pow(10, 3)){
                                diameter=diameter*Math.pow(10, 0);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"m");
                                diameterUnit=0;
                            }
                            else if (diameter>Math.pow(10,3)&&diameter<Math.pow(10, 6)){
                                diameter=diameter/Math.pow(10, 3);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"km");
                                diameterUnit=4;
                            }
                            else if (diameter>=Math.pow(10,6)&&diameter<Math.pow(10, 9)){
                                diameter=diameter/Math.pow(10, 6);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"Mm");
                                diameterUnit=5;
                            }
                            else if (diameter>=Math.pow(10,9)){
                                diameter=diameter/Math.pow(10, 9);
                                diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"Gm");
                                diameterUnit=6;
                            }
                            // Only diameter changes here, and the area keeps the value and unit as
                            // entered. perform then recomputes inductance with height and turns
                            // unchanged.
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

    }
    // solves L = 3.937e-5 D^2 n^2 / (18 D + 40 H) for the height H (Wheeler's formula, whose
    // inches and µH are turned into metres and henries by the factor)
    void calculateHeight(){
        // Rearranged, the formula gives 40 H = 3.937e-5 D² n² / L − 18 D, with all values in
        // metres and henries; num is the first term. An inductance of 0 makes this a division by
        // zero.
        double num=3.937e-5*diameter*Math.pow(10, val[diameterUnit])*diameter*Math.pow(10, val[diameterUnit])*turns*turns/(inductance*Math.pow(10, val[inductanceUnit]));
        double heightTerm=num-18*Math.pow(10, val[diameterUnit])*diameter;
        // Example: D = 1 m, n = 1 and L = 0.68 µH give num ≈ 57.9. Subtracting 18 gives 39.9, and
        // dividing by 40 gives H ≈ 0.997 m.
        double newHeight=heightTerm/40;
        // Results at or below 9e-9 m, zero included, fall into the nm branch. In the example
        // above, 0.997 m lies in (9e-3, 9], so it is shown as "1.00m" with heightUnit 0.
        if(newHeight<=9*Math.pow(10, -9)){
            newHeight=newHeight*Math.pow(10, 9);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"nm");
            height=newHeight;
            heightUnit=1;
        }
        else if(newHeight<=9*Math.pow(10, -6)&&newHeight>9*Math.pow(10, -9)){
            newHeight=newHeight*Math.pow(10, 6);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"µm");
            height=newHeight;
            heightUnit=2;
        }
        else if(newHeight<=9*Math.pow(10, -3)&&newHeight>9*Math.pow(10, -6)){
            newHeight=newHeight*Math.pow(10, 3);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"mm");
            height=newHeight;
            heightUnit=3;
        }
        else if(newHeight<=9*Math.pow(10, 0)&&newHeight>9*Math.pow(10, -3)){
            newHeight=newHeight*Math.pow(10, 0);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"m");
            height=newHeight;
            heightUnit=0;
        }
        else if (newHeight>Math.pow(10,0)&&newHeight<=Math.pow(10, 3)){
            newHeight=newHeight/Math.pow(10, 0);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"m");
            height=newHeight;
            heightUnit=0;
        }
        else if (newHeight>Math.pow(10,3)&&newHeight<Math.pow(10, 6)){
            newHeight=newHeight/Math.pow(10, 3);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"km");
            height=newHeight;
            heightUnit=4;
        }
        else if (newHeight>=Math.pow(10,6)&&newHeight<Math.pow(10, 9)){
            newHeight=newHeight/Math.pow(10, 6);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"Mm");
            height=newHeight;
            heightUnit=5;
        }
        else if (newHeight>=Math.pow(10,9)){
            newHeight=newHeight/Math.pow(10, 9);
            heightButton.setText("Height(H)\n"+String.format("%.2f", newHeight)+"Gm");
            height=newHeight;
            heightUnit=6;
        }
    }
    // solves L = 3.937e-5 D^2 n^2 / (18 D + 40 H) for the diameter D
    void calculateDiameter(){
        // The formula is a quadratic in D: a D² − 18 L D − 40 L H = 0, with a = 3.937e-5 n². den
        // is the square root of its discriminant, (18 L)² + 4·a·40 L H, written here as 324 L² +
        // 160 a L H.
        double den=Math.sqrt(324*inductance*Math.pow(10, val[inductanceUnit])*inductance*Math.pow(10, val[inductanceUnit])+160*3.937e-5*inductance*Math.pow(10, val[inductanceUnit])*height*Math.pow(10, val[heightUnit])*turns*turns);
        // Takes the positive root, (18 L + √disc) / 2a, in metres. Example: L = 6.8e-7 H, H = 1 m
        // and n = 1 give √disc ≈ 6.66e-5 and D ≈ (1.22e-5 + 6.66e-5) / 7.87e-5 ≈ 1.00 m. Zero
        // turns makes the denominator zero.
        diameter=(18*inductance*Math.pow(10, val[inductanceUnit])+den)/(2*3.937e-5*turns*turns);
        // Uses the same magnitude thresholds as the other lengths. diameter is overwritten with
        // the scaled number, and diameterUnit with its index.
        if(diameter<=9*Math.pow(10, -9)){
            diameter=diameter*Math.pow(10, 9);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"nm");
            diameterUnit=1;
        }
        else if(diameter<=9*Math.pow(10, -6)&&diameter>9*Math.pow(10, -9)){
            diameter=diameter*Math.pow(10, 6);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"µm");
            diameterUnit=2;
        }
        else if(diameter<=9*Math.pow(10, -3)&&diameter>9*Math.pow(10, -6)){
            diameter=diameter*Math.pow(10, 3);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"mm");
            diameterUnit=3;
        }
        else if(diameter<=9*Math.pow(10, 0)&&diameter>9*Math.pow(10, -3)){
            diameter=diameter*Math.pow(10, 0);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"m");
            diameterUnit=0;
        }
        else if (diameter>Math.pow(10,0)&&diameter<=Math.pow(10, 3)){
            diameter=diameter*Math.pow(10, 0);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"m");
            diameterUnit=0;
        }
        else if (diameter>Math.pow(10,3)&&diameter<Math.pow(10, 6)){
            diameter=diameter/Math.pow(10, 3);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"km");
            diameterUnit=4;
        }
        else if (diameter>=Math.pow(10,6)&&diameter<Math.pow(10, 9)){
            diameter=diameter/Math.pow(10, 6);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"Mm");
            diameterUnit=5;
        }
        else if (diameter>=Math.pow(10,9)){
            diameter=diameter/Math.pow(10, 9);
            diameterButton.setText("Diameter(D)\n"+String.format("%.2f", diameter)+"Gm");
            diameterUnit=6;
        }
        // The area follows the solved diameter, in that length unit squared.
        areaValue=Math.PI*diameter*diameter/4;
        // Reusing the length index works because area[i] is the square of meter[i]. For D = 2 mm,
        // the area is π·4/4 ≈ 3.14 with index 3, shown as mm^2.
        areaUnit=diameterUnit;
        areaButton.setText("Area(A)\n"+String.format("%.2f", areaValue)+area[areaUnit]);
    }
    // computes the inductance L = 3.937e-5 D^2 n^2 / (18 D + 40 H), D and H in metres
    void perform(){
        // Compute the inductance of an air-core coil from the diameter, height and turns, each
        // converted to base units through val. For example, D = 1 m, H = 1 m and n = 1 give 18 +
        // 40 = 58 and L = 3.937e-5/58 ≈ 6.8e-7 H. That value is shown as "0.68µH" with unit index 2.
        double nm=height;
        // Logs the raw height and the denominator at error level, passing each value as the log
        // tag.
        Log.e(nm+"", "nm");
        // as is the denominator 18 D + 40 H, with each length converted to metres through its own
        // unit index, so diameter and height may be in different units.
        double as=18*diameter*Math.pow(10, val[diameterUnit])+40*height*Math.pow(10, val[heightUnit]);
        Log.e(as+"", "as");
        // The result is in henries. The field holds this base value only until the branch below
        // rescales it and sets inductanceUnit.
        inductance=3.937e-5*diameter*Math.pow(10, val[diameterUnit])*diameter*Math.pow(10, val[diameterUnit])*turns*turns/(as);
        double newInductance=inductance;
        // Each branch multiplies or divides by one power of ten and stores the index whose val
        // exponent reverses it. For whichever branch runs, inductance × 10^val[inductanceUnit]
        // equals the henry value computed above. Values in (1, 9] H match the (9e-3, 9] branch
        // first.
        if(newInductance<=9*Math.pow(10, -9)){
            newInductance=newInductance*Math.pow(10, 9);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"nH");
            inductance=newInductance;
            inductanceUnit=1;
        }
        else if(newInductance<=9*Math.pow(10, -6)&&newInductance>9*Math.pow(10, -9)){
            newInductance=newInductance*Math.pow(10, 6);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"µH");
            inductance=newInductance;
            inductanceUnit=2;
        }
        else if(newInductance<=9*Math.pow(10, -3)&&newInductance>9*Math.pow(10, -6)){
            newInductance=newInductance*Math.pow(10, 3);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"mH");
            inductance=newInductance;
            inductanceUnit=3;
        }
        else if(newInductance<=9*Math.pow(10, 0)&&newInductance>9*Math.pow(10, -3)){
            newInductance=newInductance*Math.pow(10, 0);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"H");
            inductance=newInductance;
            inductanceUnit=0;
        }
        else if (newInductance>Math.pow(10,0)&&newInductance<=Math.pow(10, 3)){
            newInductance=newInductance/Math.pow(10, 0);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"H");
            inductance=newInductance;
            inductanceUnit=0;
        }
        else if (newInductance>Math.pow(10,3)&&newInductance<Math.pow(10, 6)){
            newInductance=newInductance/Math.pow(10, 3);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"kH");
            inductance=newInductance;
            inductanceUnit=4;
        }
        else if (newInductance>=Math.pow(10,6)&&newInductance<Math.pow(10, 9)){
            newInductance=newInductance/Math.pow(10, 6);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"MH");
            inductance=newInductance;
            inductanceUnit=5;
        }
        else if (newInductance>=Math.pow(10,9)){
            newInductance=newInductance/Math.pow(10, 9);
            inductanceButton.setText("Inductance(L)\n"+String.format("%.2f", newInductance)+"GH");
            inductance=newInductance;
            inductanceUnit=6;
        }
    }
    // solves L = 3.937e-5 D^2 n^2 / (18 D + 40 H) for the number of turns n
    void calculateTurns(){
        // From L (18 D + 40 H) = 3.937e-5 D² n², it follows that n² = L (40 H + 18 D) / (3.937e-5
        // D²). num is the product on the left, in henries and metres.
        double num=inductance*Math.pow(10, val[inductanceUnit])*(40*height*Math.pow(10, val[heightUnit])+18*diameter*Math.pow(10, val[diameterUnit]));
        double den=3.937e-5*diameter*Math.pow(10, val[diameterUnit])*diameter*Math.pow(10, val[diameterUnit]);
        double num1=num/den;
        // Example: L = 0.68 µH, H = 1 m and D = 1 m give num ≈ 3.94e-5 and den = 3.937e-5, so n² ≈
        // 1.00 and n ≈ 1.00. The result is not rounded to a whole number; it is only displayed
        // with two decimals.
        turns=Math.sqrt(num1);
        turnsButton.setText("No. of turns(n)\n"+String.format("%.2f", turns));
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves each button label, so the screen text survives recreation without recomputing. It
        // also saves each number and unit index that the calculations read back.
        outState.putString("V", diameterButton.getText().toString());
        outState.putString("I", heightButton.getText().toString());
        outState.putString("R", turnsButton.getText().toString());
        outState.putString("P", inductanceButton.getText().toString());
        outState.putString("P1", areaButton.getText().toString());
        // The keys are short codes, and restoring must use the identical key for each field, such
        // as "cu" for diameter and "cuu" for its unit.
        outState.putDouble("cu", diameter);
        outState.putInt("cuu", diameterUnit);
        outState.putDouble("vo", areaValue);
        outState.putInt("vo1", areaUnit);
        outState.putInt("vou", inductanceUnit);
        outState.putDouble("re", height);
        outState.putInt("reu", heightUnit);
        outState.putDouble("po", turns);
        outState.putDouble("pou", inductance);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate has found the buttons, so setText is safe to call here. A missing
        // double or int key reads as 0.
        String sv=savedInstanceState.getString("V");
        String si=savedInstanceState.getString("I");
        String sr=savedInstanceState.getString("R");
        String sp=savedInstanceState.getString("P");
        String sp1=savedInstanceState.getString("P1");
        diameter=savedInstanceState.getDouble("cu");
        diameterUnit=savedInstanceState.getInt("cuu");
        areaValue=savedInstanceState.getDouble("vo");
        areaUnit=savedInstanceState.getInt("vo1");
        inductanceUnit=savedInstanceState.getInt("vou");
        height=savedInstanceState.getDouble("re");
        heightUnit=savedInstanceState.getInt("reu");
        turns=savedInstanceState.getDouble("po");
        inductance=savedInstanceState.getDouble("pou");
        diameterButton.setText(sv);
        heightButton.setText(si);
        turnsButton.setText(sr);
        inductanceButton.setText(sp);
        areaButton.setText(sp1);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
