/*
 * Tests the formula screen by opening it directly with the "pos" and "title" extras and checking
 * the title, picture and visible panel for each of the 19 positions. It then types inputs into the
 * one visible panel, clicks its calculate control and reads the numeric results back. All view
 * lookups after show() are scoped to the stored panel, because different panels reuse the same
 * field and result ids. Several expected values are 3.14-based, so with the 0.001 tolerance the
 * screen must compute with 3.14 rather than a more precise pi; circle radius 2 gives 12.56, where
 * Math.PI would give 12.566 and fail.
 */
package com.telvonor.geometryformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeometryFormulaTest {
    /**
     * Indexed by position: PANELS[pos] is the panel that must be the only visible one for that
     * "pos" extra, in the same order as the main list (0 Circle, 3 Cube, 18 Triangle In-Circle).
     */
    private static final int[] PANELS = {R.id.circle, R.id.circular_ring, R.id.circular_sector, R.id.cube,
            R.id.cylinder, R.id.rectangle, R.id.rectangular_box, R.id.paralleogram, R.id.pythagoras, R.id.triangle,
            R.id.trapezoid, R.id.right_circular_cone, R.id.square, R.id.frustum_cone, R.id.kite, R.id.polygon,
            R.id.rhombus, R.id.square_pyramid, R.id.triangle_circle};
    /**
     * Parallel to PANELS, with one entry per position, and compared with the resource the header
     * image's drawable was created from.
     */
    private static final int[] PICTURES = {R.mipmap.circle, R.mipmap.circular_ring, R.mipmap.circular_sector,
            R.mipmap.cube, R.mipmap.cylinder, R.mipmap.rectangle, R.mipmap.rectangular_box, R.mipmap.paralleogram,
            R.mipmap.pythagorean_theorem, R.mipmap.triangle, R.mipmap.trapezoid, R.mipmap.rigth_circular_code,
            R.mipmap.squeare, R.mipmap.frustum_cone, R.mipmap.kite, R.mipmap.polygon, R.mipmap.rhombus,
            R.mipmap.squeare_base_pyramid, R.mipmap.triangle_circle};

    /**
     * Set by show() and read by type(), shown() and calculate(), so show() must run first in each
     * calculation test.
     */
    private View panel;

    /** The intent that MainActivity starts the formula screen with, carrying both extras. */
    static Intent intent(int pos, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), GeometryFormula.class)
                .putExtra("pos", pos).putExtra("title", title);
    }

    /**
     * Drives the activity through setup(), so onCreate, onStart and onResume have all run before
     * any view is read.
     */
    static GeometryFormula open(int pos, String title) {
        return Robolectric.buildActivity(GeometryFormula.class, intent(pos, title)).setup().get();
    }

    /**
     * The title is fixed because these tests only check the panel, and the panel lookup goes
     * through the whole activity once, so only the matching position's panel is kept.
     */
    private void show(int pos) {
        panel = open(pos, "Shape").findViewById(PANELS[pos]);
    }

    private void type(int id, String value) {
        ((EditText) panel.findViewById(id)).setText(value);
    }

    private String shown(int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    /**
     * values must have at least fields.length entries, and they pair by index with fields. Every
     * field is filled before the single click, so the screen reads all inputs together.
     */
    private void calculate(int control, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            type(fields[i], values[i]);
        }
        panel.findViewById(control).performClick();
    }

    /**
     * The result view must hold text that Float.parseFloat accepts, such as "12.56", with no unit
     * or suffix. Otherwise the test fails with NumberFormatException rather than an assertion
     * error.
     */
    private void assertShows(double expected, int id) {
        assertEquals(expected, Float.parseFloat(shown(id)), 0.001);
    }

    @Test
    public void eachPositionShowsItsTitlePictureAndOnlyItsPanel() {
        for (int pos = 0; pos < PANELS.length; pos++) {
            GeometryFormula formula = open(pos, "Shape " + pos);
            assertEquals("Shape " + pos, formula.getSupportActionBar().getTitle().toString());
            ImageView picture = formula.findViewById(R.id.function_img);
            assertEquals(PICTURES[pos], shadowOf(picture.getDrawable()).getCreatedFromResId());
            for (int other = 0; other < PANELS.length; other++) {
                // Every other panel must be GONE, not just INVISIBLE, so hidden panels take no
                // layout space.
                assertEquals(other == pos ? View.VISIBLE : View.GONE,
                        formula.findViewById(PANELS[other]).getVisibility());
            }
        }
    }

    @Test
    public void circle() {
        show(0);
        // 3.14 × 2² = 12.56 for the area and 2 × 3.14 × 2 = 12.56 for the perimeter, so both
        // results are equal for radius 2.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_radius}, "2");
        assertShows(12.56, R.id.area_result);
        assertShows(12.56, R.id.perimeter_result);
    }

    @Test
    public void circularRing() {
        show(1);
        // Radii 1 and 2 give an area of 3.14 × (4 − 1) = 9.42 and a perimeter of 2 × 3.14 × (1 +
        // 2) = 18.84.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_radius1, R.id.edt_radius2}, "1", "2");
        assertShows(9.42, R.id.area_result);
        assertShows(18.84, R.id.perimeter_result);
    }

    @Test
    public void circularSector() {
        show(2);
        // For radius 10, a 90° angle and length 5: perimeter 2 × 10 + 5 = 25, area 3.14 × 100 × 90
        // / 360 = 78.5, and arc 3.14 × 10 × 90 / 180 = 15.7.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_radius, R.id.edt_angle, R.id.edt_length}, "10", "90", "5");
        assertShows(25, R.id.perimeter_result);
        assertShows(78.5, R.id.area_result);
        assertShows(15.7, R.id.legth_result);
    }

    @Test
    public void cube() {
        show(3);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side}, "2");
        assertShows(24, R.id.area_result);
        assertShows(8, R.id.volume_result);
    }

    @Test
    public void cylinder() {
        show(4);
        // Area 2 × 3.14 × 2 × (2 + 3) = 62.8, and 3.14 × 2² × 3 = 37.68 is expected in the panel's
        // perimeter_result view.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_radius, R.id.edt_ht}, "2", "3");
        assertShows(62.8, R.id.area_result);
        assertShows(37.68, R.id.perimeter_result);
    }

    @Test
    public void rectangle() {
        show(5);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_side_b}, "3", "4");
        assertShows(12, R.id.area_result);
        assertShows(14, R.id.perimeter_result);
        assertShows(5, R.id.diagonal_result);
    }

    @Test
    public void rectangularBox() {
        show(6);
        // Surface 2 × (1·2 + 2·3 + 1·3) = 22, volume 6, and diagonal √14 ≈ 3.7416575.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_width, R.id.edt_height, R.id.edt_length}, "1", "2", "3");
        assertShows(22, R.id.area_result);
        assertShows(6, R.id.volume_result);
        assertShows(3.7416575, R.id.diagonal_result);
    }

    @Test
    public void parallelogram() {
        show(7);
        // Area 12 is side b × height (4 × 3), not side a × height (which would be 15), and the
        // perimeter is 2 × (5 + 4) = 18.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_side_b, R.id.edt_height}, "5", "4", "3");
        assertShows(12, R.id.area_result);
        assertShows(18, R.id.perimeter_result);
    }

    @Test
    public void pythagoras() {
        show(8);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_side_b}, "3", "4");
        assertShows(5, R.id.c_result);
    }

    @Test
    public void triangle() {
        show(9);
        // Area 4 × 3 / 2 = 6 uses side a with the height, while the perimeter 4 + 5 + 6 = 15 uses
        // sides a, b and c.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_height, R.id.edt_side_b, R.id.edt_side_c},
                "4", "3", "5", "6");
        assertShows(6, R.id.area_result);
        assertShows(15, R.id.perimeter_result);
    }

    @Test
    public void trapezoid() {
        show(10);
        // Area (4 + 6) / 2 × 3 = 15, perimeter 4 + 6 + 2 + 3 = 15, and median (4 + 6) / 2 = 5.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_side_c, R.id.edt_side_b, R.id.edt_side_d,
                R.id.edt_height}, "4", "6", "2", "3", "3");
        assertShows(15, R.id.area_result);
        assertShows(15, R.id.perimeter_result);
        assertShows(5, R.id.median_result);
    }

    @Test
    public void rightCircularCone() {
        show(11);
        // The slant height is 5, so the lateral area is 3.14 × 3 × 5 = 47.1, the total is 47.1 +
        // 3.14 × 9 = 75.36, and the volume is 3.14 × 9 × 4 / 3 = 37.68.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_radius, R.id.edt_height}, "3", "4");
        assertShows(47.1, R.id.lateral_area_result);
        assertShows(75.36, R.id.area_result);
        assertShows(37.68, R.id.volume_result);
    }

    @Test
    public void square() {
        show(12);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a}, "2");
        assertShows(4, R.id.area_result);
        assertShows(8, R.id.perimeter_result);
        assertShows(2.828427, R.id.daigonal_result);
    }

    @Test
    public void frustumOfACone() {
        show(13);
        // 3.14 × 3 / 3 × (1 + 1·2 + 4) = 3.14 × 7 = 21.98.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_radius_r, R.id.edt_radius_R, R.id.edt_height}, "1", "2", "3");
        assertShows(21.98, R.id.volume_result);
    }

    @Test
    public void kitePerimeterFromSidesAndAreaFromDiagonals() {
        show(14);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_side_b}, "3", "4");
        assertShows(14, R.id.perimeter_result);
        // The kite panel has a second control, txt_calcuate_1, for the diagonals: 6 × 8 / 2 = 24,
        // after the sides gave 2 × (3 + 4) = 14.
        calculate(R.id.txt_calcuate_1, new int[] {R.id.edt_dai_p, R.id.edt_dai_q}, "6", "8");
        assertShows(24, R.id.area_result);
    }

    @Test
    public void polygonNamesAndAngles() {
        show(15);
        // For n = 5: each angle is (5 − 2) × 180 / 5 = 108, the sum is 540 and the exterior angle
        // is 360 / 5 = 72. The text is compared exactly, including the ".0" and the degree sign.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_n}, "5");
        assertEquals("Pentagon", shown(R.id.poly_name));
        assertEquals("108.0º", shown(R.id.angle_result));
        assertEquals("540.0º", shown(R.id.interior_angle));
        assertEquals("72.0º", shown(R.id.exterior_angle));
        // A second click on the same panel replaces the earlier results. Twelve sides are named
        // generically as "12-gon", with (12 − 2) × 180 / 12 = 150.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_n}, "12");
        assertEquals("12-gon", shown(R.id.poly_name));
        assertEquals("150.0º", shown(R.id.angle_result));
    }

    @Test
    public void polygonBelowThreeSidesOnlyWarns() {
        show(15);
        // Two sides only raise the toast, and the result views keep their initial empty text.
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_n}, "2");
        assertEquals("Polygon side should be greater or equal to 3", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(R.id.poly_name));
        assertEquals("", shown(R.id.angle_result));
    }

    @Test
    public void rhombus() {
        show(16);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_dai_p, R.id.edt_dai_q}, "6", "8");
        assertShows(24, R.id.area_result);
    }

    @Test
    public void squareBasePyramid() {
        show(17);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_ht}, "3", "4");
        assertShows(12, R.id.volume_result);
    }

    @Test
    public void triangleInCircle() {
        show(18);
        calculate(R.id.txt_calcuate, new int[] {R.id.edt_side_a, R.id.edt_side_b, R.id.edt_side_c}, "3", "4", "5");
        // For the 3-4-5 triangle, both the semiperimeter and the area equal 6, and the inradius is
        // area / semiperimeter = 6 / 6 = 1.
        assertShows(6, R.id.perimeter_result);
        assertShows(1, R.id.radius_result);
    }

    @Test
    public void backFinishesTheFormulaScreen() {
        GeometryFormula formula = open(0, "Circle");
        formula.onBackPressed();
        assertTrue(formula.isFinishing());
    }
}
