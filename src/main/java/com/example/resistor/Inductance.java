/*
 * Lets the user enter height, relative permeability, turns, area and inductance through pop-up
 * dialogs, and keeps them consistent through L = µ0·µr·n²·A/h. Each physical value is held as a
 * number plus a unit index into val, and the power of ten is applied only when a formula runs.
 * Entering height, permeability, turns or area calls perform, which recomputes inductance.
 * Entering inductance opens a second list dialog that picks which of the other four to solve.
 * Button texts and numeric fields are written to the instance-state bundle and read back under
 * matching keys.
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
 * Calculator for the inductance relation L = µ0·µr·n²·A / h (µ0 = 4π·10⁻⁷ H/m). Any one of height,
 * relative permeability, turns or area can be solved from the others, and inductance is recomputed
 * when one of them is entered.
 */
public class Inductance extends Activity {


    /**
     * Each button shows its quantity's current value, and tapping it opens the entry dialog for
     * that quantity.
     */
    Button heightButton, permeabilityButton, areaButton, inductanceButton, turnsButton;
    /**
     * Reassigned every time a dialog is inflated. The OK handlers read these fields when they are
     * clicked, so they use the views of the most recently opened dialog.
     */
    EditText codepop;
    Spinner popspin;
    /**
     * The three suffix arrays run parallel to val: index i carries the prefix whose exponent is
     * val[i]. Spinner positions are used directly as these indices, so the spinner resources must
     * list units in this same order.
     */
    String[] meter = {"m", "nm", "µm", "mm", "km", "Mm", "gm"};
    String[] area = {"m^2", "nm^2", "µm^2", "mm^2", "km^2", "Mm^2", "gm^2"};
    String[] resis = {"H", "nH", "µH", "mH", "kH", "MH", "gH"};
    /**
     * The starting values are in base units (unit index 0), so the first perform call works in
     * metres, square metres and henries.
     */
    double height = 1, areaValue = 1;
    int areaUnit = 0;
    /**
     * Nothing in this class sets permeabilityUnit to anything but 0, so its factor Math.pow(10,
     * val[0]) is 1 in every formula.
     */
    double permeability = 1;
    int permeabilityUnit = 0;
    double turns = 1, inductance = 0.01;
    int turnsUnit = 0;
    /**
     * Power-of-ten exponent for each unit index. Area formulas use twice the exponent because the
     * unit is squared. For example, index 3 (mm^2) gives 10^(2·-3) = 10^-6 m^2 per unit.
     */
    int val[] = {0, -9, -6, -3, 3, 6, 9};
    int heightUnit = 0, inductanceUnit = 0;

