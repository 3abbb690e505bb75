package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public final class ColorLookup {

    public static int getColor(AppCompatActivity activity, int id) {
        return ContextCompat.getColor(activity, id);
    }
}
