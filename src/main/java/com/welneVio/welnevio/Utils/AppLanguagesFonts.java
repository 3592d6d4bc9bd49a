/*
 * Keeps a lazily created singleton whose constructor stores the context in a static field. The
 * static font getters and setTypeFace all read that field, so getInstance must run before any of
 * them is called. setTypeFace reads a language id through SharedPrefsData and chooses a font
 * resource from it.
 */
package com.welneVio.welnevio.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.welneVio.welnevio.R;

public class AppLanguagesFonts {

    static Context context;
    private static AppLanguagesFonts appLanguagesFonts;

    private AppLanguagesFonts(Context context) {
        AppLanguagesFonts.context = context;}


    /**
     * get Instance of TypeFaces
     */
    public static AppLanguagesFonts getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed on later calls are ignored.
        if (appLanguagesFonts == null) {
            appLanguagesFonts = new AppLanguagesFonts(context);
        }

        return appLanguagesFonts;
    }





    /**
     * get English TypeFaces
     */
    public static Typeface getEnglisLanguage() {

        return ResourcesCompat.getFont(context,R.font.poppins);

    }




    /**
     * get Tamil TypeFaces
     */
    public static Typeface getTamilLanguage() {

        return ResourcesCompat.getFont(context, R.font.poppins);

    }



    public static Typeface getTeluguFont() {

        return ResourcesCompat.getFont(context, R.font.telugu);

    }


    /**
     * set Type Face to TextView based on
     * language selected; language 1 keeps the view's own typeface
     */
    public static void setTypeFace(TextView textview) {

        int lan = SharedPrefsData.getInt(context, Constants.LanguageID, Constants.PREF_NAME);




        // Example: id 4 gets poppins (the same resource the English getter returns), id 1 leaves
        // the view unchanged, and any other value, such as 2, gets the telugu font.
        if (lan == 4) {
            textview.setTypeface(getTamilLanguage());
        } else if (lan != 1) {
            textview.setTypeface(getTeluguFont());


        }




    }

}
