/*
 * Fixed RGB colours for the BMI scale. getAllColors builds a new six-element array on each call,
 * ordered to match BMIView's band index 0 to 5, while olive and dark red mark values above or
 * below the scale.
 */
package ixbelia.sixpackabs.absworkout.resultpage.view;

import android.graphics.Color;

public class BmiColors {

    public static int[] getAllColors(){
        return new int[]{getTeal(), getBlue(), getGreen(), getYellowGreen(), getOrange(), getRed()};
    }

    public static int getGreen(){
        return Color.rgb(117, 221, 119);
    }

    public static int getOrange(){
        return Color.rgb(254, 181, 70);
    }

    public static int getYellowGreen(){
        return Color.rgb(220, 230, 130);
    }

    public static int getRed(){
        return Color.rgb(234, 68, 78);
    }

    public static int getTeal(){
        return Color.rgb(176, 211, 205);
    }

    public static int getBlue(){
        return Color.rgb(76, 108, 148);
    }

    public static int getOlive(){
        return Color.rgb(148, 148, 76);
    }

    public static int getDarkRed(){
        return Color.rgb(75, 51, 51);
    }
}
