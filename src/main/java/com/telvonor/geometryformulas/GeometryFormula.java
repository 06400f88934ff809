/*
 * Shows one geometry formula screen, chosen by an integer position in the launching intent,
 * together with an input form that computes that shape's measures. onCreate styles the action bar,
 * requests banner and interstitial ads, reads the position and title extras, shows the matching
 * image from the function array, and then uses a switch to run one calculate method. Each
 * calculate method makes its section of the shared layout visible, looks up that section's input
 * and result views, and attaches click listeners that parse the inputs as numbers and write the
 * results as text on every click. A static counter in MainActivity is raised on each open to space
 * out full-screen ads, and a back press tries an ad before the activity finishes. onResume hides
 * the system bars again each time through hideSystemBars.
 */
package com.telvonor.geometryformulas;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

/**
 * Holds the chosen position and title as fields, along with the ad objects that onCreate builds
 * and onBackPressed reads. interstitialAd must be assigned in onCreate before any back press,
 * because onBackPressed dereferences it without a null check.
 */
public class GeometryFormula extends AppCompatActivity {
    /**
     * Formula images indexed by position. Entry i must match case i of the switch in onCreate:
     * index 11 is the cone image and case 11 runs calculate_right_circular_cone. Adding or
     * reordering a shape therefore means changing both in step.
     */
    int[] function = {
            R.mipmap.circle,
            R.mipmap.circular_ring,
            R.mipmap.circular_sector,
            R.mipmap.cube,
            R.mipmap.cylinder,
            R.mipmap.rectangle,
            R.mipmap.rectangular_box,
            R.mipmap.paralleogram,
            R.mipmap.pythagorean_theorem,
            R.mipmap.triangle,
            R.mipmap.trapezoid,
            R.mipmap.rigth_circular_code,
            R.mipmap.squeare,
            R.mipmap.frustum_cone,
            R.mipmap.kite,
            R.mipmap.polygon,
            R.mipmap.rhombus,
            R.mipmap.squeare_base_pyramid,
            R.mipmap.triangle_circle
    };
    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Starts at -1 and is overwritten from the pos extra in onCreate before it is used as an array
     * index or switch key.
     */
    int position = -1;
    String title = "";
    /**
     * Ad unit ids passed to setAdUnitId, the first for the banner AdView and the second for the
     * interstitial.
     */
    String banner_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String fullScreen_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One layout holds the sections for every shape. The calculate methods below only set
        // their own section to VISIBLE and never hide any, so every other section keeps the
        // visibility given in the layout.
        setContentView(R.layout.algebra_function);

        // getSupportActionBar returns null when the theme has no action bar, and both
        // setBackgroundDrawable here and setTitle below dereference it without a check.
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#01579b"));
        actionBar.setBackgroundDrawable(colorDrawable);
        // Hides the status bar through window flags, separately from the immersive flags set in
        // hideSystemBars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This is the container that receives the Banner view added after the AdView request.
        RelativeLayout adview_layout = (RelativeLayout) findViewById(R.id.banner_2);
        adView = new AdView(this);
        // SMART_BANNER lets the ad size follow the screen width instead of a fixed banner size.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(banner_1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adview_layout.addView(new Banner(this));

        // The interstitial is loaded now so the request has time to complete before onBackPressed
        // checks isLoaded. If the load has not finished by then, the back press falls through to
        // the other ad options.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(fullScreen_1);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // Both extras come from the launching intent. getExtras returns null when the intent
        // carries no extras, and getInt returns 0 for a missing pos key, which selects the circle.
        Bundle extra = getIntent().getExtras();
        position = extra.getInt("pos");
        title = extra.getString("title");
        // The title is wrapped in an HTML font tag so that fromHtml renders it white on the blue
        // bar. Any markup characters inside the title are parsed as HTML as well.
        actionBar.setTitle(Html.fromHtml("<font color=\"#ffffff\">" + title + "</font>"));

        ImageView functionImg = (ImageView) findViewById(R.id.function_img);
        // position must lie between 0 and 18. Any other value throws
        // ArrayIndexOutOfBoundsException here, before the switch is reached.
        functionImg.setImageResource(function[position]);

