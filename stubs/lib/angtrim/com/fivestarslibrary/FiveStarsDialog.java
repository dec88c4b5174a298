// Stand-in for Android-Five-Stars-Library's FiveStarsDialog, which no registry serves: a rate-this-app dialog.
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

/**
 * showAfter counts its calls and shows the dialog from the given count on, until the user has rated.
 * Four or five stars open the store page; fewer open a mail to the support address.
 */
public class FiveStarsDialog {

    private static final String PREFS = "FiveStarsDialog";
    private static final String SHOW_COUNT = "showCount";
    private static final String RATED = "rated";

    private final Context context;
    private final String supportEmail;
    private final SharedPreferences preferences;
    private String rateText;
    private String title;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void showAfter(int numberOfAccess) {
        int count = preferences.getInt(SHOW_COUNT, 0) + 1;
        preferences.edit().putInt(SHOW_COUNT, count).apply();
        if (count >= numberOfAccess && !preferences.getBoolean(RATED, false)) {
            show();
        }
    }

    private void show() {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(rateText)
                .setView(ratingBar)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ratingBar.getRating() < 1) {
                            return;
                        }
                        preferences.edit().putBoolean(RATED, true).apply();
                        if (ratingBar.getRating() >= 4) {
                            open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } else {
                            open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail)));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void open(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store or mail app here: nothing opens.
        }
    }
}
