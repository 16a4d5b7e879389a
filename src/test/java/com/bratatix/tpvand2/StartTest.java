/*
 * Launches each launcher activity under Robolectric, collects the texts its screen shows and
 * checks that each one shows a known label. show runs the activity through setup and visible, then
 * texts walks its view tree down from the content root. The activity is destroyed before show
 * returns, so the two launches do not overlap.
 */
package com.bratatix.tpvand2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratatix.tpvand2.utilidades_apk.inicial;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts each launcher activity and prints the texts of the views on its screen. */
public class StartTest extends AppTest {
    /**
     * Depth-first walk that appends each visible TextView with text, indented by two spaces. A
     * TextView is treated as a leaf. A GONE or INVISIBLE ViewGroup is skipped along with all of
     * its children, and an empty TextView adds nothing.
     */
    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                texts(((ViewGroup) view).getChildAt(child), out);
            }
        }
    }

    static String show(Class<? extends Activity> launcher) {
        // setup drives the activity through create, start and resume, and visible attaches its
        // window, so the content view holds the full screen before it is read.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup().visible();
        StringBuilder out = new StringBuilder(launcher.getSimpleName() + ":\n");
        texts(controller.get().findViewById(android.R.id.content), out);
        System.out.print(out);
        // Destroying the activity after its texts are captured means the next launcher starts
        // while no other activity is left running.
        controller.destroy();
        return out.toString();
    }

    @Test
    public void launchersShowTheirScreens() {
        assertTrue(show(pendientes.class).contains("MAS OPCIONES"));
        assertTrue(show(inicial.class).contains("BORRAR TODOS LOS DATOS"));
    }
}