    /**
     * Binds the five buttons from the layout and gives each one a click listener that builds and
     * shows an AlertDialog. No value is computed here; every calculation starts from a dialog's OK
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.inductance);

        // The layout ids map as follows: button1 is height, button2 is permeability, button3 is
        // turns, button4 is inductance and button5 is area.
        heightButton = (Button) findViewById(R.id.button1);
        permeabilityButton = (Button) findViewById(R.id.button2);
        turnsButton = (Button) findViewById(R.id.button3);
        inductanceButton = (Button) findViewById(R.id.button4);
        areaButton = (Button) findViewById(R.id.button5);

        // Permeability uses the plain "not" layout, which has a text field but no unit spinner,
        // because relative permeability has no unit.
        permeabilityButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Inflated with no parent. The view is attached only by adb.setView, so each tap
                // builds a fresh view and a fresh codepop.
                View pv = LayoutInflater.from(Inductance.this).inflate(
                        R.layout.not, null, false);

                AlertDialog.Builder adb = new AlertDialog.Builder(Inductance.this);
                codepop = (EditText) pv.findViewById(R.id.editpop);
                adb.setView(pv);

                // Because the dialog is not cancelable, only OK or CANCEL can close it. Back-press
                // and outside touches cannot close it.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        String le = codepop.getText().toString();
                        // An empty entry, or text that is not a number, is ignored and the old
                        // value is kept.
                        if (le.compareTo("") != 0) {
                            try {
                                permeability = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The button shows the number exactly as parsed. perform then
                            // recomputes inductance from the updated permeability together with
                            // the other stored values.
                            permeabilityButton.setText("Relative Permiability(µ)\n"
                                    + permeability);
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

        // Height entry pairs a number with a unit from R.array.meter. The selected spinner
        // position becomes heightUnit and indexes both meter and val.
        heightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                View pv = LayoutInflater.from(Inductance.this).inflate(
                        R.layout.popupfr, null, false);

                AlertDialog.Builder adb = new AlertDialog.Builder(Inductance.this);

                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);

                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
                        Inductance.this, R.array.meter,
                        android.R.layout.simple_spinner_item);

                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);

                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String le = codepop.getText().toString();
                        if (le.compareTo("") != 0) {
                            try {
                                height = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The unit is read only after the parse succeeds. A rejected entry
                            // therefore leaves both height and heightUnit unchanged.
                            heightUnit = popspin.getSelectedItemPosition();
                            heightButton.setText("Height(H)\n"
                                    + height + meter[heightUnit]);
                            perform();

                        }
                    }
                });

                adb.setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                adb.create();
                adb.show();
            }
        });

        // Inductance entry does not call perform. Instead it asks which other quantity to solve
        // for, since inductance is normally the computed result.
        inductanceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                View pv = LayoutInflater.from(Inductance.this).inflate(
                        R.layout.popupfr, null, false);

                AlertDialog.Builder adb = new AlertDialog.Builder(Inductance.this);
                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);

                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
                        Inductance.this, R.array.ohmindu,
                        android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);

                // OK does not store the entry yet. Parsing is deferred to the second dialog's item
                // handler, so closing that list dialog discards the entry.
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int which) {
                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(
                                Inductance.this);
                        builderSingle.setTitle("Select value to calculate");
                        // The order of these items fixes the item index checked below: 0 is
                        // height, 1 is permeability, 2 is turns and 3 is area.
                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                                Inductance.this,
                                android.R.layout.select_dialog_singlechoice);
                        arrayAdapter.add("Height(H)");
                        arrayAdapter.add("Relative permiability(µ)");
                        arrayAdapter.add("No. of turns(n)");
                        arrayAdapter.add("Area(A)");

                        builderSingle.setNegativeButton("cancel",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialogInterface, int which) {
                                        // Dismissing here leaves inductance and every other field
                                        // as they were, because nothing has been parsed yet.
                                        dialogInterface.dismiss();
                                    }
                                });

                        builderSingle.setAdapter(arrayAdapter,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialogInterface, int which) {

                                        // The item handler still reads codepop and popspin from
                                        // the first dialog. That works because no other dialog has
                                        // reassigned them in the meantime.
                                        String le = codepop.getText().toString();
                                        if (le.compareTo("") != 0) {
                                            try {
                                                inductance = Double.parseDouble(le);
                                            } catch (NumberFormatException e) {
                                                return;
                                            }
                                            // The button keeps the value in the unit the user
                                            // typed, because perform is not run on this path. The
                                            // solvers below read inductance and inductanceUnit, so
                                            // both must be set before the dispatch.
                                            inductanceUnit = popspin.getSelectedItemPosition();
                                            inductanceButton.setText("Inductance(L)\n"
                                                    + inductance + resis[inductanceUnit]);

                                            // Here which is the tapped list position, not the
                                            // outer OK button's argument. Each position calls the
                                            // solver for the quantity listed at that index.
                                            if (which == 0) {
                                                computeHeight();
                                                Log.e("I am here", "here");
                                            } else if (which == 1) {
                                                computePermeability();
                                            } else if (which == 2) {
                                                computeTurns();
                                            }
                                            // This is a separate if rather than an else-if. The
                                            // result is the same, because which holds only one
                                            // value, so at most one solver runs.
                                            if (which == 3) {
                                                computeArea();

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

        // Turns is a plain count, so it uses the spinner-less layout and keeps turnsUnit at its
        // initial value.
        turnsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                View pv = LayoutInflater.from(Inductance.this).inflate(
                        R.layout.not, null, false);

                AlertDialog.Builder adb = new AlertDialog.Builder(Inductance.this);
                codepop = (EditText) pv.findViewById(R.id.editpop);
                adb.setView(pv);

                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String le = codepop.getText().toString();
                        if (le.compareTo("") != 0) {
                            try {
                                turns = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            turnsButton.setText("No. of turns(n)\n" + turns);
                            perform();
                        }
                    }
                });

                adb.setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });

                adb.create();
                adb.show();
            }
        });

        // The area unit comes from R.array.ohmarea. The chosen position becomes areaUnit, whose
        // exponent is doubled in every formula.
        areaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                View pv = LayoutInflater.from(Inductance.this).inflate(
                        R.layout.popupfr, null, false);

                AlertDialog.Builder adb = new AlertDialog.Builder(Inductance.this);
                codepop = (EditText) pv.findViewById(R.id.editpopce);
                popspin = (Spinner) pv.findViewById(R.id.spinner1ce);

                ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
                        Inductance.this, R.array.ohmarea,
                        android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);

                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String le = codepop.getText().toString();
                        if (le.compareTo("") != 0) {
                            try {
                                areaValue = Double.parseDouble(le);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            areaUnit = popspin.getSelectedItemPosition();

                            areaButton.setText("Area(A)\n" + areaValue
                                    + area[areaUnit]);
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

    // Solves for the height and shows it with a fitting unit prefix.
    void computeHeight() {
        // Solves h = µ0·µr·n²·A / L with each input scaled to base units by 10^val[unit]. If
        // inductance is 0, the quotient is Infinity for a positive numerator or NaN for a zero
        // numerator.
        double newHeight = (4e-7 * Math.PI * permeability * Math.pow(10, val[permeabilityUnit])
                * turns * turns * areaValue * Math.pow(10,
                2 * val[areaUnit]))
                / (inductance * Math.pow(10, val[inductanceUnit]));

        // Picks a display prefix by magnitude and rewrites both height and heightUnit, so later
        // formulas rebuild the same metre value. Worked example: L = 2 mH, µr = 1, n = 100, A = 1
        // mm². The numerator is 4π·10⁻⁷·10⁴·10⁻⁶ ≈ 1.2566e-8, divided by 2e-3 gives 6.283e-6 m.
        // That passes the micro test, so the button shows 6.28µm, height = 6.283 and heightUnit =
        // 2.
        if (newHeight <= 9 * Math.pow(10, -9)) {
            // Zero and negative results also land in this first branch, because the test has no
            // lower bound. A NaN result matches no branch, so the button and both fields stay as
            // they were.
            newHeight = newHeight * Math.pow(10, 9);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "nm");
            height = newHeight;
            heightUnit = 1;
        } else if (newHeight <= 9 * Math.pow(10, -6) && newHeight > 9 * Math.pow(10, -9)) {
            newHeight = newHeight * Math.pow(10, 6);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "µm");
            height = newHeight;
            heightUnit = 2;
        } else if (newHeight <= 9 * Math.pow(10, -3) && newHeight > 9 * Math.pow(10, -6)) {
            newHeight = newHeight * Math.pow(10, 3);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "mm");
            height = newHeight;
            heightUnit = 3;
        } else if (newHeight <= 9 * Math.pow(10, 0) && newHeight > 9 * Math.pow(10, -3)) {
            newHeight = newHeight * Math.pow(10, 0);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "m");
            height = newHeight;
            heightUnit = 0;
        } else if (newHeight > Math.pow(10, 0) && newHeight <= Math.pow(10, 3)) {

            newHeight = newHeight / Math.pow(10, 0);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "m");
            height = newHeight;
            heightUnit = 0;
        } else if (newHeight > Math.pow(10, 3) && newHeight < (Math.pow(10, 6))) {
            newHeight = newHeight / Math.pow(10, 3);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "km");
            height = newHeight;
            heightUnit = 4;

        } else if (newHeight >= (Math.pow(10, 6)) && newHeight < (Math.pow(10, 9))) {
            newHeight = newHeight / Math.pow(10, 6);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "Mm");
            height = newHeight;
            heightUnit = 5;

        } else if (newHeight >= (Math.pow(10, 9))) {
            newHeight = newHeight / Math.pow(10, 9);
            heightButton.setText("Height(H)\n"
                    + (String.format("%.2f", newHeight)) + "Gm");
            height = newHeight;
            heightUnit = 6;

        }
    }

    // Solves for the relative permeability.
    void computePermeability() {
        // Solves µr = L·h / (µ0·n²·A) in base units. For example, L = 1.2566 µH, h = 1 m, n = 1
        // and A = 1 m² give µr ≈ 1. The result is stored and shown without rescaling, so
        // permeabilityUnit stays 0.
        permeability = (inductance
                * Math.pow(10, val[inductanceUnit]) * height
                * Math.pow(10, val[heightUnit]))
                / (4e-7 * Math.PI * turns * turns * areaValue * Math
                .pow(10, 2 * val[areaUnit]));
        permeabilityButton.setText("Relative Permiability(µ)\n" + permeability);

    }

    // Solves for the inductance and shows it with a fitting unit prefix.
    void perform() {
        double value;
        // Multiplies out µ0·µr·n²·A in SI units before dividing by height. With all starting
        // values this is 4π·10⁻⁷ ≈ 1.2566e-6.
        value = (4e-7 * Math.PI * permeability * Math.pow(10, val[permeabilityUnit]) * turns
                * turns * areaValue * Math.pow(10, 2 * val[areaUnit]));
        Log.e("" + value, "as");
        // Divides by height converted to metres. A height of 0 makes the quotient Infinity (or NaN
        // if the numerator is also 0), which takes the top band or no band respectively.
        value = value / (height * Math.pow(10, val[heightUnit]));
        inductance = value;
        // With the starting values, 1.2566e-6 H falls in (9e-9, 9e-6]. It becomes inductance =
        // 1.2566 with inductanceUnit = 2 and shows as 1.26µH.
        double newInductance = inductance;
        // The bands are the same as in computeHeight. For example, 0.002 H passes the milli test and
        // shows as 2.00mH, with inductance = 2 and inductanceUnit = 3.
        if ((newInductance <= 9 * Math.pow(10, -9))) {
            newInductance = newInductance * Math.pow(10, 9);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "nH");
            inductance = newInductance;
            inductanceUnit = 1;
        } else if (newInductance <= 9 * Math.pow(10, -6) && newInductance > 9 * Math.pow(10, -9)) {
            newInductance = newInductance * Math.pow(10, 6);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "µH");
            inductance = newInductance;
            inductanceUnit = 2;
        } else if (newInductance <= 9 * Math.pow(10, -3) && newInductance > 9 * Math.pow(10, -6)) {
            newInductance = newInductance * Math.pow(10, 3);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "mH");
            inductance = newInductance;
            inductanceUnit = 3;
        } else if (newInductance <= 9 * Math.pow(10, 0) && newInductance > 9 * Math.pow(10, -3)) {
            newInductance = newInductance * Math.pow(10, 0);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "H");
            inductance = newInductance;
            inductanceUnit = 0;
        } else if (newInductance > Math.pow(10, 0) && newInductance <= Math.pow(10, 3)) {
            newInductance = newInductance / Math.pow(10, 0);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "H");
            inductance = newInductance;
            inductanceUnit = 0;
        } else if (newInductance > Math.pow(10, 3) && newInductance < (Math.pow(10, 6))) {
            newInductance = newInductance / Math.pow(10, 3);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "kH");
            inductance = newInductance;
            inductanceUnit = 4;
        } else if (newInductance >= (Math.pow(10, 6)) && newInductance < (Math.pow(10, 9))) {
            newInductance = newInductance / Math.pow(10, 6);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "MH");
            inductance = newInductance;
            inductanceUnit = 5;
        } else if (newInductance >= (Math.pow(10, 9))) {
            newInductance = newInductance / Math.pow(10, 9);
            inductanceButton.setText("Inductance(L)\n" + (String.format("%.2f", newInductance)) + "GH");
            inductance = newInductance;
            inductanceUnit = 6;
        }
    }

    // Solves for the number of turns.
    void computeTurns() {
        double value;
        // Computes n² = L·h / (µ0·µr·A), with each quantity in base units. Example: L = 125.66 µH,
        // h = 1 m, µr = 1 and A = 1 m² give n² = 100.
        value = inductance * Math.pow(10, val[inductanceUnit]) * height * Math.pow(10, val[heightUnit]) / (4e-7 * Math.PI * permeability * areaValue * Math.pow(10, 2 * val[areaUnit]));
        // The square root yields the turn count. A negative n² gives NaN. The result is not
        // rounded to a whole number and keeps full double precision in the button text.
        turns = Math.sqrt(value);
        turnsButton.setText("No. of turns(n)\n" + turns);
    }

    // Solves for the area and shows it with a fitting unit prefix.
    void computeArea() {
        // Solves A = L·h / (µ0·n²·µr), giving square metres because L and h are converted with
        // their unit exponents.
        areaValue = (inductance
                * Math.pow(10, val[inductanceUnit]) * height
                * Math.pow(10, val[heightUnit]))
                / (4e-7 * Math.PI * turns * turns * permeability);
        double newArea = areaValue;
        // Area bands are the squared versions of the length bands: 10⁻¹⁸ for nm², 10⁻¹² for µm²,
        // 10⁻⁶ for mm². For example, 5e-6 m² passes the mm² test and shows as 5.00mm^2, with
        // areaValue = 5 and areaUnit = 3.
        if ((newArea <= 9 * Math.pow(10, -18))) {
            newArea = newArea * Math.pow(10, 18);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "nm^2");
            areaValue = newArea;
            areaUnit = 1;
        } else if (newArea <= 9 * Math.pow(10, -12) && newArea > 9 * Math.pow(10, -18)) {
            newArea = newArea * Math.pow(10, 12);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "µm^2");
            areaValue = newArea;
            areaUnit = 2;
        } else if (newArea <= 9 * Math.pow(10, -6) && newArea > 9 * Math.pow(10, -12)) {
            newArea = newArea * Math.pow(10, 6);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "mm^2");
            areaValue = newArea;
            areaUnit = 3;
        } else if (newArea <= 9 * Math.pow(10, 0) && newArea > 9 * Math.pow(10, -6)) {
            newArea = newArea * Math.pow(10, 0);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "m^2");
            areaValue = newArea;
            areaUnit = 0;
        } else if (newArea > Math.pow(10, 0) && newArea <= Math.pow(10, 6)) {
            newArea = newArea / Math.pow(10, 0);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "m^2");
            areaValue = newArea;
            areaUnit = 0;
        } else if (newArea > Math.pow(10, 6) && newArea < (Math.pow(10, 12))) {
            newArea = newArea / Math.pow(10, 6);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "km^2");
            areaValue = newArea;
            areaUnit = 4;
        } else if (newArea >= (Math.pow(10, 12)) && newArea < (Math.pow(10, 18))) {
            newArea = newArea / Math.pow(10, 12);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "Mm^2");
            areaValue = newArea;
            areaUnit = 5;
        } else if (newArea >= (Math.pow(10, 18))) {
            newArea = newArea / Math.pow(10, 18);
            areaButton.setText("Area(A)\n" + (String.format("%.2f", newArea)) + "Gm^2");
            areaValue = newArea;
            areaUnit = 6;
        }


    }

    /**
     * Saves the five button labels separately from the numbers. Computed results show as
     * two-decimal text, while the fields keep full precision.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        String heightText = heightButton.getText().toString();
        String permeabilityText = permeabilityButton.getText().toString();
        String turnsText = turnsButton.getText().toString();
        String inductanceText = inductanceButton.getText().toString();
        String areaText = areaButton.getText().toString();
        outState.putString("V", heightText);
        outState.putString("I", permeabilityText);
        outState.putString("R", turnsText);
        outState.putString("P", inductanceText);
        outState.putString("P1", areaText);

        // The short keys pair with the reads in onRestoreInstanceState. "vo" holds permeability,
        // "vou" holds inductanceUnit and "pou" holds inductance. Renaming a key on one side only
        // would make the other side read the Bundle default of 0.
        outState.putDouble("cu", height);
        outState.putInt("cuu", heightUnit);
        outState.putDouble("vo", permeability);
        outState.putInt("vou", inductanceUnit);
        outState.putDouble("re", areaValue);
        outState.putInt("reu", areaUnit);
        outState.putDouble("po", turns);
        outState.putDouble("pou", inductance);

        // The base class call saves the standard view hierarchy state after the custom entries are
        // added.
        super.onSaveInstanceState(outState);
    }

    /**
     * Called after onCreate when a saved bundle exists, so all five buttons are already bound when
     * their texts are set.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String heightText = savedInstanceState.getString("V");
        String permeabilityText = savedInstanceState.getString("I");
        String turnsText = savedInstanceState.getString("R");
        String inductanceText = savedInstanceState.getString("P");
        String areaText = savedInstanceState.getString("P1");

        // Restores the numeric fields under the same keys used when saving. A missing key returns
        // 0 from getDouble and getInt.
        height = savedInstanceState.getDouble("cu");
        heightUnit = savedInstanceState.getInt("cuu");
        permeability = savedInstanceState.getDouble("vo");
        inductanceUnit = savedInstanceState.getInt("vou");
        areaValue = savedInstanceState.getDouble("re");
        areaUnit = savedInstanceState.getInt("reu");
        turns = savedInstanceState.getDouble("po");
        inductance = savedInstanceState.getDouble("pou");

        // The labels are restored as saved text, not recomputed, so each button shows exactly what
        // it showed before. perform is not called here.
        heightButton.setText(heightText);
        permeabilityButton.setText(permeabilityText);
        turnsButton.setText(turnsText);
        inductanceButton.setText(inductanceText);
        areaButton.setText(areaText);
        // The base class restore runs last. Any view state it restores is applied after the custom
        // button texts.
        super.onRestoreInstanceState(savedInstanceState);
    }

}