        // MainActivity.count is a static field shared with the rest of the app, so opens of this
        // screen from any path add to it. With count at 4 before this open, it becomes 5 and is
        // reset to 0, and a Unity ad is shown only if one is ready. The reset happens even when no
        // ad is ready, so the next chance comes five opens later.
        MainActivity.count += 1;
        if (MainActivity.count == 5) {
            MainActivity.count = 0;
            if (UnityAds.isReady()) {
                UnityAds.show(GeometryFormula.this);
            }
        }
        // Dispatches on position in the same order as the function array. There is no default
        // branch, but an out-of-range value never gets here because the image lookup above throws
        // first.
        switch (position) {
            case 0:
                calculateCircle();
                break;
            case 1:
                calculate_circular_ring();
                break;
            case 2:
                calculate_circular_sector();
                break;
            case 3:
                calculate_cube();
                break;
            case 4:
                calculate_cylinder();
                break;
            case 5:
                calculate_rectangle();
                break;
            case 6:
                calculate_rectangular_box();
                break;
            case 7:
                calculate_paralleogram();
                break;
            case 8:
                calculate_pythagoras();
                break;
            case 9:
                calculate_tri();
                break;
            case 10:
                calculate_trapezoid();
                break;
            case 11:
                calculate_right_circular_cone();
                break;
            case 12:
                calculate_square();
                break;
            case 13:
                calculate_frustum_cone();
                break;
            case 14:
                calculate_kite();
                break;
            case 15:
                calculate_polygon();
                break;
            case 16:
                calculate_rhombus();
                break;
            case 17:
                calculate_square_pyramid();
                break;
            case 18:
                calculate_triangle_circle();
                break;
        }

    }

    /**
     * Takes three side lengths and computes s, half of their sum, which goes to the perimeter
     * view. It also computes the inscribed circle radius with Heron's terms: the square root of
     * (s−a)(s−b)(s−c) divided by s.
     */
    private void calculate_triangle_circle() {
        View triangle_circle = findViewById(R.id.triangle_circle);
        triangle_circle.setVisibility(View.VISIBLE);

        final EditText side_a_edt = (EditText) triangle_circle.findViewById(R.id.edt_side_a);
        final EditText side_b_edt = (EditText) triangle_circle.findViewById(R.id.edt_side_b);
        final EditText side_c_edt = (EditText) triangle_circle.findViewById(R.id.edt_side_c);
        final TextView perimeter_txt = (TextView) triangle_circle.findViewById(R.id.perimeter_result);
        final TextView radius_txt = (TextView) triangle_circle.findViewById(R.id.radius_result);

        TextView calculate = (TextView) triangle_circle.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Float.parseFloat throws NumberFormatException for empty or non-numeric text, and
                // nothing in this class catches it. The same holds for every parse in the
                // listeners below.
                float side_a = Float.parseFloat(side_a_edt.getText().toString());
                float side_b = Float.parseFloat(side_b_edt.getText().toString());
                float side_c = Float.parseFloat(side_c_edt.getText().toString());
                // Sides 3, 4 and 5 give s = 6, so the radius is sqrt(3·2·1/6) = 1.0.
                float s = (side_a + side_b + side_c) / 2;

                perimeter_txt.setText(s + "");

                // Sides that cannot form a triangle, such as 1, 1 and 3, make one factor negative.
                // The value under the root is then negative and sqrt returns NaN, which is shown
                // as the text NaN. All-zero sides give 0/0, which is also NaN.
                float res = (float) Math.sqrt((s - side_a) * (s - side_b) * (s - side_c) / s);
                radius_txt.setText(res + "");
            }
        });
    }

    /**
     * The volume is the base side squared times the height, divided by three. A side of 3 and a
     * height of 4 give 9·4/3 = 12.0.
     */
    private void calculate_square_pyramid() {
        View square_pyramid = findViewById(R.id.square_pyramid);
        square_pyramid.setVisibility(View.VISIBLE);

        final EditText side_a_edt = (EditText) square_pyramid.findViewById(R.id.edt_side_a);
        final EditText side_ht_edt = (EditText) square_pyramid.findViewById(R.id.edt_ht);
        final TextView volume_txt = (TextView) square_pyramid.findViewById(R.id.volume_result);

        TextView calculate = (TextView) square_pyramid.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float side_a = Float.parseFloat(side_a_edt.getText().toString());
                float side_ht = Float.parseFloat(side_ht_edt.getText().toString());

                float volume = ((side_a * side_a) * side_ht) / 3;
                volume_txt.setText(volume + "");
            }
        });
    }

    /**
     * The area is half the product of the two diagonals, so diagonals 6 and 8 give 24.0.
     */
    private void calculate_rhombus() {
        View rhombus = findViewById(R.id.rhombus);
        rhombus.setVisibility(View.VISIBLE);

        final EditText diagonal_p_edt = (EditText) rhombus.findViewById(R.id.edt_dai_p);
        final EditText diagonal_q_edt = (EditText) rhombus.findViewById(R.id.edt_dai_q);
        final TextView area_txt = (TextView) rhombus.findViewById(R.id.area_result);

        TextView calculate = (TextView) rhombus.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float diagonal_p = Float.parseFloat(diagonal_p_edt.getText().toString());
                float diagonal_q = Float.parseFloat(diagonal_q_edt.getText().toString());
                float area = (diagonal_p * diagonal_q) / 2;

                area_txt.setText(area + "");
            }
        });
    }

    /**
     * Reads a whole-number side count and shows the polygon's name, each interior angle, the sum
     * of the interior angles and each exterior angle.
     */
    private void calculate_polygon() {
        View polygon = findViewById(R.id.polygon);
        polygon.setVisibility(View.VISIBLE);

        final EditText side_n_edt = (EditText) polygon.findViewById(R.id.edt_side_n);
        final TextView angle_txt = (TextView) polygon.findViewById(R.id.angle_result);
        final TextView poly_name_txt = (TextView) polygon.findViewById(R.id.poly_name);
        final TextView interior_angle = (TextView) polygon.findViewById(R.id.interior_angle);
        final TextView exterior_angle = (TextView) polygon.findViewById(R.id.exterior_angle);

        TextView calculate = (TextView) polygon.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt rejects decimal text such as 5.5 as well as empty text,
                // throwing NumberFormatException in both cases.
                int side_n = Integer.parseInt(side_n_edt.getText().toString());
                // Counts below 3 stop here after the toast, so the result views keep whatever the
                // previous valid click wrote.
                if (side_n < 3) {
                    Toast.makeText(GeometryFormula.this, "Polygon side should be greater or equal to 3", Toast.LENGTH_LONG).show();
                    return;
                }
                switch (side_n) {
                    case 0:
                    case 1:
                    case 2:
                        poly_name_txt.setText("Not a  polygon");
                        break;
                    case 3:
                        poly_name_txt.setText("Triangle");
                        break;
                    case 4:
                        poly_name_txt.setText("Quadrilateral");
                        break;
                    case 5:
                        poly_name_txt.setText("Pentagon");
                        break;
                    case 6:
                        poly_name_txt.setText("Hexagon");
                        break;
                    case 7:
                        poly_name_txt.setText("Septagon");
                        break;
                    case 8:
                        poly_name_txt.setText("Octagon");
                        break;
                    case 9:
                        poly_name_txt.setText("Nonagon");
                        break;
                    case 10:
                        poly_name_txt.setText("Decagon");
                        break;
                    // Counts above 10 fall back to the number followed by -gon, so 12 gives
                    // 12-gon.
                    default:
                        poly_name_txt.setText(side_n + "-gon");
                        break;
                }


                // For a hexagon, 180·4 = 720, each interior angle is 720/6 = 120.0 and the
                // exterior angle is 360/6 = 60.0. Casting to float before dividing keeps the
                // fraction: 7 sides give 900/7, about 128.57, not 128. Counts above roughly 11.9
                // million overflow this int product.
                int sum_of_angles = 180 * (side_n - 2);
                float angle_of_each = (float) sum_of_angles / side_n;
                float exterior = 360f / side_n;
                angle_txt.setText(angle_of_each + "º");
                interior_angle.setText((float) sum_of_angles + "º");
                exterior_angle.setText(exterior + "º");

            }
        });
    }

    /**
     * The section has two buttons, each with its own inputs. The perimeter uses sides a and b, and
     * the area uses diagonals p and q, so either result can be computed without filling in the
     * other pair.
     */
    private void calculate_kite() {
        View kite = findViewById(R.id.kite);
        kite.setVisibility(View.VISIBLE);

        final EditText side_a = (EditText) kite.findViewById(R.id.edt_side_a);
        final EditText side_b = (EditText) kite.findViewById(R.id.edt_side_b);
        final EditText diagonal_p = (EditText) kite.findViewById(R.id.edt_dai_p);
        final EditText diagonal_q = (EditText) kite.findViewById(R.id.edt_dai_q);
        final TextView perimeter_txt = (TextView) kite.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) kite.findViewById(R.id.area_result);

        TextView calculate = (TextView) kite.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float a = Float.parseFloat(side_a.getText().toString());
                float b = Float.parseFloat(side_b.getText().toString());
                // Sides 3 and 5 give a perimeter of (3+5)·2 = 16.0.
                float perimeter = (a + b) * 2;
                perimeter_txt.setText(perimeter + "");
            }
        });

        TextView calculate_1 = (TextView) kite.findViewById(R.id.txt_calcuate_1);
        calculate_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float p = Float.parseFloat(diagonal_p.getText().toString());
                float q = Float.parseFloat(diagonal_q.getText().toString());
                float res = (p * q) / 2;
                area_txt.setText(res + "");
            }
        });
    }

    /**
     * Reads radius, arc length and central angle in degrees. It writes the perimeter, the sector
     * area and an arc length derived from the angle.
     */
    private void calculate_circular_sector() {
        View circular_sector = findViewById(R.id.circular_sector);
        circular_sector.setVisibility(View.VISIBLE);

        final EditText radius_edt = (EditText) circular_sector.findViewById(R.id.edt_radius);
        final EditText length_edt = (EditText) circular_sector.findViewById(R.id.edt_length);
        final EditText angle_edt = (EditText) circular_sector.findViewById(R.id.edt_angle);
        final TextView perimeter_txt = (TextView) circular_sector.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) circular_sector.findViewById(R.id.area_result);
        final TextView length_txt = (TextView) circular_sector.findViewById(R.id.legth_result);

        TextView calculate = (TextView) circular_sector.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float radius = Float.parseFloat(radius_edt.getText().toString());
                float angle = Float.parseFloat(angle_edt.getText().toString());
                float len = Float.parseFloat(length_edt.getText().toString());

                // The perimeter uses the arc length typed by the user, not arc_length computed
                // below from the angle. The two fields can therefore disagree.
                float perimeter = (2 * radius) + len;
                // The area is r²·3.14·angle/360, and angle/360 is float division because angle is
                // a float. A radius of 2 and an angle of 90 give 4·3.14·0.25 = 3.14.
                float area = (radius * radius) * (3.14f) * (angle / 360);
                // Converts degrees through 3.14/180, so a radius of 2 and an angle of 90 give an
                // arc length of about 3.14.
                float arc_length = angle * radius * (3.14f / 180);

                perimeter_txt.setText(perimeter + "");
                area_txt.setText(area + "");
                length_txt.setText(arc_length + "");

            }
        });

    }

    /**
     * radius_2 is used as the outer radius: the area is 3.14·(r2² − r1²), so swapping the two
     * inputs gives a negative area. The perimeter adds both circles' circumferences. With r1 = 1
     * and r2 = 2, the area is 9.42 and the perimeter is 18.84.
     */
    private void calculate_circular_ring() {
        View circular_ring = findViewById(R.id.circular_ring);
        circular_ring.setVisibility(View.VISIBLE);

        final EditText radius_1_edt = (EditText) circular_ring.findViewById(R.id.edt_radius1);
        final EditText radius_2_edt = (EditText) circular_ring.findViewById(R.id.edt_radius2);
        final TextView perimeter_txt = (TextView) circular_ring.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) circular_ring.findViewById(R.id.area_result);

        TextView calculate = (TextView) circular_ring.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float radius_1 = Float.parseFloat(radius_1_edt.getText().toString());
                float radius_2 = Float.parseFloat(radius_2_edt.getText().toString());

                float area = (radius_2 * radius_2 - radius_1 * radius_1) * (3.14f);
                float perimeter = 2 * 3.14f * (radius_1 + radius_2);

                area_txt.setText(area + "");
                perimeter_txt.setText(perimeter + "");

            }
        });
    }

    /**
     * Uses 3.14f for π, as the other circular formulas here do, so a radius of 1 gives an area of
     * 3.14 and a perimeter of 6.28 rather than values based on Math.PI.
     */
    private void calculateCircle() {
        View view = findViewById(R.id.circle);
        view.setVisibility(View.VISIBLE);

        final EditText radius_value = (EditText) view.findViewById(R.id.edt_radius);
        final TextView perimeter_txt = (TextView) view.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) view.findViewById(R.id.area_result);

        TextView calculate = (TextView) view.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float val = Float.parseFloat(radius_value.getText().toString());
                float area = 3.14f * val * val;
                float perimeter = 2 * 3.14f * val;
                area_txt.setText(area + "");
                perimeter_txt.setText(perimeter + "");
            }
        });

    }


    /**
     * Computes surface area and volume from a single side length.
     */
    private void calculate_cube() {
        View cube = findViewById(R.id.cube);
        cube.setVisibility(View.VISIBLE);

        final EditText side_value = (EditText) cube.findViewById(R.id.edt_side);
        final TextView volume_txt = (TextView) cube.findViewById(R.id.volume_result);
        final TextView area_txt = (TextView) cube.findViewById(R.id.area_result);

        TextView calculate = (TextView) cube.findViewById(R.id.txt_calcuate);

        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float a = Float.parseFloat(side_value.getText().toString());

                // a = 2 gives area 24.0 and volume 8.0.
                float area = 6 * a * a;
                float volume = a * a * a;

                volume_txt.setText(volume + "");
                area_txt.setText(area + "");

            }
        });
    }

    /**
     * Computes the total surface area 2·3.14·r·(r+h) and the volume 3.14·r²·h. A radius of 1 and a
     * height of 2 give 18.84 and 6.28.
     */
    private void calculate_cylinder() {
        View cylinder = findViewById(R.id.cylinder);
        cylinder.setVisibility(View.VISIBLE);

        final EditText radius_edt = (EditText) cylinder.findViewById(R.id.edt_radius);
        final EditText ht_edt = (EditText) cylinder.findViewById(R.id.edt_ht);
        // The volume result is written to the view whose id is perimeter_result.
        final TextView volume_txt = (TextView) cylinder.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) cylinder.findViewById(R.id.area_result);

        TextView calculate = (TextView) cylinder.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float radius = Float.parseFloat(radius_edt.getText().toString());
                float ht = Float.parseFloat(ht_edt.getText().toString());

                float area = 2 * 3.14f * radius * (radius + ht);
                float volume = 3.14f * radius * radius * ht;

                area_txt.setText(area + "");
                volume_txt.setText(volume + "");

            }
        });
    }

    /**
     * Sides 3 and 4 give an area of 12.0, a perimeter of 14.0 and a diagonal of 5.0.
     */
    private void calculate_rectangle() {
        View rectangle = findViewById(R.id.rectangle);
        rectangle.setVisibility(View.VISIBLE);

        final EditText side_a_edt = (EditText) rectangle.findViewById(R.id.edt_side_a);
        final EditText side_b_edt = (EditText) rectangle.findViewById(R.id.edt_side_b);
        final TextView perimeter_txt = (TextView) rectangle.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) rectangle.findViewById(R.id.area_result);
        final TextView diagonal_txt = (TextView) rectangle.findViewById(R.id.diagonal_result);

        TextView calculate = (TextView) rectangle.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float side_a = Float.parseFloat(side_a_edt.getText().toString());
                float side_b = Float.parseFloat(side_b_edt.getText().toString());
                // The float sum is widened to double for Math.sqrt, and the result is cast back to
                // float for display.
                float diagonal = (float) Math.sqrt((side_a * side_a) + (side_b * side_b));

                float area = side_a * side_b;
                float perimeter = 2 * (side_a + side_b);

                area_txt.setText(area + "");
                perimeter_txt.setText(perimeter + "");
                diagonal_txt.setText(diagonal + "");

            }
        });
    }

    /**
     * Reads width, height and length and computes surface area, volume and space diagonal.
     */
    private void calculate_rectangular_box() {
        View rectangular_box = findViewById(R.id.rectangular_box);
        rectangular_box.setVisibility(View.VISIBLE);

        final EditText width_edt = (EditText) rectangular_box.findViewById(R.id.edt_width);
        final EditText height_edt = (EditText) rectangular_box.findViewById(R.id.edt_height);
        final EditText length_edt = (EditText) rectangular_box.findViewById(R.id.edt_length);
        final TextView volume_txt = (TextView) rectangular_box.findViewById(R.id.volume_result);
        final TextView area_txt = (TextView) rectangular_box.findViewById(R.id.area_result);
        final TextView diagonal_txt = (TextView) rectangular_box.findViewById(R.id.diagonal_result);

        TextView calculate = (TextView) rectangular_box.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float w = Float.parseFloat(width_edt.getText().toString());
                float h = Float.parseFloat(height_edt.getText().toString());
                float len = Float.parseFloat(length_edt.getText().toString());

                // This holds only half the surface, the sum of the three distinct face areas, and
                // it is doubled when displayed. For w = 2, h = 3 and len = 4, it is 6+12+8 = 26,
                // shown as 52.0, with volume 24.0 and diagonal sqrt(29), about 5.385.
                float area = (w * h) + (h * len) + (len * w);
                float volume = w * len * h;
                float diagonal = (float) Math.sqrt((w * w) + (len * len) + (h * h));


                // The multiplication runs before the string concatenation because * binds tighter
                // than +, so the doubled number is what gets shown.
                area_txt.setText(2 * area + "");
                volume_txt.setText(volume + "");
                diagonal_txt.setText(diagonal + "");

            }
        });
    }

    /**
     * The area is height times sideB, so the height must be measured to sideB. sideA counts only
     * in the perimeter 2(a+b). A height of 3 with b = 5 gives an area of 15.0.
     */
    private void calculate_paralleogram() {
        View paralleogram = findViewById(R.id.paralleogram);
        paralleogram.setVisibility(View.VISIBLE);

        final EditText sideA_edt = (EditText) paralleogram.findViewById(R.id.edt_side_a);
        final EditText sideHeight_edt = (EditText) paralleogram.findViewById(R.id.edt_height);
        final EditText sideB_edt = (EditText) paralleogram.findViewById(R.id.edt_side_b);
        final TextView perimeter_txt = (TextView) paralleogram.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) paralleogram.findViewById(R.id.area_result);

        TextView calculate = (TextView) paralleogram.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float sideA = Float.parseFloat(sideA_edt.getText().toString());
                float sideHeight = Float.parseFloat(sideHeight_edt.getText().toString());
                float sideB = Float.parseFloat(sideB_edt.getText().toString());

                float area = sideHeight * sideB;
                float perimeter = 2 * (sideA + sideB);

                area_txt.setText(area + "");
                perimeter_txt.setText(perimeter + "");

            }
        });
    }

    /**
     * Computes the hypotenuse from two legs, so legs 5 and 12 give 13.0.
     */
    private void calculate_pythagoras() {
        View pythagoras = findViewById(R.id.pythagoras);
        pythagoras.setVisibility(View.VISIBLE);

        final EditText sideA_edt = (EditText) pythagoras.findViewById(R.id.edt_side_a);
        final EditText sideB_edt = (EditText) pythagoras.findViewById(R.id.edt_side_b);
        final TextView c_result = (TextView) pythagoras.findViewById(R.id.c_result);

        TextView calculate = (TextView) pythagoras.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float sideA = Float.parseFloat(sideA_edt.getText().toString());
                float sideB = Float.parseFloat(sideB_edt.getText().toString());

                float res = (float) Math.sqrt(sideA * sideA + sideB * sideB);
                c_result.setText(res + "");

            }
        });

    }

    /**
     * The area is half of height times sideA, so the height entered must be the one dropped onto
     * sideA. sideB and sideC count only in the perimeter.
     */
    private void calculate_tri() {
        View triangle = findViewById(R.id.triangle);
        triangle.setVisibility(View.VISIBLE);

        final EditText sideA_edt = (EditText) triangle.findViewById(R.id.edt_side_a);
        final EditText sideHeight_edt = (EditText) triangle.findViewById(R.id.edt_height);
        final EditText sideB_edt = (EditText) triangle.findViewById(R.id.edt_side_b);
        final EditText sideC_edt = (EditText) triangle.findViewById(R.id.edt_side_c);
        final TextView perimeter_txt = (TextView) triangle.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) triangle.findViewById(R.id.area_result);

        TextView calculate = (TextView) triangle.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float sideA = Float.parseFloat(sideA_edt.getText().toString());
                float sideHeight = Float.parseFloat(sideHeight_edt.getText().toString());
                float sideB = Float.parseFloat(sideB_edt.getText().toString());
                float sideC = Float.parseFloat(sideC_edt.getText().toString());

                float area = (sideHeight * sideA) / 2;
                float perimeter = sideA + sideB + sideC;

                area_txt.setText(area + "");
                perimeter_txt.setText(perimeter + "");

            }
        });
    }

    /**
     * sideA and sideC act as the parallel sides. The median is their average and the area is the
     * height times that average, while sideB and sideD count only in the perimeter. With a = 4, c
     * = 6 and h = 3, the median is 5.0 and the area is 15.0.
     */
    private void calculate_trapezoid() {
        View trapezoid = findViewById(R.id.trapezoid);
        trapezoid.setVisibility(View.VISIBLE);

        final EditText sideA_edt = (EditText) trapezoid.findViewById(R.id.edt_side_a);
        final EditText sideHeight_edt = (EditText) trapezoid.findViewById(R.id.edt_height);
        final EditText sideB_edt = (EditText) trapezoid.findViewById(R.id.edt_side_b);
        final EditText sideC_edt = (EditText) trapezoid.findViewById(R.id.edt_side_c);
        final EditText sideD_edt = (EditText) trapezoid.findViewById(R.id.edt_side_d);

        final TextView perimeter_txt = (TextView) trapezoid.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) trapezoid.findViewById(R.id.area_result);
        final TextView median_txt = (TextView) trapezoid.findViewById(R.id.median_result);

        TextView calculate = (TextView) trapezoid.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float sideA = Float.parseFloat(sideA_edt.getText().toString());
                float sideHeight = Float.parseFloat(sideHeight_edt.getText().toString());
                float sideB = Float.parseFloat(sideB_edt.getText().toString());
                float sideC = Float.parseFloat(sideC_edt.getText().toString());
                float sideD = Float.parseFloat(sideD_edt.getText().toString());

                float area = sideHeight * ((sideA + sideC) / 2);
                float perimeter = sideA + sideB + sideC + sideD;
                float median = (sideA + sideC) / 2;

                area_txt.setText(area + "");
                perimeter_txt.setText(perimeter + "");
                median_txt.setText(median + "");

            }
        });
    }

    private void calculate_right_circular_cone() {
        View right_circular_cone = findViewById(R.id.right_circular_cone);
        right_circular_cone.setVisibility(View.VISIBLE);

        final EditText radius_edt = (EditText) right_circular_cone.findViewById(R.id.edt_radius);
        final EditText height_edt = (EditText) right_circular_cone.findViewById(R.id.edt_height);
        final TextView lateral_area_txt = (TextView) right_circular_cone.findViewById(R.id.lateral_area_result);
        final TextView area_txt = (TextView) right_circular_cone.findViewById(R.id.area_result);
        final TextView volume_txt = (TextView) right_circular_cone.findViewById(R.id.volume_result);

        TextView calculate = (TextView) right_circular_cone.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float radius = Float.parseFloat(radius_edt.getText().toString());
                float height = Float.parseFloat(height_edt.getText().toString());

                // The slant height is kept as a double. With r = 3 and h = 4 it is 5: lateral
                // area about 47.1, total about 75.36, volume about 37.68.
                double slant_height = Math.sqrt(radius * radius + height * height);

                // 3.14f·radius is promoted to double because slant_height is a double, and the
                // product is cast back to float.
                float lateral_area = (float) (3.14f * radius * slant_height);
                float area = lateral_area + 3.14f * radius * radius;
                float volume = (3.14f * radius * radius * height) / 3;

                area_txt.setText(area + "");
                lateral_area_txt.setText(lateral_area + "");
                volume_txt.setText(volume + "");

            }
        });
    }

    /**
     * A side of 2 gives an area of 4.0, a perimeter of 8.0 and a diagonal of about 2.828.
     */
    private void calculate_square() {
        View square = findViewById(R.id.square);
        square.setVisibility(View.VISIBLE);

        final EditText sideA_edt = (EditText) square.findViewById(R.id.edt_side_a);
        final TextView perimeter_txt = (TextView) square.findViewById(R.id.perimeter_result);
        final TextView area_txt = (TextView) square.findViewById(R.id.area_result);
        final TextView diagonal_txt = (TextView) square.findViewById(R.id.daigonal_result);

        TextView calculate = (TextView) square.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float sideA = Float.parseFloat(sideA_edt.getText().toString());
                float diagonal = (float) (sideA * Math.sqrt(2));

                area_txt.setText((sideA * sideA) + "");
                perimeter_txt.setText((4 * sideA) + "");
                diagonal_txt.setText(diagonal + "");

            }
        });
    }

    /**
     * The volume is 3.14·h·(r² + rR + R²)/3, which is symmetric in r and R, so the order of the
     * two radii does not matter. With r = 1, R = 2 and h = 3, it gives 3·3.14·7/3 = 21.98.
     */
    private void calculate_frustum_cone() {
        View frustum_cone = findViewById(R.id.frustum_cone);
        frustum_cone.setVisibility(View.VISIBLE);

        final EditText radius_r_edt = (EditText) frustum_cone.findViewById(R.id.edt_radius_r);
        final EditText height_edt = (EditText) frustum_cone.findViewById(R.id.edt_height);
        final EditText radius_R_edt = (EditText) frustum_cone.findViewById(R.id.edt_radius_R);
        final TextView volume_txt = (TextView) frustum_cone.findViewById(R.id.volume_result);

        TextView calculate = (TextView) frustum_cone.findViewById(R.id.txt_calcuate);
        calculate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float radius_r = Float.parseFloat(radius_r_edt.getText().toString());
                float height = Float.parseFloat(height_edt.getText().toString());
                float radius_R = Float.parseFloat(radius_R_edt.getText().toString());

                volume_txt.setText((height * 3.14f * (radius_r * radius_r + radius_r * radius_R + radius_R * radius_R) / 3) + "");

            }
        });
    }

    /**
     * Runs each time the activity comes back to the foreground, so the bars are hidden again after
     * the system has shown them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The listener does nothing. The bars are changed only by hideSystemBars.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                        }
                    });

            hideSystemBars();
        }
    }

    public void hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Set the navigation bar, status bar and immersive sticky flags together.
            int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
            // OR sets each of the three flags and keeps the others, so the bars stay hidden on
            // every resume.
            int newUiOptions = uiOptions | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // setSystemUiVisibility replaces the whole flag set, so the current value has to be
            // read and combined first to keep flags set elsewhere.
            getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        }
    }

    /**
     * Tries three ad sources in order: the interstitial if it is loaded, otherwise Unity's video
     * placement if it is ready, otherwise StartAppAd.onBackPressed. super.onBackPressed and finish
     * then run whichever branch was taken, so the ad appears over the screen being closed.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (UnityAds.isReady("video")) {
            UnityAds.show(GeometryFormula.this, "video");
        } else {
            StartAppAd.onBackPressed(this);
        }
        super.onBackPressed();

        finish();
    }
}
